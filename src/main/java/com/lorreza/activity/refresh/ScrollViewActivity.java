/*
 * Same paging flow as the ListView demo, but the list is a MyListView in the
 * ac_pull_to_refresh_scrollview layout. Requests post pageNO, pageSize and mId through
 * networkRequest. Header pulls reset to page 1 and footer pulls advance one page, with the loading
 * indicator hidden for those requests. onFinished closes both pull states and restores the
 * indicator flag for the next call.
 */
package com.lorreza.activity.refresh;

import android.widget.TextView;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;
import com.lorreza.activity.BaseActivity;
import com.lorreza.adapter.ListViewAdapter;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class ScrollViewActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterLoadListener {

    private MyListView lv_list;//列表
    private ListViewAdapter adapter;//适配器
    /**
     * Raw list shared with ListViewAdapter in initData, which is built around this same instance.
     */
    private List list = new ArrayList();//数据

    //初始化控件
    private void assignViews() {
        lv_list = (MyListView) findViewById(R.id.mlv_pull_to_refresh_list);
    }

    //////////////////////上拉下拉布局 start/////////////////////////////
    private PullToRefreshView mPullToRefreshView = null;
    private TextView tv_hint = null;

    //初始化 PullView
    private void initPull() {
        mPullToRefreshView = (PullToRefreshView) findViewById(R.id.pullToRefreshView);
        tv_hint = (TextView) findViewById(R.id.tv_list_null_hint);
        mPullToRefreshView.setOnHeaderRefreshListener(this);//设置上拉刷新监听
        mPullToRefreshView.setOnFooterLoadListener(this);//设置下拉加载监听
        mPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));//设置上拉刷新颜色
        mPullToRefreshView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));//设置下拉加载颜色
        mPullToRefreshView.getHeaderView().setHintLoosenRefresh("松开刷新");//设置上拉刷新：松开刷新提示
        mPullToRefreshView.getHeaderView().setHintPullDownRefresh("下拉刷新");//设置上拉刷新：下拉刷新提示
        mPullToRefreshView.getHeaderView().setHintRefresh("正在刷新");//设置上拉刷新：正在刷新提示
        mPullToRefreshView.getFooterView().setHintLoadMore("加载更多");//设置下拉加载：正在加载更多
    }

    /**
     * Starts true so the first load from initData shows the indicator; pulls clear it and
     * onFinished restores it.
     */
    private boolean isShowLoading = true;//是否显示加载提示
    private int pageNO = 1;//请求页数
    private int pageSize = 10;//数据条数

    //上拉刷新监听实现
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // The next request always sends pageNO "1", even if footer loads had raised it to, say, 4.
        isShowLoading = false;
        pageNO = 1;
        getList();
    }

    //下拉加载更多
    @Override
    public void onFooterLoad(PullToRefreshView view) {
        isShowLoading = false;
        // Raised before getList, so from the initial 1 the first footer load requests page 2.
        pageNO++;
        getList();
    }
    //////////////////////上拉下拉布局 end/////////////////////////////

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_pull_to_refresh_scrollview);
        setTitle("ScrollView刷新");
        assignViews();
        initPull();//初始化 PullView
    }

    @Override
    public void initData() {
        ///////////////////适配器 start////////////////////
        adapter = new ListViewAdapter(mContext, list);
        lv_list.setAdapter(adapter);
        ///////////////////适配器 end////////////////////
        getList();
    }


    /////////////////////////////////列表获得 start///////////////////////////////////////////////////
    private void getList() {
        // Parameters are rebuilt from the current fields on every call, so any change to pageNO or
        // pageSize has to happen before getList is called.
        networkRequest.putParams("pageNO", "" + pageNO);
        networkRequest.putParams("pageSize", "" + pageSize);
        networkRequest.putParams("mId", "2");
        networkRequest.post("列表", null, isShowLoading, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onFinished() {
                // Closes both the header and footer states whichever pull triggered the request,
                // then allows the indicator again for the next call.
                mPullToRefreshView.onHeaderRefreshFinish();
                mPullToRefreshView.onFooterLoadFinish();
                isShowLoading = true;
            }

            @Override
            public void onSuccess(String response) {
            }
        });
    }
    /////////////////////////////////列表获得 end////////////////////////////////////////////////////
}
