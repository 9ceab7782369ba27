/*
 * Shows the user's coupons filtered by a status value, with three tabs and pull-to-refresh driving
 * reloads. initViews installs the layout, the pull listeners and the tab listener, and initData
 * creates the list and adapter and runs the first load. Tab changes, pull-down and pull-up all end
 * in getList, whose callback replaces or appends rows depending on pageNO and switches between the
 * list and the empty hint. The fields pageNO, couponStatus and isShowLoading are shared between
 * these listeners and the request callback, and onFinished resets the loading flag and stops both
 * pull indicators.
 */
package com.lorreza.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;
import com.lorreza.adapter.CouponAdapter;
import com.lorreza.bean.CouponBean;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon list screen with three tabs (rb1, rb2, rb3) and pull-to-refresh. The selected tab's
 * status value is kept in couponStatus and sent as the "status" request parameter.
 */
public class CouponListActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterLoadListener{
    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;
    @Bind(R.id.lv_pull_to_refresh_list)
    ListView lvPullToRefreshList;
    @Bind(R.id.pullToRefreshView)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.tv_list_null_hint)
    TextView tv_hint;
    /**
     * Passed to the request as its show-loading flag. Pull gestures set it to false, and
     * onFinished sets it back to true, so the first load and tab switches pass true.
     */
    private boolean isShowLoading = true;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rb3)
    RadioButton rb3;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    private CouponAdapter adapter;

    private void initPull() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterLoadListener(this);

        mPullToRefreshView.setLoadMoreEnable(false);//禁用加载更多

        mPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        mPullToRefreshView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));

        //设置下拉刷新文本
        mPullToRefreshView.getHeaderView().setHintLoosenRefresh("松开刷新");
        mPullToRefreshView.getHeaderView().setHintPullDownRefresh("下拉刷新");
        mPullToRefreshView.getHeaderView().setHintRefresh("正在刷新");
        //设置上拉加载文本
        mPullToRefreshView.getFooterView().setHintLoadMore("加载更多");
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        isShowLoading = false;
        // Resetting to page 1 makes onSuccess clear the list before adding the new rows.
        pageNO = 1;
        getList(couponStatus);
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        isShowLoading = false;
        // If the next page comes back empty, onSuccess decrements pageNO again. For example, 2
        // becomes 3, and an empty reply turns it back into 2, so the next pull asks for page 3
        // again.
        pageNO++;
        getList(couponStatus);
    }

    /**
     * The same list object is handed to the adapter in initData. getList changes it in place and
     * then calls notifyDataSetChanged.
     */
    private List<CouponBean.DatasBean> list;
    private CouponBean bean;
    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_my_coupon);
        tvPublicTitleBarTitle.setText("我的优惠券");
        initPull();

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // There is no default case, so an unknown id keeps the previous couponStatus value and
                // reloads that tab.
                switch (checkedId){
                    case R.id.rb1:
                        // Tab to status mapping: rb1 is 0, rb2 is 1 and rb3 is -1. setViewBg
                        // relies on these same three values.
                        couponStatus = 0;
                        break;
                    case R.id.rb2:
                        couponStatus = 1;
                        break;
                    case R.id.rb3:
                        couponStatus = -1;
                        break;
                }

                // Highlights the chosen tab before its data arrives.
                setViewBg(couponStatus);
                getList(couponStatus);
            }
        });
    }

    @Override
    public void initData() {
        // The list and adapter must exist before the first getList, because onSuccess clears and
        // fills this list and notifies this adapter.
        list = new ArrayList<>();
        adapter = new CouponAdapter(mContext,list);
        adapter.setIsVisibility(false);
        lvPullToRefreshList.setAdapter(adapter);

        // The first load uses status 0, which matches the default couponStatus value and rb1.
        getList(0);

        lvPullToRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * A 1-based page counter. The value 1 means the reply replaces the list, and any higher value
     * means the reply is appended.
     */
    private int pageNO = 1;
    private int pageSize = 10;
    private void getList(int status){
        // The shared networkRequest gets its URL and both parameters set again on every call, so
        // each request carries the current status and user id.
        networkRequest.setURL(RequestUrl.GET_COUPON_INFO);
        networkRequest.putParams("status", ""+status);
        networkRequest.putParams("userId", UserSharedUtil.getId());
        networkRequest.get("优惠券列表", null, isShowLoading, new NetworkRequestUtil.OnCallback() {

            @Override
            public void onSuccess(String json) {
                bean = gson.fromJson(json, CouponBean.class);
                // A non-empty reply always shows the list and hides the empty hint, whichever page
                // it belongs to.
                if(bean.getDatas().size()>0){
                    if(1==pageNO){
                        list.clear();
                    }
                    list.addAll(bean.getDatas());
                    adapter.notifyDataSetChanged();
                    lvPullToRefreshList.setVisibility(View.VISIBLE);
                    tv_hint.setVisibility(View.GONE);
                }else{
                    // An empty first page shows the hint in place of the list. An empty later page
                    // keeps the rows already shown, shows a toast and steps pageNO back.
                    if(1==pageNO){
                        lvPullToRefreshList.setVisibility(View.GONE);
                        tv_hint.setVisibility(View.VISIBLE);
                    }else{
                        showToast("没有更多");
                        pageNO--;
                    }
                }
            }

            @Override
            public void onFinished() {
                // Both indicators are finished, because the callback does not know whether a
                // pull-down or a pull-up started the request.
                mPullToRefreshView.onHeaderRefreshFinish();
                mPullToRefreshView.onFooterLoadFinish();
                isShowLoading = true;

            }

        });
    }

    private int couponStatus = 0;
    /**
     * Takes the status value (0, 1 or -1), colours the matching tab's text and underline view with
     * colorAccent, and resets the other two. Any other value leaves all colours as they are.
     */
    private void setViewBg(int i){
        if(0==i){
            rb1.setTextColor(getResources().getColor(R.color.colorAccent));
            rb2.setTextColor(Color.BLACK);
            rb3.setTextColor(Color.BLACK);

            view1.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            view2.setBackgroundColor(Color.TRANSPARENT);
            view3.setBackgroundColor(Color.TRANSPARENT);
        }else if(1==i){
            rb1.setTextColor(Color.BLACK);
            rb2.setTextColor(getResources().getColor(R.color.colorAccent));
            rb3.setTextColor(Color.BLACK);

            view1.setBackgroundColor(Color.TRANSPARENT);
            view2.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            view3.setBackgroundColor(Color.TRANSPARENT);
        }else if(-1==i){
            rb1.setTextColor(Color.BLACK);
            rb2.setTextColor(Color.BLACK);
            rb3.setTextColor(getResources().getColor(R.color.colorAccent));

            view1.setBackgroundColor(Color.TRANSPARENT);
            view2.setBackgroundColor(Color.TRANSPARENT);
            view3.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        }
    }
}
