/*
 * Shared backing store for ConfigSharedUtil and UserSharedUtil, with one private preferences file.
 * init is package-private and is reached through those classes, and every accessor needs it to
 * have run. Writes use apply, so they are asynchronous on disk but visible to the next read at
 * once.
 */
package com.lorreza.util.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储，用户信息和配置存在同一个文件里
 */
public class SharedPreferencesUtil {

    /**
     * Null until init runs; any accessor called before that throws NullPointerException.
     */
    private static SharedPreferences sp;

    static void init(Context context) {
        // The application context is used so this static field does not hold on to an Activity.
        sp = context.getApplicationContext().getSharedPreferences("lorreza", Context.MODE_PRIVATE);
    }

    static String getString(String key) {
        return sp.getString(key, "");
    }

    static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * 清空全部（退出登录）
     */
    public static void removeAll() {
        // Clears the config keys as well as the user keys, because both live in this one file.
        sp.edit().clear().apply();
    }
}
