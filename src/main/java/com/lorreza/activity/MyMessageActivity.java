/*
 * Lists the current user's messages in a pull-to-refresh list. initViews sets the layout, the
 * title and the pull view, and initData creates the list and adapter and then loads the first
 * page. Header refresh resets pageNO to 1 and footer load increments it. Both go through getList,
 * whose callback replaces or extends the shared list depending on pageNO and then restores the
 * loading flag.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;
import com.lorreza.adapter.MessageAdapter;
import com.lorreza.bean.MessageListBean;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息
 */
public class MyMessageActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterLoadListener {
    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;
    @Bind(R.id.lv_pull_to_refresh_list)
    ListView lvPullToRefreshList;
    @Bind(R.id.pullToRefreshView)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.tv_list_null_hint)
    TextView tv_hint;
    private List<MessageListBean.DatasBean> list;
    private MessageAdapter adapter;
    private MessageListBean bean;
    /**
     * Passed to each request as its loading-indicator flag; pull gestures clear it and onFinished
     * sets it back to true.
     */
    private boolean isShowLoading = true;
    private int pageNO = 1, pageSize = 10;

    private void initPull() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterLoadListener(this);
        // Footer load is disabled even though this activity registers as its listener.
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
        isShowLoading = false;
        pageNO = 1;
        getList();
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        isShowLoading = false;
        pageNO++;
        getList();
    }

    @Override
    public void initViews() {
        // Uses the ac_my_order layout, which must contain the four ids bound for this activity.
        setContentLayout(R.layout.ac_my_order);
        tvPublicTitleBarTitle.setText("我的消息");
        initPull();
    }

    @Override
    public void initData() {
        list = new ArrayList<MessageListBean.DatasBean>();
        adapter = new MessageAdapter(mContext, list);
        lvPullToRefreshList.setAdapter(adapter);
        getList();
    }

    /**
     * 获取消息列表
     */
    private void getList() {
        networkRequest.setURL(RequestUrl.Msg_LIST);
        // The user id is sent as "userId" here, not "user.id" as in the saved-routes request.
        networkRequest.putParams("userId", UserSharedUtil.getId());
        networkRequest.get("消息列表", null, isShowLoading, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                bean = gson.fromJson(response, MessageListBean.class);
                // Page 1 with items replaces the list, while later pages append to it. An empty
                // first page swaps the list for the hint. An empty later page shows a toast and
                // undoes the increment, so pageNO returns from 2 to 1, for example.
                if (bean.getDatas().size() > 0) {
                    if (1 == pageNO) {
                        list.clear();
                    }
                    list.addAll(bean.getDatas());
                    adapter.notifyDataSetChanged();
                    lvPullToRefreshList.setVisibility(View.VISIBLE);
                    tv_hint.setVisibility(View.GONE);
                } else {
                    if (1 == pageNO) {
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
                // Both the header and footer indicators are stopped because either gesture could
                // have started this request.
                mPullToRefreshView.onHeaderRefreshFinish();
                mPullToRefreshView.onFooterLoadFinish();
                isShowLoading = true;
            }
        });
    }
}
