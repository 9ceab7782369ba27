/*
 * Shows a news list in a pull-to-refresh ListView, loads it from the news-list endpoint and opens
 * a detail page for a tapped row. initData creates the backing list and adapter and issues the
 * first request. The header gesture reloads page one, and the footer handler moves pageNO forward.
 * getList parses the reply, replaces or appends rows depending on pageNO and switches between the
 * list and the empty hint; its onFinished stops both refresh indicators.
 */
package com.lorreza.fragmet.home;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;
import com.lorreza.activity.NewsDetailActivity;
import com.lorreza.adapter.NewsAdapter;
import com.lorreza.bean.NewsBean;
import com.lorreza.fragmet.BaseFragment;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>资讯</p>
 */

public class NewsFragment extends BaseFragment implements
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterLoadListener{

    @Bind(R.id.lv_pull_to_refresh_list)
    ListView lvPullToRefreshList;
    @Bind(R.id.pullToRefreshView)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.tv_list_null_hint)
    TextView tv_hint;

    /**
     * Backing list shared with the adapter; it is changed in place so notifyDataSetChanged picks
     * up the new rows.
     */
    private List<NewsBean.DatasBean> list;
    private NewsAdapter adapter;
    /**
     * Passed to each request as its loading flag; it is false only during a gesture-driven load
     * and is set back to true in onFinished.
     */
    private boolean isShowLoading = true;
    /**
     * Page of the current load: 1 means the list is replaced, and any higher value means rows are
     * appended.
     */
    private int pageNO = 1;
    private int pageSize = 10;
    private NewsBean bean;

    private void initPull() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setLoadMoreEnable(false);

        mPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        mPullToRefreshView.getHeaderView().setHintLoosenRefresh("松开刷新");
        mPullToRefreshView.getHeaderView().setHintPullDownRefresh("下拉刷新");
        mPullToRefreshView.getHeaderView().setHintRefresh("正在刷新");
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Going back to page one makes the success handler clear the old rows before adding the
        // new ones.
        isShowLoading = false;
        pageNO = 1;
        getList();
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        isShowLoading = false;
        // Incremented before the request; if that page comes back empty, getList steps it back, so
        // 3 becomes 2 again and the next load asks for 3 once more.
        pageNO++;
        getList();
    }

    @Override
    public void setLayout() {
        setLayoutView(R.layout.fg_news);
    }

    @Override
    public void initView() {
        initPull();
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        adapter = new NewsAdapter(mContext, list);
        lvPullToRefreshList.setAdapter(adapter);
        getList();

        lvPullToRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent.setClass(mContext, NewsDetailActivity.class);
                // position indexes the same list the adapter shows, so the detail URL is
                // NEWS_DETAILS followed by that row's item id.
                mIntent.putExtra("url", RequestUrl.NEWS_DETAILS + list.get(position).getItem_id());
                startActivity(mIntent);
            }
        });
    }

    private void getList() {
        networkRequest.setURL(RequestUrl.NEWS_LIST);
        networkRequest.post("资讯列表", null, isShowLoading, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                bean = gson.fromJson(result, NewsBean.class);
                if (1 == bean.getSuccess()) {
                    if (bean.getDatas().size() > 0) {
                        if (1 == pageNO) {
                            list.clear();
                        }
                        list.addAll(bean.getDatas());
                        adapter.notifyDataSetChanged();
                        lvPullToRefreshList.setVisibility(View.VISIBLE);
                        tv_hint.setVisibility(View.GONE);
                    } else {
                        // An empty first page hides the list and shows the hint, while an empty
                        // later page keeps the current rows and only shows a toast.
                        if (1 == pageNO) {
                            lvPullToRefreshList.setVisibility(View.GONE);
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            showToast("没有更多");
                            pageNO--;
                        }
                    }
                } else {
                    showToast("资讯列表获取失败，请稍后再试");
                }
            }

            @Override
            public void onFinished() {
                // Both indicators stop whether the request succeeded or failed, and the flag
                // returns to true so a later load outside a gesture passes true again.
                mPullToRefreshView.onHeaderRefreshFinish();
                mPullToRefreshView.onFooterLoadFinish();
                isShowLoading = true;
            }
        });
    }
}
