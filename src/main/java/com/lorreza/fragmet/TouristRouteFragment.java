/*
 * Shows tourist destinations in two modes, domestic (abroad 0) and outbound (abroad 1), chosen by
 * a radio group. A mode change recolours two marker views, then reloads a banner and a left
 * category list from the server. When the left list arrives, or a left row is tapped, a second
 * request fills the right grid with that category's destinations; tapping a grid cell opens
 * PopularRouteListActivity. Every request goes through the one shared networkRequest, with its URL
 * and parameters set right before each get. The adapters are built over the fragment's own list
 * objects, so each response clears and refills those lists in place and then notifies.
 */
package com.lorreza.fragmet;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.gyf.immersionbar.ImmersionBar;
import com.lorreza.R;
import com.lorreza.activity.PopularRouteListActivity;
import com.lorreza.adapter.TouristRouteLeftAdapter;
import com.lorreza.adapter.TouristRouteRightAdapter;
import com.lorreza.bean.TouristRouteLeftBean;
import com.lorreza.bean.TouristRouteRightCityBean;
import com.lorreza.bean.TouristRouteTopBean;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class TouristRouteFragment extends BaseFragment {
    @Bind(R.id.rg_tourist_route_title)
    RadioGroup rgTouristRouteTitle;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.bvp)
    BannerViewPager bvp;
    @Bind(R.id.gv_tourist_route_right)
    GridView gvTouristRouteRight;
    @Bind(R.id.lv_tourist_route_left)
    ListView lvTouristRouteLeft;
    @Bind(R.id.ll)
    LinearLayout ll;
    private TouristRouteLeftBean touristRouteLeftBean;
    private TouristRouteTopBean bean;
    private TouristRouteRightCityBean touristRouteRightCityBean;
    private TouristRouteLeftAdapter leftAdapter;
    private TouristRouteRightAdapter adapter;
    private List<TouristRouteLeftBean.DatasBean> leftList;
    private List<TouristRouteRightCityBean.DatasBean> rightList;
    private List<TouristRouteTopBean.DatasBean> loopBeens;
    /**
     * Current mode, 0 or 1. The left-row click handler reads it, so the right grid is fetched in
     * the same mode as the tab on show.
     */
    private int abroad = 0;

    @Override
    public void setLayout() {
        setLayoutView(R.layout.fg_tourist_route);
    }

    @Override
    public void initView() {
        // A check id other than the two buttons leaves abroad unchanged, yet still recolours and
        // reloads with the previous value.
        rgTouristRouteTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_departure:
                        // 出境游
                        abroad = 1;
                        break;
                    case R.id.rb_domestic:
                        // 国内游
                        abroad = 0;
                        break;
                }
                // The background is set before the data is requested, so the tab marker moves at
                // once rather than waiting for the responses.
                setViewBg(abroad);
                getDatas(abroad);
            }
        });
        // Makes the status bar transparent with dark icons, while fitsSystemWindows keeps the
        // content from drawing under it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .transparentStatusBar()
                .init();
    }

    @Override
    public void initData() {
        // The lists must exist before the adapters are built over them and before getDatas, whose
        // callbacks clear and fill these same instances.
        loopBeens = new ArrayList<>();
        leftList = new ArrayList<>();
        rightList = new ArrayList<>();
        adapter = new TouristRouteRightAdapter(mContext, rightList, R.layout.item_tourist_route);
        gvTouristRouteRight.setAdapter(adapter);
        leftAdapter = new TouristRouteLeftAdapter(mContext, leftList, R.layout.item_tourist_route_left);
        lvTouristRouteLeft.setAdapter(leftAdapter);
        // The first load asks for domestic data, matching abroad's starting value of 0 and the
        // setViewBg(0) colouring.
        getDatas(0);

        lvTouristRouteLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the highlight to the tapped row before the right side reloads, so the
                // selection shows while the request is still running.
                leftAdapter.setPosition(position);
                leftAdapter.notifyDataSetChanged();
                // Reads the id from the items the list shows.
                getRightList(leftList.get(position).getId(), abroad);
            }
        });

        gvTouristRouteRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both extras are built by string concatenation, so an id of 12 arrives in the
                // next screen as the String "12", not as a number.
                mIntent.setClass(mContext, PopularRouteListActivity.class);
                mIntent.putExtra("id", "" + rightList.get(position).getId());
                mIntent.putExtra("name", "" + rightList.get(position).getDestName());
                startActivity(mIntent);
            }
        });
    }

    /**
     * Value 0 fills view1 with button_bg and clears view2. Any other value, not only 1, does the
     * reverse.
     */
    private void setViewBg(int abroad) {
        if (abroad == 0) {
            view1.setBackgroundColor(getResources().getColor(R.color.button_bg));
            view2.setBackgroundColor(Color.TRANSPARENT);
        } else {
            view1.setBackgroundColor(Color.TRANSPARENT);
            view2.setBackgroundColor(getResources().getColor(R.color.button_bg));
        }
    }

    /**
     * 获取根据是否是出境游来获取基础信息
     *
     * @param abroad
     */
    private void getDatas(int abroad) {
        // The banner request and the left-list request below run one after the other on the same
        // networkRequest. Each one therefore sets its own URL and parameters immediately before
        // its get call.
        networkRequest.setURL(RequestUrl.TOURIST_ROUTE_TOP_IMG);
        networkRequest.putParams("abroad", "" + abroad);
        networkRequest.get("旅游线路轮播图", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // An empty body or a success flag other than 1 only shows a toast and leaves
                // loopBeens as it was.
                if (!TextUtils.isEmpty(s)) {
                    bean = gson.fromJson(s, TouristRouteTopBean.class);
                    if (1 == bean.getSuccess()) {
                        // 轮播图请求数据成功
                        loopBeens.clear();
                        loopBeens.addAll(bean.getDatas());
                    } else {
                        showToast("旅游线路轮播图获取失败，请稍后重试");
                    }
                } else {
                    showToast("旅游线路轮播图获取失败，请稍后重试");
                }
                // initBanner runs on every outcome, so after a failed fetch the banner is rebuilt
                // from the previous mode's images, or from an empty list on the first load.
                initBanner();
            }
        });

        // Level 2 on this endpoint returns the left-hand categories. getRightList calls the same
        // URL with level 3 and a parent.id to get the destinations under one category.
        networkRequest.setURL(RequestUrl.TOURIST_ROUTE_LEFT_LIST);
        networkRequest.putParams("abroad", "" + abroad);
        networkRequest.putParams("level", "2");
        networkRequest.get("左侧旅游目的地", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                if (!TextUtils.isEmpty(s)) {
                    touristRouteLeftBean = gson.fromJson(s, TouristRouteLeftBean.class);
                    if (1 == touristRouteLeftBean.getSuccess()) {
                        // 左侧旅游目的地数据，请求成功
                        leftList.clear();
                        leftList.addAll(touristRouteLeftBean.getDatas());
                        // The selection is reset to row 0 because the list has just been replaced,
                        // and row 0 is the one whose destinations are loaded next.
                        leftAdapter.setPosition(0);
                        leftAdapter.notifyDataSetChanged();
                        // With no categories, the grid is cleared rather than requested, so it
                        // cannot keep showing destinations from the other mode.
                        if (leftList.size() > 0) {
                            getRightList(leftList.get(0).getId(), abroad);
                        } else {
                            rightList.clear();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        showToast("左侧旅游目的地获取失败，请稍后重试");
                    }
                } else {
                    showToast("左侧旅游目的地获取失败，请稍后重试");
                }
            }
        });
    }

    /**
     * 根据左侧选中item，加载右侧数据
     *
     * @param id       左侧item的id
     * @param abroad   是否是出境游
     */
    private void getRightList(int id, int abroad) {
        // This reuses the left-list endpoint at level 3, filtered by the chosen category's id as
        // parent.id. For example, category 5 in outbound mode sends level=3, abroad=1 and
        // parent.id=5.
        networkRequest.setURL(RequestUrl.TOURIST_ROUTE_LEFT_LIST);
        networkRequest.putParams("level", "3");
        networkRequest.putParams("abroad", "" + abroad);
        networkRequest.putParams("parent.id", "" + id);
        networkRequest.get("具体旅游地点", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                if (!TextUtils.isEmpty(s)) {
                    touristRouteRightCityBean = gson.fromJson(s, TouristRouteRightCityBean.class);
                    if (1 == touristRouteRightCityBean.getSuccess()) {
                        // Only a successful response replaces the grid's contents. On failure the
                        // previous destinations stay visible next to the newly highlighted row.
                        rightList.clear();
                        rightList.addAll(touristRouteRightCityBean.getDatas());
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast("具体旅游地点获取失败，请稍后重试");
                    }
                } else {
                    showToast("具体旅游地点获取失败，请稍后重试");
                }
            }
        });
    }


    /**
     * Builds a fresh PageBean from loopBeens on each call and hands it to the banner with the
     * loop_layout page.
     */
    private void initBanner() {
        PageBean bean = new PageBean.Builder<TouristRouteTopBean.DatasBean>()
                .setDataObjects(loopBeens)
                .builder();
        bvp.setPageListener(bean, R.layout.loop_layout, new PageHelperListener<TouristRouteTopBean.DatasBean>() {
            @Override
            public void getItemView(View view, TouristRouteTopBean.DatasBean bean) {
                ImageView ci = view.findViewById(R.id.loop_icon);
                // Each page's image URL is the fixed prefix plus the item id; for id 7 it is
                // TOURIST_ROUTE_TOP_IMG_URL + 7. The text overlay on the page is hidden.
                ImageLoadUtil.loading(mContext, RequestUrl.TOURIST_ROUTE_TOP_IMG_URL + bean.getId(), ci);
                view.findViewById(R.id.ll_loop_text).setVisibility(View.GONE);
            }
        });
    }
}
