/*
 * Inflates the order row layout for each item of an untyped list, but convert fills in nothing, so
 * every row shows the layout as it was inflated.
 */
package com.lorreza.adapter;

import android.content.Context;

import com.lorreza.R;
import com.lorreza.adapter.common.CommonBaseAdapter;
import com.lorreza.adapter.common.CommonViewHolder;

import java.util.List;

public class ListViewAdapter extends CommonBaseAdapter{

    public ListViewAdapter(Context context, List list) {
        super(context, list, R.layout.item_order);
    }

    @Override
    public void convert(CommonViewHolder viewHolder, int position, Object entity) {
    }
}
