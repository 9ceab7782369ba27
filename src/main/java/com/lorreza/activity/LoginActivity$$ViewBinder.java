/*
 * Binds LoginActivity's seven view fields and attaches debounced click listeners to three views.
 * The login and register buttons both feed onViewClicked(View), which switches on the view id. The
 * title bar's right container calls the no-argument onViewClicked instead.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorreza.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is absent, so all of these ids
    // must be present in the login layout.
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    view = finder.findRequiredView(source, R.id.et_login_phone, "field 'etLoginPhone'");
    target.etLoginPhone = finder.castView(view, R.id.et_login_phone, "field 'etLoginPhone'");
    view = finder.findRequiredView(source, R.id.et_login_pass, "field 'etLoginPass'");
    target.etLoginPass = finder.castView(view, R.id.et_login_pass, "field 'etLoginPass'");
    view = finder.findRequiredView(source, R.id.tv_login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = finder.castView(view, R.id.tv_login_btn, "field 'loginBtn'");
    // loginBtn is both a field, later handed to the network call, and a click source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right title text is bound without a listener; its clicks are handled on
    // ll_public_titleBar_right below.
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_right, "field 'tvPublicTitleBarRight'");
    target.tvPublicTitleBarRight = finder.castView(view, R.id.tv_public_titleBar_right, "field 'tvPublicTitleBarRight'");
    view = finder.findRequiredView(source, R.id.iv_red_envelopes, "field 'ivRedEnvelopes'");
    target.ivRedEnvelopes = finder.castView(view, R.id.iv_red_envelopes, "field 'ivRedEnvelopes'");
    view = finder.findRequiredView(source, R.id.tv_red_envelopes, "field 'tvRedEnvelopes'");
    target.tvRedEnvelopes = finder.castView(view, R.id.tv_red_envelopes, "field 'tvRedEnvelopes'");
    // The register button and the title-bar container get listeners but no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_login_register_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_public_titleBar_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the listeners remain attached to the views.
    target.tvPublicTitleBarTitle = null;
    target.etLoginPhone = null;
    target.etLoginPass = null;
    target.loginBtn = null;
    target.tvPublicTitleBarRight = null;
    target.ivRedEnvelopes = null;
    target.tvRedEnvelopes = null;
  }
}
