/*
 * Smallest BaseFragment subclass: uses the fg_test layout and, in initView, writes a fixed label
 * into its text view.
 */
package com.lorreza.fragmet;

import android.widget.TextView;

import com.lorreza.R;

public class CopyFragment extends BaseFragment {



    @Override
    public void setLayout() {
        setLayoutView(R.layout.fg_test);
    }

    @Override
    public void initView() {
        TextView view = getView().findViewById(R.id.tv_fg_copy_test);
        view.setText("测试Fragment页面");
    }

    @Override
    public void initData() {

    }
}
