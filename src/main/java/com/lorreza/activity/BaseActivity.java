/*
 * Base for the app's screens. onCreate sets a shell layout and creates a per-activity network
 * helper, Gson and Intent. It then locks portrait, hides the soft keyboard and styles the status
 * bar before calling setupView, initViews and initData in that order. Subclasses put their own
 * layout into the shell's container with setContentLayout inside initViews, which also binds their
 * annotated views, so initData can use those views. It also offers a reused toast and class-based
 * start helpers, and on destroy it drops itself from the MyApp name registry.
 */
package com.lorreza.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lorreza.MyApp;
import com.lorreza.R;
import com.lorreza.util.network.NetworkRequestUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Holds this activity so anonymous callbacks in subclasses can use it as a context.
     */
    public BaseActivity mContext;
    private LinearLayout ll_base_content;
    // util
    public NetworkRequestUtil networkRequest = null;
    public Gson gson = null;
    private Toast toast;
    public Intent mIntent;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_base);
        // context
        mContext = this;
        networkRequest = new NetworkRequestUtil(this);
        gson = new Gson();
        mIntent = new Intent();

        // 霸王硬上弓：强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // 沉浸栏
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        // setupView must run first: setContentLayout, called from initViews, inserts into
        // ll_base_content and would fail on a null container.
        setupView();
        initViews();
        initData();
    }

    private void setupView() {
        ll_base_content = (LinearLayout) findViewById(R.id.ll_base_content);
    }

    /**
     * 设置子页面内容
     *
     * @param layoutResID
     */
    public void setContentLayout(int layoutResID) {
        // Clearing the container first makes a second call replace the content instead of stacking
        // it. Binding comes last because the @Bind views only exist after inflation.
        ll_base_content.removeAllViews();
        View.inflate(this, layoutResID, ll_base_content);
        onContentChanged();
        ButterKnife.bind(this);
    }

    public abstract void initViews();

    public abstract void initData();

    // =======================================================================

    public void showToast(CharSequence text) {
        // One Toast is reused, so quick successive calls replace the shown text instead of
        // queueing several toasts.
        if (this.toast == null) {
            this.toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        } else {
            this.toast.setText(text);
        }
        this.toast.show();
    }

    public void onFinishActivity(View view) {
        finish();
    }

    public void initStatusBar() {
        // 设置状态颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApp.removeDestoryActivity(this);
    }
}
