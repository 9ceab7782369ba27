/*
 * Sets a new password for the phone number passed in the launching intent. onViewClicked checks
 * that both trimmed entries are non-empty and equal, then posts phone and psw to FIND_PSW. When
 * the response's success code is 1, it closes the screen registered as "ForgetPassActivity" and
 * finishes itself. Any other code or an empty response shows a failure toast.
 */
package com.lorreza.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorreza.MyApp;
import com.lorreza.R;
import com.lorreza.bean.CodeBean;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;

public class ChangePassActivity extends BaseActivity {

    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;
    @Bind(R.id.et_register_pass)
    EditText etRegisterPass;
    @Bind(R.id.et_register_passtoo)
    EditText etRegisterPasstoo;
    @Bind(R.id.tv_register_btn)
    TextView tvRegisterBtn;

    /**
     * Read from the "phone" intent extra in initData and sent unchanged as the account to update.
     */
    private String phone;

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_change_pass);
    }

    @Override
    public void initData() {
        tvPublicTitleBarTitle.setText("更改密码");
        phone = getIntent().getStringExtra("phone");
    }

    //更改密码
    @OnClick(R.id.tv_register_btn)
    public void onViewClicked() {
        // Both entries are trimmed, so leading and trailing spaces are neither compared nor sent.
        String pass = etRegisterPass.getText().toString().trim();
        String passtoo = etRegisterPasstoo.getText().toString().trim();
        // Checks run in order: first entry empty, second entry empty, then mismatch; only the
        // first failing one is reported.
        if (TextUtils.isEmpty(pass)) {
            showToast("请输入新密码");
        } else if (TextUtils.isEmpty(passtoo)) {
            showToast("请再次输入密码");
        } else if (!pass.equals(passtoo)) {
            showToast("两次输入密码不同，请重新输入");
        } else {
            networkRequest.setURL(RequestUrl.FIND_PSW);
            networkRequest.putParams("phone", phone);
            networkRequest.putParams("psw", pass);
            networkRequest.post("修改密码", tvRegisterBtn, true, new NetworkRequestUtil.OnCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!TextUtils.isEmpty(response)) {
                        CodeBean codeBean = gson.fromJson(response, CodeBean.class);
                        // Only a success value of 1 counts as a reset; any other value shows the
                        // same failure toast as an empty body.
                        if (1 == codeBean.getSuccess()) {
                            showToast("密码重置成功");
                            // Closes the forgot-password screen registered under that name before
                            // finishing this one.
                            MyApp.destoryActivity("ForgetPassActivity");
                            finish();
                        } else {
                            showToast("密码重置失败，请稍后再试");
                        }
                    } else {
                        showToast("密码重置失败，请稍后再试");
                    }
                }
            });
        }
    }
}
