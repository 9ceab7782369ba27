/*
 * Finishes a WeChat login after WeChat returns to the app. The SDK handle parses the launching
 * intent and calls onResp. When authorization succeeds, the code is exchanged for an access token
 * and openid, and those fetch the user's WeChat profile. The profile is saved to shared
 * preferences, and its unionid is posted to the app's own login endpoint. Each request starts
 * inside the previous one's success callback and reuses the inherited networkRequest object, so
 * they always run in that order. A non-empty login reply stores the user id and login date, closes
 * the login screen and opens the main frame.
 */
package com.lorreza.wxapi;

import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.lorreza.MyApp;
import com.lorreza.activity.BaseActivity;
import com.lorreza.activity.MainFrameActivity;
import com.lorreza.bean.RegisterBean;
import com.lorreza.bean.WechatLoginBean;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信登录接口
 */

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler{

    /**
     * Created in initData, this handle routes the launching intent back to onReq and onResp on
     * this activity.
     */
    private IWXAPI iwxapi;

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //注册api到微信
        iwxapi = WXAPIFactory.createWXAPI(this,RequestUrl.WECHAT_APP_ID,false); //第二个参数是指你应用在微信开放平台上的appid
        // Parses the intent WeChat launched this activity with and delivers the response to onResp
        // below.
        iwxapi.handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only ERR_OK continues the login. Cancel, denial and every other code just close the
        // activity without a message.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK://同意授权
                // The cast assumes the response came from a SendAuth request. The code is the
                // one-time value the token endpoint trades for credentials.
                String code = ((SendAuth.Resp) baseResp).code;
                // The activity stays open after this call and finishes only from inside the
                // network callbacks.
                getAccessToken(code);
                Log.d("fantasychongwxlogin", "" + code.toString());
                //执行用户信息获取和校验操作
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                finish();
                break;
            default:
                finish();
                break;
        }

    }


    /**
     * 获取openid和access_token
     */
    private void getAccessToken(String code) {
        // First of the three chained requests. The authorization_code grant sends the app id and
        // secret together with the code.
        networkRequest.setURL("https://api.weixin.qq.com/sns/oauth2/access_token");
        networkRequest.putParams("appid", RequestUrl.WECHAT_APP_ID);
        networkRequest.putParams("secret", RequestUrl.WECHAT_APP_SECRET);
        networkRequest.putParams("code", code);
        networkRequest.putParams("grant_type", "authorization_code");
        networkRequest.get("获取微信授权", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d("fan12", "onResponse");
                String openid = null;
                String access_token = null;
                try {
                    // getString throws JSONException when a key is absent, for example when the
                    // reply is an error object without tokens, and that case lands in the catch
                    // below.
                    JSONObject json_result = new JSONObject(result);
                    access_token = json_result.getString("access_token");
                    openid = json_result.getString("openid");

                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("登录失败，请稍后再试");
                    finish();
                    // Returning here keeps getUserInfo from running with null token and openid.
                    return;
                }
                getUserInfo(access_token, openid);

            }

        });

    }

    /**
     * Fetches the WeChat profile with the token and openid, caches it, then logs in to the app
     * server using the unionid.
     */
    private void getUserInfo(final String token, final String openid) {
        networkRequest.setURL("https://api.weixin.qq.com/sns/userinfo");
        networkRequest.putParams("access_token", token);
        networkRequest.putParams("openid", openid);
        networkRequest.get("微信登录-获取信息", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                WechatLoginBean bean = gson.fromJson(result,WechatLoginBean.class);

                // The profile is stored before the server login, so it stays in preferences even
                // if that login fails.
                UserSharedUtil.setHeadimgurl(bean.getHeadimgurl());
                UserSharedUtil.setUserName(bean.getNickname());
                UserSharedUtil.setUnionid(bean.getUnionid());

                // Nested in the profile callback, so this request only starts once the profile has
                // arrived.
                networkRequest.setURL(RequestUrl.WX_LOGIN);
                networkRequest.putParams("unionid",bean.getUnionid());
                networkRequest.post("微信登录", null, true, new NetworkRequestUtil.OnCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Only an empty body counts as failure. Any other reply is parsed as a
                        // RegisterBean whose data object holds the id and login date.
                        if (!TextUtils.isEmpty(result)){
                            RegisterBean registerBean = gson.fromJson(result,RegisterBean.class);
                            showToast("登录成功");
                            // 保存登陆信息
                            UserSharedUtil.setId(registerBean.getData().getId()+"");
                            UserSharedUtil.setLoginDate(registerBean.getData().getLoginDate()+"");
                            // 登录成功后注销登录界面
                            MyApp.destoryActivity("LoginActivity");
                            mIntent.setClass(mContext, MainFrameActivity.class);
                            startActivity(mIntent);
                            finish();
                        }else{
                            // On this path the activity is not finished.
                            WXEntryActivity.this.showToast("登录失败，请稍后再试");
                        }

                    }
                });

            }
        });
    }
}
