// Small stand-in written for this project for com.ldd:pullview, which no registry here serves.
package com.ldd.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 竖直布局：头部(下拉刷新) + 布局里唯一的子视图(列表、网格或滚动视图) + 底部(上拉加载更多)。
 * 子视图在顶部时向下拉出头部，超过头部高度松开即刷新；在底部且允许加载更多时向上拉出底部，松开即加载。
 */
public class PullToRefreshView extends LinearLayout {

    private static final int NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final HeaderView mHeaderView;
    private final FooterView mFooterView;
    private View mContentView;
    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterLoadListener mOnFooterLoadListener;
    private boolean mLoadMoreEnable = true;
    private int mPullMode = NONE;
    private float mDownX;
    private float mDownY;
    private final int mTouchSlop;

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderView = new HeaderView(context);
        mFooterView = new FooterView(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildAt(0);
        if (mContentView != null) {
            // 内容占满头部和底部之外的高度
            LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
            mContentView.setLayoutParams(lp);
        }
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPullMode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                mPullMode = pullMode(ev.getX() - mDownX, ev.getY() - mDownY);
                break;
        }
        return mPullMode != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPullMode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPullMode == NONE) {
                    mPullMode = pullMode(ev.getX() - mDownX, dy);
                }
                // 拉动距离减半，手感更重
                if (mPullMode == PULL_DOWN) {
                    mHeaderView.setPullHeight((int) (dy / 2));
                } else if (mPullMode == PULL_UP) {
                    mFooterView.setPullHeight((int) (-dy / 2));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
        }
        return true;
    }

    /** 竖直方向拉过了触摸阈值：内容在顶部下拉为刷新，在底部上拉(允许加载更多时)为加载 */
    private int pullMode(float dx, float dy) {
        if (mHeaderView.isRefreshing() || mFooterView.isLoading()
                || Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return NONE;
        }
        if (dy > 0 && !canContentScroll(-1)) {
            return PULL_DOWN;
        }
        if (dy < 0 && mLoadMoreEnable && !canContentScroll(1)) {
            return PULL_UP;
        }
        return NONE;
    }

    private boolean canContentScroll(int direction) {
        return mContentView != null && mContentView.getVisibility() == VISIBLE
                && mContentView.canScrollVertically(direction);
    }

    private void release() {
        if (mPullMode == PULL_DOWN) {
            if (mHeaderView.isLoosen()) {
                mHeaderView.setRefreshing();
                if (mOnHeaderRefreshListener != null) {
                    mOnHeaderRefreshListener.onHeaderRefresh(this);
                }
            } else {
                mHeaderView.reset();
            }
        } else if (mPullMode == PULL_UP) {
            if (mFooterView.isLoosen()) {
                mFooterView.setLoading();
                if (mOnFooterLoadListener != null) {
                    mOnFooterLoadListener.onFooterLoad(this);
                }
            } else {
                mFooterView.reset();
            }
        }
        mPullMode = NONE;
    }

    /** 刷新结束，收起头部 */
    public void onHeaderRefreshFinish() {
        mHeaderView.reset();
    }

    /** 加载结束，收起底部 */
    public void onFooterLoadFinish() {
        mFooterView.reset();
    }

    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
    }

    public HeaderView getHeaderView() {
        return mHeaderView;
    }

    public FooterView getFooterView() {
        return mFooterView;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        mOnHeaderRefreshListener = listener;
    }

    public void setOnFooterLoadListener(OnFooterLoadListener listener) {
        mOnFooterLoadListener = listener;
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterLoadListener {
        void onFooterLoad(PullToRefreshView view);
    }
}
