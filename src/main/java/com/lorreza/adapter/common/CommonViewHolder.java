/*
 * Wraps an inflated row view and caches its child views by id, so repeated getView calls skip
 * findViewById. get either builds a new holder when no recycled view is passed, or reads back the
 * holder stored in that view's tag.
 */
package com.lorreza.adapter.common;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews;
    private View mConvertView;

    public CommonViewHolder(View mConvertView) {
        super(mConvertView);
        this.mViews = new SparseArray<>();
        this.mConvertView = mConvertView;
    }

    public CommonViewHolder(final Context mContext, ViewGroup parent, int layoutId, int position) {
        super(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
        mViews = new SparseArray<>();
        mConvertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }


    /**
     * Relies on the tag set by the four-argument constructor; a convertView whose tag is some
     * other type throws ClassCastException here.
     */
    public static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new CommonViewHolder(context, parent, layoutId, position);
        }
        return (CommonViewHolder) convertView.getTag();
    }

    /**
     * 通过viewId获取控件
     */
    public <T extends View> T getView(int viewId) {
        // The cast to T is unchecked, so asking for the wrong view type fails with
        // ClassCastException where the caller assigns the result.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }

        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }


}
