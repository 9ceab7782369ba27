/*
 * Binds the title text and web view of the news detail screen to the target activity, fails with
 * the quoted field name if either is missing or mistyped, and nulls both on unbind.
 */
package com.lorreza.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorreza.R;

public class NewsDetailActivity$$ViewBinder<T extends com.lorreza.activity.NewsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    view = finder.findRequiredView(source, R.id.wv, "field 'webView'");
    target.webView = finder.castView(view, R.id.wv, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.tvPublicTitleBarTitle = null;
    target.webView = null;
  }
}
