/*
 * Attaches the four views of a PhotoShowBigActivity layout to that activity's fields and clears
 * them again. bind finds each required view by id in source, casts it to the field's type and
 * stores it on target. unbind nulls the same four fields. No click listeners are set here.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorreza.R;
import com.lorreza.view.PinchImageView;

public class PhotoShowBigActivity$$ViewBinder<T extends com.lorreza.activity.PhotoShowBigActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with an error naming the field if its id is missing from source.
        view = finder.findRequiredView(source, R.id.piv_big, "field 'pivBig'");
        target.pivBig = finder.castView(view, R.id.piv_big, "field 'pivBig'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    }

    @Override
    public void unbind(T target) {
        target.pivBig = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.rl = null;
    }
}
