/*
 * Lists saved travellers from PeopleBean.DatasBean items in the item_person layout, with an
 * optional delete icon on each row. convert fills in the name, card number, ID-type label and a
 * Chinese person-type label. It shows or hides the delete icon from the shared isVisibility flag,
 * and wires the icon's tap to the registered OnClickListener with that row's bean and position.
 * setVisibility only changes the flag, so rows already on screen keep their icon state until
 * convert runs for them again.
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
import com.lorreza.bean.PeopleBean;

import java.util.List;

public class PersonAdapter extends CommonBaseAdapter<PeopleBean.DatasBean> {
    /**
     * Shared by every row and read during each convert.
     */
    private boolean isVisibility = false;
    /**
     * Null until setOnClickListener is called, and icon taps do nothing while it is null.
     */
    private OnClickListener onClickListener;

    public PersonAdapter(Context context, List<PeopleBean.DatasBean> list) {
        super(context, list, R.layout.item_person);
    }

    @Override
    public void convert(CommonViewHolder holder, final int position, final PeopleBean.DatasBean datasBean) {
        ViewHolder viewHolder = new ViewHolder(holder.getConvertView());
        viewHolder.tvPersonName.setText(datasBean.getRealname());
        viewHolder.tvPersonCardnum.setText(datasBean.getId_card_num());
        // The ID type gets a colon and a space appended, so the card number reads after it.
        viewHolder.tvIdCard.setText(datasBean.getId_card_type() + ": ");
        String value = "";
        // Uses the same type-code labels as the order traveller rows; an unknown code gives an
        // empty label.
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
        viewHolder.tvPersonType.setText(value);
        if (isVisibility) {
            viewHolder.ivPersonDelect.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes up no space in the row.
            viewHolder.ivPersonDelect.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on each convert, so the captured bean and position
        // match the row's latest binding.
        viewHolder.ivPersonDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(datasBean, position);
                }
            }
        });
    }

    public void setVisibility(boolean visibility) {
        isVisibility = visibility;
    }

    public boolean isVisibility() {
        return isVisibility;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * onClick has an empty body, so a subclass overrides it only when it needs the tap; otherwise
     * the tap does nothing.
     */
    public static abstract class OnClickListener {
        public void onClick(PeopleBean.DatasBean bean, int position) {

        }
    }

    static class ViewHolder {
        @Bind(R.id.tv_person_name)
        TextView tvPersonName;
        @Bind(R.id.tv_person_type)
        TextView tvPersonType;
        @Bind(R.id.tv_person_cardnum)
        TextView tvPersonCardnum;
        @Bind(R.id.iv_person_delect)
        ImageView ivPersonDelect;
        @Bind(R.id.tv_idcard)
        TextView tvIdCard;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
