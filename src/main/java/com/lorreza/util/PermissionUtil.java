/*
 * Checks and requests Android runtime permissions and turns the outcome into one of three
 * callbacks. Both checking entry points collect the permissions that are not granted:
 * checkMorePermissions hands them to dispatch, and checkAndRequestMorePermissions asks the system
 * for them. The Activity's onRequestPermissionsResult should call onRequestMorePermissionsResult,
 * which checks again. When the user must grant access by hand, judgeNameShowToSettingDialog shows
 * a blocking dialog that opens this app's details page in system settings.
 */
package com.lorreza.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限。去设置页的请求码为 222，调用处在 onActivityResult 中重新检测。
 */
public class PermissionUtil {

    /**
     * dispatch calls exactly one of these methods per check, and it passes every denied permission
     * in one array.
     */
    public interface PermissionCheckCallBack {
        /**
         * 全部已授权
         */
        void onSucceed();

        /**
         * 被拒绝，可以再次申请
         */
        void onReject(String... permission);

        /**
         * 被拒绝并且选择了不再询问
         */
        void onRejectAndNoAsk(String... permission);
    }

    /**
     * 检测多个权限
     */
    public static void checkMorePermissions(Activity activity, String[] permissions, PermissionCheckCallBack callBack) {
        // The denied list keeps input order, so the callback arrays and the dialog text follow the
        // caller's order.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // If permissions is empty, the denied list is empty, so onSucceed is called.
        dispatch(activity, denied, callBack);
    }

    /**
     * 申请其中未授权的权限，结果回到 onRequestPermissionsResult
     */
    public static void checkAndRequestMorePermissions(Activity activity, String[] permissions, int requestCode) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // No request is made when everything is granted, so the Activity gets no
        // onRequestPermissionsResult call in that case.
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }

    /**
     * 在 onRequestPermissionsResult 中调用，重新检测申请过的权限
     */
    public static void onRequestMorePermissionsResult(Activity activity, String[] permissions, PermissionCheckCallBack callBack) {
        // This reads the current grant state instead of the grantResults array, so the callback
        // reflects what is granted now.
        checkMorePermissions(activity, permissions, callBack);
    }

    private static void dispatch(Activity activity, List<String> denied, PermissionCheckCallBack callBack) {
        if (denied.isEmpty()) {
            callBack.onSucceed();
            return;
        }
        // The array is built once and shared by whichever callback fires.
        String[] deniedArray = denied.toArray(new String[0]);
        for (String permission : deniedArray) {
            // A single denied permission without a rationale sends the whole set to
            // onRejectAndNoAsk. For example, if CAMERA has a rationale and CALL_PHONE does not,
            // the call is onRejectAndNoAsk(CAMERA, CALL_PHONE).
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                callBack.onRejectAndNoAsk(deniedArray);
                return;
            }
        }
        callBack.onReject(deniedArray);
    }

    /**
     * 按权限名提示，确定后打开应用详情设置页（请求码 222）
     *
     * @param isFinish 取消时是否关闭页面
     */
    public static void judgeNameShowToSettingDialog(final Activity activity, String[] permissions, final boolean isFinish) {
        StringBuilder names = new StringBuilder();
        for (String permission : permissions) {
            String name;
            // Permissions without a case here appear in the message as their raw manifest string.
            switch (permission) {
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    name = "存储";
                    break;
                case Manifest.permission.CAMERA:
                    name = "相机";
                    break;
                case Manifest.permission.CALL_PHONE:
                    name = "电话";
                    break;
                default:
                    name = permission;
                    break;
            }
            // The separator goes only between names, so [WRITE_EXTERNAL_STORAGE, CAMERA] gives
            // "存储、相机".
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(name);
        }
        // The dialog is not cancelable, so it can be closed only through one of its two buttons.
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("需要" + names + "权限，请在设置中打开")
                .setCancelable(false)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivityForResult(intent, 222);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When isFinish is false, cancel just closes the dialog and leaves the
                        // Activity open.
                        if (isFinish) {
                            activity.finish();
                        }
                    }
                })
                .show();
    }
}
