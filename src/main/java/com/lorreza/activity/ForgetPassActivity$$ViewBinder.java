/*
 * Binds ForgetPassActivity's view fields from the inflated layout and wires its two buttons to
 * click handling. bind has to run before the activity touches any of the five fields, and unbind
 * clears them again.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorreza.R;

public class ForgetPassActivity$$ViewBinder<T extends ForgetPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // each of these ids must exist in the layout that was set.
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    view = finder.findRequiredView(source, R.id.et_register_phone, "field 'etRegisterPhone'");
    target.etRegisterPhone = finder.castView(view, R.id.et_register_phone, "field 'etRegisterPhone'");
    view = finder.findRequiredView(source, R.id.et_register_code, "field 'etRegisterCode'");
    target.etRegisterCode = finder.castView(view, R.id.et_register_code, "field 'etRegisterCode'");
    view = finder.findRequiredView(source, R.id.et_register_code_btn, "field 'etRegisterCodeBtn' and method 'onViewClicked'");
    target.etRegisterCodeBtn = finder.castView(view, R.id.et_register_code_btn, "field 'etRegisterCodeBtn'");
    // The send-code and next buttons both call the same onViewClicked(View), which tells them
    // apart by view id. The debouncing listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_btn, "field 'tvRegisterBtn' and method 'onViewClicked'");
    target.tvRegisterBtn = finder.castView(view, R.id.tv_register_btn, "field 'tvRegisterBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners stay attached to the views.
    target.tvPublicTitleBarTitle = null;
    target.etRegisterPhone = null;
    target.etRegisterCode = null;
    target.etRegisterCodeBtn = null;
    target.tvRegisterBtn = null;
  }
}
