/*
 * Shares one dialog and a request count between callers through static fields.
 */
package com.lorreza.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载框。同时进行的多个请求共用一个加载框，最后一个结束时关闭。
 */
public class DialogUtil {

    private static ProgressDialog loadingDialog;
    private static int loadingCount;

    public static void init() {
        loadingDialog = null;
        loadingCount = 0;
    }

    public static void showLoading(Context context) {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            // The count is reset before the increment below, so a newly shown dialog starts at a
            // count of one.
            loadingCount = 0;
        }
        loadingCount++;
    }

    public static void dismissLoading() {
        // The count guard makes extra dismiss calls harmless: at zero, nothing changes.
        if (loadingCount > 0 && --loadingCount == 0) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
