/*
 * Connects EditRecordActivity's view fields and click handling to its inflated layout. bind looks
 * up each view by id, casts it and stores it in the matching field of the target, and routes
 * clicks on the right title-bar label and the finish area to the activity's onViewClicked. The
 * quoted text passed with each lookup names the field or method that needs that view, for the
 * error raised when the view is missing. unbind clears only the six view fields and leaves the
 * click listeners on their views.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorreza.R;

public class EditRecordActivity$$ViewBinder<T extends com.lorreza.activity.EditRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails at once if the id is absent from the layout, so a renamed or
    // removed view shows up here rather than as a later null field.
    view = finder.findRequiredView(source, R.id.tv_record_son_num, "field 'tvRecordSonNum'");
    target.tvRecordSonNum = finder.castView(view, R.id.tv_record_son_num, "field 'tvRecordSonNum'");
    view = finder.findRequiredView(source, R.id.et_record_son_title, "field 'etRecordSonTitle'");
    target.etRecordSonTitle = finder.castView(view, R.id.et_record_son_title, "field 'etRecordSonTitle'");
    view = finder.findRequiredView(source, R.id.et_record_son_content, "field 'etRecordSonContent'");
    target.etRecordSonContent = finder.castView(view, R.id.et_record_son_content, "field 'etRecordSonContent'");
    view = finder.findRequiredView(source, R.id.gv_record_son_img_list, "field 'gvRecordSonImgList'");
    target.gvRecordSonImgList = finder.castView(view, R.id.gv_record_son_img_list, "field 'gvRecordSonImgList'");
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    // One view serves as both a field and a click target, so its description names both for the
    // missing-view error.
    view = finder.findRequiredView(source, R.id.tv_public_titleBar_right, "field 'tvPublicTitleBarRight' and method 'onViewClicked'");
    target.tvPublicTitleBarRight = finder.castView(view, R.id.tv_public_titleBar_right, "field 'tvPublicTitleBarRight'");
    // The debouncing listener drops a second click that arrives right after the first, so a quick
    // double tap on the action label reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The finish area is looked up only to attach a listener and has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_public_titleBar_finish, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls each bound field so the activity stops holding its views; the fields must not be read
   * after this.
   */
  @Override public void unbind(T target) {
    target.tvRecordSonNum = null;
    target.etRecordSonTitle = null;
    target.etRecordSonContent = null;
    target.gvRecordSonImgList = null;
    target.tvPublicTitleBarTitle = null;
    target.tvPublicTitleBarRight = null;
  }
}
