/*
 * Edits one numbered section made of a title, content text and a grid of uploaded images, one of
 * which can be marked as cover, and submits it. initData reads the parent id and section number
 * from the launching intent and attaches MyAdapter over imglist. Tapping the trailing add cell
 * runs requestPermission, then selectDialog, then the camera or gallery, then onActivityResult and
 * upLoadImg, which appends the server's ImgBean to imglist. Tapping an image cell calls setCover.
 * The right title-bar action joins each image's data into a comma-separated string for submit.
 * Every request goes through the shared networkRequest in the order setURL, putParams, post.
 */
package com.lorreza.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.OnClick;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lorreza.R;
import com.lorreza.bean.CodeBean;
import com.lorreza.bean.ImgBean;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.PermissionUtil;
import com.lorreza.util.file.FileUtil;
import com.lorreza.util.file.PhotoUtil;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class EditRecordActivity extends BaseActivity {


    /**
     * The binder assigns these fields directly by name, so they must stay non-private and keep
     * matching the field names it uses.
     */
    @Bind(R.id.tv_record_son_num)
    TextView tvRecordSonNum;
    @Bind(R.id.et_record_son_title)
    EditText etRecordSonTitle;
    @Bind(R.id.et_record_son_content)
    EditText etRecordSonContent;
    @Bind(R.id.gv_record_son_img_list)
    GridView gvRecordSonImgList;
    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;
    @Bind(R.id.tv_public_titleBar_right)
    TextView tvPublicTitleBarRight;
    /**
     * Read from the intent in initData and sent under three different parameter names: id in
     * setCover, tsid in upLoadImg and travelStrategyId in submit.
     */
    private String travelStrategyId;
    /**
     * Shown with a trailing dot and sent unchanged by submit; if the extra is absent the label
     * reads "null.".
     */
    private String num;
    /**
     * The adapter holds this same list object, so uploads appended here and deletions made in the
     * grid both change what submit sends and which grid index each image has.
     */
    private List<ImgBean> imglist;
    /**
     * Both permissions are checked together, and the source menu opens only after both are
     * granted.
     */
    private final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private MyAdapter adapter;

    @Override
    public void initViews() {
        // The layout must be set before the bound title-bar views are touched on the next lines.
        setContentLayout(R.layout.layout_record_sun);

        tvPublicTitleBarTitle.setText("添加章节");

        tvPublicTitleBarRight.setVisibility(View.VISIBLE);
        tvPublicTitleBarRight.setText("完成");


    }

    @Override
    public void initData() {

        travelStrategyId = getIntent().getStringExtra("travelStrategyId");
        num = getIntent().getStringExtra("num");
        tvRecordSonNum.setText(num + ".");

        // The list is created before the adapter because the adapter keeps this reference rather
        // than a copy of its contents.
        imglist = new ArrayList<>();
        adapter = new MyAdapter(mContext, imglist);
        gvRecordSonImgList.setAdapter(adapter);

        gvRecordSonImgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The add cell sits one past the last image. For example, with 3 images, positions
                // 0 to 2 are images and position 3 starts the permission check. At 20 images the
                // adapter drops the add cell, so every click goes to setCover.
                if (position == imglist.size()) {
                    requestPermission();
                } else {
                    setCover(position);
                }
            }
        });

    }


    /**
     * Sends the clicked image's id as cover. On success the check mark is stored by grid position;
     * removing an image moves it along with its image.
     */
    private void setCover(int position) {
        networkRequest.setURL(RequestUrl.SET_COVER);
        networkRequest.putParams("id", travelStrategyId);
        networkRequest.putParams("coverImageId", imglist.get(position).getId());
        networkRequest.post("设置封面", null, true, new NetworkRequestUtil.OnCallback() {
            public void onSuccess(String result) {
                // Only a non-empty body whose success field equals 1 counts as success. Any other
                // body falls through to the failure toast and leaves the check mark unchanged.
                if (!TextUtils.isEmpty(result)) {
                    CodeBean bean = gson.fromJson(result, CodeBean.class);
                    if (1 == bean.getSuccess()) {
                        showToast("设置成功");
                        adapter.setCheck(position);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                showToast("设置失败，请稍后再试");
            }
        });

    }

    /**
     * Menu index 0 opens the camera and 1 opens the gallery. The result arrives in
     * onActivityResult, which treats request code 100 as the camera and 200 as the gallery.
     */
    public void selectDialog() {
        BottomMenu.show(mContext, new String[]{"拍照", "相册"},
                new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int which) {
                        LogUtil.i("" + which);
                        switch (which) {
                            case 0:
                                PhotoUtil.toCamera(mContext);
                                break;
                            case 1:
                                PhotoUtil.toGallery(mContext);
                                break;
                        }

                    }

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 222 only restarts the permission check and never reaches the image handling
        // below.
        if (requestCode == 222) {
            requestPermission();
            return;
        }
        // Stays empty for a cancelled result or an unknown request code, and the emptiness check
        // below then turns the call into a no-op.
        String imagepath = "";
        switch (requestCode) {
            // 相册
            case 200:
                if (resultCode == Activity.RESULT_OK) {
                    imagepath = PhotoUtil.getGalleryPhotoPath(mContext, data);
                }
                break;
            // 拍照
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera path comes from PhotoUtil's static field set when the camera was
                    // launched, not from the returned intent.
                    imagepath = PhotoUtil.photoCameraPath;
                    //通知图库刷新相册
                    FileUtil.notificationGallery(mContext, imagepath);
                }
                break;
        }
        if (TextUtils.isEmpty(imagepath)) {
            return;
        }
        upLoadImg(imagepath);
    }


    /**
     * 请求权限
     */
    private void requestPermission() {
        // Each rejection branch asks again for only the rejected permissions under code 111, which
        // onRequestPermissionsResult handles.
        PermissionUtil.checkMorePermissions(mContext, PERMISSIONS,
                new PermissionUtil.PermissionCheckCallBack() {
                    @Override
                    public void onSucceed() {//权限申请通过
                        Log.i("ldd", "==检测==成功===");
                        selectDialog();
                    }

                    @Override
                    public void onReject(String... permission) {
                        //权限被拒绝
                        PermissionUtil.checkAndRequestMorePermissions(mContext, permission, 111);
                    }

                    /**
                     * 权限被拒绝并且选择不再询问
                     *
                     * @param permission
                     */
                    @Override
                    public void onRejectAndNoAsk(String... permission) {
                        //申请权限
                        PermissionUtil.checkAndRequestMorePermissions(mContext, permission, 111);
                    }
                });
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On this second pass a rejection shows the settings dialog instead of asking again, so
        // the permission prompts cannot loop.
        if (requestCode == 111) {
            PermissionUtil.onRequestMorePermissionsResult(mContext, permissions,
                    new PermissionUtil.PermissionCheckCallBack() {
                        @Override
                        public void onSucceed() {//权限申请通过
                            Log.i("ldd", "==申请返回==成功===");
                            selectDialog();
                        }

                        @Override
                        public void onReject(String... permission) {

                            PermissionUtil.judgeNameShowToSettingDialog(mContext, permission, false);
                        }

                        /**
                         * 权限被拒绝并且选择不再询问
                         *
                         * @param permission
                         */
                        @Override
                        public void onRejectAndNoAsk(String... permission) {

                            PermissionUtil.judgeNameShowToSettingDialog(mContext, permission, false);
                        }
                    });

        }
    }


    @OnClick({R.id.ll_public_titleBar_finish, R.id.tv_public_titleBar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_public_titleBar_finish:
                finish();
                break;
            case R.id.tv_public_titleBar_right:
                StringBuffer sb = new StringBuffer();
                // Joins each image's data in list order and then trims the final comma. For
                // example, "a" and "b" become "a,b,", then "a,b". With no images an empty string
                // is submitted.
                for (int i = 0; i < imglist.size(); i++) {
                    sb.append(imglist.get(i).getData() + ",");
                }

                // 删除逗号
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                }
                submit(sb.toString());
                break;
        }
    }

    private void upLoadImg(String path) {
        // Stays 0 if the file is missing or cannot be read, and the upload is still sent with that
        // size.
        long size = 0;
        try {
            size = getFileSize(new File(path));
        } catch (Exception e) {
            e.printStackTrace();
        }


        networkRequest.setURL(RequestUrl.UPLOAD_IMAGE);
        networkRequest.putParams("size", "" + size);
        networkRequest.putParams("mime", "image/jpg");
        // The filename is built from the current time, and the mime type is always jpg whatever
        // the picked file's format.
        networkRequest.putParams("filename", "img-" + System.currentTimeMillis() + ".jpg");
        networkRequest.putParams("tsid", travelStrategyId);
        // Every upload sends isCover as "1"; the cover shown in the grid changes only through
        // setCover.
        networkRequest.putParams("isCover", "1");
        networkRequest.putParams("file", new File(path));
        networkRequest.post("图片上传", null, true, new NetworkRequestUtil.OnCallback() {
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    ImgBean bean = gson.fromJson(result, ImgBean.class);
                    if (1 == bean.getSuccess()) {
                        showToast("保存成功");
                        // The parsed response object itself becomes the grid item, so its id and
                        // data are what setCover and submit later read.
                        imglist.add(bean);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                showToast("保存失败，请稍后再试");

            }

        });

    }


    /**
     * The title is required after trimming, while the content may be empty. On success the
     * activity returns RESULT_OK with mIntent to its caller and closes.
     */
    private void submit(String imagesPath) {
        String title = etRecordSonTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入章节标题");
            return;
        }

        String cotent = etRecordSonContent.getText().toString().trim();

        networkRequest.setURL(RequestUrl.ADD_SON);
        networkRequest.putParams("travelStrategyId", travelStrategyId);
        networkRequest.putParams("title", title);
        networkRequest.putParams("num", num);
        networkRequest.putParams("content", cotent);
        networkRequest.putParams("imagesPath", imagesPath);
        networkRequest.post("章节提交", null, true, new NetworkRequestUtil.OnCallback() {
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    CodeBean bean = gson.fromJson(result, CodeBean.class);
                    if (1 == bean.getSuccess()) {
                        showToast("保存成功");
                        setResult(Activity.RESULT_OK, mIntent);
                        finish();
                        return;
                    }
                }
                showToast("保存失败，请稍后再试");

            }

        });

    }


    /**
     * 取得指定文件大小
     *
     * @param file 指定文件路径
     * @return
     * @throws Exception 传入的file不是文件时
     */
    public static long getFileSize(File file) throws Exception {
        // Returns 0 and logs when the file does not exist. Opening a path that is not a regular
        // file throws, which upLoadImg catches.
        long size = 0;
        if (file.exists()) {
            FileInputStream fis;
            fis = new FileInputStream(file);
            // For a regular file, available() on a fresh stream reports its remaining byte count,
            // and the result is an int.
            size = fis.available();
            fis.close();
        } else {
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }


    /**
     * Shows the shared image list followed by one add cell, until the list holds totalNum images.
     * The index of the checked cover is kept in position, where -1 means no image is checked.
     */
    public class MyAdapter extends BaseAdapter {

        private Context mContext;
        private LayoutInflater inflater;
        private List<ImgBean> list;
        /**
         * The holder is reassigned on every getView call, so it is valid only during that call;
         * each row keeps its own holder in its tag.
         */
        private ViewHolder vh;
        /**
         * This field shares its name with getView's parameter, which is why the code inside
         * getView reaches it as MyAdapter.this.position.
         */
        private int position = -1;
        private int totalNum = 20;

        public MyAdapter(Context context, List<ImgBean> list) {
            mContext = context;
            this.list = list;
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {

            // For example, 5 images give 6 cells with the add cell last, while 20 images give
            // exactly 20 cells and no add cell.
            if (totalNum == list.size()) {
                return list.size();
            }
            return list.size() + 1;
        }

        public void setCheck(int checkedPosition) {
            position = checkedPosition;
        }

        @Override
        public Object getItem(int position) {

            // Only an image index is valid here; the add cell's index equals the list size and has
            // no item.
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // New rows are inflated without a parent, and the holder is stored in the row's tag so
            // that recycled rows skip the lookups.
            if (convertView == null) {
                // 导入布局并赋值给convertview
                vh = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_image, null);
                vh.rl_pic = (RelativeLayout) convertView.findViewById(R.id.rl_pic);
                vh.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
                vh.iv_del = (ImageView) convertView.findViewById(R.id.iv_del);
                vh.cb_is_cover = (CheckBox) convertView.findViewById(R.id.cb_is_cover);
                vh.rl_add = (RelativeLayout) convertView.findViewById(R.id.rl_add);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            // The add cell hides the image block and shows the add block. Its checkbox is made
            // invisible rather than gone, so the cell keeps the same layout as an image cell.
            if (position == list.size()) {
                vh.rl_pic.setVisibility(View.GONE);
                vh.rl_add.setVisibility(View.VISIBLE);
                vh.cb_is_cover.setVisibility(View.INVISIBLE);
            } else {
                vh.rl_pic.setVisibility(View.VISIBLE);
                vh.rl_add.setVisibility(View.GONE);
                vh.cb_is_cover.setVisibility(View.VISIBLE);
                ImageLoadUtil.loading(mContext, list.get(position).getData(), vh.iv_pic);
                // Set again on every bind because a reused row would otherwise keep the listener
                // for its old position. Removal is local only; the cover index follows its image.
                vh.iv_del.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Because the list is the activity's imglist, a deleted image is also left
                        // out of the string joined on submit. For example, with the cover at 3,
                        // deleting 1 moves it to 2, deleting 3 clears it to -1, and deleting 5
                        // leaves it at 3.
                        list.remove(list.get(position));
                        if (position < MyAdapter.this.position) {
                            MyAdapter.this.position--;
                        } else if (position == MyAdapter.this.position) {
                            MyAdapter.this.position = -1;
                        }
                        notifyDataSetChanged();
                    }
                });
            }

            // The checked state is set on every bind, the add cell included, so a recycled row
            // never keeps an earlier row's check mark.
            if (this.position == position) {
                vh.cb_is_cover.setChecked(true);
            } else {
                vh.cb_is_cover.setChecked(false);
            }

            return convertView;
        }

        /**
         * Holds the child views of one inflated row so they are looked up only once per row.
         */
        public class ViewHolder {

            /**
             * 图片
             */
            public ImageView iv_pic;

            /**
             * 添加
             */
            public RelativeLayout rl_add;

            /**
             * 删除
             */
            public ImageView iv_del;
            public RelativeLayout rl_pic;
            public CheckBox cb_is_cover;
        }
    }
}
