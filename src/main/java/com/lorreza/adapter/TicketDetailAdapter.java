/*
 * Fills an item view from one TicketDetailContentBean.DatasBean with an image loaded by URL and a
 * content text. Each convert call binds a new ViewHolder to the convert view through ButterKnife
 * before filling it.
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
import com.lorreza.bean.TicketDetailContentBean;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.network.RequestUrl;

import java.util.List;

/**
 * Description: 门票详情界面图片和文字内容显示
 */
public class TicketDetailAdapter extends CommonBaseAdapter<TicketDetailContentBean.DatasBean> {

    public TicketDetailAdapter(Context ctx, List<TicketDetailContentBean.DatasBean> datas, int layoutId) {
        super(ctx, datas, layoutId);
    }


    @Override
    public void convert(CommonViewHolder commonViewHolder, int position,
                        TicketDetailContentBean.DatasBean datasBean) {
        ViewHolder holder = new ViewHolder(commonViewHolder.getConvertView());

        // 加载网络图片
        ImageLoadUtil.loading(mContext,
                RequestUrl.POPULAR_DEST_IMG_URL + datasBean.getUploadId(),
                holder.ivTicketDetailImg);

        // 显示其他信息
        holder.tvTicketDetailContent.setText(datasBean.getContent());
    }




    static class ViewHolder {
        @Bind(R.id.tv_ticket_detail_content)
        TextView tvTicketDetailContent;
        @Bind(R.id.iv_ticket_detail_img)
        ImageView ivTicketDetailImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
