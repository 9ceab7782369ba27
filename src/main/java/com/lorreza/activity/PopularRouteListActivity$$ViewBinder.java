/*
 * Connects PopularRouteListActivity to its layout. bind looks up four views by resource id, casts
 * them into the activity's fields, and sends clicks on the three tab-bar views to onViewClicked.
 * unbind clears those fields, so bind must run after the layout is set and before the activity
 * reads the fields.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;

public class PopularRouteListActivity$$ViewBinder<T extends PopularRouteListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from
    // source, so a layout without any one of these ids stops binding here rather than leaving a
    // null field behind.
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    target.tvPublicTitleBarTitle = finder.<TextView>castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    view = finder.findRequiredView(source, R.id.lv_pull_to_refresh_list, "field 'lvPullToRefreshList'");
    target.lvPullToRefreshList = finder.<ListView>castView(view, R.id.lv_pull_to_refresh_list, "field 'lvPullToRefreshList'");
    view = finder.findRequiredView(source, R.id.pullToRefreshView, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.<PullToRefreshView>castView(view, R.id.pullToRefreshView, "field 'mPullToRefreshView'");
    view = finder.findRequiredView(source, R.id.tv_list_null_hint, "field 'tv_hint'");
    target.tv_hint = finder.<TextView>castView(view, R.id.tv_list_null_hint, "field 'tv_hint'");
    view = finder.findRequiredView(source, R.id.tv_tabbar1, "method 'onViewClicked'");
    // Each tab gets its own debouncing listener, which drops a click that arrives before the
    // previous one has been handled. All three pass the tapped view on, so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tabbar2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tabbar3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the four view fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvPublicTitleBarTitle = null;
    target.lvPullToRefreshList = null;
    target.mPullToRefreshView = null;
    target.tv_hint = null;
  }
}
