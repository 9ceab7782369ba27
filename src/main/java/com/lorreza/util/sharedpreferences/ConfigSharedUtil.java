/*
 * Stores app-level flags through SharedPreferencesUtil, which uses the same preferences file as
 * the user data. init must run before any getter or setter is used.
 */
package com.lorreza.util.sharedpreferences;

import android.content.Context;

/**
 * 应用配置
 */
public class ConfigSharedUtil {

    private static final String IS_STARTED = "config_is_started";

    public static void init(Context context) {
        SharedPreferencesUtil.init(context);
    }

    /**
     * 是否已启动过（启动过则不再显示引导页）
     */
    public static boolean getIsStarted() {
        // Returns false when the key was never written or after removeAll, so the guide shows
        // again after logout.
        return SharedPreferencesUtil.getBoolean(IS_STARTED);
    }

    public static void setIsStarted(boolean isStarted) {
        SharedPreferencesUtil.putBoolean(IS_STARTED, isStarted);
    }
}
