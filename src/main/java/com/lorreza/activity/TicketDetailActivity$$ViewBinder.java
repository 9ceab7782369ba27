/*
 * Connects TicketDetailActivity's view fields to the views of its inflated layout, and clears them
 * again on unbind.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorreza.R;
import com.lorreza.view.MyListView;

/**
 * bind runs one findRequiredView/castView pair per field; the quoted field name goes into the
 * error raised when a required view is missing. unbind clears the same eight fields so the
 * activity stops holding its views.
 */
public class TicketDetailActivity$$ViewBinder<T extends TicketDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found View to the field's declared type, here ImageView; the other
    // pairs do the same for TextView, MyListView and LinearLayout.
    view = finder.findRequiredView(source, R.id.iv_ticket_detail_cover, "field 'ivTicketDetailCover'");
    target.ivTicketDetailCover = finder.castView(view, R.id.iv_ticket_detail_cover, "field 'ivTicketDetailCover'");
    view = finder.findRequiredView(source, R.id.tv_ticket_detail_title, "field 'tvTicketDetailTitle'");
    target.tvTicketDetailTitle = finder.castView(view, R.id.tv_ticket_detail_title, "field 'tvTicketDetailTitle'");
    view = finder.findRequiredView(source, R.id.tv_ticket_detail_rating, "field 'tvTicketDetailRating'");
    target.tvTicketDetailRating = finder.castView(view, R.id.tv_ticket_detail_rating, "field 'tvTicketDetailRating'");
    view = finder.findRequiredView(source, R.id.tv_ticket_detail_descp, "field 'tvTicketDetailDescp'");
    target.tvTicketDetailDescp = finder.castView(view, R.id.tv_ticket_detail_descp, "field 'tvTicketDetailDescp'");
    view = finder.findRequiredView(source, R.id.tv_ticket_detail_ar720, "field 'tvTicketDetailAr720'");
    target.tvTicketDetailAr720 = finder.castView(view, R.id.tv_ticket_detail_ar720, "field 'tvTicketDetailAr720'");
    view = finder.findRequiredView(source, R.id.mlv_ticket_detail_content, "field 'mlvTicketDetailContent'");
    target.mlvTicketDetailContent = finder.castView(view, R.id.mlv_ticket_detail_content, "field 'mlvTicketDetailContent'");
    view = finder.findRequiredView(source, R.id.tv_ticket_detail_userRating, "field 'tvTicketDetailUserRating'");
    target.tvTicketDetailUserRating = finder.castView(view, R.id.tv_ticket_detail_userRating, "field 'tvTicketDetailUserRating'");
    view = finder.findRequiredView(source, R.id.ll_public_titleBar_finish, "field 'll_finish'");
    target.ll_finish = finder.castView(view, R.id.ll_public_titleBar_finish, "field 'll_finish'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field; a field added there must also be nulled here.
    target.ivTicketDetailCover = null;
    target.tvTicketDetailTitle = null;
    target.tvTicketDetailRating = null;
    target.tvTicketDetailDescp = null;
    target.tvTicketDetailAr720 = null;
    target.mlvTicketDetailContent = null;
    target.tvTicketDetailUserRating = null;
    target.ll_finish = null;
  }
}
