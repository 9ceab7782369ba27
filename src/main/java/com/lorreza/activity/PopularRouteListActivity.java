/*
 * Shows a pageable list of routes for one destination and lets the user filter and sort it through
 * three drop-down popups. initViews sets the layout and builds the popups. initData reads the
 * destination from the intent, wires the adapter to the shared list and makes the first request.
 * Every reload goes through getList, which sends all current filter fields and pageNO. Pull-down
 * and every popup choice reset pageNO to 1, while pull-up advances it by one and steps it back
 * when nothing new arrives.
 */
package com.lorreza.activity;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;
import com.lorreza.adapter.PopularRouteAdapter;
import com.lorreza.adapter.Window3Adapter;
import com.lorreza.bean.PopularRouteBean;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PopularRouteListActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterLoadListener, View.OnClickListener {


    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;
    @Bind(R.id.lv_pull_to_refresh_list)
    ListView lvPullToRefreshList;
    @Bind(R.id.pullToRefreshView)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.tv_list_null_hint)
    TextView tv_hint;

    /**
     * Destination id and display name come from the launching intent; name is also sent,
     * URL-encoded, with every request.
     */
    private String id;
    private String name;

    // default 默认“”，price 价格   orderType 排序类型，asc 升序，desc 降序

    private String orderFileId = "";
    private String orderType = "asc";
    /**
     * travelType starts at "1", the same value rb1 selects, and travelDay starts empty, the same
     * value the day grid sends for its first cell.
     */
    private String travelType = "1";
    private String travelDay = "";

    private PopupWindow window1;
    private PopupWindow window2;
    private PopupWindow window3;

    private List<PopularRouteBean.DatasBean> list;
    private PopularRouteAdapter adapter;
    private PopularRouteBean bean;
    /**
     * Set to false for requests started by a pull gesture and back to true in onFinished, so
     * requests from the popups go out with it true.
     */
    private boolean isShowLoading = true;
    /**
     * 1-based page index sent as "page"; when it is 1, a non-empty reply replaces the list instead
     * of appending to it.
     */
    private int pageNO = 1;
    private int pageSize = 10;

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_popular_route_list);
        initWindow1();
        initWindow2();
        initWindow3();

    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        tvPublicTitleBarTitle.setText(name);
        initPull();

        // The list must exist before getList runs, because the reply callback clears and fills
        // this same instance that the adapter displays.
        list = new ArrayList<>();

        adapter = new PopularRouteAdapter(mContext, list, R.layout.item_popular_route);
        lvPullToRefreshList.setAdapter(adapter);
        getList();
        lvPullToRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // mIntent is reused across clicks; the route id is passed as a string extra under
                // "id".
                mIntent.setClass(mContext,PopularRouteActivity.class);
                mIntent.putExtra("id",""+list.get(position).getId());
                startActivity(mIntent);
            }
        });
    }

    /**
     * 获取路线列表
     */
    private void getList() {
        // If GB2312 encoding is not supported, encode keeps the raw name and the request still
        // goes out.
        String encode = name;
        try {
            encode = URLEncoder.encode(name, "gb2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Every filter field is sent on each request, so a reload reflects the latest choices from
        // all three popups, not only the one just changed.
        networkRequest.setURL(RequestUrl.POPULAR_ROUTE_LIST);
        networkRequest.putParams("travelDest.id", id);
        networkRequest.putParams("name", encode);
        networkRequest.putParams("page", pageNO + "");
        networkRequest.putParams("orderFileId", orderFileId);
        networkRequest.putParams("orderType", orderType);
        networkRequest.putParams("travelType.id", travelType);
        networkRequest.putParams("travelDay", travelDay);

        networkRequest.get("路线列表", null, isShowLoading, new NetworkRequestUtil.OnCallback() {
            // Each request's callback has its own flag, set at the end of onSuccess, which tells
            // onFinished whether a reply was handled.
            private boolean answered;

            @Override
            public void onSuccess(String json) {
                bean = gson.fromJson(json, PopularRouteBean.class);
                // Three outcomes: items arrived (page 1 replaces the list, later pages append),
                // page 1 is empty (list hidden, empty hint shown), or a later page is empty
                // (toast, pageNO steps back). Example: on page 2 with no more rows, pull-up makes
                // pageNO 3, the empty reply brings it back to 2, and the next pull-up asks for 3
                // again.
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
                answered = true;
            }

            @Override
            public void onFinished() {
                // A page that failed to load is asked for again on the next pull-up.
                if (!answered && pageNO > 1) {
                    // After an empty later page, answered is already true, so pageNO is not
                    // stepped back a second time here.
                    pageNO--;
                }
                // Both the header and footer indicators are closed, whichever gesture (if any)
                // started the request.
                mPullToRefreshView.onHeaderRefreshFinish();
                mPullToRefreshView.onFooterLoadFinish();
                isShowLoading = true;
            }
        });
    }

    private void initPull() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterLoadListener(this);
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
        // Resetting to 1 makes the reply replace the list rather than append to it.
        pageNO = 1;
        getList();
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        isShowLoading = false;
        // Incremented before the request; it is rolled back if the page comes back empty or fails.
        pageNO += 1;
        getList();
    }

    private void initWindow1() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_window1, null);
        window1 = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 使其聚集
        window1.setFocusable(true);
        // 设置允许在外点击消失
        window1.setBackgroundDrawable(new BitmapDrawable());
        window1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //这里监听到popwindow消失时，就改变屏幕上屏幕背景颜色，恢复原先颜色
                backgroundAlpha(1);
            }
        });

        // Each of window1's three sort buttons is handled by this activity's onClick.
        ViewHolder1 viewHolder1 = new ViewHolder1(inflate);
        viewHolder1.tvPopupWindow1Btn1.setOnClickListener(this);
        viewHolder1.tvPopupWindow1Btn2.setOnClickListener(this);
        viewHolder1.tvPopupWindow1Btn3.setOnClickListener(this);
    }

    private void initWindow2() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_window2, null);
        window2 = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 使其聚集
        window2.setFocusable(true);
        // 设置允许在外点击消失
        window2.setBackgroundDrawable(new BitmapDrawable());
        window2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //这里监听到popwindow消失时，就改变屏幕上屏幕背景颜色，恢复原先颜色
                backgroundAlpha(1);
            }
        });

        final ViewHolder2 holder = new ViewHolder2(inflate);

        holder.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // All three labels are first reset to black, then the checked one turns white.
                holder.rb1.setTextColor(Color.BLACK);
                holder.rb2.setTextColor(Color.BLACK);
                holder.rb3.setTextColor(Color.BLACK);
                // rb1, rb2 and rb3 send travelType "1", "2" and "3".
                switch (checkedId) {

                    case R.id.rb1:

                        holder.rb1.setTextColor(Color.WHITE);

                        travelType = "1";
                        break;
                    case R.id.rb2:
                        holder.rb2.setTextColor(Color.WHITE);
                        travelType = "2";

                        break;
                    case R.id.rb3:
                        holder.rb3.setTextColor(Color.WHITE);
                        travelType = "3";
                        break;
                }
                // Any change of type closes the popup and reloads from page 1.
                window2.dismiss();
                pageNO = 1;
                getList();
            }
        });

    }

    private void initWindow3() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_window3, null);
        window3 = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 使其聚集
        window3.setFocusable(true);
        // 设置允许在外点击消失
        window3.setBackgroundDrawable(new BitmapDrawable());
        window3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //这里监听到popwindow消失时，就改变屏幕上屏幕背景颜色，恢复原先颜色
                backgroundAlpha(1);
            }
        });

        // Sixteen grid cells, positions 0 to 15, each carrying its own index.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            list.add(i);
        }

        GridView gv = (GridView) inflate.findViewById(R.id.gv);
        final Window3Adapter adapter = new Window3Adapter(mContext, list);
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid's selection mark moves to the tapped cell before the popup closes.
                adapter.setIsChecked(position);
                adapter.notifyDataSetChanged();
                // Position 0 sends an empty travelDay; any other position sends its own number, so
                // tapping position 3 sends "3".
                if (position == 0) {
                    travelDay = "";
                } else {
                    travelDay = position + "";
                }
                window3.dismiss();
                pageNO = 1;
                getList();
            }
        });
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha of the whole activity window: 0.5 while a popup is open, and 1 again once the
        // popup's dismiss listener runs.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Sort choices: btn1 clears orderFileId and leaves orderType as it was, btn2 sorts by
        // price ascending, and btn3 sorts by rating descending. Example: after btn3, picking btn1
        // still sends orderType "desc".
        switch (v.getId()) {
            case R.id.tv_popup_window1_btn1:
                orderFileId = "";
                break;
            case R.id.tv_popup_window1_btn2:
                orderFileId = "price";
                orderType = "asc";
                break;
            case R.id.tv_popup_window1_btn3:
                orderFileId = "rating";
                orderType = "desc";
                break;
        }

        // dismiss also fires window1's dismiss listener, which restores full window alpha before
        // the reload.
        window1.dismiss();
        pageNO = 1;
        getList();
    }

    /**
     * Each tab opens its own popup just below itself and dims the window; that popup's dismiss
     * listener undoes the dimming.
     */
    @OnClick({R.id.tv_tabbar1, R.id.tv_tabbar2, R.id.tv_tabbar3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tabbar1:

                window1.showAsDropDown(view, 0, 0);
                backgroundAlpha(0.5f);

                break;
            case R.id.tv_tabbar2:
                window2.showAsDropDown(view, 0, 0);
                backgroundAlpha(0.5f);
                break;
            case R.id.tv_tabbar3:
                window3.showAsDropDown(view, 0, 0);
                backgroundAlpha(0.5f);
                break;
        }
    }

    static class ViewHolder1 {
        @Bind(R.id.tv_popup_window1_btn1)
        TextView tvPopupWindow1Btn1;
        @Bind(R.id.tv_popup_window1_btn2)
        TextView tvPopupWindow1Btn2;
        @Bind(R.id.tv_popup_window1_btn3)
        TextView tvPopupWindow1Btn3;

        /**
         * ButterKnife.bind fills the three fields from view and fails if any of their ids is
         * missing there.
         */
        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder2 {
        @Bind(R.id.rb1)
        RadioButton rb1;
        @Bind(R.id.rb2)
        RadioButton rb2;
        @Bind(R.id.rb3)
        RadioButton rb3;
        @Bind(R.id.rg)
        RadioGroup rg;

        /**
         * Fills the three buttons and the group from view; the activity attaches its listener only
         * after this returns.
         */
        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
