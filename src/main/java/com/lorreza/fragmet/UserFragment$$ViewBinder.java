/*
 * Binds UserFragment's three view fields from its layout and attaches a click listener to eleven
 * views. Every listener forwards to the fragment's single onViewClicked, which tells the views
 * apart by id. tv_user_login is both a field and a click target. unbind nulls only the three
 * fields.
 */
package com.lorreza.fragmet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorreza.R;

public class UserFragment$$ViewBinder<T extends UserFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // civUserImg is cast to the field's type, a CircleImageView, while view is kept as a plain
    // View so it can be reused for the next lookup.
    view = finder.findRequiredView(source, R.id.civ_user_img, "field 'civUserImg'");
    target.civUserImg = finder.castView(view, R.id.civ_user_img, "field 'civUserImg'");
    // The description names both the field and the method, so a missing id reports both ways the
    // view is used.
    view = finder.findRequiredView(source, R.id.tv_user_login, "field 'tvUserLogin' and method 'onViewClicked'");
    target.tvUserLogin = finder.castView(view, R.id.tv_user_login, "field 'tvUserLogin'");
    // DebouncingOnClickListener drops a second click that comes in quick succession. A double tap
    // therefore starts at most one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on, because onViewClicked chooses its branch by
        // reading view.getId().
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // Views bound only for clicks are not stored on the fragment. The local view is simply reused
    // for the next lookup.
    view = finder.findRequiredView(source, R.id.ll_user_order, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_coll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_ticket, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_record, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_msg, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_about_me, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_policy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_call_me, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Logout is bound like every other entry, with no confirmation step between the click and
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_user_login_out, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_coupon, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * The click listeners set in bind stay attached to the views; only the fragment's field
   * references are cleared here.
   */
  @Override public void unbind(T target) {
    target.civUserImg = null;
    target.tvUserLogin = null;
    target.ll = null;
  }
}
