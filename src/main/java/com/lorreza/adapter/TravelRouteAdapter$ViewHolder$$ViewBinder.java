/*
 * Binds TravelRouteAdapter.ViewHolder's date and price TextViews to the views tv_route_dateStr and
 * tv_route_price, reached through ButterKnife.bind in the holder's constructor by this class's
 * name. bind throws if either id is missing or the view is not a TextView, and unbind clears both
 * fields.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class TravelRouteAdapter$ViewHolder$$ViewBinder<T extends TravelRouteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_route_dateStr, "field 'tvRouteDateStr'");
    target.tvRouteDateStr = finder.castView(view, R.id.tv_route_dateStr, "field 'tvRouteDateStr'");
    view = finder.findRequiredView(source, R.id.tv_route_price, "field 'tvRoutePrice'");
    target.tvRoutePrice = finder.castView(view, R.id.tv_route_price, "field 'tvRoutePrice'");
  }

  @Override
  public void unbind(T target) {
    target.tvRouteDateStr = null;
    target.tvRoutePrice = null;
  }
}
