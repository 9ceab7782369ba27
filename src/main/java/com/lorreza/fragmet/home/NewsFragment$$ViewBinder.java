/*
 * Binds NewsFragment's list view, pull-to-refresh container and empty-list hint from the layout by
 * id, each through findRequiredView, so bind fails if any id is absent; unbind clears the same
 * three fields.
 */
package com.lorreza.fragmet.home;

import butterknife.ButterKnife;

import com.lorreza.R;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

    target.lvPullToRefreshList = finder.castView(finder.findRequiredView(source, R.id.lv_pull_to_refresh_list, "field 'lvPullToRefreshList'"), R.id.lv_pull_to_refresh_list, "field 'lvPullToRefreshList'");
    target.mPullToRefreshView = finder.castView(finder.findRequiredView(source, R.id.pullToRefreshView, "field 'mPullToRefreshView'"), R.id.pullToRefreshView, "field 'mPullToRefreshView'");
    target.tv_hint = finder.castView(finder.findRequiredView(source, R.id.tv_list_null_hint, "field 'tv_hint'"), R.id.tv_list_null_hint, "field 'tv_hint'");
  }

  /**
   * Nulls every field that bind set, so fragment code that runs after unbind has to null-check
   * these views.
   */
  @Override public void unbind(T target) {
    target.lvPullToRefreshList = null;
    target.mPullToRefreshView = null;
    target.tv_hint = null;
  }
}
