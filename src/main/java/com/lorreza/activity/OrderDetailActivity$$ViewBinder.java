/*
 * Attaches the views of an OrderDetailActivity layout to that activity's fields and later detaches
 * them. bind looks up each required view by resource id in source through the Finder, casts it to
 * the field's type and stores it on target. The pay and delete views also get debounced click
 * listeners that forward to target.onViewClicked. unbind sets the same thirteen fields back to
 * null.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lorreza.R;
import com.lorreza.view.MyListView;

public class OrderDetailActivity$$ViewBinder<T extends com.lorreza.activity.OrderDetailActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each result is cast and stored on target before
        // the next lookup overwrites it.
        View view;
        // findRequiredView fails with an error naming this field if the id is absent from source,
        // so a layout missing any of these views cannot bind silently.
        view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
        target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
        view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
        target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
        view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
        target.tvOrderName = finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
        view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
        target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
        view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
        target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
        view = finder.findRequiredView(source, R.id.tv_order_submit_time, "field 'tvOrderSubmitTime'");
        target.tvOrderSubmitTime = finder.castView(view, R.id.tv_order_submit_time, "field 'tvOrderSubmitTime'");
        view = finder.findRequiredView(source, R.id.tv_order_go_time, "field 'tvOrderGoTime'");
        target.tvOrderGoTime = finder.castView(view, R.id.tv_order_go_time, "field 'tvOrderGoTime'");
        view = finder.findRequiredView(source, R.id.tv_order_username, "field 'tvOrderUsername'");
        target.tvOrderUsername = finder.castView(view, R.id.tv_order_username, "field 'tvOrderUsername'");
        view = finder.findRequiredView(source, R.id.tv_order_phone, "field 'tvOrderPhone'");
        target.tvOrderPhone = finder.castView(view, R.id.tv_order_phone, "field 'tvOrderPhone'");
        view = finder.findRequiredView(source, R.id.tv_order_email, "field 'tvOrderEmail'");
        target.tvOrderEmail = finder.castView(view, R.id.tv_order_email, "field 'tvOrderEmail'");
        // The description names both the field and onViewClicked because this one view is both a
        // bound field and a click target.
        view = finder.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onViewClicked'");
        target.tvOrderPay = finder.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'");
        // The listener goes on the uncast view. DebouncingOnClickListener ignores a click arriving
        // right after another, so a quick double tap on pay starts the payment flow only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the pay view. Both listeners call the same onViewClicked, which tells
        // them apart by view id.
        view = finder.findRequiredView(source, R.id.tv_order_del, "field 'tvOrderDel' and method 'onViewClicked'");
        target.tvOrderDel = finder.castView(view, R.id.tv_order_del, "field 'tvOrderDel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mlv_order, "field 'mlvOrder'");
        target.mlvOrder = finder.castView(view, R.id.mlv_order, "field 'mlvOrder'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field bind assigned, in the same order. The click listeners stay attached
        // to the views themselves.
        target.tvPublicTitleBarTitle = null;
        target.tvOrderStatus = null;
        target.tvOrderName = null;
        target.tvOrderNum = null;
        target.tvOrderPrice = null;
        target.tvOrderSubmitTime = null;
        target.tvOrderGoTime = null;
        target.tvOrderUsername = null;
        target.tvOrderPhone = null;
        target.tvOrderEmail = null;
        target.tvOrderPay = null;
        target.tvOrderDel = null;
        target.mlvOrder = null;
    }
}
