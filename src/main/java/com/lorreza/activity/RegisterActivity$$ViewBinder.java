/*
 * Connects the registration screen's layout views to the fields of a RegisterActivity and sends
 * clicks on its buttons to that activity. bind looks up each view by id in the source, casts it to
 * the field's type and assigns it. Only the code button and the register button get click
 * listeners, and both call the same onViewClicked method. unbind later clears the eight fields.
 */
package com.lorreza.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorreza.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is a required one, so an id missing from the layout makes binding fail. The quoted
   * text names the field or method that needed it, for the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    view = finder.findRequiredView(source, R.id.et_register_phone, "field 'etRegisterPhone'");
    target.etRegisterPhone = finder.castView(view, R.id.et_register_phone, "field 'etRegisterPhone'");
    view = finder.findRequiredView(source, R.id.et_register_pass, "field 'etRegisterPass'");
    target.etRegisterPass = finder.castView(view, R.id.et_register_pass, "field 'etRegisterPass'");
    view = finder.findRequiredView(source, R.id.et_register_passtoo, "field 'etRegisterPasstoo'");
    target.etRegisterPasstoo = finder.castView(view, R.id.et_register_passtoo, "field 'etRegisterPasstoo'");
    view = finder.findRequiredView(source, R.id.et_register_name, "field 'etRegisterName'");
    target.etRegisterName = finder.castView(view, R.id.et_register_name, "field 'etRegisterName'");
    view = finder.findRequiredView(source, R.id.et_register_code, "field 'etRegisterCode'");
    target.etRegisterCode = finder.castView(view, R.id.et_register_code, "field 'etRegisterCode'");
    // This view fills a field and also takes a click handler. The listener is attached right after
    // the cast, before the variable is reused for the next view.
    view = finder.findRequiredView(source, R.id.et_register_code_btn, "field 'etRegisterCodeBtn' and method 'onViewClicked'");
    target.etRegisterCodeBtn = finder.castView(view, R.id.et_register_code_btn, "field 'etRegisterCodeBtn'");
    // A debouncing listener drops a second click that arrives while the first is still being
    // handled, so a double tap cannot fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = finder.castView(view, R.id.tv_register_btn, "field 'registerBtn'");
    // This listener calls the same onViewClicked as the code button. The activity tells the two
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind only nulls the fields. The click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvPublicTitleBarTitle = null;
    target.etRegisterPhone = null;
    target.etRegisterPass = null;
    target.etRegisterPasstoo = null;
    target.etRegisterName = null;
    target.etRegisterCode = null;
    target.etRegisterCodeBtn = null;
    target.registerBtn = null;
  }
}
