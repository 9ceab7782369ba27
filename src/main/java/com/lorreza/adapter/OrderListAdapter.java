/*
 * Renders the user's order list from OrderListBean.DatasBean items in the item_order_list layout.
 * convert loads the route cover image from RequestUrl.POPULAR_ROUTE_IMG_URL followed by the cover
 * image id. It shows the route name, the total price with a yuan sign, the creation time and the
 * travel date range, and colours the status text by status code. Each stored time is divided by
 * 1000 before DateFormatUtil.secondToDate formats it.
 */
package com.lorreza.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorreza.R;
import com.lorreza.adapter.common.CommonBaseAdapter;
import com.lorreza.adapter.common.CommonViewHolder;
import com.lorreza.bean.OrderListBean;
import com.lorreza.util.DateFormatUtil;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.network.RequestUrl;

import java.util.List;

public class OrderListAdapter extends CommonBaseAdapter<OrderListBean.DatasBean> {


    public OrderListAdapter(Context context, List<OrderListBean.DatasBean> list) {
        super(context, list, R.layout.item_order_list);
    }

    @Override
    public void convert(CommonViewHolder holder, final int position, final OrderListBean.DatasBean datasBean) {
        ViewHolder viewHolder = new ViewHolder(holder.getConvertView());
        // getTravelRoute() and getTravelRouteInfo() are dereferenced without checks, so every
        // order needs both objects present.
        ImageLoadUtil.loading(mContext, RequestUrl.POPULAR_ROUTE_IMG_URL + datasBean.getTravelRoute().getCoverImageId(), viewHolder.ivOrder);
        viewHolder.tvOrderTitle.setText(datasBean.getTravelRoute().getName());
        viewHolder.tvOrderPrice.setText("￥" + datasBean.getTotalPrice());
        // The creation time uses the full date-and-time pattern, while the travel dates below use
        // the date-only pattern.
        viewHolder.tvOrderCreate.setText(DateFormatUtil.secondToDate(datasBean.getCreateTime() / 1000,"yyyy-MM-dd HH:mm:ss"));
        String start = DateFormatUtil.secondToDate(datasBean.getTravelRouteInfo().getStartDate() / 1000,"yyyy-MM-dd");
        String end = DateFormatUtil.secondToDate(datasBean.getTravelRouteInfo().getEndDate() / 1000,"yyyy-MM-dd");
        // The range reads as start, a spaced double dash, then end, both in yyyy-MM-dd.
        viewHolder.tvOrderDate.setText(start + " -- " + end);
        // Status 0 shows awaiting payment in red, 1 shows paid in green, and -1 shows voided after
        // timeout in the black_ff colour resource. Any other code leaves whatever text and colour
        // the status view already had.
        switch (datasBean.getStatus()) {
            case 0:
                viewHolder.tvOrderStatus.setText("等待支付");
                viewHolder.tvOrderStatus.setTextColor(Color.RED);
                break;
            case 1:
                viewHolder.tvOrderStatus.setText("已支付");
                viewHolder.tvOrderStatus.setTextColor(Color.GREEN);
                break;
            case -1:
                viewHolder.tvOrderStatus.setText("超时作废");
                viewHolder.tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.black_ff));
                break;
        }
    }


    static class ViewHolder {
        @Bind(R.id.tv_order_title)
        TextView tvOrderTitle;
        @Bind(R.id.tv_order_status)
        TextView tvOrderStatus;
        @Bind(R.id.iv_order)
        ImageView ivOrder;
        @Bind(R.id.tv_order_price)
        TextView tvOrderPrice;
        @Bind(R.id.tv_order_date)
        TextView tvOrderDate;
        @Bind(R.id.tv_order_create)
        TextView tvOrderCreate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
