/*
 * Wraps xUtils HTTP calls for GET, POST and file download. An instance collects one request's URL
 * and parameters through setURL and putParams. get, post or download then takes them through
 * takeParams, which resets the instance to the base URL with no parameters. Each request gets an
 * anonymous RequestCallback that disables the given view and shows a loading dialog until
 * onFinished. It forwards success, progress and finish events to the caller's OnCallback.
 */
package com.lorreza.util.network;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lorreza.util.DialogUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 网络请求（基于 xUtils）。先 setURL / putParams，再 get / post / download：
 * 每次请求带走当前的地址和参数，随后清空，下一个请求从基础地址重新开始。
 */
public class NetworkRequestUtil {

    private Context mContext;
    /**
     * Requests go to the server root unless setURL is called before the request.
     */
    private String url = RequestUrl.MAIN_URL_ADDRESS;
    /**
     * Insertion order is kept, so query and body parameters go out in the order they were put.
     * Putting a key again replaces its value.
     */
    private Map<String, Object> params = new LinkedHashMap<>();
    /**
     * Read and then cleared by download, so each download needs its own setSaveFilePath call.
     */
    private String saveFilePath;

    public NetworkRequestUtil(Context context) {
        mContext = context;
    }

    public void setURL(String url) {
        this.url = url;
    }

    public void putParams(String key, String value) {
        params.put(key, value);
    }

    /**
     * 文件参数，请求以 multipart 发送
     */
    public void putParams(String key, File file) {
        params.put(key, file);
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public void get(String tag, View view, boolean showLoading, OnCallback callback) {
        // The empty braces create an anonymous subclass; the String type argument is what xUtils
        // reads to pick its parser.
        x.http().get(takeParams(false), new RequestCallback<String>(tag, view, showLoading, callback) {
        });
    }

    public void post(String tag, View view, boolean showLoading, OnCallback callback) {
        x.http().post(takeParams(true), new RequestCallback<String>(tag, view, showLoading, callback) {
        });
    }

    /**
     * 下载到 setSaveFilePath 设置的路径
     */
    public void download(String tag, View view, boolean showLoading, OnCallback callback) {
        // Parameters go in the query string, and the response is written to saveFilePath.
        RequestParams requestParams = takeParams(false);
        requestParams.setSaveFilePath(saveFilePath);
        saveFilePath = null;
        x.http().get(requestParams, new RequestCallback<File>(tag, view, showLoading, callback) {
        });
    }

    /**
     * 取出当前地址和参数，并重置
     */
    private RequestParams takeParams(boolean isPost) {
        // The URL and parameters are read once here, so changes made after this call belong to the
        // next request.
        RequestParams requestParams = new RequestParams(url);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (isPost) {
                // One File value switches the whole body to multipart; otherwise the body is
                // form-encoded.
                if (entry.getValue() instanceof File) {
                    requestParams.setMultipart(true);
                }
                requestParams.addBodyParameter(entry.getKey(), entry.getValue());
            } else {
                // A GET puts every value, including File values, into the query string.
                requestParams.addQueryStringParameter(entry.getKey(), entry.getValue());
            }
        }
        url = RequestUrl.MAIN_URL_ADDRESS;
        // A new map is used instead of clear(), so the parameters already read into requestParams
        // are not affected.
        params = new LinkedHashMap<>();
        return requestParams;
    }

    /**
     * xUtils 按子类声明的类型参数（String / File）解析结果，所以用时写成匿名子类
     */
    private abstract class RequestCallback<T> implements Callback.ProgressCallback<T> {
        private String tag;
        private View view;
        private boolean showLoading;
        private OnCallback callback;

        /**
         * Runs when the request is started: the view stays disabled and the loading dialog stays
         * up until onFinished.
         */
        RequestCallback(String tag, View view, boolean showLoading, OnCallback callback) {
            this.tag = tag;
            this.view = view;
            this.showLoading = showLoading;
            this.callback = callback;
            // 请求期间按钮不可点，并显示加载框
            if (view != null) {
                view.setEnabled(false);
            }
            if (showLoading) {
                DialogUtil.showLoading(mContext);
            }
        }

        @Override
        public void onSuccess(T result) {
            // Download results arrive as File and others as String, so the matching OnCallback
            // overload is called.
            if (result instanceof File) {
                callback.onSuccess((File) result);
            } else {
                callback.onSuccess((String) result);
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // Errors are only logged and shown as a toast with the tag; the caller learns the
            // request ended through onFinished.
            Log.e("NetworkRequestUtil", tag, ex);
            Toast.makeText(mContext, tag + "失败，请检查网络", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onFinished() {
            // onFinished undoes what the constructor did, after success, error or cancellation.
            if (view != null) {
                view.setEnabled(true);
            }
            if (showLoading) {
                DialogUtil.dismissLoading();
            }
            callback.onFinished();
        }

        @Override
        public void onWaiting() {
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onLoading(long total, long current, boolean isDownloading) {
            // Forwards transfer progress, which lets download callers drive a progress display.
            callback.onLoading(total, current, isDownloading);
        }
    }

    /**
     * 请求回调，按需重写
     */
    public static class OnCallback {

        public void onSuccess(String result) {
        }

        public void onSuccess(File result) {
        }

        public void onLoading(long total, long current, boolean isDownloading) {
        }

        public void onFinished() {
        }
    }
}
