/*
 * Shows the detail page for one travel route whose id arrives as an Intent extra. initData binds
 * adapters to empty lists, then getDatas sends four requests through networkRequest: banner
 * images, route details, departure dates and itinerary. Each success callback parses its JSON with
 * gson into the matching bean and refreshes its own part of the screen. The favourite check box
 * sends a save or cancel request depending on its new state, and sends logged-out users to
 * LoginActivity. The two bottom buttons either place a phone call or open CalendarActivity with
 * the same route id.
 */
package com.lorreza.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorreza.MyApp;
import com.lorreza.R;
import com.lorreza.adapter.StrokeAdapter;
import com.lorreza.adapter.TravelRouteAdapter;
import com.lorreza.bean.StrokeBean;
import com.lorreza.bean.TravelRouteBannerBean;
import com.lorreza.bean.TravelRouteBean;
import com.lorreza.bean.TravelRouteDetailBean;
import com.lorreza.util.BasisImmerUtils;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;
import com.lorreza.view.MyListView;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.TextIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class PopularRouteActivity extends BaseActivity {

    @Bind(R.id.loop_viewpager_text)
    BannerViewPager textBannerViewPager;
    @Bind(R.id.bottom_text_layout)
    TextIndicator textIndicator;
    @Bind(R.id.tv_popular_route_title)
    TextView tvPopularRouteTitle;
    @Bind(R.id.tv_popular_route_price)
    TextView tvPopularRoutePrice;
    @Bind(R.id.tv_popular_route_become)
    TextView tvPopularRouteBecome;
    @Bind(R.id.cb_route_coll)
    CheckBox checkBox;
    @Bind(R.id.rv_travel_route)
    RecyclerView rvTravelRoute;
    @Bind(R.id.wv_travel_route)
    WebView wvTravelRoute;
    @Bind(R.id.mlv_stroke)
    MyListView mlvStroke;
    @Bind(R.id.ll_public_titleBar_finish)
    LinearLayout ll_finish;
    @Bind(R.id.tv_feeDescp)
    TextView tvFeeDescp;
    @Bind(R.id.tv_reservation)
    TextView tvReservation;
    @Bind(R.id.tv_beizhu)
    TextView tvBeizhu;


    private TravelRouteBannerBean loopBean;
    /**
     * Backing list for the banner: it is refilled in place from each banner response and handed to
     * PageBean in initBanner.
     */
    private List<TravelRouteBannerBean.DatasBean> loopBeens = new ArrayList<>();
    private TravelRouteBean travelRouteBean;//出发日期
    /**
     * The same instance is given to travelRouteAdapter, so the date callback clears and refills it
     * rather than replacing it. Assigning a new list would leave the adapter showing the old one.
     */
    private List<TravelRouteBean.DatasBean> list;
    private TravelRouteAdapter travelRouteAdapter;

    private TravelRouteDetailBean bean;

    private StrokeBean strokeBean;
    private List<StrokeBean.DatasBean> strokeList;
    private StrokeAdapter strokeAdapter;

    /**
     * Starts empty but is overwritten in initData. getStringExtra gives null when the extra is
     * absent, and string concatenation then puts the text null into every request URL.
     */
    private String id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through PopularRouteActivity$$ViewBinder and attaches the
        // @OnClick handler to both buttons.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_popular_rooute);
        MyApp.addDestoryActivity(mContext, "PopularRouteActivity");
        BasisImmerUtils.setMarginTop(mContext, ll_finish);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");//获取路线id
        Log.i("devtag", "id=" + id);
        list = new ArrayList<>();
        // One span in HORIZONTAL orientation gives a single row of departure dates that scrolls
        // sideways.
        rvTravelRoute.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        travelRouteAdapter = new TravelRouteAdapter(mContext, list, R.layout.item_travel_route);
        rvTravelRoute.setAdapter(travelRouteAdapter);

        strokeList = new ArrayList<>();
        strokeAdapter = new StrokeAdapter(mContext, strokeList);
        mlvStroke.setAdapter(strokeAdapter);

        // Requests are sent only after both adapters exist, since their callbacks refill the
        // adapters' lists.
        getDatas();

        // CompoundButton toggles its checked state before calling this listener, so isChecked
        // reports the state the user just asked for. A tap on an unchecked box gives true and
        // sends SAVE_COLLECT.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(UserSharedUtil.getId())) {
                    if (checkBox.isChecked()) {
                        networkRequest.setURL(RequestUrl.SAVE_COLLECT);
                        networkRequest.putParams("travelRoute.id", id);
                        networkRequest.putParams("user.id", UserSharedUtil.getId());
                        // On success the box is set to checked again and a toast confirms the
                        // save.
                        networkRequest.get("收藏", checkBox, true, new NetworkRequestUtil.OnCallback() {
                            @Override
                            public void onSuccess(String result) {
                                checkBox.setChecked(true);
                                showToast("收藏成功");
                            }
                        });
                    } else {
                        // Cancel sends only the route id, unlike save, which also sends user.id.
                        networkRequest.setURL(RequestUrl.CANCEL_SAVE_COLLECT);
                        networkRequest.putParams("travelRoute.id", id);
                        networkRequest.get("取消收藏", checkBox, true, new NetworkRequestUtil.OnCallback() {
                            @Override
                            public void onSuccess(String result) {
                                checkBox.setChecked(false);
                                showToast("取消收藏成功");
                            }
                        });
                    }
                } else {
                    // Logged-out users are sent to LoginActivity with type 1. The box is forced
                    // back to unchecked because the tap had already checked it.
                    mIntent.setClass(mContext, LoginActivity.class);
                    mIntent.putExtra("type", "1");
                    startActivity(mIntent);
                    checkBox.setChecked(false);
                }
            }
        });
    }

    /**
     * Each of the four requests sets its URL and parameters on the shared networkRequest
     * immediately before its get call, so the steps for one request must stay together. Each
     * callback writes to its own fields and views.
     */
    private void getDatas() {
        networkRequest.setURL(RequestUrl.ROUTE_DETAIL_BANNER + id);
        networkRequest.get("旅游线路详细轮播图", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // On an empty response the toast is shown, but initBanner still runs and builds
                // the banner from whatever loopBeens holds, which is an empty list on the first
                // load.
                if (!TextUtils.isEmpty(result)) {
                    loopBean = gson.fromJson(result, TravelRouteBannerBean.class);
                    loopBeens.clear();
                    loopBeens.addAll(loopBean.getDatas());
                } else {
                    showToast("旅游线路详细轮播图获取失败，请稍后重试");
                }
                initBanner();
            }
        });

        // A logged-out user sees an unchecked box at once. For a logged-in user the state comes
        // from isIsSaved when the detail response arrives.
        if (TextUtils.isEmpty(UserSharedUtil.getId())) {//如果用户未登录
            checkBox.setChecked(false);//收藏状态的显示false
        }
        networkRequest.setURL(RequestUrl.ROUTE_DETAIL + id);
        // When no user is logged in, getId is empty and that empty value is sent as userId.
        networkRequest.putParams("userId", UserSharedUtil.getId());//设置用户id
        networkRequest.get("旅游线路详细", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (!TextUtils.isEmpty(result)) {
                    bean = gson.fromJson(result, TravelRouteDetailBean.class);
                    // Name and title are joined with no separator between them.
                    tvPopularRouteTitle.setText(bean.getData().getDeatils().getName() + bean.getData().getDeatils().getTitle());
                    tvPopularRoutePrice.setText("￥" + bean.getData().getDeatils().getPrice());
                    // Each remark block's container is shown only when its text is non-empty;
                    // otherwise its visibility stays as the layout defines it.
                    if (!TextUtils.isEmpty(bean.getData().getDeatils().getRemark().getFeeDescp())) {
                        findViewById(R.id.ll_feeDescp).setVisibility(View.VISIBLE);
                        tvFeeDescp.setText(bean.getData().getDeatils().getRemark().getFeeDescp());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getDeatils().getRemark().getBeizhu())) {
                        findViewById(R.id.ll_beizhu).setVisibility(View.VISIBLE);
                        tvBeizhu.setText(bean.getData().getDeatils().getRemark().getBeizhu());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getDeatils().getRemark().getReservation())) {
                        findViewById(R.id.ll_reservation).setVisibility(View.VISIBLE);
                        tvReservation.setText(bean.getData().getDeatils().getRemark().getReservation());
                    }
                    checkBox.setChecked(bean.getData().isIsSaved());//setChecked传递的boolean: true代表true被选中 false代表未被选中
                    // The details HTML is passed through DetailActivity's getNewContent before
                    // loading. Using MAIN_URL_ADDRESS as the base URL lets relative paths in that
                    // HTML resolve against the server address.
                    wvTravelRoute.loadDataWithBaseURL(RequestUrl.MAIN_URL_ADDRESS, new DetailActivity().getNewContent(bean.getData().getDeatils().getDetails(), true), "text/html", "UTF-8", null);
                } else {
                    showToast("旅游线路详细获取失败，请稍后重试");
                }
            }
        });

        networkRequest.setURL(RequestUrl.ROUTE_DETAIL_DATE + id);
        networkRequest.get("路线详细页面出发日期", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (!TextUtils.isEmpty(result)) {
                    travelRouteBean = gson.fromJson(result, TravelRouteBean.class);
                    // The list is cleared only when new dates exist, so an empty date list leaves
                    // the previous entries in place.
                    if (travelRouteBean.getDatas().size() > 0) {
                        list.clear();
                        list.addAll(travelRouteBean.getDatas());
                        travelRouteAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast("路线详细页面出发日期获取失败，请稍后重试");
                }
            }
        });

        // 行程
        networkRequest.setURL(RequestUrl.GET_SCHEDULE + id);
        networkRequest.get("行程获取", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (!TextUtils.isEmpty(result)) {
                    strokeBean = gson.fromJson(result, StrokeBean.class);
                    // As with the dates, an empty itinerary keeps whatever strokeList already
                    // held.
                    if (strokeBean.getDatas().size() > 0) {
                        strokeList.clear();
                        strokeList.addAll(strokeBean.getDatas());
                        strokeAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast("行程获取失败，请稍后重试");
                }
            }
        });


    }

    public void initBanner() {
        // PageBean couples the banner data with textIndicator, so the indicator follows the pages
        // built from loopBeens.
        PageBean pageBean = new PageBean.Builder<TravelRouteBannerBean.DatasBean>()//com.zhengsr.viewpagerlib.bean.PageBean
                .setDataObjects(loopBeens)
                .setIndicator(textIndicator)
                .builder();

        textBannerViewPager.setPageListener(
                pageBean,
                R.layout.image_layout,
                new PageHelperListener<TravelRouteBannerBean.DatasBean>() {
                    @Override
                    public void getItemView(View view, final TravelRouteBannerBean.DatasBean model) {

                        ImageView imageView = view.findViewById(R.id.icon);
                        // Each page's image URL is POPULAR_ROUTE_IMG_URL followed by that banner
                        // entry's id.
                        ImageLoadUtil.loading(mContext, RequestUrl.POPULAR_ROUTE_IMG_URL + model.getId(), imageView);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }
                });
    }

    @OnClick({R.id.tv_route_call_btn, R.id.tv_route_doom_btn})
    public void onViewClicked(View view) {
        // A single handler serves both buttons bound in the ViewBinder, and the view id decides
        // the action.
        switch (view.getId()) {
            case R.id.tv_route_call_btn://拨打电话
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + "000-12345678");
                callIntent.setData(data);
                // ACTION_CALL needs CALL_PHONE at run time. When it is not granted, the method
                // shows a toast and returns without asking for the permission, so startActivity
                // runs only once the permission is held.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    showToast("请打开手机拨打电话权限");
                    return;
                }
                startActivity(callIntent);
                break;
            case R.id.tv_route_doom_btn://打开日历
                // The route id is passed on so that CalendarActivity receives the same route this
                // page shows.
                mIntent.setClass(mContext, CalendarActivity.class);
                mIntent.putExtra("id", id);
                startActivity(mIntent);
                break;
        }

    }
}
