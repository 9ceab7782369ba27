/*
 * Connects an OrderListAdapter.ViewHolder to the six views of an order-list row. bind resolves the
 * title, status, image, price, date-range and creation-time views by id and casts each one to its
 * field's type. unbind sets the same six fields back to null.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class OrderListAdapter$ViewHolder$$ViewBinder<T extends OrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_title, "field 'tvOrderTitle'");
    target.tvOrderTitle = finder.castView(view, R.id.tv_order_title, "field 'tvOrderTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    // castView turns the found view into the field's declared type, here an ImageView. A layout
    // with a different widget under iv_order therefore fails at bind time.
    view = finder.findRequiredView(source, R.id.iv_order, "field 'ivOrder'");
    target.ivOrder = finder.castView(view, R.id.iv_order, "field 'ivOrder'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate'");
    target.tvOrderDate = finder.castView(view, R.id.tv_order_date, "field 'tvOrderDate'");
    view = finder.findRequiredView(source, R.id.tv_order_create, "field 'tvOrderCreate'");
    target.tvOrderCreate = finder.castView(view, R.id.tv_order_create, "field 'tvOrderCreate'");
  }

  @Override public void unbind(T target) {
    target.tvOrderTitle = null;
    target.tvOrderStatus = null;
    target.ivOrder = null;
    target.tvOrderPrice = null;
    target.tvOrderDate = null;
    target.tvOrderCreate = null;
  }
}
