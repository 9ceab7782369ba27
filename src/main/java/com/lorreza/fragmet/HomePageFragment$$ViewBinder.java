/*
 * Binds HomePageFragment's fields. bind looks up the radio group and the linear layout by id,
 * fails if either is absent and casts each to its field's type. unbind clears both references.
 */
package com.lorreza.fragmet;

import butterknife.ButterKnife;

import com.lorreza.R;

public class HomePageFragment$$ViewBinder<T extends HomePageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rgHomeframe = finder.castView(finder.findRequiredView(source, R.id.rg_homeframe, "field 'rgHomeframe'"), R.id.rg_homeframe, "field 'rgHomeframe'");
        target.ll = finder.castView(finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
    }

    @Override
    public void unbind(T target) {
        target.rgHomeframe = null;
        target.ll = null;
    }
}
