/*
 * Attaches the views of TicketInfoActivity's layout to the activity's fields and routes its
 * buttons' clicks, in ButterKnife's generated-binder form. bind must run after the layout is in
 * place, because every lookup is required and fails if its id is absent. unbind later clears the
 * same eight fields so the activity stops holding those views. The three clickable views share one
 * handler, TicketInfoActivity.onViewClicked, which tells them apart by view id.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorreza.R;
import com.lorreza.view.MyListView;

public class TicketInfoActivity$$ViewBinder<T extends TicketInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required and then cast to the field's declared type. The quoted
    // description names the field in the error ButterKnife raises when the id is missing or the
    // type does not match.
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_ticket_sum_price, "field 'tvTicketSumPrice'");
    target.tvTicketSumPrice = finder.castView(view, R.id.tv_ticket_sum_price, "field 'tvTicketSumPrice'");
    view = finder.findRequiredView(source, R.id.rb_del_coupon, "field 'rbDelCoupon'");
    target.rbDelCoupon = finder.castView(view, R.id.rb_del_coupon, "field 'rbDelCoupon'");
    view = finder.findRequiredView(source, R.id.iv_ticket_person, "field 'ivTicketPerson'");
    target.ivTicketPerson = finder.castView(view, R.id.iv_ticket_person, "field 'ivTicketPerson'");
    view = finder.findRequiredView(source, R.id.tv_ticket_name, "field 'tvTicketName'");
    target.tvTicketName = finder.castView(view, R.id.tv_ticket_name, "field 'tvTicketName'");
    view = finder.findRequiredView(source, R.id.tv_ticket_phone, "field 'tvTicketPhone'");
    target.tvTicketPhone = finder.castView(view, R.id.tv_ticket_phone, "field 'tvTicketPhone'");
    view = finder.findRequiredView(source, R.id.tv_ticket_email, "field 'tvTicketEmail'");
    target.tvTicketEmail = finder.castView(view, R.id.tv_ticket_email, "field 'tvTicketEmail'");
    view = finder.findRequiredView(source, R.id.mlv_coupon, "field 'mlvCoupon'");
    target.mlvCoupon = finder.castView(view, R.id.mlv_coupon, "field 'mlvCoupon'");
    // The add, submit and delete-toggle buttons all forward to the same onViewClicked. The
    // debouncing listener ignores a second click that arrives right after the first.
    view = finder.findRequiredView(source, R.id.tv_ticket_add_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ticket_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ticket_add_delect, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvPublicTitleBarTitle = null;
    target.tvTicketSumPrice = null;
    target.rbDelCoupon = null;
    target.ivTicketPerson = null;
    target.tvTicketName = null;
    target.tvTicketPhone = null;
    target.tvTicketEmail = null;
    target.mlvCoupon = null;
  }
}
