/*
 * Lists coupons with their value, the date they were added and a status badge, plus a checkbox for
 * picking one. Two adapter-wide settings shape every row: isSelect names the one checked position
 * and isVisibility shows or hides all checkboxes. Both setters only store the value, so rows
 * already drawn keep their old state until they are drawn again.
 */
package com.lorreza.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorreza.R;
import com.lorreza.adapter.common.CommonBaseAdapter;
import com.lorreza.adapter.common.CommonViewHolder;
import com.lorreza.bean.CouponBean;
import com.lorreza.util.DateFormatUtil;

import java.util.List;

public class CouponAdapter extends CommonBaseAdapter<CouponBean.DatasBean> {
    /**
     * Position of the checked coupon. -1 matches no row, so no box starts checked.
     */
    private int isSelect = -1;
    /**
     * Checkboxes start visible for every row.
     */
    private boolean isVisibility = true;

    public CouponAdapter(Context context, List<CouponBean.DatasBean> list) {
        super(context, list, R.layout.item_coupon_list);
    }

    @Override
    public void convert(CommonViewHolder viewHolder, int position, CouponBean.DatasBean entity) {
        ViewHolder holder = new ViewHolder(viewHolder.getConvertView());
        holder.tvCouponCount.setText(entity.getValue() + "");
        // addDate is divided by 1000 before it is formatted, so 1500000000000 is passed on as
        // 1500000000.
        holder.tvCouponDate.setText(DateFormatUtil.secondToDate(entity.getAddDate() / 1000, "yyyy-MM-dd HH:mm"));
        // Status -1 shows the expired badge, 1 shows the used badge and 0 hides the badge. Any
        // other value leaves the badge as the reused view last had it.
        switch (entity.getStatus()) {
            case -1:
                holder.ivCouponStatus.setVisibility(View.VISIBLE);
                holder.ivCouponStatus.setImageResource(R.mipmap.ic_coupon_expired);
                break;
            case 0:
                holder.ivCouponStatus.setVisibility(View.GONE);
                break;
            case 1:
                holder.ivCouponStatus.setVisibility(View.VISIBLE);
                holder.ivCouponStatus.setImageResource(R.mipmap.ic_coupon_used);
                break;
        }
        // Both branches set the checkbox, so a reused view never keeps a tick from another row.
        if (isSelect == position) {
            holder.rbSelect.setChecked(true);
        } else {
            holder.rbSelect.setChecked(false);
        }

        if (isVisibility) {
            holder.rbSelect.setVisibility(View.VISIBLE);
        } else {
            holder.rbSelect.setVisibility(View.GONE);
        }
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setIsVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
    }

    class ViewHolder {
        @Bind(R.id.tv_coupon_count)
        TextView tvCouponCount;
        @Bind(R.id.tv_coupon_date)
        TextView tvCouponDate;
        @Bind(R.id.iv_coupon_status)
        ImageView ivCouponStatus;
        @Bind(R.id.rb_select)
        CheckBox rbSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
