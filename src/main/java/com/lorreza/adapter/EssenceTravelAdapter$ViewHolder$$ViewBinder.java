package com.lorreza.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorreza.R;

/**
 * Looks up each of the five views by id in source and assigns it to the matching holder field. A
 * missing id or a wrong widget type throws at bind time, and the message names the field
 * concerned.
 */
public class EssenceTravelAdapter$ViewHolder$$ViewBinder<T extends EssenceTravelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_essence_travel_cover_image, "field 'ivEssenceTravelCoverImage'");
    target.ivEssenceTravelCoverImage = (ImageView) finder.castView(view, R.id.iv_essence_travel_cover_image, "field 'ivEssenceTravelCoverImage'");
    view = (View) finder.findRequiredView(source, R.id.tv_essence_travel_name, "field 'tvEssenceTravelName'");
    target.tvEssenceTravelName = (TextView) finder.castView(view, R.id.tv_essence_travel_name, "field 'tvEssenceTravelName'");
    view = (View) finder.findRequiredView(source, R.id.tv_essence_travel_descp, "field 'tvEssenceTravelDescp'");
    target.tvEssenceTravelDescp = (TextView) finder.castView(view, R.id.tv_essence_travel_descp, "field 'tvEssenceTravelDescp'");
    view = (View) finder.findRequiredView(source, R.id.tv_essence_travel_user, "field 'tvEssenceTravelUser'");
    target.tvEssenceTravelUser = (TextView) finder.castView(view, R.id.tv_essence_travel_user, "field 'tvEssenceTravelUser'");
    view = (View) finder.findRequiredView(source, R.id.tv_essence_travel_date, "field 'tvEssenceTravelDate'");
    target.tvEssenceTravelDate = (TextView) finder.castView(view, R.id.tv_essence_travel_date, "field 'tvEssenceTravelDate'");
  }

  /**
   * Sets all five fields to null so the holder releases its views. The holder cannot be used until
   * it is bound again.
   */
  @Override public void unbind(T target) {
    target.ivEssenceTravelCoverImage = null;
    target.tvEssenceTravelName = null;
    target.tvEssenceTravelDescp = null;
    target.tvEssenceTravelUser = null;
    target.tvEssenceTravelDate = null;
  }
}
