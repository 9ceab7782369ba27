/*
 * Home screen of the demo: three buttons open the network, photo-selection and pull-to-refresh
 * screens, and initData checks storage and camera permissions. The permission flow runs through
 * PermissionUtil. It starts with a check, and any refused permissions are requested under code
 * 111. If the answer to that request still has refusals, a settings prompt is shown. A new check
 * runs whenever an activity result with code 222 comes back.
 */
package com.lorreza.activity.demo;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.lorreza.R;
import com.lorreza.activity.BaseActivity;
import com.lorreza.activity.refresh.PullToRefreshActivity;
import com.lorreza.util.PermissionUtil;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private Button btn_network;//网络请求
    private Button btn_selectPhoto;//选择照片
    private Button btn_pull_refresh;//listView和 scrollView上拉刷新，下拉加载
    /**
     * Checked as one group by requestPermission; the permissions a rejection callback passes back
     * are what get requested again.
     */
    private final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};//需要申请的权限

    //初始化控件
    private void assignViews() {
        btn_network = (Button) findViewById(R.id.btn_main_network);
        btn_selectPhoto = (Button) findViewById(R.id.btn_main_select_photo);
        btn_pull_refresh = (Button) findViewById(R.id.btn_main_pull_refresh);
        // The activity itself handles all three clicks and tells them apart by view id in onClick.
        btn_network.setOnClickListener(this);
        btn_selectPhoto.setOnClickListener(this);
        btn_pull_refresh.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_main);
        setTitle("主界面");
        assignViews();
    }

    @Override
    public void initData() {
        requestPermission();
    }

    //点击事件
    @Override
    public void onClick(View view) {
        // Only the first two targets get a Bundle. It carries the "title" extra that
        // NetworkActivity and SelectPhotoActivity read in initViews for their titles.
        // PullToRefreshActivity sets its own title, so it is started without one.
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_main_network:
                bundle = new Bundle();
                bundle.putString("title", "网络请求");
                startActivity(NetworkActivity.class, bundle);
                break;
            case R.id.btn_main_select_photo:
                bundle = new Bundle();
                bundle.putString("title", "选择图片");
                startActivity(SelectPhotoActivity.class, bundle);
                break;
            case R.id.btn_main_pull_refresh:
                startActivity(PullToRefreshActivity.class);
                break;
        }
    }


    ///////////////////////权限申请 start/////////////////////////////////
    //权限申请——权限提示
    private void requestPermission() {
        // Success only logs. Both refusal branches, with or without the never-ask flag, request
        // the refused permissions again under code 111, whose answer is handled in
        // onRequestPermissionsResult below.
        PermissionUtil.checkMorePermissions(mContext, PERMISSIONS, new PermissionUtil.PermissionCheckCallBack() {
            //同意
            @Override
            public void onSucceed() {
                Log.i("ldd", "==检测权限==成功===");
            }

            //拒绝
            @Override
            public void onReject(String... permission) {
                PermissionUtil.checkAndRequestMorePermissions(mContext, permission, 111);
            }

            //拒绝且不再询问
            @Override
            public void onRejectAndNoAsk(String... permission) {
                PermissionUtil.checkAndRequestMorePermissions(mContext, permission, 111);
            }
        });
    }

    //权限申请——onRequestPermissionsResult
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes go only to the superclass. For 111, PermissionUtil gets mContext and
        // the permission names but not grantResults, and both refusal outcomes end in the same
        // settings-dialog call with false as its third argument.
        if (requestCode == 111)
            PermissionUtil.onRequestMorePermissionsResult(mContext, permissions, new PermissionUtil.PermissionCheckCallBack() {
                //同意
                @Override
                public void onSucceed() {
                    Log.i("ldd", "==申请返回==成功===");
                }

                //拒绝
                @Override
                public void onReject(String... permission) {
                    PermissionUtil.judgeNameShowToSettingDialog(mContext, permission, false);//权限提示
                }

                //拒绝且不再询问
                @Override
                public void onRejectAndNoAsk(String... permission) {
                    PermissionUtil.judgeNameShowToSettingDialog(mContext, permission, false);//权限提示
                }
            });
    }

    //onActivityResult ：权限设置返回后重新检测
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 222 restarts the permission check; any other result is passed to the
        // superclass only.
        if (requestCode == 222) {
            requestPermission();
        }
    }
    ///////////////////////权限申请 end/////////////////////////////////
}
