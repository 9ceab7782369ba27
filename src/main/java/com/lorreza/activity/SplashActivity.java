/*
 * Runs the launch screen: it checks storage, camera and phone-call permissions, then compares the
 * installed version name with the one reported by the update endpoint. It either moves on or
 * offers an update. When the versions match, or no version info arrives, next() waits three
 * seconds and opens the guide, login or main screen. An update is downloaded as an APK, kept in
 * apkFile and handed to the system installer, sometimes after a detour through the
 * install-permission request or the unknown-sources settings screen. Request codes 111, 222, 1001
 * and GET_UNKNOWN_APP_SOURCES tie the permission and settings results back into this flow.
 */
package com.lorreza.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.lorreza.R;
import com.lorreza.bean.UpLoadBean;
import com.lorreza.util.PermissionUtil;
import com.lorreza.util.file.FileUtil;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.ConfigSharedUtil;
import com.lorreza.util.sharedpreferences.UserSharedUtil;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {

    /**
     * Request code for the unknown-app-sources settings screen; its result in onActivityResult
     * retries the install of apkFile.
     */
    public final static int GET_UNKNOWN_APP_SOURCES = 7;
    /**
     * Permissions checked together at start; any that are missing are requested under code 111.
     */
    private final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE};
    /**
     * Request code for REQUEST_INSTALL_PACKAGES, whose answer arrives in
     * onRequestPermissionsResult.
     */
    private int INSTALL_PACKAGES_REQUESTCODE = 1001;
    /**
     * Downloaded APK, kept so the install can continue after a permission or settings round trip;
     * null until a download succeeds.
     */
    private File apkFile;

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_splash);
    }

    @Override
    public void initData() {
        //请求各权限
        requestPermission();
    }

    /**
     * Chooses the next screen after a 3000 ms delay on the Timer's thread. If the app was launched
     * before and no user id is stored, it goes to LoginActivity; if launched before with an id, to
     * MainFrameActivity; on first launch, to GuideActivity. The started flag is set after the
     * choice, so the guide appears only on a run where the flag was still false.
     */
    public void next() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ConfigSharedUtil.getIsStarted()) {
                    if (TextUtils.isEmpty(UserSharedUtil.getId())) {
                        mIntent.setClass(mContext, LoginActivity.class);
                    } else {
                        mIntent.setClass(mContext, MainFrameActivity.class);
                    }
                } else {
                    mIntent.setClass(mContext, GuideActivity.class);
                }
                ConfigSharedUtil.setIsStarted(true);
                startActivity(mIntent);
                // Removes the splash from the back stack so Back does not return to it.
                finish();
            }
        }, 3000);

    }

    /**
     * 申请各权限
     */
    private void requestPermission() {

        // onSucceed fires when all three permissions are already granted and starts the version
        // check; both rejection callbacks ask again for just the missing permissions under code
        // 111.
        PermissionUtil.checkMorePermissions(mContext, PERMISSIONS, new PermissionUtil.PermissionCheckCallBack() {
            @Override
            public void onSucceed() {
                Log.i("SplashActivity", "==检测权限==成功===");
                check();
                //权限申请成功
            }

            @Override
            public void onReject(String... myPermissions) {
                //发起权限申请
                PermissionUtil.checkAndRequestMorePermissions(mContext, myPermissions, 111);
            }

            @Override
            public void onRejectAndNoAsk(String... myPermissions) {
                //应用权限被拒绝,发起权限申请
                PermissionUtil.checkAndRequestMorePermissions(mContext, myPermissions, 111);
            }
        });


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //请求返回的code
        if (requestCode == 111) {
            PermissionUtil.onRequestMorePermissionsResult(mContext, permissions,
                    new PermissionUtil.PermissionCheckCallBack() {
                        @Override
                        public void onSucceed() {
                            //权限申请成功
                            Log.i("SplashActivity", "==申请返回==成功===");
                            check();
                        }

                        @Override
                        public void onReject(String... rejectPermissions) {
                            //权限被拒绝，提示前往设置
                            PermissionUtil.judgeNameShowToSettingDialog(mContext, rejectPermissions, false);
                        }

                        @Override
                        public void onRejectAndNoAsk(String... rejectPermissions) {
                            //权限被拒绝，提示前往设置
                            PermissionUtil.judgeNameShowToSettingDialog(mContext, rejectPermissions, false);

                        }
                    });
        } else if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            // Only the first result is read because only REQUEST_INSTALL_PACKAGES was asked for
            // under this code; on refusal the user is sent to the unknown-sources settings.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installAPK(apkFile);
            } else {
                showToast("请打开您手机的安装权限");
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), GET_UNKNOWN_APP_SOURCES);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 222 restarts the permission check on return; GET_UNKNOWN_APP_SOURCES retries the
        // install whatever resultCode is.
        if (requestCode == 222) {
            requestPermission();
        } else if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            installAPK(apkFile);
        }

    }

    /**
     * Starts the update check with the local version name; it is reached only from the
     * permission-granted callbacks.
     */
    public void check() {
        String version = getVersion();
        getLineVersion(RequestUrl.UP_LOAD, version);
    }


    /**
     * 获取版本号
     */
    public String getVersion() {
        // Stays empty if the package lookup throws, and then differs from any non-empty server
        // version, so the update dialog is shown.
        String version = "";
        try {
            //获取包管理者对象
            PackageManager pm = mContext.getPackageManager();
            //获取包信息
            PackageInfo info = pm.getPackageInfo(mContext.getApplication().getPackageName(), 0);
            //获取版本号
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


    /**
     * 获取网上的最新版本号
     */
    public void getLineVersion(String url, String codeversin) {
        // Fetches the latest version info; codeversin is the local version name from getVersion().
        networkRequest.setURL(url);
        networkRequest.get("获取更新", null, false, new NetworkRequestUtil.OnCallback() {
            // Set only once a non-empty body has been parsed, so onFinished calls next() only when
            // onSuccess has not already chosen the path.
            private boolean checked;

            @Override
            public void onSuccess(String json) {
                if (!TextUtils.isEmpty(json)) {
                    final UpLoadBean bean = new Gson().fromJson(json, UpLoadBean.class);
                    checked = true;
                    // Any difference counts as outdated, not only a higher server version: local
                    // 1.0.2 against server 1.0.3 shows the dialog, and so would server 1.0.1;
                    // equal strings go straight to next().
                    if (codeversin.equals(bean.getVersion())) {
                        next();
                    } else {
                        AlertDialog.Builder alertDialog;
                        // A mandatory update offers only the update button and cannot be
                        // cancelled, so this dialog never leads to next(); the optional dialog
                        // adds a cancel button that continues to next().
                        if (bean.isMustupdate()) {
                            alertDialog = new AlertDialog.Builder(mContext).setTitle("更新").setMessage("您使用的应用不是最新版本，请下载更新").setNegativeButton("更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    download(bean.getDownloadpath());
                                }
                            }).setCancelable(false);
                        } else {
                            alertDialog = new AlertDialog.Builder(mContext).setTitle("更新").setMessage("您使用的应用不是最新版本，是否更新？").setNeutralButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    next();
                                }
                            }).setNegativeButton("更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    download(bean.getDownloadpath());
                                }
                            }).setCancelable(false);
                        }
                        alertDialog.show();

                    }
                } else {
                    Toast.makeText(mContext, "更新信息获取失败", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFinished() {
                // 没有拿到版本信息（空回答或请求失败）时照常进入
                if (!checked) {
                    next();
                }
            }

        });
    }

    /**
     * Downloads the APK from the server-given path to a fixed file under FileUtil.projectDir,
     * reusing networkRequest. From Android 8.0 the app must be allowed to install packages; if it
     * is not, REQUEST_INSTALL_PACKAGES is requested under INSTALL_PACKAGES_REQUESTCODE and
     * installAPK runs later from onRequestPermissionsResult.
     */
    private void download(String url) {
        networkRequest.setURL(url);
        networkRequest.setSaveFilePath(FileUtil.projectDir + "lvyousoushi.apk");
        networkRequest.download("apk下载", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(File result) {
                super.onSuccess(result);
                showToast("下载成功");
                // Stored so the permission and settings callbacks install this same file.
                apkFile = result;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //先判断是否有安装未知来源应用的权限
                    if (getPackageManager().canRequestPackageInstalls()) {
                        installAPK(result);
                    } else {
                        //申请安全安装权限
                        ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
                    }
                } else {
                    //直接安装
                    installAPK(result);
                }
            }

            // Download progress is ignored.
            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });

    }

    /**
     * Opens the system installer for the file. From Android 7.0 it uses a content URI from the
     * FileProvider with authority package name plus ".provider", together with a read grant,
     * because file URIs cannot be passed to other apps there; older versions use the file URI. The
     * splash is finished afterwards, so next() is not called on this path.
     */
    private void installAPK(File file) {

        //安装apk
        Intent intent = new Intent(Intent.ACTION_VIEW);

        Uri uri = null;
        //判断当前Android版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, AppUtils.getAppPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //给目标文件临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        } else {
            uri = Uri.fromFile(file);
        }

        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
        mContext.finish();
    }
}
