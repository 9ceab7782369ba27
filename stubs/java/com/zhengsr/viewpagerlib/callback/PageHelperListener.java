// Small stand-in written for this project for com.zhengsr:viewpagerlib, which no registry here serves.
package com.zhengsr.viewpagerlib.callback;

import android.view.View;

/**
 * 轮播每一页的填充回调：view 为该页由布局生成的视图，data 为该页的数据。
 */
public interface PageHelperListener<T> {
    void getItemView(View view, T data);
}
