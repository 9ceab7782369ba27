/*
 * Pages through a fixed list of fragments, and the list's order is the page order. The list is
 * kept by reference, so changes made to it through the caller's reference show up here.
 */
package com.lorreza.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.io.Serializable;
import java.util.List;

public class MainFrameAdapter extends FragmentPagerAdapter implements Serializable {
    private List<Fragment> list_fragments;

    public MainFrameAdapter(FragmentManager fm, List<Fragment> list_fragments) {
        super(fm);
        this.list_fragments=list_fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return list_fragments.get(position);
    }

    @Override
    public int getCount() {
        return list_fragments.size();
    }

}
