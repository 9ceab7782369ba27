/*
 * Loads images into ImageViews through xUtils, either as they are or blurred. loadingBlur lets
 * xUtils bind the image, then on success replaces it with a blurred copy. The copy is made by
 * downscaling and running two box-blur passes over the pixel array.
 */
package com.lorreza.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.xutils.common.Callback;
import org.xutils.x;

/**
 * 图片加载（xUtils）
 */
public class ImageLoadUtil {

    /**
     * 加载网络或本地图片
     */
    public static void loading(Context context, String url, ImageView imageView) {
        x.image().bind(imageView, url);
    }

    /**
     * 加载图片并显示为模糊效果
     */
    public static void loadingBlur(Context context, String url, final ImageView imageView) {
        x.image().bind(imageView, url, new Callback.CommonCallback<Drawable>() {
            @Override
            public void onSuccess(Drawable result) {
                // Drawables that are not BitmapDrawable stay as xUtils bound them, unblurred.
                if (result instanceof BitmapDrawable) {
                    imageView.setImageBitmap(blur(((BitmapDrawable) result).getBitmap()));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 缩小到四分之一后做横竖两遍均值模糊，显示时再由 ImageView 放大
     */
    private static Bitmap blur(Bitmap src) {
        // Dividing each side by 4 shrinks the area 16-fold, and Math.max keeps each side at least
        // 1; for example, a 3x200 image becomes 1x50.
        Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, src.getWidth() / 4),
                Math.max(1, src.getHeight() / 4), true);
        int w = small.getWidth();
        int h = small.getHeight();
        int[] pix = new int[w * h];
        small.getPixels(pix, 0, w, 0, 0, w, h);
        // In the horizontal pass, step 1 moves along a row and stride w moves to the next row. The
        // vertical pass swaps the two, so len becomes h and count becomes w.
        boxBlur(pix, w, h, 1, w); // 横向
        boxBlur(pix, h, w, w, 1); // 纵向
        return Bitmap.createBitmap(pix, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * 对 count 条长为 len 的像素线各做一次半径 3 的均值模糊；step 为线内相邻像素的间隔，stride 为相邻两线的间隔
     */
    private static void boxBlur(int[] pix, int len, int count, int step, int stride) {
        int r = 3;
        int[] line = new int[len];
        for (int l = 0; l < count; l++) {
            for (int i = 0; i < len; i++) {
                // Each line is copied first so the averages read the original values while pix is
                // overwritten in place.
                line[i] = pix[l * stride + i * step];
            }
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends: with r = 3 and i = 0 it covers k = 0 to 3, so
                // n is 4 instead of 7.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = line[k];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Integer division truncates each channel average. Alpha is read with >>> so it
                // stays within 0 to 255 before being shifted back.
                pix[l * stride + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
