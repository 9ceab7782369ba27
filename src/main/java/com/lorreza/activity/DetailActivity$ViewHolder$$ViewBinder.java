/*
 * Assigns DetailActivity.ViewHolder's title TextView and content WebView from source by id,
 * casting each to its field type, and unbind nulls both fields again.
 */
package com.lorreza.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class DetailActivity$ViewHolder$$ViewBinder<T extends DetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_detail_title, "field 'tvDetailTitle'");
    target.tvDetailTitle = finder.castView(view, R.id.tv_detail_title, "field 'tvDetailTitle'");
    view = finder.findRequiredView(source, R.id.wv_detail_content, "field 'wvDetailContent'");
    target.wvDetailContent = finder.castView(view, R.id.wv_detail_content, "field 'wvDetailContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvDetailTitle = null;
    // Nulls the same two fields that bind assigned.
    target.wvDetailContent = null;
  }
}
