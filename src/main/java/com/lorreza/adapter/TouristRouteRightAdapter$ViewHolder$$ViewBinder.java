/*
 * Binds TouristRouteRightAdapter.ViewHolder's ImageView iv and TextView tv to the views with ids
 * iv and tv, called through ButterKnife.bind in the holder's constructor. A missing or wrongly
 * typed view makes bind throw, and unbind nulls both fields.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class TouristRouteRightAdapter$ViewHolder$$ViewBinder<T extends TouristRouteRightAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
  }

  @Override
  public void unbind(T target) {
    target.iv = null;
    target.tv = null;
  }
}
