// Small stand-in written for this project for com.zhengsr:viewpagerlib, which no registry here serves.
package com.zhengsr.viewpagerlib.bean;

import android.view.View;

import java.util.List;

/**
 * 轮播的配置：每页一个数据对象，及可选的指示器(TextIndicator 或 ZoomIndicator)。
 */
public class PageBean {

    public final List<?> datas;
    public final View indicator;

    private PageBean(List<?> datas, View indicator) {
        this.datas = datas;
        this.indicator = indicator;
    }

    public static class Builder<T> {
        private List<T> mDatas;
        private View mIndicator;

        public Builder<T> setDataObjects(List<T> datas) {
            mDatas = datas;
            return this;
        }

        public Builder<T> setIndicator(View indicator) {
            mIndicator = indicator;
            return this;
        }

        public PageBean builder() {
            return new PageBean(mDatas, mIndicator);
        }
    }
}
