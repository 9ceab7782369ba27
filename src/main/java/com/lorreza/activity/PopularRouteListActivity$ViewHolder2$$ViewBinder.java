/*
 * Fills a ViewHolder2 with three radio buttons and their radio group from a popup layout, looking
 * each one up by resource id and casting it to its widget type. unbind sets all four fields back
 * to null.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.lorreza.R;

public class PopularRouteListActivity$ViewHolder2$$ViewBinder<T extends PopularRouteListActivity.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.<RadioButton>castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.<RadioButton>castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
    target.rb3 = finder.<RadioButton>castView(view, R.id.rb3, "field 'rb3'");
    // The activity attaches its listener to rg after the holder is built, so a layout without rg
    // fails here first.
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.<RadioGroup>castView(view, R.id.rg, "field 'rg'");
  }

  @Override public void unbind(T target) {
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
  }
}
