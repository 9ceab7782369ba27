/*
 * Raw-typed adapter over any list on the item_test layout. convert ignores both the position and
 * the item and writes the same fixed text into tv_item_test_content, which it looks up through
 * CommonViewHolder.getView rather than through a ButterKnife holder.
 */
package com.lorreza.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lorreza.R;
import com.lorreza.adapter.common.CommonBaseAdapter;
import com.lorreza.adapter.common.CommonViewHolder;

import java.util.List;

/**
 * Description: 测试用
 */
public class TestAdapter extends CommonBaseAdapter {

    public TestAdapter(Context ctx, List datas) {
        super(ctx, datas, R.layout.item_test);
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, int i, Object o) {
        TextView tev = commonViewHolder.getView(R.id.tv_item_test_content);
        tev.setText("测试");
    }
}
