/*
 * Wires an OrderAdapter.ViewHolder to the four text views of an order-person row. bind finds each
 * view by id in the source and casts it into the matching holder field, and unbind clears those
 * fields again.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails for a missing id and names the quoted field in its message, so the
    // row layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.tv_order_username, "field 'tvOrderUsername'");
    target.tvOrderUsername = finder.castView(view, R.id.tv_order_username, "field 'tvOrderUsername'");
    view = finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'");
    target.tvOrderType = finder.castView(view, R.id.tv_order_type, "field 'tvOrderType'");
    view = finder.findRequiredView(source, R.id.tv_order_card, "field 'tvOrderCard'");
    target.tvOrderCard = finder.castView(view, R.id.tv_order_card, "field 'tvOrderCard'");
    view = finder.findRequiredView(source, R.id.tv_order_person_type, "field 'tvOrderPersonType'");
    target.tvOrderPersonType = finder.castView(view, R.id.tv_order_person_type, "field 'tvOrderPersonType'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvOrderUsername = null;
    target.tvOrderType = null;
    target.tvOrderCard = null;
    target.tvOrderPersonType = null;
  }
}
