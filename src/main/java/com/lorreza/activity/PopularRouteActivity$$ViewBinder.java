/*
 * Wires PopularRouteActivity's annotated view fields and its two button clicks to the inflated
 * layout, then clears those fields again. bind runs once per binding: for each resource id it
 * looks the view up in source through the Finder, casts it to the field's type and stores it on
 * target. The two buttons get click listeners instead of fields. unbind is the reverse half and
 * only nulls the thirteen stored fields.
 */
package com.lorreza.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorreza.R;
import com.lorreza.view.MyListView;
import com.zhengsr.viewpagerlib.indicator.TextIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

/**
 * The type parameter lets one binder serve PopularRouteActivity and any subclass, since every
 * write goes through the package-visible fields declared on PopularRouteActivity.
 */
public class PopularRouteActivity$$ViewBinder<T extends PopularRouteActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted description
        // names the field in that error. castView then checks the view against the field's
        // declared type, so a layout whose view at this id is not a BannerViewPager fails here
        // rather than at first use.
        view = finder.findRequiredView(source, R.id.loop_viewpager_text, "field 'textBannerViewPager'");
        target.textBannerViewPager = finder.castView(view, R.id.loop_viewpager_text, "field 'textBannerViewPager'");
        view = finder.findRequiredView(source, R.id.bottom_text_layout, "field 'textIndicator'");
        target.textIndicator = finder.castView(view, R.id.bottom_text_layout, "field 'textIndicator'");
        view = finder.findRequiredView(source, R.id.tv_popular_route_title, "field 'tvPopularRouteTitle'");
        target.tvPopularRouteTitle = finder.castView(view, R.id.tv_popular_route_title, "field 'tvPopularRouteTitle'");
        view = finder.findRequiredView(source, R.id.tv_popular_route_price, "field 'tvPopularRoutePrice'");
        target.tvPopularRoutePrice = finder.castView(view, R.id.tv_popular_route_price, "field 'tvPopularRoutePrice'");
        view = finder.findRequiredView(source, R.id.tv_popular_route_become, "field 'tvPopularRouteBecome'");
        target.tvPopularRouteBecome = finder.castView(view, R.id.tv_popular_route_become, "field 'tvPopularRouteBecome'");
        view = finder.findRequiredView(source, R.id.cb_route_coll, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.cb_route_coll, "field 'checkBox'");
        view = finder.findRequiredView(source, R.id.rv_travel_route, "field 'rvTravelRoute'");
        target.rvTravelRoute = finder.castView(view, R.id.rv_travel_route, "field 'rvTravelRoute'");
        view = finder.findRequiredView(source, R.id.wv_travel_route, "field 'wvTravelRoute'");
        target.wvTravelRoute = finder.castView(view, R.id.wv_travel_route, "field 'wvTravelRoute'");
        view = finder.findRequiredView(source, R.id.mlv_stroke, "field 'mlvStroke'");
        target.mlvStroke = finder.castView(view, R.id.mlv_stroke, "field 'mlvStroke'");
        view = finder.findRequiredView(source, R.id.ll_public_titleBar_finish, "field 'll_finish'");
        target.ll_finish = finder.castView(view, R.id.ll_public_titleBar_finish, "field 'll_finish'");
        view = finder.findRequiredView(source, R.id.tv_feeDescp, "field 'tvFeeDescp'");
        target.tvFeeDescp = finder.castView(view, R.id.tv_feeDescp, "field 'tvFeeDescp'");
        view = finder.findRequiredView(source, R.id.tv_reservation, "field 'tvReservation'");
        target.tvReservation = finder.castView(view, R.id.tv_reservation, "field 'tvReservation'");
        view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'tvBeizhu'");
        target.tvBeizhu = finder.castView(view, R.id.tv_beizhu, "field 'tvBeizhu'");
        // Both buttons share one handler. The description names the method because no field keeps
        // these views, and onViewClicked tells them apart by getId.
        view = finder.findRequiredView(source, R.id.tv_route_call_btn, "method 'onViewClicked'");
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_route_doom_btn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * The two button listeners have no field and are not touched here; only the view references
     * stored by bind are set back to null.
     */
    @Override
    public void unbind(T target) {
        target.textBannerViewPager = null;
        target.textIndicator = null;
        target.tvPopularRouteTitle = null;
        target.tvPopularRoutePrice = null;
        target.tvPopularRouteBecome = null;
        target.checkBox = null;
        target.rvTravelRoute = null;
        target.wvTravelRoute = null;
        target.mlvStroke = null;
        target.ll_finish = null;
        target.tvFeeDescp = null;
        target.tvReservation = null;
        target.tvBeizhu = null;
    }
}
