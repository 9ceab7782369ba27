/*
 * Demo screen with two buttons that send requests through the inherited networkRequest helper. One
 * posts a parameter and shows the response text; the other downloads a file into the project
 * directory and shows a toast when it finishes. The click listeners are attached in initData, so
 * they rely on the views found by assignViews in initViews.
 */
package com.lorreza.activity.demo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorreza.R;
import com.lorreza.activity.BaseActivity;
import com.lorreza.util.file.FileUtil;
import com.lorreza.util.network.NetworkRequestUtil;

import java.io.File;

public class NetworkActivity extends BaseActivity {
    private TextView tv_show;//显示
    private Button btn_getData;//获取个人信息按钮
    private Button btn_download;//下载按钮

    //初始化控件
    private void assignViews() {
        tv_show = (TextView) findViewById(R.id.tv_network_show);
        btn_getData = (Button) findViewById(R.id.btn_network_getdata);
        btn_download = (Button) findViewById(R.id.btn_network_download);
    }

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_network);
        setTitle(getIntent().getStringExtra("title"));
        assignViews();
    }

    @Override
    public void initData() {
        ////////////////////////////获取个人信息/////////////////////////////////////
        btn_getData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        //////////////////////////////下载//////////////////////////////////////////
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                download();
            }
        });
    }

    /////////////////////////////////获得个人信息 start///////////////////////////////////////////////////
    private void getData() {
        // The parameter is put on the shared networkRequest before post is called. Post gets a
        // label, the clicked button, a flag and the callback.
        networkRequest.putParams("mId", "2");
        networkRequest.post("获取个人信息", btn_getData, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                // super.onSuccess runs first, then the response text replaces whatever the
                // TextView showed.
                super.onSuccess(response);
                tv_show.setText(response);
            }
        });
    }
    /////////////////////////////////获得个人信息 end////////////////////////////////////////////////////

    /////////////////////////////////下载 start///////////////////////////////////////////////////
    private void download() {
        // The save path must be set before download. It is FileUtil.projectDir with "test.apk"
        // appended directly, so there is a separator only if projectDir ends with one.
        networkRequest.setSaveFilePath(FileUtil.projectDir + "test.apk");
        networkRequest.download("apk下载", btn_download, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(File response) {
                super.onSuccess(response);
                showToast("下载成功");
            }

            // Gets the count and current progress values; the override only calls the base
            // implementation.
            @Override
            public void onLoading(long count, long current, boolean isDownloading) {
                super.onLoading(count, current, isDownloading);
            }
        });
    }
    /////////////////////////////////下载 end////////////////////////////////////////////////////
}
