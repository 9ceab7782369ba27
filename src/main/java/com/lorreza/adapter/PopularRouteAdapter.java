/*
 * Fills a popular-route item view from one PopularRouteBean.DatasBean: a cover image is loaded
 * from the route image base URL plus the cover image id, then name, title, price and rating are
 * set as text. A new ViewHolder is built and bound over the convert view on every convert call, so
 * its fields always point at the view being filled.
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
import com.lorreza.bean.PopularRouteBean;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.network.RequestUrl;

import java.util.List;

/**
 * Description: 热门路线展示适配器
 */
public class PopularRouteAdapter extends CommonBaseAdapter<PopularRouteBean.DatasBean> {

    public PopularRouteAdapter(Context ctx, List<PopularRouteBean.DatasBean> datas, int layoutId) {
        super(ctx, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, int position, PopularRouteBean.DatasBean datasBean) {
        ViewHolder holder = new ViewHolder(commonViewHolder.getConvertView());
        // 加载网络图片
        ImageLoadUtil.loading(mContext,
                RequestUrl.POPULAR_ROUTE_IMG_URL + datasBean.getCoverImageId(),
                holder.coverImage);
        // 显示其他信息
        holder.name.setText(datasBean.getName());
        holder.title.setText(datasBean.getTitle());
        // The empty-string append makes the price a String, so the CharSequence form of setText is
        // used instead of the int form that takes a resource id.
        holder.price.setText(datasBean.getPrice() + "");
        holder.rating.setText(datasBean.getRating());
    }

    static class ViewHolder {
        @Bind(R.id.iv_popular_route_cover_image)
        ImageView coverImage;
        @Bind(R.id.tv_popular_route_name)
        TextView  name;
        @Bind(R.id.tv_popular_route_title)
        TextView  title;
        @Bind(R.id.tv_popular_route_price)
        TextView  price;
        @Bind(R.id.tv_popular_route_rating)
        TextView  rating;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
