/*
 * Wires the three views of one chapter row onto a SonViewHolder: bind looks up each id in the
 * source, fails if one is missing, and casts it to the field's type, while unbind nulls the same
 * three fields so the holder drops its view references.
 */
package com.lorreza.activity;

import butterknife.ButterKnife;

import com.lorreza.R;

public class AddNewRecordActivity$SonViewHolder$$ViewBinder<T extends AddNewRecordActivity.SonViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvRecordSonNum = finder.castView(finder.findRequiredView(source, R.id.tv_record_son_num, "field 'tvRecordSonNum'"), R.id.tv_record_son_num, "field 'tvRecordSonNum'");
        target.tvRecordSonTitle = finder.castView(finder.findRequiredView(source, R.id.tv_record_son_title, "field 'tvRecordSonTitle'"), R.id.tv_record_son_title, "field 'tvRecordSonTitle'");
        target.wvContent = finder.castView(finder.findRequiredView(source, R.id.wv_content, "field 'wvContent'"), R.id.wv_content, "field 'wvContent'");
    }

    @Override
    public void unbind(T target) {
        target.tvRecordSonNum = null;
        target.tvRecordSonTitle = null;
        target.wvContent = null;
    }
}
