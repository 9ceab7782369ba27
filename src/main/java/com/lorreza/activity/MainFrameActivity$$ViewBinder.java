/*
 * Copies the views of a MainFrameActivity layout into the activity's fields and clears them again,
 * so bind and unbind must always cover the same seven fields.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.lorreza.R;
import com.lorreza.view.NoScrollViewPager;

public class MainFrameActivity$$ViewBinder<T extends MainFrameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and then cast to its field's type. The quoted text
   * names the field in the error raised if that view is missing or has the wrong type, so layout
   * ids and field types must match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_mainframe_content, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp_mainframe_content, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.rb_mainframe0, "field 'rb0'");
    target.rb0 = finder.castView(view, R.id.rb_mainframe0, "field 'rb0'");
    view = finder.findRequiredView(source, R.id.rb_mainframe1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb_mainframe1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb_mainframe2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb_mainframe2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb_mainframe3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb_mainframe3, "field 'rb3'");
    view = finder.findRequiredView(source, R.id.rb_mainframe4, "field 'rb4'");
    target.rb4 = finder.castView(view, R.id.rb_mainframe4, "field 'rb4'");
    view = finder.findRequiredView(source, R.id.rg_mainframe, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.rg_mainframe, "field 'radioGroup'");
  }

  /**
   * Nulls every field set in bind so the activity keeps no references to views of a discarded
   * layout.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.rb0 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.radioGroup = null;
  }
}
