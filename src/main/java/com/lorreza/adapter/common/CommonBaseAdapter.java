/*
 * Generic ListView/GridView adapter. For each row, getView asks CommonViewHolder.get for a holder
 * built from the one layout id, passing convertView with it. It then hands that holder and the
 * row's item to the subclass's convert and returns the holder's root view.
 */
package com.lorreza.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView / GridView 通用适配器，子类只需在 convert 中绑定每行数据。
 * 列表由调用方持有，改动后调用 notifyDataSetChanged 刷新
 */
public abstract class CommonBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    private List<T> mDatas;
    private int mLayoutId;

    public CommonBaseAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows and getItem's unchecked get is
        // not reached.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView and the fixed layout id go to CommonViewHolder.get, and whatever it returns
        // is what convert fills.
        CommonViewHolder holder = CommonViewHolder.get(mContext, convertView, parent, mLayoutId, position);
        convert(holder, position, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(CommonViewHolder holder, int position, T item);
}
