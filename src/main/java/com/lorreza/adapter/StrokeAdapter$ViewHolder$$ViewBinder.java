/*
 * Binds StrokeAdapter.ViewHolder's day and details TextViews to the views with ids tv_day and
 * tv_details. ButterKnife.bind in the holder's constructor reaches this class by its name. A
 * missing id or a view that is not a TextView makes bind throw, and unbind nulls both fields.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class StrokeAdapter$ViewHolder$$ViewBinder<T extends StrokeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
  }

  @Override
  public void unbind(T target) {
    target.tvDay = null;
    target.tvDetails = null;
  }
}
