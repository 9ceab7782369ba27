/*
 * Lets a user prove a phone number with an SMS code before moving on to ChangePassActivity. The
 * send button posts the number to SEND_MSG and, on a success value of 1, starts the countdown
 * timer that disables the button. The next button posts the number and the typed code to
 * CHECK_CODE and, on success, opens ChangePassActivity carrying the phone. initData must build the
 * timer before any send succeeds, because the success callback starts it.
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
import com.lorreza.util.VerificationCountDownTimer;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;

public class ForgetPassActivity extends BaseActivity {
    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;
    @Bind(R.id.et_register_phone)
    EditText etRegisterPhone;
    @Bind(R.id.et_register_code)
    EditText etRegisterCode;
    @Bind(R.id.et_register_code_btn)
    TextView etRegisterCodeBtn;
    @Bind(R.id.tv_register_btn)
    TextView tvRegisterBtn;


    // 获取验证码定时器
    private VerificationCountDownTimer verificationCountDownTimer;

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_forget_pass);
    }

    @Override
    public void initData() {
        tvPublicTitleBarTitle.setText("忘记密码");
        initCountDownTimer();
    }

    /**
     * Resumes a countdown left from an earlier send when FLAG_FIRST_IN is set and fewer than 60000
     * ms have passed since curMillis. For example, with curMillis 20000 ms ago the timer runs
     * curMillis + 60000 - now = 40000 ms and is started at once with false. Otherwise a full
     * 60-second timer is built but not started until a send succeeds.
     */
    public void initCountDownTimer() {
        if (VerificationCountDownTimer.FLAG_FIRST_IN
                && VerificationCountDownTimer.curMillis + 60000 > System.currentTimeMillis()) {
            setCountDownTimer(VerificationCountDownTimer.curMillis + 60000 - System.currentTimeMillis());
            verificationCountDownTimer.timerStart(false);
        } else {
            setCountDownTimer(60000);
        }
    }

    private void setCountDownTimer(long countDownTime) {

        // Each call replaces the previous timer in the field; ticks arrive every 1000 ms.
        verificationCountDownTimer = new VerificationCountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                etRegisterCodeBtn.setEnabled(false);
                // Integer division shows whole seconds: 59999 ms remaining prints "59s".
                etRegisterCodeBtn.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                etRegisterCodeBtn.setEnabled(true);
                etRegisterCodeBtn.setText("重新获取");
                // A shortened, resumed timer is swapped for a full 60-second one when it ends, so
                // the next send counts down a whole minute again.
                if (countDownTime != 60000) {
                    ForgetPassActivity.this.setCountDownTimer(60000);
                }
            }

        };
    }

    @OnClick({R.id.et_register_code_btn, R.id.tv_register_btn})
    public void onViewClicked(View view) {
        // Read once before the switch because both the send step and the next step submit the
        // phone.
        final String phone = etRegisterPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.et_register_code_btn:// 验证码
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                    return;
                }
                networkRequest.setURL(RequestUrl.SEND_MSG);
                networkRequest.putParams("phone", phone);
                networkRequest.post("验证码", null, true, new NetworkRequestUtil.OnCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!TextUtils.isEmpty(result)) {

                            CodeBean codeBean = gson.fromJson(result, CodeBean.class);

                            // Only a success value of 1 counts. Any other value, or an empty body,
                            // is shown as a failure and the timer is not started.
                            if (1 == codeBean.getSuccess()) {
                                showToast("您即将获得验证码，请注意查收");
                                verificationCountDownTimer.timerStart(true);
                            } else {
                                showToast("验证码获取失败，请稍后再试");
                            }
                        } else {
                            showToast("验证码获取失败，请稍后再试");
                        }
                    }
                });
                break;
            case R.id.tv_register_btn:// 下一步
                String code = etRegisterCode.getText().toString().trim();

                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }

                networkRequest.setURL(RequestUrl.CHECK_CODE);
                networkRequest.putParams("phone", phone);
                networkRequest.putParams("code", code);
                networkRequest.post("验证码", null, true, new NetworkRequestUtil.OnCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            CodeBean codeBean = gson.fromJson(result, CodeBean.class);
                            // On a matching code the phone is passed to ChangePassActivity as the
                            // "phone" extra. This screen is handed to MyApp.addDestoryActivity
                            // before startActivity.
                            if (1 == codeBean.getSuccess()) {
                                showToast("验证成功");
                                mIntent.setClass(mContext, ChangePassActivity.class);
                                mIntent.putExtra("phone", phone);
                                MyApp.addDestoryActivity(mContext, "ForgetPassActivity");
                                startActivity(mIntent);
                            } else {
                                showToast("请填入正确的验证码");
                            }
                        } else {
                            showToast("验证码验证失败，请稍后再试");
                        }
                    }
                });
                break;

        }
    }
}
