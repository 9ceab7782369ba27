/*
 * Shows a paged list of travel entries from the ESSENCE_TRAVEL_LIST endpoint in a pull-to-refresh
 * list view. initView sets up the refresh header and the top padding. initData binds an empty list
 * to the adapter, loads page 1 and opens DetailActivity with the tapped entry's id. The refresh
 * callbacks set pageNO and clear the loading flag, and getList posts the request. On success it
 * replaces or extends the shared list, and onFinished stops both animations and restores the flag.
 * The add-record button opens AddNewRecordActivity.
 */
package com.lorreza.fragmet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;
import com.lorreza.activity.AddNewRecordActivity;
import com.lorreza.activity.DetailActivity;
import com.lorreza.adapter.RaidersAdapter;
import com.lorreza.bean.EssenceTravelBean;
import com.lorreza.util.BasisImmerUtils;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * 游记攻略Fragment
 */
public class RaidersFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterLoadListener {

    @Bind(R.id.lv_pull_to_refresh_list)
    ListView lvPullToRefreshList;
    @Bind(R.id.pullToRefreshView)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.tv_list_null_hint)
    TextView tv_hint;

    @Bind(R.id.ll)
    LinearLayout ll;

    private EssenceTravelBean bean;
    private List<EssenceTravelBean.DatasBean> list;
    private RaidersAdapter adapter;


    /**
     * Passed to post as its show-loading flag; false for pull-triggered loads and set back to true
     * in onFinished.
     */
    private boolean isShowLoading = true;
    /**
     * Page last asked for: 1 makes the next success replace the list, higher values append, and it
     * is stepped back when a later page comes back empty.
     */
    private int pageNO = 1;
    private int pageSize = 10;

    /**
     * 初始化PullToRefreshView
     */
    private void initPull() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        // Load-more is switched off and no footer listener is registered here, so loads start only
        // from the header.
        mPullToRefreshView.setLoadMoreEnable(false);
        mPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        mPullToRefreshView.getHeaderView().setHintLoosenRefresh("松开刷新");
        mPullToRefreshView.getHeaderView().setHintPullDownRefresh("下拉刷新");
        mPullToRefreshView.getHeaderView().setHintRefresh("正在刷新");

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        isShowLoading = false;
        // Restarting at page 1 makes onSuccess clear the list before adding, so a refresh replaces
        // content instead of appending.
        pageNO = 1;
        getList();
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        isShowLoading = false;
        // Example: pageNO goes from 2 to 3, and if the reply has no items onSuccess shows the
        // no-more toast and steps it back to 2.
        pageNO++;
        getList();
    }

    @Override
    public void setLayout() {
        setLayoutView(R.layout.fg_raiders);
    }

    @Override
    public void initView() {
        initPull();
        BasisImmerUtils.setPaddingTop(mContext,ll);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        adapter = new RaidersAdapter(mContext, list, R.layout.item_raiders);
        lvPullToRefreshList.setAdapter(adapter);
        // Runs after the adapter is set, so the first results go into the list the adapter was
        // given.
        getList();
        lvPullToRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent.setClass(mContext, DetailActivity.class);
                mIntent.putExtra("datas", list.get(position).getId());
                startActivity(mIntent);
            }
        });


    }

    private void getList() {
        networkRequest.setURL(RequestUrl.ESSENCE_TRAVEL_LIST);
        networkRequest.post("游记攻略列表", null, isShowLoading, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                bean = gson.fromJson(result, EssenceTravelBean.class);
                // Three outcomes: items present (cleared first on page 1, then appended and the
                // list shown), empty on page 1 (list hidden, empty hint shown), empty on a later
                // page (toast, page increment undone).
                if (bean.getDatas().size() > 0) {
                    if (1 == pageNO) {
                        list.clear();
                    }
                    list.addAll(bean.getDatas());
                    adapter.notifyDataSetChanged();
                    lvPullToRefreshList.setVisibility(View.VISIBLE);
                    tv_hint.setVisibility(View.GONE);
                } else if (1 == pageNO) {
                    lvPullToRefreshList.setVisibility(View.GONE);
                    tv_hint.setVisibility(View.VISIBLE);
                } else {
                    showToast("没有更多");
                    pageNO--;
                }
            }

            @Override
            public void onFinished() {
                // Both finish calls run whichever gesture started the load, so either animation
                // stops.
                mPullToRefreshView.onHeaderRefreshFinish();
                mPullToRefreshView.onFooterLoadFinish();
                isShowLoading = true;
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
       ButterKnife.unbind(this);
    }

    @OnClick(R.id.tv_add_record)
    public void onViewClicked() {
        mIntent.setClass(mContext,AddNewRecordActivity.class);
        mIntent.putExtra("travelStrategyId","");
        startActivity(mIntent);
    }
}
