/*
 * Builds a recommendation page inside a ScrollView under a pull-to-refresh container: a banner
 * carousel with a zoom indicator, popular routes, popular destinations and essence travel notes,
 * each opening its own screen. The banner loads on its own, while the three sections load as a
 * chain on the shared networkRequest, each onFinished starting the next and the last one ending
 * the refresh. Each section refills a backing list shared with its adapter. A pull gesture reruns
 * the chain and refetches the banner only if none was built.
 */
package com.lorreza.fragmet.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;
import com.lorreza.activity.DetailActivity;
import com.lorreza.activity.PhotoShowBigActivity;
import com.lorreza.activity.PopularRouteActivity;
import com.lorreza.activity.TicketDetailActivity;
import com.lorreza.activity.WebViewActivity;
import com.lorreza.adapter.EssenceTravelAdapter;
import com.lorreza.adapter.PopularDestAdapter;
import com.lorreza.adapter.PopularRouteAdapter;
import com.lorreza.bean.EssenceTravelBean;
import com.lorreza.bean.LoopBean;
import com.lorreza.bean.PopularDestBean;
import com.lorreza.bean.PopularRouteBean;
import com.lorreza.fragmet.BaseFragment;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.view.MyGridView;
import com.lorreza.view.MyListView;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>推荐</p>
 */

public class RecommendFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener{

