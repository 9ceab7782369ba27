/*
 * Shows destination names in a list and highlights one row: the row whose index equals the stored
 * position gets white text on the button_bg color, and every other row gets black text on white.
 * Each convert call binds a fresh ViewHolder over the convert view.
 */
package com.lorreza.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorreza.R;
import com.lorreza.adapter.common.CommonBaseAdapter;
import com.lorreza.adapter.common.CommonViewHolder;
import com.lorreza.bean.TouristRouteLeftBean;

import java.util.List;

/**
 * Desp: 排行页面左部适配器
 */
public class TouristRouteLeftAdapter extends CommonBaseAdapter<TouristRouteLeftBean.DatasBean> {

    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted before
     * setPosition is called.
     */
    private int position = 0;

    public TouristRouteLeftAdapter(Context ctx, List<TouristRouteLeftBean.DatasBean> datas, int layoutId) {
        super(ctx, datas, layoutId);
    }


    @Override
    public void convert(CommonViewHolder commonViewHolder, int itemPosition, TouristRouteLeftBean.DatasBean datasBean) {
        ViewHolder holder = new ViewHolder(commonViewHolder.getConvertView());

        holder.tvLeft.setText(datasBean.getDestName());

        // Both branches set text and background colors, so a reused item view never keeps the
        // highlight of the row it showed before.
        if (position == itemPosition) {
            holder.tvLeft.setTextColor(Color.WHITE);
            holder.tvLeft.setBackgroundColor(mContext.getResources().getColor(R.color.button_bg));
        } else {
            holder.tvLeft.setTextColor(Color.BLACK);
            holder.tvLeft.setBackgroundColor(Color.WHITE);
        }

    }

    /**
     * Only stores the index; rows already on screen keep their colors until convert runs for them
     * again.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    static class ViewHolder {
        @Bind(R.id.tv_left)
        TextView tvLeft;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
