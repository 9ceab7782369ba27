/*
 * Starts the camera, gallery and crop activities and compresses images in place. The camera and
 * crop targets are new timestamped files under FileUtil.projectDir, and their paths are kept in
 * static fields so onActivityResult can find the output. Paths go to other apps as FileProvider
 * URIs with read and write grants. A picked gallery image is copied into projectDir, so later
 * steps such as crop and compress work on a local file.
 */
package com.lorreza.util.file;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照（请求码 100）、相册（200）、裁剪（300）、压缩。图片都存在 FileUtil.projectDir 下。
 */
public class PhotoUtil {

    /**
     * 最近一次拍照的图片路径
     */
    public static String photoCameraPath;
    /**
     * 最近一次裁剪的图片路径
     */
    public static String photoCropPath;

    /**
     * The authority is the package name plus ".provider", so it must match the FileProvider
     * declared in the manifest, or getUriForFile throws.
     */
    private static Uri getUri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    /**
     * 拍照
     */
    public static void toCamera(Activity activity) {
        // Set before launching, so onActivityResult for request code 100 reads this path. A second
        // call overwrites the path of the previous shot.
        photoCameraPath = FileUtil.projectDir + "camera_" + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUri(activity, photoCameraPath));
        // Without the write grant, the camera app cannot write into the FileProvider URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 相册
     */
    public static void toGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Restricts the picker to image types in external media storage.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, 200);
    }

    /**
     * 相册选中图片的路径：内容复制到项目目录下的文件。失败返回 null
     */
    public static String getGalleryPhotoPath(Context context, Intent data) {
        // A cancelled pick can arrive with a null Intent or no data URI.
        if (data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = FileUtil.projectDir + "gallery_" + System.currentTimeMillis() + ".jpg";
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int len;
            // Streams the image in 8 KB chunks until end of stream, so large images are never
            // fully in memory.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return path;
    }

    /**
     * 裁剪，结果写到 photoCropPath
     *
     * @param returnData 是否同时在返回的 Intent 中带回图片
     */
    public static void toCropPhoto(Activity activity, String path, boolean returnData, int outputX, int outputY) {
        // Each crop gets a fresh file; photoCropPath is read back after the request-300 result.
        photoCropPath = FileUtil.projectDir + "crop_" + System.currentTimeMillis() + ".jpg";
        Uri outUri = getUri(activity, photoCropPath);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(getUri(activity, path), "image/*");
        intent.putExtra("crop", "true");
        // The aspect ratio is set from the output size, so 300 by 300 gives a square crop box.
        intent.putExtra("aspectX", outputX);
        intent.putExtra("aspectY", outputY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", returnData);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        // 输出文件也要授权给裁剪应用
        intent.setClipData(ClipData.newRawUri(null, outUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 300);
    }

    /**
     * 压缩图片（长边不超过 1280，JPEG 质量 80），覆盖原文件
     */
    public static void compressBitmap(String path) {
        // This first decode reads only the image size. If the file cannot be decoded, outWidth and
        // outHeight stay negative and the loop below leaves sampleSize at 1.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size until the long edge fits: a 4000x3000 image stops at 4 (4000/4 =
        // 1000), while 1280 stays at 1.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > 1280) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that fails to decode is left untouched.
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Recycled only after compress has written the file, releasing the pixel memory straight
        // away.
        bitmap.recycle();
    }
}
