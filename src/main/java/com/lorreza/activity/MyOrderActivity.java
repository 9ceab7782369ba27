/*
 * Shows the user's orders in a pull-to-refresh list filled by a network request keyed on the
 * stored user id. initViews sets the layout, title and pull listeners, and initData builds the
 * adapter over a shared list and fires the first load; onResume loads again each time the screen
 * returns. Header pulls reset pageNO to 1 and footer pulls advance it. getList's callback then
 * uses pageNO to decide whether to replace the list, append to it, show the empty hint or roll
 * back. isShowLoading is cleared for pull-triggered loads and restored in onFinished.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;
import com.lorreza.adapter.OrderListAdapter;
import com.lorreza.bean.OrderListBean;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */

public class MyOrderActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterLoadListener {

    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;

    @Bind(R.id.lv_pull_to_refresh_list)
    ListView lvPullToRefreshList;

    @Bind(R.id.pullToRefreshView)
    PullToRefreshView mPullToRefreshView;

    @Bind(R.id.tv_list_null_hint)
    TextView tv_hint;

    /**
     * True when the next request should show its loading indicator; the pull handlers set it false
     * and onFinished sets it true again.
     */
    private boolean isShowLoading = true;
    /**
     * Starts at 1. A value of 1 makes the callback replace the list, higher values make it append,
     * and an empty result above 1 steps it back.
     */
    private int pageNO = 1;
    private int pageSize = 10;
    private List<OrderListBean.DatasBean> list;
    private OrderListAdapter adapter;
    private OrderListBean bean;


    /**
     * 下拉刷新设置
     */
    private void initPull() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterLoadListener(this);
        // Footer load-more starts disabled, although onFooterLoad is still registered as the
        // listener.
        mPullToRefreshView.setLoadMoreEnable(false);
        mPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        mPullToRefreshView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));

        mPullToRefreshView.getHeaderView().setHintLoosenRefresh("松开刷新");
        mPullToRefreshView.getHeaderView().setHintPullDownRefresh("下拉刷新");
        mPullToRefreshView.getHeaderView().setHintRefresh("正在刷新");
        mPullToRefreshView.getFooterView().setHintLoadMore("加载更多");

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Pull-triggered loads skip the request's loading indicator; page 1 makes the callback
        // clear the list before refilling it.
        isShowLoading = false;
        pageNO = 1;
        getList();
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        isShowLoading = false;
        // Advances the page so the callback appends; if that page comes back empty, onSuccess
        // decrements it again.
        pageNO++;
        getList();
    }


    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_my_order);
        tvPublicTitleBarTitle.setText("我的订单");
        initPull();
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        // The adapter wraps the same list instance that getList clears and fills, so
        // notifyDataSetChanged is enough to redraw.
        adapter = new OrderListAdapter(mContext, list);
        lvPullToRefreshList.setAdapter(adapter);
        getList();

        lvPullToRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent.setClass(mContext, OrderDetailActivity.class);
                // Both ids are read from bean, the latest response, at the clicked position, and
                // turned into strings with + "" before being passed as extras.
                mIntent.putExtra("id", bean.getDatas().get(position).getId() + "");
                mIntent.putExtra("travelOrderId", bean.getDatas().get(position).getTravelRoute().getId() + "");
                startActivity(mIntent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the activity returns to the foreground, for example after coming back
        // from OrderDetailActivity.
        getList();
    }

    private void getList() {
        networkRequest.setURL(RequestUrl.GET_ORDER_LIST);
        // The shared networkRequest is given a new URL and the user id on each call; pageNO is not
        // added to the parameters.
        networkRequest.putParams("user.id", UserSharedUtil.getId());
        networkRequest.get("订单列表", null, isShowLoading, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                bean = gson.fromJson(response, OrderListBean.class);

                // Example: a header pull (pageNO 1) that returns 3 orders clears the list and
                // refills it with those 3. A footer pull at pageNO 2 that returns 0 shows the
                // toast and drops pageNO back to 1, so the next footer pull asks for 2 again.
                if (bean.getDatas().size() > 0) {
                    if (1 == pageNO) {
                        list.clear();
                    }
                    list.addAll(bean.getDatas());
                    adapter.notifyDataSetChanged();
                    lvPullToRefreshList.setVisibility(View.VISIBLE);
                    tv_hint.setVisibility(View.GONE);
                } else {
                    if (1 == pageNO) {//如果没有数据，显示暂无数据提示
                        lvPullToRefreshList.setVisibility(View.GONE);
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        showToast("没有更多");
                        pageNO--;
                    }
                }
            }

            @Override
            public void onFinished() {
                // Both finish calls run whichever pull started the load, and resetting
                // isShowLoading means the next onResume load shows the indicator again.
                mPullToRefreshView.onHeaderRefreshFinish();
                mPullToRefreshView.onFooterLoadFinish();
                isShowLoading = true;
            }
        });
    }
}
