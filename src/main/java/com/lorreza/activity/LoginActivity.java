/*
 * Logs a user in with phone and password, stores the returned account data, then either returns to
 * the caller or opens the main screen. The "type" extra decides which: "1" just finishes, while
 * anything else, null included, starts MainFrameActivity. The same screen also opens the register
 * and forgot-password flows and a disclaimer page. It can also send a WeChat authorisation request
 * and shows a skip link in the title bar once.
 */
package com.lorreza.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorreza.MyApp;
import com.lorreza.R;
import com.lorreza.bean.RegisterBean;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginActivity extends BaseActivity {
    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;
    @Bind(R.id.et_login_phone)
    EditText etLoginPhone;
    @Bind(R.id.et_login_pass)
    EditText etLoginPass;
    @Bind(R.id.tv_login_btn)
    TextView loginBtn;
    @Bind(R.id.tv_public_titleBar_right)
    TextView tvPublicTitleBarRight;
    @Bind(R.id.iv_red_envelopes)
    ImageView ivRedEnvelopes;
    @Bind(R.id.tv_red_envelopes)
    TextView tvRedEnvelopes;

    private IWXAPI api;
    private String type;

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_login);

        // Moves 10 pixels left with an overshoot over 1000 ms, then reverses forever, so the two
        // red-envelope views sway side to side. Both views share this one animation instance.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, -10.0f, 0.0f, 0.0f);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setDuration(1000);
        translateAnimation.setRepeatCount(Animation.INFINITE);//无限循环
        translateAnimation.setRepeatMode(Animation.REVERSE);
        ivRedEnvelopes.startAnimation(translateAnimation);
        tvRedEnvelopes.startAnimation(translateAnimation);
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        tvPublicTitleBarTitle.setText("登录");

        // isFirstLogin is static and cleared right after use, so later openings hide the skip link
        // unless the flag is set true again.
        if (RequestUrl.isFirstLogin) {
            tvPublicTitleBarRight.setText("跳过");
            tvPublicTitleBarRight.setVisibility(View.VISIBLE);
            RequestUrl.isFirstLogin = false;
        } else {
            tvPublicTitleBarRight.setVisibility(View.GONE);
        }

        // goWeChat relies on api being created and registered here with the WeChat app id.
        api = WXAPIFactory.createWXAPI(this, RequestUrl.WECHAT_APP_ID, false);
        api.registerApp(RequestUrl.WECHAT_APP_ID);
    }

    @OnClick({R.id.tv_login_btn, R.id.tv_login_register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_btn:// 登录
                login();
                break;
            case R.id.tv_login_register_btn:// 注册
                MyApp.addDestoryActivity(mContext, "LoginActivity");
                mIntent.setClass(mContext, RegisterActivity.class);
                mIntent.putExtra("type", type);
                startActivity(mIntent);
                break;
        }
    }

    private void login() {
        final String phone = etLoginPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        // Both inputs are trimmed, so an entry of only whitespace counts as empty and stops the
        // request with a toast.
        String pass = etLoginPass.getText().toString().trim();
        if (TextUtils.isEmpty(pass)) {
            showToast("请输入密码");
            return;
        }

        networkRequest.setURL(RequestUrl.LOGIN);
        networkRequest.putParams("phone", phone);
        networkRequest.putParams("psw", pass);
        networkRequest.post("登录", loginBtn, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    RegisterBean registerBean = gson.fromJson(result, RegisterBean.class);
                    if (1 == registerBean.getSuccess()) {
                        showToast("登录成功");
                        // The numeric id and login date are stored as strings by appending "".
                        // GuideActivity's empty-id check reads this id to choose between login and
                        // the main screen.
                        UserSharedUtil.setId(registerBean.getData().getId() + "");
                        UserSharedUtil.setPhone(registerBean.getData().getPhone());
                        UserSharedUtil.setUserName(registerBean.getData().getUsername());
                        UserSharedUtil.setLoginDate(registerBean.getData().getLoginDate() + "");

                        // "1".equals also copes with a missing extra. A null type goes on to
                        // MainFrameActivity, and only "1" finishes straight back to the previous
                        // screen.
                        if (!"1".equals(type)) {
                            mIntent.setClass(mContext, MainFrameActivity.class);
                            startActivity(mIntent);
                        }
                        finish();
                    } else {
                        // A success value other than 1 is reported as a password problem, while an
                        // empty body gets the generic retry message.
                        showToast("登录失败，请检查密码");
                    }
                } else {
                    showToast("登录失败，请稍后再试");
                }
            }
        });
    }

    @Override
    public void onFinishActivity(View view) {
        finish();
    }

    // 免责申明
    public void mianZe(View view) {
        mIntent.setClass(mContext, WebViewActivity.class);
        mIntent.putExtra("url", RequestUrl.MIAN_ZE);
        startActivity(mIntent);
    }

    // 跳到忘记密码
    public void forgetPass(View view) {
        mIntent.setClass(mContext, ForgetPassActivity.class);
        startActivity(mIntent);
    }

    // 跳到微信
    public void goWeChat(View view) {
        // Without the WeChat client installed, only a toast is shown and this screen stays open.
        if (!api.isWXAppInstalled()) {
            showToast("您的设备未安装微信客户端");
        } else {
            // Asks WeChat for user-info scope with a fixed state string; nothing in this class
            // reads the response.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
            MyApp.addDestoryActivity(mContext, "LoginActivity");
        }
    }

    @OnClick(R.id.ll_public_titleBar_right)
    public void onViewClicked() {
        // The skip link bypasses login: it opens the main screen and closes this one.
        mIntent.setClass(mContext, MainFrameActivity.class);
        startActivity(mIntent);
        finish();
    }
}
