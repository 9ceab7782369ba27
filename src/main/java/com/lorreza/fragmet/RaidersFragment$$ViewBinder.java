/*
 * Connects RaidersFragment to its layout. bind finds the list view, the pull-to-refresh container,
 * the empty-list hint and the top layout by id; each is required and cast to its field's type. It
 * also attaches a click listener to tv_add_record that calls onViewClicked.
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.lorreza.fragmet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorreza.R;

public class RaidersFragment$$ViewBinder<T extends RaidersFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.lvPullToRefreshList = finder.castView(finder.findRequiredView(source, R.id.lv_pull_to_refresh_list, "field 'lvPullToRefreshList'"), R.id.lv_pull_to_refresh_list, "field 'lvPullToRefreshList'");
        target.mPullToRefreshView = finder.castView(finder.findRequiredView(source, R.id.pullToRefreshView, "field 'mPullToRefreshView'"), R.id.pullToRefreshView, "field 'mPullToRefreshView'");
        target.tv_hint = finder.castView(finder.findRequiredView(source, R.id.tv_list_null_hint, "field 'tv_hint'"), R.id.tv_list_null_hint, "field 'tv_hint'");
        target.ll = finder.castView(finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
        ((View) finder.findRequiredView(source, R.id.tv_add_record, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the four fields are nulled; the click listener set in bind stays on the
        // tv_add_record view.
        target.lvPullToRefreshList = null;
        target.mPullToRefreshView = null;
        target.tv_hint = null;
        target.ll = null;
    }
}
