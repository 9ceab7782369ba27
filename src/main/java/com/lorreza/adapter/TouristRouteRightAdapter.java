/*
 * Fills each item view from a TouristRouteRightCityBean.DatasBean with a blurred image and the
 * destination name. Each convert call binds a new ViewHolder to the convert view, then hands the
 * image URL to ImageLoadUtil.loadingBlur instead of ImageLoadUtil.loading.
 */
package com.lorreza.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorreza.R;
import com.lorreza.adapter.common.CommonBaseAdapter;
import com.lorreza.adapter.common.CommonViewHolder;
import com.lorreza.bean.TouristRouteRightCityBean;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.network.RequestUrl;

import java.util.List;

/**
 * Desp: 排行界面右部分适配器。
 */
public class TouristRouteRightAdapter extends CommonBaseAdapter<TouristRouteRightCityBean.DatasBean> {

    public TouristRouteRightAdapter(Context ctx, List<TouristRouteRightCityBean.DatasBean> datas, int layoutId) {
        super(ctx, datas, layoutId);
    }


    @Override
    public void convert(CommonViewHolder commonViewHolder, int position, TouristRouteRightCityBean.DatasBean datasBean) {
        ViewHolder holder = new ViewHolder(commonViewHolder.getConvertView());

        // The image URL is TOURIST_ROUTE_DEST_IMAGE followed by the item's id, not by a separate
        // cover image id as in the other image adapters.
        ImageLoadUtil.loadingBlur(mContext,
                RequestUrl.TOURIST_ROUTE_DEST_IMAGE + datasBean.getId(),
                holder.iv);
        holder.tv.setText(datasBean.getDestName());

    }

    static class ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView  tv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
