/*
 * Connects the payment-method screen's views to a SelectPayTypeActivity. Four views go into
 * fields: the title, the order name, the amount and the pay button. The pay button and three
 * payment-method rows get debounced click listeners that all call onViewClicked. The rows are
 * looked up only to attach listeners and are never stored. unbind clears the four fields.
 */
package com.lorreza.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorreza.R;

public class SelectPayTypeActivity$$ViewBinder<T extends SelectPayTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_paytype_name, "field 'tvPaytypeName'");
    target.tvPaytypeName = finder.castView(view, R.id.tv_paytype_name, "field 'tvPaytypeName'");
    view = finder.findRequiredView(source, R.id.tv_paytype_amount, "field 'tvPaytypeAmount'");
    target.tvPaytypeAmount = finder.castView(view, R.id.tv_paytype_amount, "field 'tvPaytypeAmount'");
    // The pay button fills a field and also takes a click handler, so the listener goes on the
    // same view before the variable is reused.
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'pay' and method 'onViewClicked'");
    target.pay = finder.castView(view, R.id.tv_pay, "field 'pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat, Alipay and other rows are bound by method only. The layout must contain them,
    // but the activity has no fields for them.
    view = finder.findRequiredView(source, R.id.rl_paytype_wechat, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_paytype_alipay, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_paytype_other, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the four stored fields are nulled here. The rows never had fields, and every listener
   * stays on its view.
   */
  @Override public void unbind(T target) {
    target.tvPublicTitleBarTitle = null;
    target.tvPaytypeName = null;
    target.tvPaytypeAmount = null;
    target.pay = null;
  }
}
