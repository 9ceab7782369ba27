/*
 * The personal-center screen. It shows the login state stored in UserSharedUtil and routes menu
 * taps to other activities. initData fills in the name and avatar, or a login prompt, and onResume
 * runs it again once the views are bound, so a login made on another screen shows on return.
 * onViewClicked starts each target through the shared mIntent. The order and footprint entries
 * first pass through isLogin, which opens LoginActivity instead when no user id is stored.
 */
package com.lorreza.fragmet;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorreza.R;
import com.lorreza.activity.AboutMeActivity;
import com.lorreza.activity.CouponListActivity;
import com.lorreza.activity.LoginActivity;
import com.lorreza.activity.MyCollectActivity;
import com.lorreza.activity.MyMessageActivity;
import com.lorreza.activity.MyOrderActivity;
import com.lorreza.activity.MyRecordActivity;
import com.lorreza.activity.SplashActivity;
import com.lorreza.activity.WebViewActivity;
import com.lorreza.util.BasisImmerUtils;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.ConfigSharedUtil;
import com.lorreza.util.sharedpreferences.SharedPreferencesUtil;
import com.lorreza.util.sharedpreferences.UserSharedUtil;
import com.lorreza.view.CircleImageView;

/**
 * 个人中心
 */
public class UserFragment extends BaseFragment {

    @Bind(R.id.civ_user_img)
    CircleImageView civUserImg;
    @Bind(R.id.tv_user_login)
    TextView tvUserLogin;
    @Bind(R.id.ll)
    LinearLayout ll;

    @Override
    public void setLayout() {
        setLayoutView(R.layout.fg_user);
    }

    @Override
    public void initView() {
        // Pads the top of ll through BasisImmerUtils so the content sits below the status bar.
        BasisImmerUtils.setPaddingTop(mContext, ll);
    }

    @Override
    public void initData() {
        // An empty stored id counts as logged out. The prompt is made clickable only then, so the
        // login branch of onViewClicked cannot fire while a user name is shown.
        if (TextUtils.isEmpty(UserSharedUtil.getId())) {
            tvUserLogin.setText("登录/注册");
            tvUserLogin.setClickable(true);
        } else {
            tvUserLogin.setText(UserSharedUtil.getUserName());
            tvUserLogin.setClickable(false);
            // With no avatar URL stored, civUserImg is left as it was; no placeholder is loaded
            // here.
            if (!TextUtils.isEmpty(UserSharedUtil.getHeadimgurl())) {
                ImageLoadUtil.loading(mContext, UserSharedUtil.getHeadimgurl(), civUserImg);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This skips the refresh while tvUserLogin is null, that is, before bind has run or after
        // unbind has cleared it.
        if (tvUserLogin != null)
            initData();
    }

    @OnClick({R.id.ll_user_order, R.id.tv_user_coll, R.id.tv_user_coupon, R.id.tv_user_ticket,
            R.id.tv_user_record, R.id.tv_user_msg, R.id.tv_user_about_me,
            R.id.tv_user_policy, R.id.tv_user_call_me, R.id.tv_user_login_out, R.id.tv_user_login})
    public void onViewClicked(View view) {
        // The order row and the ticket entry share one branch, since tickets are also listed among
        // orders.
        switch (view.getId()) {
            case R.id.ll_user_order:
            case R.id.tv_user_ticket:
                // 我的订单（门票在预定门票界面下单，也在订单中）
                if (!isLogin()) return;
                mIntent.setClass(mContext, MyOrderActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_user_coupon:
                // 我的优惠券
                mIntent.setClass(mContext, CouponListActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_user_coll:
                // 我的收藏
                mIntent.setClass(mContext, MyCollectActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_user_record:
                // 我的足迹
                if (!isLogin()) return;
                mIntent.setClass(mContext, MyRecordActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_user_msg:
                // 我的消息
                mIntent.setClass(mContext, MyMessageActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_user_about_me:
                // 关于我们
                mIntent.setClass(mContext, AboutMeActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_user_policy:
                // 隐私政策
                mIntent.setClass(mContext, WebViewActivity.class);
                // The privacy and membership entries both open WebViewActivity and differ only in
                // the url extra.
                mIntent.putExtra("url", RequestUrl.YIN_SI);
                startActivity(mIntent);
                break;
            case R.id.tv_user_call_me:
                // 会员
                mIntent.setClass(mContext, WebViewActivity.class);
                mIntent.putExtra("url", RequestUrl.HUI_YUAN);
                startActivity(mIntent);
                break;
            case R.id.tv_user_login_out:
                // 退出登录
                SharedPreferencesUtil.removeAll();
                ConfigSharedUtil.setIsStarted(true);
                mIntent.setClass(mContext, SplashActivity.class);
                startActivity(mIntent);
                // The host activity is finished after the splash screen starts, so Back cannot
                // return to the logged-out user page.
                mContext.finish();
                break;
            case R.id.tv_user_login:
                // 登录
                mIntent.setClass(mContext, LoginActivity.class);
                // Passes type "1", the same value isLogin sends when it redirects.
                mIntent.putExtra("type", "1");
                startActivity(mIntent);
                break;
        }
    }

    /**
     * 判断是否登录， 没有登录则跳转登录页面
     *
     * @return
     */
    public boolean isLogin() {
        // Uses the same empty-id test as initData. When the test fails, it starts LoginActivity
        // and returns false so the caller stops.
        if (TextUtils.isEmpty(UserSharedUtil.getId())) {
            mIntent.setClass(mContext, LoginActivity.class);
            mIntent.putExtra("type", "1");
            startActivity(mIntent);
            return false;
        }
        return true;
    }
}
