/*
 * Lists the current user's saved routes in a pull-to-refresh list and opens PopularRouteActivity
 * when an entry is tapped. initViews sets the layout, the title and the pull view. initData
 * creates the list and adapter, then loads the first page. Pulling the header resets pageNO to 1
 * and a footer load increments it, and both call getList. In getList's callback, pageNO decides
 * whether results replace or extend the shared list, and the loading flag is reset afterwards.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;
import com.lorreza.adapter.CollectAdapter;
import com.lorreza.bean.SaveListBean;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterLoadListener {

    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;
    @Bind(R.id.lv_pull_to_refresh_list)
    ListView lvPullToRefreshList;
    @Bind(R.id.pullToRefreshView)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.tv_list_null_hint)
    TextView tv_hint;

    private List<SaveListBean.DatasBean> list;
    private CollectAdapter adapter;
    private SaveListBean bean;
    /**
     * Passed to each request as its loading-indicator flag. Pull gestures set it false because the
     * pull view shows its own progress, and onFinished restores it to true for the next plain
     * load.
     */
    private boolean isShowLoading = true;
    private int pageNO = 1, pageSize = 10;

    private void initPull() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterLoadListener(this);
        // Footer load is switched off here even though this activity is registered as its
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
        setContentLayout(R.layout.ac_my_save);

        tvPublicTitleBarTitle.setText("我的收藏");
        initPull();
    }

    @Override
    public void initData() {

        list = new ArrayList<>();
        adapter = new CollectAdapter(mContext, list);
        lvPullToRefreshList.setAdapter(adapter);

        getList();

        lvPullToRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent.setClass(mContext, PopularRouteActivity.class);
                // The route id is turned into a String with + "" before being sent as the "id"
                // extra; the position indexes the same list the adapter displays.
                mIntent.putExtra("id", list.get(position).getTravelRoute().getId() + "");
                startActivity(mIntent);
            }
        });

    }


    /**
     * 获取我的收藏列表
     */
    private void getList() {
        networkRequest.setURL(RequestUrl.SAVE_LIST);
        networkRequest.putParams("user.id", UserSharedUtil.getId());
        networkRequest.get("收藏列表", null, isShowLoading, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                bean = gson.fromJson(response, SaveListBean.class);
                // Page 1 with items replaces the list, while a later page appends to it. An empty
                // page 1 hides the list and shows the hint. An empty later page shows a toast and
                // steps pageNO back, for example from 3 to 2, so the next footer load asks for 3
                // again.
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
                // Both finish calls are made because which gesture started the request is not
                // recorded.
                mPullToRefreshView.onHeaderRefreshFinish();
                mPullToRefreshView.onFooterLoadFinish();
                isShowLoading = true;
            }
        });
    }
}
