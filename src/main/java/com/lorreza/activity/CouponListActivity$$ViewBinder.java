/*
 * Copies the CouponListActivity's layout views into its fields: bind looks up each id in source
 * through the finder and assigns the view to the matching field on target, and unbind sets those
 * same eleven fields back to null.
 */
package com.lorreza.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class CouponListActivity$$ViewBinder<T extends CouponListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    view = finder.findRequiredView(source, R.id.lv_pull_to_refresh_list, "field 'lvPullToRefreshList'");
    target.lvPullToRefreshList = finder.castView(view, R.id.lv_pull_to_refresh_list, "field 'lvPullToRefreshList'");
    view = finder.findRequiredView(source, R.id.pullToRefreshView, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.pullToRefreshView, "field 'mPullToRefreshView'");
    view = finder.findRequiredView(source, R.id.tv_list_null_hint, "field 'tv_hint'");
    target.tv_hint = finder.castView(view, R.id.tv_list_null_hint, "field 'tv_hint'");
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb3, "field 'rb3'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // view1, view2 and view3 are declared as plain View, so they are assigned without a castView
    // step.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, so the target keeps no references to the layout's
    // views after unbinding.
    target.tvPublicTitleBarTitle = null;
    target.lvPullToRefreshList = null;
    target.mPullToRefreshView = null;
    target.tv_hint = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
  }
}
