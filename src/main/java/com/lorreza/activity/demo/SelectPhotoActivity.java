/*
 * Lets the user take a photo or pick one from the gallery, optionally crop or compress it, and
 * show it in the ImageView. Button clicks hand off to PhotoUtil, and the outcome comes back
 * through onActivityResult, where the request code picks the gallery, camera or crop branch. The
 * two check boxes are read only when the result arrives, so their state at that moment decides
 * which processing runs.
 */
package com.lorreza.activity.demo;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.lorreza.R;
import com.lorreza.activity.BaseActivity;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.file.FileUtil;
import com.lorreza.util.file.PhotoUtil;

public class SelectPhotoActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_pic;//图片显示
    private Button btn_camera;//拍照
    private Button btn_album;//相册
    private CheckBox cb_crop;//裁剪
    private CheckBox cb_compress;//压缩

    //初始化控件
    private void assignViews() {
        iv_pic = (ImageView) findViewById(R.id.iv_select_photo_pic);
        btn_camera = (Button) findViewById(R.id.btn_select_photo_camera);
        btn_album = (Button) findViewById(R.id.btn_select_photo_album);
        btn_camera.setOnClickListener(this);
        btn_album.setOnClickListener(this);
        cb_crop = (CheckBox) findViewById(R.id.cb_select_photo_crop);
        cb_compress = (CheckBox) findViewById(R.id.cb_select_photo_compress);
    }

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_select_photo);
        setTitle(getIntent().getStringExtra("title"));
        assignViews();
    }

    @Override
    public void initData() {
        //勾选裁剪时取消压缩
        cb_crop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // On a tap, CompoundButton toggles the box first, which runs this method, and then
            // calls the click listener that was just installed. The listener sees the new state.
            // Example: tapping an unchecked crop box makes isChecked true, so the compress box is
            // cleared. Clearing it in code fires compress's own change listener, but no click
            // follows, so nothing cascades back.
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                buttonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isChecked) {
                            cb_compress.setChecked(false);
                        }
                    }
                });
            }
        });

        //勾选压缩时取消裁剪
        cb_compress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Mirror of the crop listener above: a tap that leaves compress checked clears the
            // crop box.
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                buttonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isChecked) {
                            cb_crop.setChecked(false);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_select_photo_camera:
                PhotoUtil.toCamera(mContext);
                break;
            case R.id.btn_select_photo_album:
                PhotoUtil.toGallery(mContext);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path;
        // Each case is labelled by the existing comments. A result with any other request code, or
        // with a resultCode other than RESULT_OK, changes nothing here.
        switch (requestCode) {
            case 200://相册
                if (resultCode == RESULT_OK) {
                    // Only the gallery branch has to work out a path from the returned intent; the
                    // camera and crop branches read paths already held in PhotoUtil's static
                    // fields.
                    path = PhotoUtil.getGalleryPhotoPath(mContext, data);//生成相册图片路径
                    // Crop and compress are separate checks, so both run if both boxes are
                    // checked. In every case the image is then loaded from the same path straight
                    // after these calls.
                    if (cb_crop.isChecked())
                        PhotoUtil.toCropPhoto(mContext, path, false, 720, 1280);//裁剪
                    if (cb_compress.isChecked())
                        PhotoUtil.compressBitmap(path);//压缩
                    ImageLoadUtil.loading(mContext, path, iv_pic);//显示图片
                }
                break;
            case 100://拍照
                if (resultCode == RESULT_OK) {
                    path = PhotoUtil.photoCameraPath;//拍照方式是生成好的
                    // Only the camera branch calls notificationGallery, and it does so before any
                    // crop or compress step.
                    FileUtil.notificationGallery(mContext, path);//刷新相册
                    if (cb_crop.isChecked())
                        PhotoUtil.toCropPhoto(mContext, path, false, 720, 1280);//裁剪
                    if (cb_compress.isChecked())
                        PhotoUtil.compressBitmap(path);//压缩
                    ImageLoadUtil.loading(mContext, path, iv_pic);//显示图片
                }
                break;
            case 300://裁剪
                // The crop branch ignores the check boxes and only displays the file at
                // photoCropPath.
                if (resultCode == RESULT_OK) {
                    path = PhotoUtil.photoCropPath;//裁剪方式是生成好的
                    ImageLoadUtil.loading(mContext, path, iv_pic);//显示图片
                }
                break;
        }
    }
}
