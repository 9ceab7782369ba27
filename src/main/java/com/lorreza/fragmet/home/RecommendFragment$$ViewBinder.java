package com.lorreza.fragmet.home;

import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;
import com.lorreza.view.MyGridView;
import com.lorreza.view.MyListView;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

public class RecommendFragment$$ViewBinder<T extends RecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

    target.sv = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.sv, "field 'sv'"), R.id.sv, "field 'sv'");
    target.bvp = (BannerViewPager) finder.castView((View) finder.findRequiredView(source, R.id.bvp, "field 'bvp'"), R.id.bvp, "field 'bvp'");
    target.bottomScaleLayout = (ZoomIndicator) finder.castView((View) finder.findRequiredView(source, R.id.bottom_scale_layout, "field 'bottomScaleLayout'"), R.id.bottom_scale_layout, "field 'bottomScaleLayout'");
    target.mlvPopularRoute = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.mlv_popular_route, "field 'mlvPopularRoute'"), R.id.mlv_popular_route, "field 'mlvPopularRoute'");
    target.mgvPopularDest = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.mgv_popular_dest, "field 'mgvPopularDest'"), R.id.mgv_popular_dest, "field 'mgvPopularDest'");
    target.mlvEssenceTravel = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.mlv_essence_travel, "field 'mlvEssenceTravel'"), R.id.mlv_essence_travel, "field 'mlvEssenceTravel'");
    target.mPullToRefreshView = (PullToRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.pullToRefreshView, "field 'mPullToRefreshView'"), R.id.pullToRefreshView, "field 'mPullToRefreshView'");
  }

  /**
   * Nulls every view field. The fragment's network callbacks check bvp, the lists and
   * mPullToRefreshView for null because a response can arrive after this runs.
   */
  @Override public void unbind(T target) {
    target.sv = null;
    target.bvp = null;
    target.bottomScaleLayout = null;
    target.mlvPopularRoute = null;
    target.mgvPopularDest = null;
    target.mlvEssenceTravel = null;
    target.mPullToRefreshView = null;
  }
}
