/*
 * Binds the five views of the record-list screen to the target activity and wires the title bar's
 * right icon to its onViewClicked method. Each view is found by id, required to exist and cast to
 * the field's type; the quoted name appears in the failure message. The click goes through a
 * DebouncingOnClickListener, which ignores taps that arrive too quickly after the previous one, so
 * a double tap triggers onViewClicked once.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;

public class MyRecordActivity$$ViewBinder<T extends com.lorreza.activity.MyRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    view = finder.findRequiredView(source, R.id.lv_pull_to_refresh_list, "field 'lvPullToRefreshList'");
    target.lvPullToRefreshList = finder.castView(view, R.id.lv_pull_to_refresh_list, "field 'lvPullToRefreshList'");
    view = finder.findRequiredView(source, R.id.pullToRefreshView, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.pullToRefreshView, "field 'mPullToRefreshView'");
    view = finder.findRequiredView(source, R.id.tv_list_null_hint, "field 'tv_hint'");
    target.tv_hint = finder.castView(view, R.id.tv_list_null_hint, "field 'tv_hint'");
    // One lookup serves both the field and the click binding, which is why the description names
    // both of them.
    view = finder.findRequiredView(source, R.id.iv_public_titleBar_right, "field 'ivPublicTitleBarRight' and method 'onViewClicked'");
    target.ivPublicTitleBarRight = finder.castView(view, R.id.iv_public_titleBar_right, "field 'ivPublicTitleBarRight'");
    // target is final so that the anonymous listener can call back into the activity when the icon
    // is tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears only the fields; the click listener set in bind stays attached to the view.
   */
  @Override
  public void unbind(T target) {
    target.tvPublicTitleBarTitle = null;
    target.lvPullToRefreshList = null;
    target.mPullToRefreshView = null;
    target.tv_hint = null;
    target.ivPublicTitleBarRight = null;
  }
}
