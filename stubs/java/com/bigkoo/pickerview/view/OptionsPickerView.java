// Small stand-in written for this project for com.contrarywind:Android-PickerView, which no registry here serves.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * 单级选项选择器：对话框列出各项(toString)，点选一项即关闭并回调其下标。
 */
public class OptionsPickerView {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private List<?> mOptionsItems;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setPicker(List<?> optionsItems) {
        mOptionsItems = optionsItems;
    }

    /**
     * A tap in this plain list reports at once; the library shows scroll wheels and reports on its
     * confirm button.
     */
    public void show() {
        String[] items = new String[mOptionsItems.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(mOptionsItems.get(i));
        }
        new AlertDialog.Builder(mContext)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.onOptionsSelect(which, 0, 0, ((AlertDialog) dialog).getListView());
                    }
                })
                .show();
    }
}
