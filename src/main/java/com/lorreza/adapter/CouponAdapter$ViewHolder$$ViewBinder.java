/*
 * Fills the four widget fields of a CouponAdapter.ViewHolder from a row view: the value and date
 * texts, the status image and the selection checkbox. bind looks up each id with findRequiredView,
 * which fails when the row lacks it, and casts it to the field's type. unbind sets all four fields
 * back to null.
 */
package com.lorreza.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.lorreza.R;

public class CouponAdapter$ViewHolder$$ViewBinder<T extends CouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coupon_count, "field 'tvCouponCount'");
    target.tvCouponCount = finder.castView(view, R.id.tv_coupon_count, "field 'tvCouponCount'");
    view = finder.findRequiredView(source, R.id.tv_coupon_date, "field 'tvCouponDate'");
    target.tvCouponDate = finder.castView(view, R.id.tv_coupon_date, "field 'tvCouponDate'");
    view = finder.findRequiredView(source, R.id.iv_coupon_status, "field 'ivCouponStatus'");
    target.ivCouponStatus = finder.castView(view, R.id.iv_coupon_status, "field 'ivCouponStatus'");
    view = finder.findRequiredView(source, R.id.rb_select, "field 'rbSelect'");
    target.rbSelect = finder.castView(view, R.id.rb_select, "field 'rbSelect'");
  }

  @Override public void unbind(T target) {
    target.tvCouponCount = null;
    target.tvCouponDate = null;
    target.ivCouponStatus = null;
    target.rbSelect = null;
  }
}
