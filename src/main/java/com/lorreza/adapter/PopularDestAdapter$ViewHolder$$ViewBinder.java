/*
 * Wires PopularDestAdapter.ViewHolder's four view fields to views inside an item layout and clears
 * them again in unbind. ButterKnife.bind(this, view) in the holder's constructor finds this class
 * by its name and calls bind. There each id is looked up in source through the Finder and cast to
 * the field's declared type.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class PopularDestAdapter$ViewHolder$$ViewBinder<T extends PopularDestAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view has
    // another type; the quoted field name only labels those error messages.
    view = finder.findRequiredView(source, R.id.iv_popular_dest_cover_image, "field 'ivPopularDestCoverImage'");
    target.ivPopularDestCoverImage = finder.castView(view, R.id.iv_popular_dest_cover_image, "field 'ivPopularDestCoverImage'");
    view = finder.findRequiredView(source, R.id.tv_popular_dest_name, "field 'tvPopularDestName'");
    target.tvPopularDestName = finder.castView(view, R.id.tv_popular_dest_name, "field 'tvPopularDestName'");
    view = finder.findRequiredView(source, R.id.tv_popular_dest_price, "field 'tvPopularDestPrice'");
    target.tvPopularDestPrice = finder.castView(view, R.id.tv_popular_dest_price, "field 'tvPopularDestPrice'");
    view = finder.findRequiredView(source, R.id.tv_popular_dest_rating, "field 'tvPopularDestRating'");
    target.tvPopularDestRating = finder.castView(view, R.id.tv_popular_dest_rating, "field 'tvPopularDestRating'");
  }

  @Override
  public void unbind(T target) {
    target.ivPopularDestCoverImage = null;
    target.tvPopularDestName = null;
    target.tvPopularDestPrice = null;
    target.tvPopularDestRating = null;
  }
}
