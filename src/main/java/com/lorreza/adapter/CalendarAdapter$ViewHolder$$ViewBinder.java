/*
 * Fills the three widget fields of a CalendarAdapter.ViewHolder from a row view and clears them
 * again. bind looks up each id with findRequiredView, which fails when the id is missing from the
 * row, and then casts the view into the matching field. The quoted field name labels that failure.
 * unbind sets the same three fields back to null.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class CalendarAdapter$ViewHolder$$ViewBinder<T extends CalendarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_calendar_day, "field 'tvItemCalendarDay'");
    target.tvItemCalendarDay = finder.castView(view, R.id.tv_item_calendar_day, "field 'tvItemCalendarDay'");
    view = finder.findRequiredView(source, R.id.tv_item_calendar_price, "field 'tvItemCalendarPrice'");
    target.tvItemCalendarPrice = finder.castView(view, R.id.tv_item_calendar_price, "field 'tvItemCalendarPrice'");
    view = finder.findRequiredView(source, R.id.ll_item_calendar, "field 'llItemCalendar'");
    target.llItemCalendar = finder.castView(view, R.id.ll_item_calendar, "field 'llItemCalendar'");
  }

  @Override public void unbind(T target) {
    target.tvItemCalendarDay = null;
    target.tvItemCalendarPrice = null;
    target.llItemCalendar = null;
  }
}
