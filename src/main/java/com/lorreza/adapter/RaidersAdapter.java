/*
 * Fills one travel-note item view from an EssenceTravelBean.DatasBean: the cover image is loaded
 * by URL, and the name, description, author username and date string are shown as text. Each
 * convert call binds a fresh ViewHolder to the convert view through ButterKnife before writing to
 * it, so the five views are looked up again every time.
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
import com.lorreza.bean.EssenceTravelBean;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.network.RequestUrl;

import java.util.List;

/**
 * Desp: 精彩游记RecyclerView的Adapter
 */
public class RaidersAdapter extends CommonBaseAdapter<EssenceTravelBean.DatasBean> {


    public RaidersAdapter(Context ctx,
                          List<EssenceTravelBean.DatasBean> datas,
                          int layoutId) {
        super(ctx, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, int position, EssenceTravelBean.DatasBean datasBean) {
        ViewHolder holder = new ViewHolder(commonViewHolder.getConvertView());
        // 加载网络图片
        ImageLoadUtil.loading(mContext,
                RequestUrl.ESSENCE_TRAVEL_IMG_URL + datasBean.getCoverImageId(),
                holder.ivRaidersCoverImage);
        // 显示其他信息
        holder.tvRaidersName.setText(datasBean.getName());
        holder.tvRaidersDescp.setText(datasBean.getDescp());


        // If getUser() returns null, the chained getUsername() call throws NullPointerException.
        // The catch then sets empty text, so a reused item view does not keep the username of the
        // entry it showed before.
        try {
            holder.tvRaidersUsername.setText(datasBean.getUser().getUsername());
        } catch (NullPointerException e) {
            holder.tvRaidersUsername.setText("");
        }

        holder.tvRaidersDateStr.setText(datasBean.getDateStr());
    }

    static class ViewHolder {
        @Bind(R.id.iv_raiders_cover_image)
        ImageView ivRaidersCoverImage;
        @Bind(R.id.tv_raiders_name)
        TextView  tvRaidersName;
        @Bind(R.id.tv_raiders_descp)
        TextView  tvRaidersDescp;
        @Bind(R.id.tv_raiders_username)
        TextView  tvRaidersUsername;
        @Bind(R.id.tv_raiders_dateStr)
        TextView  tvRaidersDateStr;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
