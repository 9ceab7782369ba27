/*
 * Links a PersonAdapter.ViewHolder to the five views of a person row: name, type, card number,
 * delete icon and ID-type label. bind finds each required view by id and casts it into the holder
 * field of the same name, and unbind clears all five.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class PersonAdapter$ViewHolder$$ViewBinder<T extends PersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tv_person_name, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tv_person_type, "field 'tvPersonType'");
    target.tvPersonType = finder.castView(view, R.id.tv_person_type, "field 'tvPersonType'");
    view = finder.findRequiredView(source, R.id.tv_person_cardnum, "field 'tvPersonCardnum'");
    target.tvPersonCardnum = finder.castView(view, R.id.tv_person_cardnum, "field 'tvPersonCardnum'");
    // The delete icon is cast to the holder's ImageView field. The id and field spelling "Delect"
    // must match the layout and the holder exactly.
    view = finder.findRequiredView(source, R.id.iv_person_delect, "field 'ivPersonDelect'");
    target.ivPersonDelect = finder.castView(view, R.id.iv_person_delect, "field 'ivPersonDelect'");
    view = finder.findRequiredView(source, R.id.tv_idcard, "field 'tvIdCard'");
    target.tvIdCard = finder.castView(view, R.id.tv_idcard, "field 'tvIdCard'");
  }

  @Override public void unbind(T target) {
    target.tvPersonName = null;
    target.tvPersonType = null;
    target.tvPersonCardnum = null;
    target.ivPersonDelect = null;
    target.tvIdCard = null;
  }
}
