// Small stand-in written for this project for com.contrarywind:Android-PickerView, which no registry here serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * 选项选择器的回调：options1 为选中的下标，单级列表时 options2、options3 为 0。
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
