/*
 * Shows the about screen. initViews inflates its layout into the base container, which binds the
 * title view that initData then sets, and the back handler just finishes.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lorreza.R;

public class AboutMeActivity extends BaseActivity {
    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_about_me);
    }

    @Override
    public void initData() {
        tvPublicTitleBarTitle.setText("关于我们");
    }

    @Override
    public void onFinishActivity(View view) {
        finish();
    }
}
