/*
 * Menu screen whose two buttons open the ListView and ScrollView pull-to-refresh demos. The
 * activity is the click listener for both buttons and starts each target with no extras, because
 * each target sets its own title in initViews.
 */
package com.lorreza.activity.refresh;

import android.view.View;
import android.widget.Button;

import com.lorreza.R;
import com.lorreza.activity.BaseActivity;

//listView和 scrollView上拉刷新，下拉加载
public class PullToRefreshActivity extends BaseActivity implements View.OnClickListener {
    private Button btn_listView;//listView上拉刷新，下拉加载
    private Button btn_scrollView;//scrollView上拉刷新，下拉加载

    //初始化控件
    private void assignViews() {
        btn_listView = (Button) findViewById(R.id.btn_pull_to_refresh_main_listView);
        btn_scrollView = (Button) findViewById(R.id.btn_pull_to_refresh_main_scrollView);
        btn_listView.setOnClickListener(this);
        btn_scrollView.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_pull_to_refresh_main);
        setTitle("上拉刷新，下拉加载");
        assignViews();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Any other id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.btn_pull_to_refresh_main_listView:
                startActivity(ListViewActivity.class);
                break;
            case R.id.btn_pull_to_refresh_main_scrollView:
                startActivity(ScrollViewActivity.class);
                break;
        }


    }
}
