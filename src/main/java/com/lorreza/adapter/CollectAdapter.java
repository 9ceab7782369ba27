/*
 * Fills the popular-route row layout with entries of a saved-items list, one entry per row.
 * convert takes each entry's travel route and shows its cover image, name, title, price and rating
 * in the views the holder looks up. Each line of convert calls getTravelRoute() on the entry, so
 * every entry needs a route.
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
import com.lorreza.bean.SaveListBean;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.network.RequestUrl;

import java.util.List;

public class CollectAdapter extends CommonBaseAdapter<SaveListBean.DatasBean> {

    public CollectAdapter(Context context, List<SaveListBean.DatasBean> list) {
        super(context, list, R.layout.item_popular_route);
    }

    @Override
    public void convert(CommonViewHolder viewHolder, int position, SaveListBean.DatasBean entity) {
        ViewHolder holder = new ViewHolder(viewHolder.getConvertView());
        // 加载图片
        ImageLoadUtil.loading(mContext, RequestUrl.POPULAR_ROUTE_IMG_URL+entity.getTravelRoute().getCoverImageId(),holder.coverImage);
        holder.name.setText(entity.getTravelRoute().getName());
        holder.title.setText(entity.getTravelRoute().getTitle());
        // Concatenating with an empty string hands setText text rather than a number.
        holder.price.setText(""+entity.getTravelRoute().getPrice());
        holder.rating.setText(entity.getTravelRoute().getRating());
    }

    static class ViewHolder {
        @Bind(R.id.iv_popular_route_cover_image) ImageView coverImage;
        @Bind(R.id.tv_popular_route_name) TextView name;
        @Bind(R.id.tv_popular_route_title) TextView title;
        @Bind(R.id.tv_popular_route_price) TextView price;
        @Bind(R.id.tv_popular_route_rating) TextView rating;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
