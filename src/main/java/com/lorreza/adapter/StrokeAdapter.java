/*
 * Shows StrokeBean.DatasBean entries as rows of a day label and a details text. It always inflates
 * item_stroke, which the constructor passes itself instead of taking a layout id from the caller.
 * Each convert call binds a new ViewHolder over the convert view.
 */
package com.lorreza.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorreza.R;
import com.lorreza.adapter.common.CommonBaseAdapter;
import com.lorreza.adapter.common.CommonViewHolder;
import com.lorreza.bean.StrokeBean;

import java.util.List;

/**
 * Description: 行程详情内容展示适配器
 */
public class StrokeAdapter extends CommonBaseAdapter<StrokeBean.DatasBean> {

    public StrokeAdapter(Context ctx, List<StrokeBean.DatasBean> datas) {
        super(ctx, datas, R.layout.item_stroke);
    }


    @Override
    public void convert(CommonViewHolder commonViewHolder, int position, StrokeBean.DatasBean datasBean) {
        ViewHolder holder = new ViewHolder(commonViewHolder.getConvertView());

        // The day is prefixed with the letter D, so day 3 is shown as D3.
        holder.tvDay.setText("D" + datasBean.getDay());
        holder.tvDetails.setText(datasBean.getDetails());

    }

    static class ViewHolder {
        @Bind(R.id.tv_day)
        TextView tvDay;
        @Bind(R.id.tv_details)
        TextView tvDetails;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
