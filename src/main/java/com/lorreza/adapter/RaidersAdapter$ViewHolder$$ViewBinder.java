/*
 * Wires the five fields of RaidersAdapter.ViewHolder (cover image, name, description, username and
 * date text) to views in an item layout and nulls them on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by name. For each id, bind fetches the view from source and casts
 * it to the field's declared type.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class RaidersAdapter$ViewHolder$$ViewBinder<T extends RaidersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in source, and castView throws when the view has
    // another type; the quoted field names label those messages.
    view = finder.findRequiredView(source, R.id.iv_raiders_cover_image, "field 'ivRaidersCoverImage'");
    target.ivRaidersCoverImage = finder.castView(view, R.id.iv_raiders_cover_image, "field 'ivRaidersCoverImage'");
    view = finder.findRequiredView(source, R.id.tv_raiders_name, "field 'tvRaidersName'");
    target.tvRaidersName = finder.castView(view, R.id.tv_raiders_name, "field 'tvRaidersName'");
    view = finder.findRequiredView(source, R.id.tv_raiders_descp, "field 'tvRaidersDescp'");
    target.tvRaidersDescp = finder.castView(view, R.id.tv_raiders_descp, "field 'tvRaidersDescp'");
    view = finder.findRequiredView(source, R.id.tv_raiders_username, "field 'tvRaidersUsername'");
    target.tvRaidersUsername = finder.castView(view, R.id.tv_raiders_username, "field 'tvRaidersUsername'");
    view = finder.findRequiredView(source, R.id.tv_raiders_dateStr, "field 'tvRaidersDateStr'");
    target.tvRaidersDateStr = finder.castView(view, R.id.tv_raiders_dateStr, "field 'tvRaidersDateStr'");
  }

  @Override
  public void unbind(T target) {
    target.ivRaidersCoverImage = null;
    target.tvRaidersName = null;
    target.tvRaidersDescp = null;
    target.tvRaidersUsername = null;
    target.tvRaidersDateStr = null;
  }
}
