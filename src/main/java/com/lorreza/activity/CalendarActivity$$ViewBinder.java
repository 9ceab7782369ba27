/*
 * Connects the calendar screen's views to the fields of a CalendarActivity and wires its next-step
 * button. bind looks up each required view by resource id in source through the finder. It casts
 * the view to the field's declared type and stores it on target. A missing id, or a view of the
 * wrong type, makes the lookup fail with an error naming the quoted field. The tv_calendar_next
 * click is routed to target.onViewClicked, and unbind nulls the same fields so the activity stops
 * holding its views.
 */
package com.lorreza.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorreza.R;

public class CalendarActivity$$ViewBinder<T extends com.lorreza.activity.CalendarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error message when this id is absent from the
    // layout or cannot be cast.
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    view = finder.findRequiredView(source, R.id.rb_calendar_1, "field 'rbCalendar1'");
    target.rbCalendar1 = finder.castView(view, R.id.rb_calendar_1, "field 'rbCalendar1'");
    view = finder.findRequiredView(source, R.id.rb_calendar_2, "field 'rbCalendar2'");
    target.rbCalendar2 = finder.castView(view, R.id.rb_calendar_2, "field 'rbCalendar2'");
    view = finder.findRequiredView(source, R.id.rb_calendar_3, "field 'rbCalendar3'");
    target.rbCalendar3 = finder.castView(view, R.id.rb_calendar_3, "field 'rbCalendar3'");
    view = finder.findRequiredView(source, R.id.rg_calendar_tab_bar, "field 'rgCalendarTabBar'");
    target.rgCalendarTabBar = finder.castView(view, R.id.rg_calendar_tab_bar, "field 'rgCalendarTabBar'");
    view = finder.findRequiredView(source, R.id.view_calendar_1, "field 'viewCalendar1'");
    // The three underline views are declared as plain View, so the found view is stored without a
    // cast; the activity only changes their background colour.
    target.viewCalendar1 = view;
    view = finder.findRequiredView(source, R.id.view_calendar_2, "field 'viewCalendar2'");
    target.viewCalendar2 = view;
    view = finder.findRequiredView(source, R.id.view_calendar_3, "field 'viewCalendar3'");
    target.viewCalendar3 = view;
    view = finder.findRequiredView(source, R.id.gv_calendar_list, "field 'gvCalendarList'");
    target.gvCalendarList = finder.castView(view, R.id.gv_calendar_list, "field 'gvCalendarList'");
    view = finder.findRequiredView(source, R.id.tv_calendar_date, "field 'tvCalendarDate'");
    target.tvCalendarDate = finder.castView(view, R.id.tv_calendar_date, "field 'tvCalendarDate'");
    view = finder.findRequiredView(source, R.id.tv_calendar_time, "field 'tvCalendarTime'");
    target.tvCalendarTime = finder.castView(view, R.id.tv_calendar_time, "field 'tvCalendarTime'");
    view = finder.findRequiredView(source, R.id.ll_calendar_time, "field 'llCalendarTime'");
    target.llCalendarTime = finder.castView(view, R.id.ll_calendar_time, "field 'llCalendarTime'");
    view = finder.findRequiredView(source, R.id.mlv_calendar, "field 'mlvCalendar'");
    target.mlvCalendar = finder.castView(view, R.id.mlv_calendar, "field 'mlvCalendar'");
    view = finder.findRequiredView(source, R.id.tv_calendar_sum_price, "field 'tvCalendarSumPrice'");
    target.tvCalendarSumPrice = finder.castView(view, R.id.tv_calendar_sum_price, "field 'tvCalendarSumPrice'");
    view = finder.findRequiredView(source, R.id.tv_calendar_sum, "field 'tvCalendarSum'");
    target.tvCalendarSum = finder.castView(view, R.id.tv_calendar_sum, "field 'tvCalendarSum'");
    // tv_calendar_next has no field; it is looked up only to attach the click handler, so it is
    // described as a method binding.
    view = finder.findRequiredView(source, R.id.tv_calendar_next, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run onViewClicked twice.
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
    // unbind must clear every field that bind assigns; a field added to bind but not cleared here
    // keeps its view alive after unbinding.
    target.tvPublicTitleBarTitle = null;
    target.rbCalendar1 = null;
    target.rbCalendar2 = null;
    target.rbCalendar3 = null;
    target.rgCalendarTabBar = null;
    target.viewCalendar1 = null;
    target.viewCalendar2 = null;
    target.viewCalendar3 = null;
    target.gvCalendarList = null;
    target.tvCalendarDate = null;
    target.tvCalendarTime = null;
    target.llCalendarTime = null;
    target.mlvCalendar = null;
    target.tvCalendarSumPrice = null;
    target.tvCalendarSum = null;
  }
}
