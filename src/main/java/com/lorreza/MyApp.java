/*
 * Keeps a process-wide static map from a chosen name to an Activity so one screen can finish
 * another by name. On application start it initializes xUtils and then runs the init methods of
 * FileUtil, UserSharedUtil, ConfigSharedUtil and DialogUtil in that order.
 */
package com.lorreza;

import android.app.Activity;
import android.app.Application;

import com.lorreza.util.DialogUtil;
import com.lorreza.util.file.FileUtil;
import com.lorreza.util.sharedpreferences.ConfigSharedUtil;
import com.lorreza.util.sharedpreferences.UserSharedUtil;

import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

/**
 * Registry of activities that can be finished later by the name they were registered under.
 */
public class MyApp extends Application {

    private static Map<String, Activity> destoryMap = new HashMap<>();

    //新建静态方法，将每次启动的Activity加进来
    public static void addDestoryActivity(Activity activity, String activityName)
    {
        // A second registration under the same name replaces the earlier activity, which can then
        // no longer be finished by name.
        destoryMap.put(activityName, activity);
    }


    /**
     * 销毁按此名称加入的Activity
     */
    public static void destoryActivity(String activityName) {
        // Removing before finishing means a repeated call with the same name does nothing.
        Activity activity = destoryMap.remove(activityName);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 销毁后的Activity移出表
     */
    public static void removeDestoryActivity(Activity activity) {
        // Removes only the first entry whose value is this activity. BaseActivity.onDestroy calls
        // this.
        destoryMap.values().remove(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //第一步 必须写 xUtils 初始化
        x.Ext.init(this);
        FileUtil.init();
        UserSharedUtil.init(this);
        ConfigSharedUtil.init(this);
        DialogUtil.init();
    }
}
