/*
 * Attaches a PersonTicketAdapter.ViewHolder to the five views of a ticket-count row: name, price,
 * minus control, count and plus control. bind looks up each view by id and casts it to the holder
 * field, and unbind nulls them all.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class PersonTicketAdapter$ViewHolder$$ViewBinder<T extends PersonTicketAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_calendar_name, "field 'tvCalendarName'");
    target.tvCalendarName = finder.castView(view, R.id.tv_calendar_name, "field 'tvCalendarName'");
    view = finder.findRequiredView(source, R.id.tv_calendar_price, "field 'tvCalendarPrice'");
    target.tvCalendarPrice = finder.castView(view, R.id.tv_calendar_price, "field 'tvCalendarPrice'");
    // The minus and plus controls are TextViews that the adapter enables, disables and recolours
    // itself.
    view = finder.findRequiredView(source, R.id.tv_calendar_less, "field 'tvCalendarLess'");
    target.tvCalendarLess = finder.castView(view, R.id.tv_calendar_less, "field 'tvCalendarLess'");
    view = finder.findRequiredView(source, R.id.tv_calendar_num, "field 'tvCalendarNum'");
    target.tvCalendarNum = finder.castView(view, R.id.tv_calendar_num, "field 'tvCalendarNum'");
    view = finder.findRequiredView(source, R.id.tv_calendar_add, "field 'tvCalendarAdd'");
    target.tvCalendarAdd = finder.castView(view, R.id.tv_calendar_add, "field 'tvCalendarAdd'");
  }

  @Override public void unbind(T target) {
    target.tvCalendarName = null;
    target.tvCalendarPrice = null;
    target.tvCalendarLess = null;
    target.tvCalendarNum = null;
    target.tvCalendarAdd = null;
  }
}
