/*
 * Binds TicketDetailAdapter.ViewHolder's content TextView and image ImageView to views in an item
 * layout. ButterKnife.bind in the holder's constructor reaches this class by its name, and unbind
 * sets both fields back to null.
 */
package com.lorreza.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class TicketDetailAdapter$ViewHolder$$ViewBinder<T extends TicketDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Either lookup throws if its id is missing from source or the view has another type, naming
    // the field in the message.
    view = finder.findRequiredView(source, R.id.tv_ticket_detail_content, "field 'tvTicketDetailContent'");
    target.tvTicketDetailContent = finder.castView(view, R.id.tv_ticket_detail_content, "field 'tvTicketDetailContent'");
    view = finder.findRequiredView(source, R.id.iv_ticket_detail_img, "field 'ivTicketDetailImg'");
    target.ivTicketDetailImg = finder.castView(view, R.id.iv_ticket_detail_img, "field 'ivTicketDetailImg'");
  }

  @Override
  public void unbind(T target) {
    target.tvTicketDetailContent = null;
    target.ivTicketDetailImg = null;
  }
}
