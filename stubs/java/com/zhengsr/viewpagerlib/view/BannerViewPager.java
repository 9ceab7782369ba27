// Small stand-in written for this project for com.zhengsr:viewpagerlib, which no registry here serves.
package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.TextIndicator;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;

import java.util.Collections;
import java.util.List;

/**
 * 轮播：每个数据对象一页，由 layoutId 生成视图后交给 PageHelperListener 填充；指示器跟随翻页。
 */
public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pages turn only by swiping here: the looping and timed turning that the library's banner
     * takes from its layout attributes are not done.
     */
    @SuppressWarnings("unchecked")
    public <T> void setPageListener(PageBean bean, final int layoutId, final PageHelperListener<T> listener) {
        final List<?> datas = bean.datas == null ? Collections.emptyList() : bean.datas;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
                listener.getItemView(view, (T) datas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (bean.indicator instanceof TextIndicator) {
            ((TextIndicator) bean.indicator).setViewPager(this);
        } else if (bean.indicator instanceof ZoomIndicator) {
            ((ZoomIndicator) bean.indicator).setViewPager(this);
        }
    }
}
