// Small stand-in written for this project for com.ldd:pullview, which no registry here serves.
package com.ldd.pullview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 上拉加载更多的底部：进度圈(加载时显示) + 提示文字，高度随上拉距离变化。
 */
public class FooterView extends LinearLayout {

    private final ProgressBar mProgressBar;
    private final TextView mHintView;
    private final int mContentHeight;
    private boolean mLoosen;
    private boolean mLoading;

    public FooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        mContentHeight = (int) (50 * getResources().getDisplayMetrics().density);
        int size = mContentHeight / 2;
        mProgressBar = new ProgressBar(context);
        mProgressBar.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(size, size);
        lp.setMargins(0, size / 2, size / 2, 0);
        addView(mProgressBar, lp);
        mHintView = new TextView(context);
        mHintView.setGravity(Gravity.CENTER_VERTICAL);
        mHintView.setText("加载更多");
        addView(mHintView, new LayoutParams(LayoutParams.WRAP_CONTENT, mContentHeight));
    }

    public void setFooterProgressBarDrawable(Drawable drawable) {
        mProgressBar.setIndeterminateDrawable(drawable);
    }

    public void setHintLoadMore(String hint) {
        mHintView.setText(hint);
    }

    /** 上拉了 height 像素：超过底部高度时松开即加载 */
    void setPullHeight(int height) {
        mLoosen = height >= mContentHeight;
        setVisibleHeight(height);
    }

    void setLoading() {
        mLoading = true;
        mProgressBar.setVisibility(VISIBLE);
        setVisibleHeight(mContentHeight);
    }

    void reset() {
        mLoosen = false;
        mLoading = false;
        mProgressBar.setVisibility(GONE);
        setVisibleHeight(0);
    }

    boolean isLoosen() {
        return mLoosen;
    }

    boolean isLoading() {
        return mLoading;
    }

    private void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = Math.max(0, height);
            setLayoutParams(lp);
        }
    }
}
