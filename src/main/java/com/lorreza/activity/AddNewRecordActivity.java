/*
 * Lets a user write or edit a travel record: title, subtitle, summary and travel month are typed
 * into the form and saved as a draft on the server, and only then can chapters be added, the
 * record published or removed. When started with a travelStrategyId extra, getData loads the
 * record's text, its chapters (each shown read-only in a WebView row) and its picture URLs, any of
 * which can be tapped to become the cover or deleted; without the extra the form starts empty. The
 * id returned by a successful draft save is kept in travelStrategyId, and every later request
 * sends it. Returning from the chapter editor clears the chapter rows and reloads everything.
 */
package com.lorreza.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lorreza.R;
import com.lorreza.bean.CodeBean;
import com.lorreza.bean.DraftBean;
import com.lorreza.bean.ImageListBean;
import com.lorreza.bean.StrategyDetailsBean;
import com.lorreza.util.BasisImmerUtils;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;
import com.lorreza.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：添加新的游记
 */
public class AddNewRecordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound views of the main layout, created in initViews and used by every handler, so initData
     * and all later calls depend on initViews having run.
     */
    private ViewHolder v;
    /**
     * Record details from the last details response; stays null until one arrives, which is why
     * the add-chapter handler catches NullPointerException.
     */
    private StrategyDetailsBean bean;
    /**
     * Server id of the record; while it is empty or null nothing is saved yet, and publish,
     * add-chapter and delete refuse to act.
     */
    private String travelStrategyId;
    /**
     * Chosen month 1 to 12 as a string; only the month picker sets it.
     */
    private String monthNum;
    /**
     * Last chapter row inflated by getData; each loop pass overwrites it after adding the row to
     * llView.
     */
    private View view;

    private ImageListBean imgBean;
    /**
     * This is the very list the adapter holds, so clearing or filling it here changes what the
     * grid shows after notifyDataSetChanged.
     */
    private List<String> imglist;
    private MyAdapter adapter;

    @Override
    public void initViews() {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.ac_add_new_record, null);
        v = new ViewHolder(view);
        BasisImmerUtils.setPaddingTop(mContext, v.ll);

        v.llFinish.setOnClickListener(this);
        v.tvSaveBtn.setOnClickListener(this);
        v.tvRecordTime.setOnClickListener(this);
        v.tvDraftBtn.setOnClickListener(this);
        v.tvAddSon.setOnClickListener(this);
        v.tvDelBtn.setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void initData() {
        // May be absent, in which case the screen starts as a new record and nothing is fetched.
        travelStrategyId = getIntent().getStringExtra("travelStrategyId");

        // The adapter keeps this list by reference; getData and the adapter's delete handler both
        // mutate it.
        imglist = new ArrayList<>();
        adapter = new MyAdapter(mContext, imglist);
        v.mgvImgList.setAdapter(adapter);
        v.mgvImgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a picture makes it the cover; see setCover.
                setCover(position);
            }
        });

        if (!TextUtils.isEmpty(travelStrategyId)) {
            getData();
        }
    }

    /**
     * Sends two independent GETs on the shared networkRequest: the details, whose URL ends in the
     * id, and the picture list, which passes the id as a parameter. The details callback touches
     * only bean and the form views, the picture callback only imglist and the grid, so neither
     * depends on which answers first.
     */
    private void getData() {
        networkRequest.setURL(RequestUrl.STRATEGY_DETAILS + travelStrategyId);
        networkRequest.get("游记详细", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    bean = gson.fromJson(response, StrategyDetailsBean.class);
                    v.etRecordTitle.setText(bean.getData().getName());
                    v.etRecordTitleSon.setText(bean.getData().getSub_name());
                    v.etRecordContent.setText(bean.getData().getDescp());
                    v.tvRecordTime.setText(bean.getData().getMonth());
                    // One row per chapter is appended to llView, so callers must empty llView
                    // first, as onActivityResult does, or rows repeat.
                    for (int i = 0; i < bean.getData().getChapters().size(); i++) {
                        StrategyDetailsBean.DataBean.ChaptersBean chapter = bean.getData().getChapters().get(i);

                        view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_record_sun, null);
                        SonViewHolder holder = new SonViewHolder(view);
                        // The label is the chapter number followed by a dot.
                        holder.tvRecordSonNum.setText(chapter.getNum() + ".");
                        holder.tvRecordSonTitle.setText(chapter.getTitle());

                        // The chapter body passes through DetailActivity's getNewContent with
                        // false before loading; the base URL makes relative links and image paths
                        // in the HTML resolve against the main server address.
                        holder.wvContent.loadDataWithBaseURL(RequestUrl.MAIN_URL_ADDRESS, new DetailActivity().getNewContent(chapter.getContent(), false), "text/html", "UTF-8", null);
                        v.llView.addView(view);
                        // Shows or hides the empty-chapter hint from the chapter count in bean.
                        setHint();
                    }
                } else {
                    showToast("获取信息失败，请稍后再试");
                }
            }
        });

        // Emptied before the request so a reload does not duplicate pictures; the grid redraws
        // only once the response calls notifyDataSetChanged.
        imglist.clear();
        networkRequest.setURL(RequestUrl.GET_IMAGE_LIST);
        networkRequest.putParams("travelStrategyId", travelStrategyId);
        networkRequest.get("游记图片", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    imgBean = gson.fromJson(response, ImageListBean.class);
                    // Appends into the shared list rather than replacing it, so the adapter's
                    // reference stays the same object.
                    imglist.addAll(imgBean.getDatas());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast("获取信息失败，请稍后再试");
                }
            }
        });
    }

    /**
     * Checks the four required inputs in form order and stops at the first missing one with a
     * toast, then posts them with the current id and the user's id. On success the returned id
     * replaces travelStrategyId, so later saves send that id and publish, chapters and delete
     * become available.
     */
    private void saveDraft() {
        String recordTitle = v.etRecordTitle.getText().toString().trim();
        if (TextUtils.isEmpty(recordTitle)) {
            showToast("请输入标题");
            return;
        }

        String recordTitleSon = v.etRecordTitleSon.getText().toString().trim();
        if (TextUtils.isEmpty(recordTitleSon)) {
            showToast("请输入副标题");
            return;
        }

        String recordContent = v.etRecordContent.getText().toString().trim();
        if (TextUtils.isEmpty(recordContent)) {
            showToast("请输入简介");
            return;
        }

        // Only the month picker sets monthNum, so a month must be picked on this screen even when
        // getData already filled the month text.
        if (TextUtils.isEmpty(monthNum)) {
            showToast("请选择出行月份");
            return;
        }

        networkRequest.setURL(RequestUrl.SAVE_DRAFT);
        networkRequest.putParams("id", travelStrategyId);
        networkRequest.putParams("name", recordTitle);
        networkRequest.putParams("sub_name", recordTitleSon);
        networkRequest.putParams("descp", recordContent);
        networkRequest.putParams("month", monthNum);
        networkRequest.putParams("user.id", UserSharedUtil.getId());
        networkRequest.post("保存草稿", v.tvDraftBtn, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    DraftBean bean = gson.fromJson(response, DraftBean.class);
                    // Success is signalled by success equal to 1; any other value is treated as
                    // failure.
                    if (1 == bean.getSuccess()) {
                        showToast("保存成功");
                        // Concatenating with an empty string turns the returned id into the String
                        // form used by every later request.
                        travelStrategyId = bean.getData().getId() + "";
                    } else {
                        showToast("保存失败，请稍后再试");
                    }
                } else {
                    showToast("保存失败，请稍后再试");
                }
            }
        });

    }


    /**
     * Offers the twelve months in a bottom menu; the tapped label goes into tv and its zero-based
     * index plus one into monthNum, so tapping the third entry stores 3.
     */
    public void showDatePickerDialog(final TextView tv) {
        String[] time = new String[]{"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};

        BottomMenu.show(mContext, time, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                tv.setText(text);
                monthNum = String.valueOf(index + 1);
            }
        });
    }

    /**
     * Shows the hint only when the loaded record has no chapters; it reads bean without a null
     * check, which holds because it is only called from the details callback after bean is set.
     */
    public void setHint() {
        if (bean.getData().getChapters().size() == 0) {
            v.tvHint.setVisibility(View.VISIBLE);
        } else {
            v.tvHint.setVisibility(View.GONE);
        }
    }

    static class ViewHolder {
        @Bind(R.id.ll_finish)
        LinearLayout llFinish;
        @Bind(R.id.tv_save_btn)
        TextView tvSaveBtn;
        @Bind(R.id.tv_draft_btn)
        TextView tvDraftBtn;
        @Bind(R.id.et_record_title)
        EditText etRecordTitle;
        @Bind(R.id.et_record_title_son)
        EditText etRecordTitleSon;
        @Bind(R.id.et_record_content)
        EditText etRecordContent;
        @Bind(R.id.tv_record_time)
        TextView tvRecordTime;
        @Bind(R.id.tv_add_son)
        TextView tvAddSon;
        @Bind(R.id.tv_hint)
        TextView tvHint;
        @Bind(R.id.ll_view)
        LinearLayout llView;
        @Bind(R.id.ll)
        LinearLayout ll;
        @Bind(R.id.tv_del_btn)
        TextView tvDelBtn;
        @Bind(R.id.mgv_img_list)
        MyGridView mgvImgList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one chapter row inflated from item_record_sun, filled the same way through its
     * own ViewBinder.
     */
    static class SonViewHolder {
        @Bind(R.id.tv_record_son_num)
        TextView tvRecordSonNum;
        @Bind(R.id.tv_record_son_title)
        TextView tvRecordSonTitle;
        @Bind(R.id.wv_content)
        WebView wvContent;

        SonViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        // The parameter v hides the holder field, which is why the branches below write this.v.
        switch (v.getId()) {
            case R.id.ll_finish:
                finish();
                break;
            case R.id.tv_save_btn:
                // Publishing needs a saved draft id because the URL ends with it.
                if (TextUtils.isEmpty(travelStrategyId)) {
                    showToast("请保存草稿后再发布");
                    return;
                }

                networkRequest.setURL(RequestUrl.SAVE_STRATEGY + travelStrategyId);
                networkRequest.post("发布游记", this.v.tvSaveBtn, true, new NetworkRequestUtil.OnCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            CodeBean bean = gson.fromJson(response, CodeBean.class);
                            if (1 == bean.getSuccess()) {
                                // The dialog cannot be cancelled, so the screen closes only
                                // through the button, which dismisses and then finishes.
                                new AlertDialog.Builder(mContext).setTitle("提示")
                                        .setMessage("发布成功，请等待1-3个工作日，管理员审核通过后显示")
                                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                dialog.dismiss();
                                                finish();
                                            }
                                        }).setCancelable(false).show();
                            } else {
                                showToast("发布失败，请稍后再试");
                            }
                        } else {
                            showToast("发布失败，请稍后再试");
                        }
                    }
                });
                break;
            case R.id.tv_draft_btn:
                saveDraft();
                break;
            case R.id.tv_record_time:
                showDatePickerDialog(this.v.tvRecordTime);
                break;
            case R.id.tv_add_son:
                if (TextUtils.isEmpty(travelStrategyId)) {
                    showToast("保存草稿后才可添加章节");
                    return;
                }
                mIntent.setClass(mContext, EditRecordActivity.class);
                mIntent.putExtra("travelStrategyId", travelStrategyId);
                try {
                    // Chooses the number passed to the chapter editor: 1 when there are no
                    // chapters, otherwise computed from the last chapter's number.
                    if (bean.getData().getChapters() == null || bean.getData().getChapters().size() == 0) {
                        mIntent.putExtra("num", "1");
                    } else {
                        mIntent.putExtra("num", bean.getData().getChapters().get(bean.getData().getChapters().size() - 1).getNum() + 1 + "");
                    }
                } catch (NullPointerException e) {
                    mIntent.putExtra("num", "1");
                }
                // Request code 1001, though onActivityResult reloads on any result.
                startActivityForResult(mIntent, 1001);
                break;
            case R.id.tv_del_btn:
                if (TextUtils.isEmpty(travelStrategyId)) {
                    showToast("未保存草稿无需删除");
                    return;
                }

                networkRequest.setURL(RequestUrl.DEL_STRATEGY);
                networkRequest.putParams("id", travelStrategyId);
                networkRequest.putParams("user.id", UserSharedUtil.getId());
                networkRequest.get("删除游记", this.v.tvSaveBtn, true, new NetworkRequestUtil.OnCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            CodeBean bean = gson.fromJson(response, CodeBean.class);
                            if (1 == bean.getSuccess()) {
                                showToast("删除成功");
                                finish();
                            } else {
                                showToast("删除失败，请稍后再试");
                            }
                        } else {
                            showToast("删除失败，请稍后再试");
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads regardless of request and result codes; the chapter rows are removed first
        // because getData only appends them.
        v.llView.removeAllViews();
        getData();
    }

    /**
     * Takes the image id as the last path segment of the picture URL, so a URL ending in /abc/57
     * gives 57, posts it as the record's cover, and on success marks that grid position checked.
     * If the lookup throws, the error is printed and img_id stays empty.
     */
    private void setCover(final int position) {
        String img_id = "";
        try {
            String[] split = imglist.get(position).split("/");
            img_id = split[split.length - 1];// 得到图片的id
        } catch (Exception e) {
            e.printStackTrace();
        }

        networkRequest.setURL(RequestUrl.SET_COVER);
        networkRequest.putParams("id", travelStrategyId);
        networkRequest.putParams("coverImageId", img_id);
        networkRequest.post("设置封面", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    CodeBean bean = gson.fromJson(response, CodeBean.class);
                    if (1 == bean.getSuccess()) {
                        showToast("设置成功");
                        adapter.setCheck(position);
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast("设置失败，请稍后再试");
                    }
                } else {
                    showToast("设置失败，请稍后再试");
                }
            }
        });

    }

    /**
     * Grid adapter over picture URLs; position holds the index of the cover picture, and getView
     * checks that one box and clears all others.
     */
    public class MyAdapter extends BaseAdapter {

        private List<String> list;
        private LayoutInflater inflater;
        private Context mContext;
        private ViewHolder vh;
        /**
         * -1 means no cover chosen; the delete handler keeps it in step when items are removed.
         */
        private int position = -1;

        public MyAdapter(Context mContext, List<String> list) {
            this.mContext = mContext;
            // Stores the caller's list itself, not a copy, so it is the same object as imglist.
            this.list = list;
            this.inflater = LayoutInflater.from(this.mContext);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        public void setCheck(int position) {
            this.position = position;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Row recycling: a fresh row gets its views looked up once and stored as the tag, a
            // recycled one gets them back from the tag. This ViewHolder is the adapter's inner
            // class, not the activity's.
            if (convertView == null) {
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

            // Recycled rows keep their old visibility, so the picture area, add tile and checkbox
            // are set the same way on every bind.
            vh.rl_pic.setVisibility(View.VISIBLE);
            vh.rl_add.setVisibility(View.GONE);
            vh.cb_is_cover.setVisibility(View.VISIBLE);
            ImageLoadUtil.loading(mContext, list.get(position), vh.iv_pic);

            // A new listener is set on each bind, capturing this row's position, so a recycled row
            // deletes the picture it now shows.
            vh.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String img_id = "";
                    try {
                        String[] split = imglist.get(position).split("/");
                        img_id = split[split.length - 1];// 得到图片的id
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    networkRequest.setURL(RequestUrl.DEL_IMAGE + img_id);
                    networkRequest.get("删除游记图片", view, true, new NetworkRequestUtil.OnCallback() {
                        @Override
                        public void onSuccess(String response) {
                            if (!TextUtils.isEmpty(response)) {
                                CodeBean bean = gson.fromJson(response, CodeBean.class);
                                if (1 == bean.getSuccess()) {
                                    showToast("删除成功");
                                    // Removes the first element equal to this URL, then shifts the
                                    // cover index: deleting index 1 while the cover is 3 makes it
                                    // 2, deleting the cover itself resets it to -1, and deleting a
                                    // later item leaves it unchanged.
                                    list.remove(list.get(position));
                                    if (position < MyAdapter.this.position) {
                                        MyAdapter.this.position--;
                                    } else if (position == MyAdapter.this.position) {
                                        MyAdapter.this.position = -1;
                                    }
                                    notifyDataSetChanged();
                                } else {
                                    showToast("删除失败，请稍后再试");
                                }
                            } else {
                                showToast("删除失败，请稍后再试");
                            }
                        }
                    });
                }
            });

            // Set explicitly both ways so a recycled row does not keep a stale check.
            if (this.position == position) {
                vh.cb_is_cover.setChecked(true);
            } else {
                vh.cb_is_cover.setChecked(false);
            }
            return convertView;
        }

        /**
         * Caches the five views of one item_image row.
         */
        public class ViewHolder {
            RelativeLayout rl_pic;
            ImageView iv_pic;
            ImageView iv_del;
            CheckBox cb_is_cover;
            RelativeLayout rl_add;
        }
    }
}
