/*
 * Fills the three option text views of a ViewHolder1 from a popup layout by resource id. It fails
 * with a message naming the field if an id is missing or the view has a different type, and unbind
 * nulls the same three fields.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorreza.R;

public class PopularRouteListActivity$ViewHolder1$$ViewBinder<T extends PopularRouteListActivity.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_popup_window1_btn1, "field 'tvPopupWindow1Btn1'");
    target.tvPopupWindow1Btn1 = finder.<TextView>castView(view, R.id.tv_popup_window1_btn1, "field 'tvPopupWindow1Btn1'");
    view = finder.findRequiredView(source, R.id.tv_popup_window1_btn2, "field 'tvPopupWindow1Btn2'");
    target.tvPopupWindow1Btn2 = finder.<TextView>castView(view, R.id.tv_popup_window1_btn2, "field 'tvPopupWindow1Btn2'");
    view = finder.findRequiredView(source, R.id.tv_popup_window1_btn3, "field 'tvPopupWindow1Btn3'");
    target.tvPopupWindow1Btn3 = finder.<TextView>castView(view, R.id.tv_popup_window1_btn3, "field 'tvPopupWindow1Btn3'");
  }

  /**
   * Nulling these fields drops the holder's references to the popup views.
   */
  @Override public void unbind(T target) {
    target.tvPopupWindow1Btn1 = null;
    target.tvPopupWindow1Btn2 = null;
    target.tvPopupWindow1Btn3 = null;
  }
}
