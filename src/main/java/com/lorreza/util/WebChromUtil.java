/*
 * Supplies a WebChromeClient that shows the page's JavaScript alert() as a native AlertDialog with
 * a single confirm button. The context given to the constructor is used to build that dialog, so
 * it must be an Activity context.
 */
package com.lorreza.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebView 的 WebChromeClient：网页 alert 用本页的对话框显示
 */
public class WebChromUtil {

    private Context mContext;

    public WebChromUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Each call returns a new client instance; all of them share this object's context.
     */
    public WebChromeClient getWebChrom() {
        return new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(mContext)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming releases the page's blocked alert call. Because the
                                // dialog is not cancelable, this button is the only way to release
                                // it.
                                result.confirm();
                            }
                        })
                        .show();
                // Returning true tells the WebView that the app handles the alert, so the default
                // dialog is not shown.
                return true;
            }
        };
    }
}
