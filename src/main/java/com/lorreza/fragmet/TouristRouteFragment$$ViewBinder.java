/*
 * Binds the views a TouristRouteFragment needs from its layout source into the fragment's fields,
 * and clears them again. bind looks up each required id through the Finder and casts it when the
 * field is narrower than View. unbind nulls the same seven fields.
 */
package com.lorreza.fragmet;

import android.view.View;

import butterknife.ButterKnife;

import com.lorreza.R;

public class TouristRouteFragment$$ViewBinder<T extends TouristRouteFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field description when the id is absent from the
   * source, so every id here must exist in the inflated layout; view1 and view2 are plain View
   * fields and need no cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_tourist_route_title, "field 'rgTouristRouteTitle'");
    target.rgTouristRouteTitle = finder.castView(view, R.id.rg_tourist_route_title, "field 'rgTouristRouteTitle'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.bvp, "field 'bvp'");
    target.bvp = finder.castView(view, R.id.bvp, "field 'bvp'");
    view = finder.findRequiredView(source, R.id.gv_tourist_route_right, "field 'gvTouristRouteRight'");
    target.gvTouristRouteRight = finder.castView(view, R.id.gv_tourist_route_right, "field 'gvTouristRouteRight'");
    view = finder.findRequiredView(source, R.id.lv_tourist_route_left, "field 'lvTouristRouteLeft'");
    target.lvTouristRouteLeft = finder.castView(view, R.id.lv_tourist_route_left, "field 'lvTouristRouteLeft'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  /**
   * Drops the fragment's references to exactly the views bind assigned, field for field.
   */
  @Override public void unbind(T target) {
    target.rgTouristRouteTitle = null;
    target.view1 = null;
    target.view2 = null;
    target.bvp = null;
    target.gvTouristRouteRight = null;
    target.lvTouristRouteLeft = null;
    target.ll = null;
  }
}
