/*
 * Connects the change-password screen's title, its two password fields and its submit button to a
 * ChangePassActivity. It also routes submit clicks through a debouncing listener to
 * target.onViewClicked. unbind clears the same four fields.
 */
package com.lorreza.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorreza.R;

public class ChangePassActivity$$ViewBinder<T extends com.lorreza.activity.ChangePassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    view = finder.findRequiredView(source, R.id.et_register_pass, "field 'etRegisterPass'");
    target.etRegisterPass = finder.castView(view, R.id.et_register_pass, "field 'etRegisterPass'");
    view = finder.findRequiredView(source, R.id.et_register_passtoo, "field 'etRegisterPasstoo'");
    target.etRegisterPasstoo = finder.castView(view, R.id.et_register_passtoo, "field 'etRegisterPasstoo'");
    // tv_register_btn is both a field and the click target, so the one looked-up view is cast into
    // the field and also gets the listener.
    view = finder.findRequiredView(source, R.id.tv_register_btn, "field 'tvRegisterBtn' and method 'onViewClicked'");
    target.tvRegisterBtn = finder.castView(view, R.id.tv_register_btn, "field 'tvRegisterBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same four fields that bind assigns; the click listener stays on the button view.
    target.tvPublicTitleBarTitle = null;
    target.etRegisterPass = null;
    target.etRegisterPasstoo = null;
    target.tvRegisterBtn = null;
  }
}
