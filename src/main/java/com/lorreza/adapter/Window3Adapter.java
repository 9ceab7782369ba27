/*
 * Binds a list of integers to text rows through CommonViewHolder.getView. The row at the stored
 * selected position gets the highlighted background and white text. Row 0 shows a fixed label
 * instead of its number.
 */
package com.lorreza.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lorreza.R;
import com.lorreza.adapter.common.CommonBaseAdapter;
import com.lorreza.adapter.common.CommonViewHolder;

import java.util.List;

public class Window3Adapter extends CommonBaseAdapter<Integer> {

    /**
     * Selected row position; -1 matches no row, since positions start at 0.
     */
    private int isChecked = -1;
    public Window3Adapter(Context context, List<Integer> list) {
        super(context, list, R.layout.item_window3);
    }

    @Override
    public void convert(final CommonViewHolder helper, final int position, Integer item) {
        TextView tv = helper.getView(R.id.tv);

        if (isChecked == position){
            tv.setBackgroundResource(R.drawable.shape_popwindow_bg);
            tv.setTextColor(Color.WHITE);
        }else {
            tv.setBackgroundResource(R.drawable.shape_calendar_bg);
            tv.setTextColor(Color.BLACK);
        }

        if (position == 0){
            tv.setText("不限");
        }else {
            tv.setText(item + "");
        }
    }

    /**
     * Only stores the position; colours change once convert runs again for the affected rows.
     */
    public void setIsChecked(int isChecked){
        this.isChecked = isChecked;
    }
}
