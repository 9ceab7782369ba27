/*
 * Fills order traveller rows from PeopleBean.DatasBean items, using the item_order_people layout
 * handed to CommonBaseAdapter. convert binds a ViewHolder on the holder's convert view. It then
 * copies the name, ID card number and ID card type, and maps the numeric person type to a Chinese
 * label.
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
import com.lorreza.bean.PeopleBean;

import java.util.List;

public class OrderAdapter extends CommonBaseAdapter<PeopleBean.DatasBean> {


    public OrderAdapter(Context context, List<PeopleBean.DatasBean> list) {
        super(context, list, R.layout.item_order_people);
    }

    @Override
    public void convert(CommonViewHolder holder, final int position, final PeopleBean.DatasBean datasBean) {
        // A new ViewHolder is bound on every convert call, and ButterKnife.bind looks up the four
        // views for it.
        ViewHolder viewHolder = new ViewHolder(holder.getConvertView());
        viewHolder.tvOrderUsername.setText(datasBean.getRealname());
        viewHolder.tvOrderCard.setText(datasBean.getId_card_num());
        viewHolder.tvOrderType.setText(datasBean.getId_card_type());
        // Type codes map as 1 buyer/booker, 2 adult, 3 child, 4 infant and 5 senior; any other
        // code leaves the label empty.
        String value = "";
        switch (datasBean.getType()) {
            case 1:
                value = "购买/预订人";
                break;
            case 2:
                value = "成人";
                break;
            case 3:
                value = "儿童";
                break;
            case 4:
                value = "婴儿";
                break;
            case 5:
                value = "老人";
                break;
        }
        viewHolder.tvOrderPersonType.setText(value);
    }


    /**
     * Holds the row's text views. The fields are package-private so the binder in this package can
     * assign them.
     */
    static class ViewHolder {
        @Bind(R.id.tv_order_username)
        TextView tvOrderUsername;
        @Bind(R.id.tv_order_type)
        TextView tvOrderType;
        @Bind(R.id.tv_order_card)
        TextView tvOrderCard;
        @Bind(R.id.tv_order_person_type)
        TextView tvOrderPersonType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
