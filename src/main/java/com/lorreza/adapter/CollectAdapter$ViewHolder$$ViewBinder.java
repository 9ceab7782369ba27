/*
 * Fills the five widget fields of a CollectAdapter.ViewHolder, the cover image and the name,
 * title, price and rating texts, from a row view. Each id is looked up with findRequiredView,
 * which fails if the row lacks it, and is then cast into the field named in the quoted label.
 * unbind returns all five fields to null in the same order.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class CollectAdapter$ViewHolder$$ViewBinder<T extends CollectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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

  /**
   * Drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.coverImage = null;
    target.name = null;
    target.title = null;
    target.price = null;
    target.rating = null;
  }
}
