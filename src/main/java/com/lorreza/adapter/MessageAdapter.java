/*
 * Lists messages, each row showing the message content and the date it was added. convert looks up
 * the two text views and sets the content directly and the date through DateFormatUtil with a
 * year-month-day pattern.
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
import com.lorreza.bean.MessageListBean;
import com.lorreza.util.DateFormatUtil;

import java.util.List;

public class MessageAdapter extends CommonBaseAdapter<MessageListBean.DatasBean> {

    public MessageAdapter(Context context, List<MessageListBean.DatasBean> list) {
        super(context, list, R.layout.item_msg);
    }

    @Override
    public void convert(CommonViewHolder viewHolder, int position, MessageListBean.DatasBean entity) {
        ViewHolder holder = new ViewHolder(viewHolder.getConvertView());
        holder.tvContent.setText(entity.getContent());
        // addDate is divided by 1000 before formatting, so 1500000000000 becomes 1500000000.
        // Because of the year-month-day pattern, messages from the same day show identical dates.
        holder.tvTime.setText(DateFormatUtil.secondToDate(entity.getAddDate() / 1000, "yyyy年MM月dd日"));
    }

    static class ViewHolder {
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
