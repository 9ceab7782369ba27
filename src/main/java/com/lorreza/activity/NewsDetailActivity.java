/*
 * Shows one news article by downloading the page named in the "url" intent extra and rendering the
 * returned HTML in a WebView. initData reads the extra, configures the WebView and only then
 * issues the request, so the settings are in place before any content loads. A non-empty response
 * is passed through DetailActivity's getNewContent and loaded with no base URL; an empty one only
 * shows a toast.
 */
package com.lorreza.activity;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.lorreza.R;
import com.lorreza.util.WebChromUtil;
import com.lorreza.util.network.NetworkRequestUtil;

import java.lang.reflect.Method;

/**
 * 资讯详细
 */

public class NewsDetailActivity extends BaseActivity {


    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;


    @Bind(R.id.wv)
    WebView webView;


    /**
     * Set once in initData from the "url" extra, and null if that extra is absent.
     */
    private String path;

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_news_detail);
        tvPublicTitleBarTitle.setText("资讯");
    }

    @Override
    public void initData() {
        path = getIntent().getStringExtra("url");
        setWebViewOptions();
        getHtml();
    }

    private void getHtml() {
        networkRequest.setURL(path);
        networkRequest.get("资讯详细", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if (!TextUtils.isEmpty(response)) {
                    // A DetailActivity instance is created here only to call getNewContent; it is
                    // not started as an activity.
                    String html = new DetailActivity().getNewContent(response, false);
                    // With a null base URL the content loads as about:blank, so relative links in
                    // the HTML do not resolve against the article's site.
                    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                } else {
                    showToast("资讯详细获取失败，请稍后重试");
                }
            }
        });
    }

    /**
     * 设置WebView
     */
    private void setWebViewOptions() {
        // 设置WebView属性，能够执行Javascript脚本

        webView.getSettings().setJavaScriptEnabled(true);
        //设置dom-storage
        webView.getSettings().setDomStorageEnabled(true);

        //设置是否开启数据库
        webView.getSettings().setDatabaseEnabled(true);

        //获取路径
        String dir = mContext.getDir("databases", Context.MODE_PRIVATE).getPath();

        // Points WebView database storage at the app's private "databases" directory.
        webView.getSettings().setDatabasePath(dir);

        //应用可以有缓存
        String cacheDir = mContext.getCacheDir().getAbsolutePath();

        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAppCachePath(cacheDir);
        webView.getSettings().setAllowFileAccess(false);
        // 8 * 1024 * 1024 caps the app cache at 8 MiB.
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);

        //禁止file协议下的javascript访问其他来源的资源
        try {
            // The setter is looked up by reflection and only on API 16 or later. On older versions
            // this step is skipped, and any failure is printed and ignored so that setup still
            // continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Class<?> clazz = webView.getSettings().getClass();
                Method method = clazz.getMethod(
                        "setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(webView.getSettings(), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Installs the chrome client built by WebChromUtil for this context.
        webView.setWebChromeClient((new WebChromUtil(mContext)).getWebChrom());
    }

    /**
     * The title bar's back action simply closes the screen.
     */
    @Override
    public void onFinishActivity(View view) {
        finish();
    }
}
