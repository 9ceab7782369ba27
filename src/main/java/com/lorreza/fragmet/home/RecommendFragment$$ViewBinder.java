/*
 * Binds RecommendFragment's scroll view, banner pager, zoom indicator, two list views, grid view
 * and pull-to-refresh container by id, each through findRequiredView, so bind fails if the layout
 * lacks any of these ids; unbind clears the same seven fields.
 */
package com.lorreza.fragmet.home;

import butterknife.ButterKnife;

import com.lorreza.R;

public class RecommendFragment$$ViewBinder<T extends RecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

    target.sv = finder.castView(finder.findRequiredView(source, R.id.sv, "field 'sv'"), R.id.sv, "field 'sv'");
    target.bvp = finder.castView(finder.findRequiredView(source, R.id.bvp, "field 'bvp'"), R.id.bvp, "field 'bvp'");
    target.bottomScaleLayout = finder.castView(finder.findRequiredView(source, R.id.bottom_scale_layout, "field 'bottomScaleLayout'"), R.id.bottom_scale_layout, "field 'bottomScaleLayout'");
    target.mlvPopularRoute = finder.castView(finder.findRequiredView(source, R.id.mlv_popular_route, "field 'mlvPopularRoute'"), R.id.mlv_popular_route, "field 'mlvPopularRoute'");
    target.mgvPopularDest = finder.castView(finder.findRequiredView(source, R.id.mgv_popular_dest, "field 'mgvPopularDest'"), R.id.mgv_popular_dest, "field 'mgvPopularDest'");
    target.mlvEssenceTravel = finder.castView(finder.findRequiredView(source, R.id.mlv_essence_travel, "field 'mlvEssenceTravel'"), R.id.mlv_essence_travel, "field 'mlvEssenceTravel'");
    target.mPullToRefreshView = finder.castView(finder.findRequiredView(source, R.id.pullToRefreshView, "field 'mPullToRefreshView'"), R.id.pullToRefreshView, "field 'mPullToRefreshView'");
  }

  /**
   * After this runs, the fragment's view fields are null, which is why its network callbacks check
   * bvp, the lists and mPullToRefreshView before using them.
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
