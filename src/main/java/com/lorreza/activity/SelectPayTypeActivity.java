/*
 * Pays for a platform order. It shows the order name and price passed in the intent, and tapping
 * pay starts a WeChat payment for the order id. The payment first checks that WeChat is installed
 * and supported. It then posts the order number to GET_PAY_WECHAT and feeds the returned signed
 * fields into a WXPayUtils builder. The Alipay and other rows only show a "not yet available"
 * toast, and tapping the WeChat row does nothing. So the pay button always goes through WeChat,
 * whatever row was tapped.
 */
package com.lorreza.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorreza.MyApp;
import com.lorreza.R;
import com.lorreza.bean.WeChatBean;
import com.lorreza.util.WXPayUtils;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 平台订单 - 选择支付方式
 */

public class SelectPayTypeActivity extends BaseActivity {

    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;
    @Bind(R.id.tv_paytype_name)
    TextView tvPaytypeName;
    @Bind(R.id.tv_paytype_amount)
    TextView tvPaytypeAmount;
    @Bind(R.id.tv_pay)
    TextView pay;

    private String orderId;
    private String name;
    private String price;

    private IWXAPI wxapi; //微信支付

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_select_pay_type);
    }

    @Override
    public void initData() {
        // The three extras are read as strings and shown as given. The price is not formatted, and
        // orderId is later sent as "orderNum".
        orderId = getIntent().getStringExtra("orderId");
        name = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");

        tvPublicTitleBarTitle.setText("支付订单");

        tvPaytypeName.setText(name);
        tvPaytypeAmount.setText(price);

        // 创建微信API实例
        wxapi = WXAPIFactory.createWXAPI(this, RequestUrl.WECHAT_APP_ID, false);
    }

    private void getData() {
        // 查看微信是否安装
        if (!WXPayUtils.isWxAppInstalledAndSupported(mContext, RequestUrl.WECHAT_APP_ID)) {
            showToast("未安装微信");
            return;
        }

        networkRequest.setURL(RequestUrl.GET_PAY_WECHAT);
        networkRequest.putParams("orderNum", orderId); //订单编号
        networkRequest.post("微信支付", pay, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    final WeChatBean weChatBean = gson.fromJson(response, WeChatBean.class);
                    // Any success value other than 1 stops here, before the activity is registered
                    // with MyApp or payment starts.
                    if (1 != weChatBean.getSuccess()) {
                        showToast("支付信息获取失败，请稍后再试");
                        return;
                    }
                    // The screen is registered with MyApp under its name before payment is handed
                    // to WeChat.
                    MyApp.addDestoryActivity(mContext,"SelectPayTypeActivity");
                    WXPayUtils.WXPayBuilder payBuilder = new WXPayUtils.WXPayBuilder();
                    // The partner id, prepay id, nonce, timestamp and sign all come from the
                    // server response. The package value is the fixed "Sign=WXPay". The builder's
                    // app id comes from RequestUrl, while toWXPayNotSign gets the appid from the
                    // response.
                    payBuilder.setAppId(RequestUrl.WECHAT_APP_ID)
                            .setPartnerId(weChatBean.getData().getPartnerid())
                            .setPrepayId(weChatBean.getData().getPrepayid())
                            .setPackageValue("Sign=WXPay")
                            .setNonceStr(weChatBean.getData().getNoncestr())
                            .setTimeStamp(weChatBean.getData().getTimestamp())
                            .setSign(weChatBean.getData().getSign()).build()
                            .toWXPayNotSign(mContext, weChatBean.getData().getAppid());
                } else {
                    showToast("支付信息获取失败，请稍后再试");
                }
            }
        });
    }

    @OnClick({R.id.rl_paytype_wechat, R.id.rl_paytype_alipay, R.id.rl_paytype_other, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the WeChat row only breaks out of the switch. Payment starts only from the
            // tv_pay button.
            case R.id.rl_paytype_wechat: //微信支付
                break;
            case R.id.rl_paytype_alipay: //支付宝支付
                showToast("暂未接入");
                break;
            case R.id.rl_paytype_other: //其他支付方式
                showToast("暂未接入");
                break;
            case R.id.tv_pay: //支付
                getData();
                break;
        }
    }

}
