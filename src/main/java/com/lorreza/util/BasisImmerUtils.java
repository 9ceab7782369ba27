/*
 * Adds the status bar height, taken from ImmersionBar, to a view's top padding or top margin.
 */
package com.lorreza.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 沉浸式状态栏：让顶部控件让出状态栏的高度
 */
public class BasisImmerUtils {

    /**
     * 顶部内边距加上状态栏高度
     */
    public static void setPaddingTop(Context context, View view) {
        // This adds to the current padding, so a second call on the same view shifts it twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + ImmersionBar.getStatusBarHeight(context),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 顶部外边距加上状态栏高度
     */
    public static void setMarginTop(Context context, View view) {
        // The cast needs the view to carry margin layout params; any other params type throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += ImmersionBar.getStatusBarHeight(context);
        view.setLayoutParams(params);
    }
}
