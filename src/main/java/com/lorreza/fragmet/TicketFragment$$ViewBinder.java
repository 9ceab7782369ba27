/*
 * Connects TicketFragment to its layout. bind finds the grid view, the pull-to-refresh container,
 * the empty-list hint and the top layout by id; each is required and cast to its field's type, so
 * a layout missing any of them fails at bind time. unbind nulls the same four fields.
 */
package com.lorreza.fragmet;

import butterknife.ButterKnife;

import com.lorreza.R;

public class TicketFragment$$ViewBinder<T extends TicketFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.gvPullToRefreshList = finder.castView(finder.findRequiredView(source, R.id.gv_pull_to_refresh_list, "field 'gvPullToRefreshList'"), R.id.gv_pull_to_refresh_list, "field 'gvPullToRefreshList'");
        target.mPullToRefreshView = finder.castView(finder.findRequiredView(source, R.id.pullToRefreshView, "field 'mPullToRefreshView'"), R.id.pullToRefreshView, "field 'mPullToRefreshView'");
        target.tv_hint = finder.castView(finder.findRequiredView(source, R.id.tv_list_null_hint, "field 'tv_hint'"), R.id.tv_list_null_hint, "field 'tv_hint'");
        target.ll = finder.castView(finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
    }

    @Override
    public void unbind(T target) {
        target.gvPullToRefreshList = null;
        target.mPullToRefreshView = null;
        target.tv_hint = null;
        target.ll = null;
    }
}
