/*
 * Wires the five view fields of PopularRouteAdapter.ViewHolder (cover image, name, title, price,
 * rating) to views in an item layout and nulls them in unbind. The holder's constructor call
 * ButterKnife.bind(this, view) reaches this class by its name. bind looks up each id in source and
 * casts the view to the field's type.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class PopularRouteAdapter$ViewHolder$$ViewBinder<T extends PopularRouteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw and a wrong view type makes castView throw; the
    // quoted field name only labels those errors.
    view = finder.findRequiredView(source, R.id.iv_popular_route_cover_image, "field 'coverImage'");
    target.coverImage = finder.castView(view, R.id.iv_popular_route_cover_image, "field 'coverImage'");
    view = finder.findRequiredView(source, R.id.tv_popular_route_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_popular_route_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_popular_route_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_popular_route_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_popular_route_price, "field 'price'");
    target.price = finder.castView(view, R.id.tv_popular_route_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.tv_popular_route_rating, "field 'rating'");
    target.rating = finder.castView(view, R.id.tv_popular_route_rating, "field 'rating'");
  }

  @Override
  public void unbind(T target) {
    target.coverImage = null;
    target.name = null;
    target.title = null;
    target.price = null;
    target.rating = null;
  }
}
