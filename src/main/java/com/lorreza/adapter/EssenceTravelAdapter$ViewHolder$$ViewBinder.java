/*
 * Fills the five widget fields of an EssenceTravelAdapter.ViewHolder from a row view: the cover
 * image, name, description, user and date. bind looks up each required id with findRequiredView,
 * which fails on a missing view, and casts it into the field named in the label. unbind nulls the
 * same five fields so the holder no longer references the row's views.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class EssenceTravelAdapter$ViewHolder$$ViewBinder<T extends EssenceTravelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_essence_travel_cover_image, "field 'ivEssenceTravelCoverImage'");
    target.ivEssenceTravelCoverImage = finder.castView(view, R.id.iv_essence_travel_cover_image, "field 'ivEssenceTravelCoverImage'");
    view = finder.findRequiredView(source, R.id.tv_essence_travel_name, "field 'tvEssenceTravelName'");
    target.tvEssenceTravelName = finder.castView(view, R.id.tv_essence_travel_name, "field 'tvEssenceTravelName'");
    view = finder.findRequiredView(source, R.id.tv_essence_travel_descp, "field 'tvEssenceTravelDescp'");
    target.tvEssenceTravelDescp = finder.castView(view, R.id.tv_essence_travel_descp, "field 'tvEssenceTravelDescp'");
    view = finder.findRequiredView(source, R.id.tv_essence_travel_user, "field 'tvEssenceTravelUser'");
    target.tvEssenceTravelUser = finder.castView(view, R.id.tv_essence_travel_user, "field 'tvEssenceTravelUser'");
    view = finder.findRequiredView(source, R.id.tv_essence_travel_date, "field 'tvEssenceTravelDate'");
    target.tvEssenceTravelDate = finder.castView(view, R.id.tv_essence_travel_date, "field 'tvEssenceTravelDate'");
  }

  @Override public void unbind(T target) {
    target.ivEssenceTravelCoverImage = null;
    target.tvEssenceTravelName = null;
    target.tvEssenceTravelDescp = null;
    target.tvEssenceTravelUser = null;
    target.tvEssenceTravelDate = null;
  }
}
