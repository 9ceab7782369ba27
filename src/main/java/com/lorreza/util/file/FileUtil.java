/*
 * Sets the shared directory that other file utilities write into, and asks the media scanner to
 * index a file. init must run first, after xUtils is initialised, because PhotoUtil builds its
 * paths from projectDir.
 */
package com.lorreza.util.file;

import android.content.Context;
import android.media.MediaScannerConnection;

import org.xutils.x;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 项目目录（应用的外部文件目录），以分隔符结尾
     */
    public static String projectDir;

    /**
     * 创建项目目录，需在 x.Ext.init 之后调用
     */
    public static void init() {
        File dir = x.app().getExternalFilesDir(null);
        dir.mkdirs();
        // The trailing separator lets callers append a bare file name, as PhotoUtil does.
        projectDir = dir.getAbsolutePath() + File.separator;
    }

    /**
     * 通知媒体库扫描文件，刷新相册
     */
    public static void notificationGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
