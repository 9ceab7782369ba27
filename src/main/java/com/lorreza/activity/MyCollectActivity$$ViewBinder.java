/*
 * Copies the title, list, pull-to-refresh container and empty-list hint of a MyCollectActivity
 * layout into its fields, and clears them again in unbind.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;

/**
 * 我的收藏
 */
public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id in source and cast to its field type; a missing or mistyped view
   * raises an error naming the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    view = finder.findRequiredView(source, R.id.lv_pull_to_refresh_list, "field 'lvPullToRefreshList'");
    target.lvPullToRefreshList = finder.castView(view, R.id.lv_pull_to_refresh_list, "field 'lvPullToRefreshList'");
    view = finder.findRequiredView(source, R.id.pullToRefreshView, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.pullToRefreshView, "field 'mPullToRefreshView'");
    view = finder.findRequiredView(source, R.id.tv_list_null_hint, "field 'tv_hint'");
    target.tv_hint = finder.castView(view, R.id.tv_list_null_hint, "field 'tv_hint'");
  }

  /**
   * Clears exactly the four fields that bind sets, so no view reference outlives its layout.
   */
  @Override public void unbind(T target) {
    target.tvPublicTitleBarTitle = null;
    target.lvPullToRefreshList = null;
    target.mPullToRefreshView = null;
    target.tv_hint = null;
  }
}
