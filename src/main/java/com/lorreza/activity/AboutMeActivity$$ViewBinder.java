/*
 * Connects AboutMeActivity's title TextView field to the view with that id, and clears the field
 * again on unbind.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorreza.R;

public class AboutMeActivity$$ViewBinder<T extends AboutMeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description appears in the error raised when no view with this id exists.
        view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
        target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
    }

    @Override
    public void unbind(T target) {
        target.tvPublicTitleBarTitle = null;
    }
}
