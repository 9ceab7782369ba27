/*
 * Fills a popular-destination item view from one PopularDestBean.DatasBean: the cover image is
 * loaded by URL, and the name, the price and a whole-number rating are set as text. Each convert
 * call wraps the item's convert view in a new ViewHolder, whose constructor binds the fields
 * through ButterKnife before they are used.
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
import com.lorreza.bean.PopularDestBean;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.network.RequestUrl;

import java.util.List;

/**
 * Description: 热门目的地展示适配器
 */
public class PopularDestAdapter extends CommonBaseAdapter<PopularDestBean.DatasBean> {

    public PopularDestAdapter(Context ctx, List<PopularDestBean.DatasBean> datas, int layoutId) {
        super(ctx, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, int position, final PopularDestBean.DatasBean datasBean) {
        ViewHolder holder = new ViewHolder(commonViewHolder.getConvertView());
        // 加载网络图片
        ImageLoadUtil.loading(mContext,
                RequestUrl.POPULAR_DEST_IMG_URL + datasBean.getCoverImageId(),
                holder.ivPopularDestCoverImage);
        // 显示其他信息
        holder.tvPopularDestName.setText(datasBean.getName());
        // Appending an empty string turns the price into a String, so setText takes it as text;
        // TextView.setText with a bare int would read the number as a string resource id.
        holder.tvPopularDestPrice.setText(datasBean.getPrice() + "");

        // intValue truncates toward zero rather than rounding, so a user rating of 4.7 shows as 4,
        // and 4.2 also shows as 4.
        int rating = new Double(datasBean.getUserRating()).intValue();
        holder.tvPopularDestRating.setText(rating + "");
    }

    static class ViewHolder {
        @Bind(R.id.iv_popular_dest_cover_image)
        ImageView ivPopularDestCoverImage;
        @Bind(R.id.tv_popular_dest_name)
        TextView  tvPopularDestName;
        @Bind(R.id.tv_popular_dest_price)
        TextView  tvPopularDestPrice;
        @Bind(R.id.tv_popular_dest_rating)
        TextView  tvPopularDestRating;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
