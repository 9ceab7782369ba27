/*
 * Fills each cell from a TravelRouteBean.DatasBean with a line joining the date string and week
 * value, and a line with the adult price. Unlike the other adapters here it extends
 * CommonRecyclerAdapter. Its convert still follows the same pattern of binding a new ViewHolder
 * over the convert view.
 */
package com.lorreza.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorreza.R;
import com.lorreza.adapter.common.CommonRecyclerAdapter;
import com.lorreza.adapter.common.CommonViewHolder;
import com.lorreza.bean.TravelRouteBean;

import java.util.List;

/**
 * Desp: 旅游线路GridLayoutManager适配器
 */
public class TravelRouteAdapter extends CommonRecyclerAdapter<TravelRouteBean.DatasBean> {

    public TravelRouteAdapter(Context ctx, List<TravelRouteBean.DatasBean> datas, int layoutId) {
        super(ctx, datas, layoutId);
    }


    @Override
    public void convert(CommonViewHolder commonViewHolder, int i, TravelRouteBean.DatasBean datasBean) {
        ViewHolder holder = new ViewHolder(commonViewHolder.getConvertView());

        holder.tvRouteDateStr.setText(datasBean.getDateStr() + " / " + datasBean.getWeek());
        // The adult price sits between a currency sign and a trailing suffix character, so an
        // adult price of 299 shows as ￥299 followed by that suffix.
        holder.tvRoutePrice.setText("￥" + datasBean.getAdultPrice() + "起");

    }

    static class ViewHolder {
        @Bind(R.id.tv_route_dateStr)
        TextView tvRouteDateStr;
        @Bind(R.id.tv_route_price)
        TextView tvRoutePrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
