/*
 * Binds TouristRouteLeftAdapter.ViewHolder's single TextView field tvLeft to the view with id
 * tv_left when ButterKnife.bind runs in the holder's constructor. bind throws if that view is
 * missing or is not a TextView, and unbind nulls the field.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class TouristRouteLeftAdapter$ViewHolder$$ViewBinder<T extends TouristRouteLeftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
  }

  @Override
  public void unbind(T target) {
    target.tvLeft = null;
  }
}
