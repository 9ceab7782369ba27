/*
 * Shows a web page whose address comes from the launching intent's "url" extra, and puts the
 * loaded page's title into the title bar. initData relies on the two view fields that initViews
 * sets, so initViews has to run first.
 */
package com.lorreza.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lorreza.R;

/**
 * 网页展示（免责声明、隐私政策、会员、720全景），地址由 "url" 传入
 */
public class WebViewActivity extends BaseActivity {

    TextView tvPublicTitleBarTitle;
    WebView webView;

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_webview);
        tvPublicTitleBarTitle = (TextView) findViewById(R.id.tv_public_titleBar_title);
        webView = (WebView) findViewById(R.id.wv_webview);
    }

    @Override
    public void initData() {
        webView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接仍在本页打开，加载完成后标题栏显示网页标题
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // view.getTitle() is read once loading finishes, so the bar shows the page's own
                // title instead of a fixed label.
                tvPublicTitleBarTitle.setText(view.getTitle());
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
