/*
 * Maps a home tab index to a new fragment instance on each call.
 */
package com.lorreza.util;

import androidx.fragment.app.Fragment;

import com.lorreza.fragmet.CopyFragment;
import com.lorreza.fragmet.home.NewsFragment;
import com.lorreza.fragmet.home.RecommendFragment;

/**
 * 首页子页面工厂
 */
public class FragmentFactory {

    /**
     * @param index 0 推荐，1 资讯，2 全景（暂用 CopyFragment）
     */
    public static Fragment getHomeFragment(int index) {
        switch (index) {
            case 0:
                return new RecommendFragment();
            case 1:
                return new NewsFragment();
            // Any index other than 0 or 1, negatives included, falls back to CopyFragment.
            default:
                return new CopyFragment();
        }
    }
}
