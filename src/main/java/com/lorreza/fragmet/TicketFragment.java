/*
 * Shows a grid of scenic spots from the POPULAR_DEST_LIST endpoint with pull-to-refresh. initView
 * configures header and footer and pads the top layout. initData binds an empty list to the
 * adapter, loads page 1 and opens TicketDetailActivity with the tapped spot's id. Refresh resets
 * pageNO to 1 and load-more increments it, both clearing the loading flag. getList posts the
 * request and merges results into the shared list only when the reply's success field is 1.
 * onFinished stops both animations and restores the flag.
 */
package com.lorreza.fragmet;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;
import com.lorreza.activity.TicketDetailActivity;
import com.lorreza.adapter.PopularDestAdapter;
import com.lorreza.bean.PopularDestBean;
import com.lorreza.util.BasisImmerUtils;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点门票
 */
public class TicketFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterLoadListener {

    @Bind(R.id.gv_pull_to_refresh_list)
    GridView gvPullToRefreshList;
    @Bind(R.id.pullToRefreshView)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.tv_list_null_hint)
    TextView tv_hint;

    @Bind(R.id.ll)
    LinearLayout ll;

    private PopularDestBean bean;
    private List<PopularDestBean.DatasBean> list;
    private PopularDestAdapter adapter;

    private boolean isShowLoading = true;
    private int pageNO = 1;
    private int pageSize = 10;

    /**
     * 初始化PullToRefreshView
     */
    private void initPull() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterLoadListener(this);
        // The footer listener and footer styling are set, but load-more is switched off here.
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
        // Page 1 makes onSuccess clear the list before adding, so a refresh replaces the grid
        // instead of growing it.
        pageNO = 1;
        getList();
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        isShowLoading = false;
        // Example: from page 2 this moves to 3; an empty reply then shows the no-more toast and
        // steps pageNO back to 2.
        pageNO++;
        getList();
    }

    @Override
    public void setLayout() {
        setLayoutView(R.layout.fg_ticket);
    }

    @Override
    public void initView() {
        initPull();
        BasisImmerUtils.setPaddingTop(mContext,ll);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        adapter = new PopularDestAdapter(mContext, list, R.layout.item_popular_dest);
        gvPullToRefreshList.setAdapter(adapter);
        getList();
        gvPullToRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent.setClass(mContext, TicketDetailActivity.class);
                mIntent.putExtra("id", list.get(position).getId());
                startActivity(mIntent);
            }
        });

    }

    /**
     * Public, so callers can trigger a load that uses the current pageNO and isShowLoading values.
     */
    public void getList() {
        networkRequest.setURL(RequestUrl.POPULAR_DEST_LIST);
        networkRequest.putParams("city.id", "");
        networkRequest.putParams("scenicType.id", "");

        networkRequest.post("景点展示列表", null, isShowLoading, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                bean = gson.fromJson(result, PopularDestBean.class);
                // Only success equal to 1 touches the grid; any other value shows the failure
                // toast and leaves the list, the visibility and pageNO as they were.
                if (1 == bean.getSuccess()) {
                    // Same three-way split as the list screen: append with a clear on page 1,
                    // empty hint on an empty page 1, or toast and undo the page step.
                    if (bean.getDatas().size() > 0) {
                        if (1 == pageNO) {
                            list.clear();
                        }
                        list.addAll(bean.getDatas());
                        adapter.notifyDataSetChanged();
                        gvPullToRefreshList.setVisibility(View.VISIBLE);
                        tv_hint.setVisibility(View.GONE);
                    } else if (1 == pageNO) {
                        gvPullToRefreshList.setVisibility(View.GONE);
                        tv_hint.setVisibility(View.VISIBLE);
                    } else {
                        showToast("没有更多");
                        pageNO--;
                    }
                } else {
                    showToast("景点展示列表获取失败，请稍后再试");
                }


            }

            @Override
            public void onFinished() {
                // Called for header and footer alike, so whichever gesture started the load stops
                // animating; the flag returns to true so a later direct getList call asks for the
                // indicator again.
                mPullToRefreshView.onHeaderRefreshFinish();
                mPullToRefreshView.onFooterLoadFinish();
                isShowLoading = true;
            }
        });

    }
}
