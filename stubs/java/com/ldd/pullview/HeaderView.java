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
 * 下拉刷新的头部：进度圈 + 提示文字(下拉刷新 / 松开刷新 / 正在刷新)，高度随下拉距离变化。
 */
public class HeaderView extends LinearLayout {

    private final ProgressBar mProgressBar;
    private final TextView mHintView;
    private final int mContentHeight;
    private String mHintPullDownRefresh = "下拉刷新";
    private String mHintLoosenRefresh = "松开刷新";
    private String mHintRefresh = "正在刷新";
    private boolean mLoosen;
    private boolean mRefreshing;

    public HeaderView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        mContentHeight = (int) (50 * getResources().getDisplayMetrics().density);
        int size = mContentHeight / 2;
        mProgressBar = new ProgressBar(context);
        LayoutParams lp = new LayoutParams(size, size);
        lp.setMargins(0, 0, size / 2, size / 2);
        addView(mProgressBar, lp);
        mHintView = new TextView(context);
        mHintView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mHintView, new LayoutParams(LayoutParams.WRAP_CONTENT, mContentHeight));
        update();
    }

    public void setHeaderProgressBarDrawable(Drawable drawable) {
        mProgressBar.setIndeterminateDrawable(drawable);
    }

    public void setHintPullDownRefresh(String hint) {
        mHintPullDownRefresh = hint;
        update();
    }

    public void setHintLoosenRefresh(String hint) {
        mHintLoosenRefresh = hint;
        update();
    }

    public void setHintRefresh(String hint) {
        mHintRefresh = hint;
        update();
    }

    /** 下拉了 height 像素：超过头部高度时提示松开刷新 */
    void setPullHeight(int height) {
        mLoosen = height >= mContentHeight;
        setVisibleHeight(height);
        update();
    }

    void setRefreshing() {
        mRefreshing = true;
        setVisibleHeight(mContentHeight);
        update();
    }

    void reset() {
        mLoosen = false;
        mRefreshing = false;
        setVisibleHeight(0);
        update();
    }

    boolean isLoosen() {
        return mLoosen;
    }

    boolean isRefreshing() {
        return mRefreshing;
    }

    private void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = Math.max(0, height);
            setLayoutParams(lp);
        }
    }

    private void update() {
        mProgressBar.setVisibility(mRefreshing ? VISIBLE : GONE);
        mHintView.setText(mRefreshing ? mHintRefresh : mLoosen ? mHintLoosenRefresh : mHintPullDownRefresh);
    }
}
