/*
 * Placeholder screen that only sets the ac_test layout and its title; initData does nothing.
 */
package com.lorreza.activity.demo;

import com.lorreza.R;
import com.lorreza.activity.BaseActivity;

//测试界面
public class TestActivity extends BaseActivity {

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_test);
        setTitle("测试页面");
    }

    @Override
    public void initData() {

    }

}
