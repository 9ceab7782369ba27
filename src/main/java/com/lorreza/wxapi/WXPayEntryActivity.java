/*
 * Shows the outcome of a WeChat Pay payment on the ac_pay_result layout. The SDK handle parses the
 * launching intent, or a later one through onNewIntent, and calls onResp. onResp sets a status
 * icon and text, and on success it also closes the order detail and payment type screens. onResp
 * writes into views that initViews looks up, so those views must be bound before an intent is
 * handled.
 */
package com.lorreza.wxapi;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorreza.MyApp;
import com.lorreza.R;
import com.lorreza.activity.BaseActivity;
import com.lorreza.util.network.RequestUrl;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信付款接口
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{
	
	private final String TAG = "WXPayEntryActivity";
	private ImageView ivPayStatus; // 支付结果图标
	private TextView tvPayStatus; // 支付结果内容
	private TextView tvGoBack; // 返回按钮
    private IWXAPI api;

	@Override
	public void onFinishActivity(View view) {
		finish();
	}

	@Override
	public void initViews() {
		setContentView(R.layout.ac_pay_result);
		
		ivPayStatus = (ImageView) findViewById(R.id.iv_pay_status);
		tvPayStatus = (TextView) findViewById(R.id.tv_pay_status);
		tvGoBack = (TextView) findViewById(R.id.tv_goback);
		
		tvGoBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}

	@Override
	public void initData() {
		
    	api = WXAPIFactory.createWXAPI(this, RequestUrl.WECHAT_APP_ID); // 用于获取微信支付结果
    	api.handleIntent(getIntent(), this);
	}
	
	@Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent. handleIntent then runs
        // onResp again on the reused instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
		Log.i(TAG, "onReq");
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.i(TAG, "errCode = " + resp.errCode + "type = " + resp.getType());
		
		// Only payment responses update the screen. Other response types are only logged.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK: // 支付成功
				ivPayStatus.setImageResource(R.mipmap.icon_pay_cuccess);
				tvPayStatus.setText("支付成功");
				// Success removes the order and payment selection screens so that going back skips
				// them. Failure and cancel leave those screens open.
				MyApp.destoryActivity("OrderDetailActivity");
				MyApp.destoryActivity("SelectPayTypeActivity");
				break;
			case BaseResp.ErrCode.ERR_COMM: // 支付错误
				ivPayStatus.setImageResource(R.mipmap.icon_pay_error);
				tvPayStatus.setText("支付失败");
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL: // 取消支付
				ivPayStatus.setImageResource(R.mipmap.ic_pay_cancel);
				tvPayStatus.setText("取消支付");
				break;
			// Other codes leave the layout exactly as it was inflated.
			default:
				break;
			}
		}
	}
}