    @Bind(R.id.pullToRefreshView)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.sv)
    ScrollView sv;
    @Bind(R.id.bvp)
    BannerViewPager bvp;
    @Bind(R.id.bottom_scale_layout)
    ZoomIndicator bottomScaleLayout;
    @Bind(R.id.mlv_popular_route)
    MyListView mlvPopularRoute;
    @Bind(R.id.mgv_popular_dest)
    MyGridView mgvPopularDest;
    @Bind(R.id.mlv_essence_travel)
    MyListView mlvEssenceTravel;

    /**
     * Each section has an adapter, the list that adapter reads and the last parsed reply; only the
     * reply's datas list is used, inside the success handlers.
     */
    private PopularRouteAdapter popularRouteAdapter;
    private List<PopularRouteBean.DatasBean> popularRouteBeanList;
    private PopularRouteBean popularRouteBean;
    private PopularDestAdapter popularDestAdapter;
    private List<PopularDestBean.DatasBean> popularDestBeanList;
    private PopularDestBean popularDestBean;
    private EssenceTravelAdapter essenceTravelAdapter;
    private List<EssenceTravelBean.DatasBean> essenceTravelBeanList;
    private EssenceTravelBean essenceTravelBean;
    /**
     * Built only after a successful banner reply; while it stays null, each pull gesture also
     * retries the banner.
     */
    private PageBean pageBean;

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
        sv.smoothScrollTo(0, 20);
        // Only the route step is called here; its onFinished chain then loads destinations and
        // travel notes and finally ends the header refresh.
        getRouteData();
        if (null == pageBean) {
            getBannerData();
        }
    }

    @Override
    public void setLayout() {
        setLayoutView(R.layout.fg_recommend);
    }

    @Override
    public void initView() {
        // Each adapter gets its empty backing list here, so later loads only refill the list and
        // notify.
        popularRouteBeanList = new ArrayList<>();
        popularRouteAdapter = new PopularRouteAdapter(mContext, popularRouteBeanList, R.layout.item_popular_route);
        mlvPopularRoute.setAdapter(popularRouteAdapter);

        popularDestBeanList = new ArrayList<>();
        popularDestAdapter = new PopularDestAdapter(mContext, popularDestBeanList, R.layout.item_popular_dest);
        mgvPopularDest.setAdapter(popularDestAdapter);

        essenceTravelBeanList = new ArrayList<>();
        essenceTravelAdapter = new EssenceTravelAdapter(mContext, essenceTravelBeanList, R.layout.item_essence_travel);
        mlvEssenceTravel.setAdapter(essenceTravelAdapter);

        // The scroll view takes focus in touch mode, and each inner list or grid is made
        // non-focusable once its data arrives, which leaves focus with the scroll view.
        sv.setFocusable(true);
        sv.setFocusableInTouchMode(true);
        sv.requestLayout();

        initPull();
    }

    @Override
    public void initData() {
        getBannerData();
        getRouteData();

        // Every item listener reuses the inherited mIntent, setting its class and an extra before
        // starting the activity.
        mlvPopularRoute.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent.setClass(mContext, PopularRouteActivity.class);
                // The route id is sent as a String under "id", whereas the destination grid below
                // sends its id without conversion.
                mIntent.putExtra("id", popularRouteBeanList.get(position).getId() + "");
                startActivity(mIntent);
            }
        });

        mlvEssenceTravel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent.setClass(mContext, DetailActivity.class);
                // DetailActivity reads the note's int id under "datas", as RaidersFragment sends it.
                mIntent.putExtra("datas", essenceTravelBeanList.get(position).getId());
                startActivity(mIntent);
            }
        });

        mgvPopularDest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent.setClass(mContext, TicketDetailActivity.class);
                mIntent.putExtra("id", popularDestBeanList.get(position).getId());
                startActivity(mIntent);
            }
        });
    }

    private void getBannerData() {
        networkRequest.setURL(RequestUrl.GET_BANNER_INFO);
        // The loading flag is true here and in every section request, unlike NewsFragment's
        // gesture loads.
        networkRequest.get("获取轮播图", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty body and a success code other than 1 end in the same toast, and
                // pageBean then stays null so the next pull retries.
                if (!TextUtils.isEmpty(result)) {
                    LoopBean bean = gson.fromJson(result, LoopBean.class);
                    if (1 == bean.getSuccess()) {
                        // The banner items go into a new list that the PageBean holds, separate
                        // from the section lists.
                        List<LoopBean.DatasBean> list = new ArrayList<>();
                        list.addAll(bean.getDatas());
                        // setIndicator ties the zoom indicator to the same page data, so the pager
                        // and its indicator are built together.
                        pageBean = new PageBean.Builder<LoopBean.DatasBean>().setDataObjects(list)
                                .setIndicator(bottomScaleLayout).builder();
                        // bvp is null once the views are unbound; in that case pageBean is still
                        // kept but not shown.
                        if (null != bvp) {
                            bvp.setPageListener(pageBean, R.layout.loop_layout, new PageHelperListener<LoopBean.DatasBean>() {
                                @Override
                                public void getItemView(View view, final LoopBean.DatasBean data) {
                                    ImageView imageView = (ImageView) view.findViewById(R.id.loop_icon);
                                    // Each page's image URL is BANNER_IMG_PATH followed by the
                                    // banner id, and the same URL is passed to the full-size
                                    // viewer below.
                                    ImageLoadUtil.loading(mContext, (RequestUrl.BANNER_IMG_PATH + data.getId()), imageView);
                                    TextView textView = (TextView) view.findViewById(R.id.loop_text);
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_loop_text);
                                    textView.setText(data.getAdvDesc1());
                                    // Tapping the page opens the image viewer with both
                                    // description fields, while the text strip has its own handler
                                    // below.
                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mIntent.setClass(mContext, PhotoShowBigActivity.class);
                                            mIntent.putExtra("title", data.getAdvDesc1());
                                            mIntent.putExtra("content", data.getAdvDesc2());
                                            mIntent.putExtra("url", (RequestUrl.BANNER_IMG_PATH + data.getId()));
                                            startActivity(mIntent);
                                        }
                                    });
                                    linearLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // productType picks the target: 0 opens the route page
                                            // with the route id as a String, and 1 opens a web
                                            // view on the scenic's ar720 address.
                                            if (0 == data.getProductType()) {
                                                mIntent.setClass(mContext, PopularRouteActivity.class);
                                                mIntent.putExtra("id", data.getTravelRoute().getId() + "");
                                            } else if (1 == data.getProductType()) {
                                                mIntent.setClass(mContext, WebViewActivity.class);
                                                mIntent.putExtra("url", data.getScenic().getAr720());
                                            }
                                            startActivity(mIntent);
                                        }
                                    });
                                }
                            });
                        }
                    } else {
                        showToast("获取轮播图获取失败，请稍后重试");
                    }
                } else {
                    showToast("获取轮播图获取失败，请稍后重试");
                }
            }
        });
    }

    private void getRouteData() {
        networkRequest.setURL(RequestUrl.POPULAR_ROUTE_LIST);
        // Asks for page 1 with item set to 3, a fixed slice rather than a paged list.
        networkRequest.putParams("page", "1");
        networkRequest.putParams("item", "3");
        networkRequest.get("热门路线列表", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (!TextUtils.isEmpty(result)) {
                    popularRouteBean = gson.fromJson(result, PopularRouteBean.class);
                    if (1 == popularRouteBean.getSuccess()) {
                        // Cleared on success only, so that each refresh replaces the section
                        // rather than adding to it, and a failure keeps what is shown.
                        popularRouteBeanList.clear();
                        popularRouteBeanList.addAll(popularRouteBean.getDatas());
                        popularRouteAdapter.notifyDataSetChanged();
                        // Null-checked because the reply can arrive after unbind; the adapter call
                        // above only touches the list, not the view.
                        if (null != mlvPopularRoute) {
                            mlvPopularRoute.setFocusable(false);
                        }
                    } else {
                        showToast("热门路线列表获取失败，请稍后重试");
                    }
                } else {
                    showToast("热门路线列表获取失败，请稍后重试");
                }
            }

            @Override
            public void onFinished() {
                // Runs whether or not this step succeeded, a network failure included, so a
                // failure here does not stop the later sections.
                getDestData();
            }
        });
    }

    private void getDestData() {
        networkRequest.setURL(RequestUrl.POPULAR_DEST_LIST);
        // Fixed city.id and scenicType.id filters, sent as strings like the route parameters.
        networkRequest.putParams("city.id", "1");
        networkRequest.putParams("scenicType.id", "2");
        networkRequest.get("热门景点列表", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (!TextUtils.isEmpty(result)) {
                    popularDestBean = gson.fromJson(result, PopularDestBean.class);
                    if (1 == popularDestBean.getSuccess()) {
                        // Follows the same replace-on-success rule as the route step, so a failed
                        // reply leaves the previous grid in place.
                        popularDestBeanList.clear();
                        popularDestBeanList.addAll(popularDestBean.getDatas());
                        popularDestAdapter.notifyDataSetChanged();
                        if (null != mgvPopularDest) {
                            mgvPopularDest.setFocusable(false);
                        }
                    } else {
                        showToast("热门景点列表获取失败，请稍后重试");
                    }
                } else {
                    showToast("热门景点列表获取失败，请稍后重试");
                }
            }

            @Override
            public void onFinished() {
                // Third step of the chain, started even when the destination request failed.
                getTravelData();
            }
        });
    }

    private void getTravelData() {
        networkRequest.setURL(RequestUrl.ESSENCE_TRAVEL_LIST);
        networkRequest.get("精华游记列表", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (!TextUtils.isEmpty(result)) {
                    // Uses the same parse, success check and in-place refill as the other two
                    // sections, here for travel notes.
                    essenceTravelBean = gson.fromJson(result, EssenceTravelBean.class);
                    if (1 == essenceTravelBean.getSuccess()) {
                        essenceTravelBeanList.clear();
                        essenceTravelBeanList.addAll(essenceTravelBean.getDatas());
                        essenceTravelAdapter.notifyDataSetChanged();
                        if (null != mlvEssenceTravel) {
                            mlvEssenceTravel.setFocusable(false);
                        }
                    } else {
                        showToast("精华游记列表获取失败，请稍后重试");
                    }
                } else {
                    showToast("精华游记列表获取失败，请稍后重试");
                }
            }

            @Override
            public void onFinished() {
                // End of the chain: both header and footer indicators stop, and the null check
                // covers a view that has already been unbound.
                if (null != mPullToRefreshView) {
                    mPullToRefreshView.onHeaderRefreshFinish();
                    mPullToRefreshView.onFooterLoadFinish();
                }
            }
        });
    }
}
