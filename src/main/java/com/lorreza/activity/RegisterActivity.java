/*
 * Registration screen for a phone number, a password typed twice, a nickname and an SMS code. The
 * code button posts the phone number to SEND_MSG and, on success, starts a countdown that locks
 * the button. The register button checks every field and posts them to REGISTER. On success it
 * stores the returned user in UserSharedUtil, asks MyApp to destroy LoginActivity and opens
 * MainFrameActivity unless type is "1". The countdown reads the static state in
 * VerificationCountDownTimer, so a countdown started earlier keeps running when this screen is
 * opened again.
 */
package com.lorreza.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorreza.MyApp;
import com.lorreza.R;
import com.lorreza.bean.CodeBean;
import com.lorreza.bean.RegisterBean;
import com.lorreza.util.VerificationCountDownTimer;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;

/**
 * 注册页面
 */

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;
    @Bind(R.id.et_register_phone)
    EditText etRegisterPhone;
    @Bind(R.id.et_register_pass)
    EditText etRegisterPass;
    @Bind(R.id.et_register_passtoo)
    EditText etRegisterPasstoo;
    @Bind(R.id.et_register_name)
    EditText etRegisterName;
    @Bind(R.id.et_register_code)
    EditText etRegisterCode;
    @Bind(R.id.et_register_code_btn)
    TextView etRegisterCodeBtn; //获取验证码
    @Bind(R.id.tv_register_btn)
    TextView registerBtn; //注册
    private VerificationCountDownTimer verificationCountDownTimer; //获取验证码倒计时
    /**
     * Read from the intent extra "type". Only the value "1" skips opening MainFrameActivity after
     * a successful registration.
     */
    private String type;

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_register);
    }

    @Override
    public void initData() {
        // This is null when the extra is absent. "1".equals(type) then returns false, so the main
        // screen is still opened.
        type = getIntent().getStringExtra("type");
        tvPublicTitleBarTitle.setText("注册");

        // The timer must exist before the code button is tapped, because the success callback
        // calls timerStart on this field without a null check.
        initCountDownTimer();
    }

    @Override
    public void onFinishActivity(View view) {
        finish();
    }

    @OnClick({R.id.et_register_code_btn, R.id.tv_register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_register_code_btn: //获取验证码
                // The phone number is trimmed, so input made only of spaces counts as empty and no
                // request is sent.
                String phone  = etRegisterPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                } else {
                    // networkRequest is shared state from BaseActivity. The URL and params are set
                    // just before each post.
                    networkRequest.setURL(RequestUrl.SEND_MSG);
                    networkRequest.putParams("phone",phone);
                    networkRequest.post("验证码", null, true, new NetworkRequestUtil.OnCallback() {
                        @Override
                        public void onSuccess(String response) {
                            if (!TextUtils.isEmpty(response)) {
                                CodeBean codeBean = gson.fromJson(response, CodeBean.class);
                                // Only a success value of 1 counts as accepted. Any other value,
                                // like an empty response, shows the same failure toast.
                                if (1 == codeBean.getSuccess()) {
                                    showToast("您即将获得验证码，请注意查收");
                                    // The countdown starts only after the server accepts the
                                    // request. It is called with true here; the resume path in
                                    // initCountDownTimer passes false.
                                    verificationCountDownTimer.timerStart(true);

                                } else {
                                    showToast("验证码获取失败，请稍后再试");
                                }
                            } else {
                                showToast("验证码获取失败，请稍后再试");
                            }
                        }
                    });
                }
                break;
            case R.id.tv_register_btn:
                register();
                break;
        }

    }

    //注册
    private void register() {
        String phone = etRegisterPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入电话号码");
            return;
        }

        String pass = etRegisterPass.getText().toString().trim();
        if (TextUtils.isEmpty(pass)) {
            showToast("请输入密码");
            return;
        }

        String passtoo = etRegisterPasstoo.getText().toString().trim();
        if (TextUtils.isEmpty(passtoo)) {
            showToast("请确认密码");
            return;
        }

        // The two passwords are compared after trimming, so "abc " and "abc" match. On a mismatch
        // both fields are cleared so they are typed again.
        if (!pass.equals(passtoo)) {
            showToast("两次密码输入不同，请重新输入");
            etRegisterPass.setText("");
            etRegisterPasstoo.setText("");
            return;
        }

        String name = etRegisterName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入昵称");
            return;
        }

        String code = etRegisterCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        networkRequest.setURL(RequestUrl.REGISTER);
        networkRequest.putParams("phone", phone);
        // The server's parameter names are "psw" for the password and "yan" for the SMS code.
        networkRequest.putParams("psw", pass);
        networkRequest.putParams("username", name);
        networkRequest.putParams("yan", code);
        networkRequest.post("注册", registerBtn, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    RegisterBean registerBean = gson.fromJson(response, RegisterBean.class);
                    if (1 == registerBean.getSuccess()) {
                        showToast("注册成功");
                        // The numeric id and the login date are turned into strings with "" +
                        // before they are stored.
                        UserSharedUtil.setId("" + registerBean.getData().getId());
                        UserSharedUtil.setPhone(registerBean.getData().getPhone());
                        UserSharedUtil.setUserName(registerBean.getData().getUsername());
                        UserSharedUtil.setLoginDate("" + registerBean.getData().getLoginDate());

                        MyApp.destoryActivity("LoginActivity");
                        // With type "1" the screen just finishes. Any other value, including null,
                        // first opens MainFrameActivity.
                        if (!"1".equals(type)) {
                            mIntent.setClass(mContext, MainFrameActivity.class);
                            startActivity(mIntent);
                        }

                        finish();
                    } else {
                        showToast("注册失败，" + registerBean.getMsg());
                    }
                } else {
                    showToast("注册失败，请稍后再试");
                }
            }
        });
    }

    /**
     * 初始化倒计时控件
     */
    public void initCountDownTimer() {
        // If a countdown began less than 60 s ago, its remaining time is resumed and started at
        // once. For example, curMillis 20 000 ms before now gives 60000 + curMillis − now = 40
        // 000, so a 40 s countdown. Otherwise a full 60 s timer is made but not started.
        if (VerificationCountDownTimer.FLAG_FIRST_IN && VerificationCountDownTimer.curMillis + 60000 > System.currentTimeMillis()) {

            setCountDownTimer(VerificationCountDownTimer.curMillis + 60000 - System.currentTimeMillis());
            verificationCountDownTimer.timerStart(false);

        } else {
            setCountDownTimer(60000);
        }
    }

    private void setCountDownTimer(final long countDownTime) {
        // The timer ticks every 1000 ms. Building a new one replaces the field, and the old
        // instance is dropped.
        verificationCountDownTimer = new VerificationCountDownTimer(countDownTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                etRegisterCodeBtn.setEnabled(false);
                // Remaining milliseconds are shown as whole seconds by integer division: 42 500 ms
                // shows "42s".
                etRegisterCodeBtn.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                etRegisterCodeBtn.setEnabled(true);
                etRegisterCodeBtn.setText("重新获取");
                // A shortened, resumed timer is replaced by a fresh 60 000 ms one when it ends, so
                // the next code request counts down a full minute. A full timer keeps itself.
                if (countDownTime != 60000) setCountDownTimer(60000);
            }
        };
    }

}
