/*
 * Feeds a list view with news rows built from NewsBean.DatasBean entries, choosing one of three
 * row layouts for each entry. getCount, getItem and getItemId index straight into the list given
 * to the constructor, which the adapter holds by reference. getView inflates a new row on each
 * call, fills in the title, source and hot-time text, and passes image URLs with their target
 * views to ImageLoadUtil.loading. Each title goes through FontUtil.decodeUnicode and is cut to 30
 * characters plus an ellipsis.
 */
package com.lorreza.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorreza.R;
import com.lorreza.bean.NewsBean;
import com.lorreza.util.FontUtil;
import com.lorreza.util.ImageLoadUtil;

import java.util.List;

public class NewsAdapter extends BaseAdapter {

    private Context mContext;
    private List<NewsBean.DatasBean> mDatas;
    /**
     * Looked up once from the system service, so getView can inflate rows without fetching the
     * inflater again.
     */
    private LayoutInflater mLayoutInflater;

    public NewsAdapter(Context context, List<NewsBean.DatasBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count follows the current list size, so a null list passed to the constructor
        // throws here.
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id stays tied to an item only while the list order
        // does not change.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Layout choice: type 0 with display_type 1 uses item_news2, and type 0 with any other
        // display_type uses item_news. Any non-zero type uses item_news when image_list is empty
        // and item_news1 when it holds one or more images.
        NewsBean.DatasBean newsBean = mDatas.get(i);
        ImageView iv_news_image;
        TextView tv_news_name;
        TextView tv_news_source;
        TextView tv_news_time;
        if (newsBean.getType() == 0) {
            if (newsBean.getDisplay_type() != 1) {
                // The incoming view is replaced rather than reused, so every call inflates a fresh
                // row.
                view = mLayoutInflater.inflate(R.layout.item_news, null);
                iv_news_image = (ImageView) view.findViewById(R.id.iv_news_image);
                tv_news_name = (TextView) view.findViewById(R.id.tv_news_name);
                tv_news_source = (TextView) view.findViewById(R.id.tv_news_source);
                tv_news_time = (TextView) view.findViewById(R.id.tv_news_time);
                ImageLoadUtil.loading(mContext, newsBean.getMiddle_image(), iv_news_image);
                // A null or empty title leaves the text empty. Otherwise a 45-character decoded
                // title becomes its first 30 characters followed by "..." (33 characters), while a
                // 30-character title is kept whole.
                String decodeString = "";
                if (!TextUtils.isEmpty(newsBean.getTitle())) {
                    decodeString = FontUtil.decodeUnicode(newsBean.getTitle());
                    if (decodeString.length() > 30) {
                        decodeString = decodeString.substring(0, 30) + "...";
                    }
                }
                tv_news_name.setText(decodeString);
                tv_news_source.setText(newsBean.getSource());
                tv_news_time.setText(newsBean.getBehot_time());
            } else if (newsBean.getDisplay_type() == 1) {
                view = mLayoutInflater.inflate(R.layout.item_news2, null);
                iv_news_image = (ImageView) view.findViewById(R.id.iv_news_image);
                tv_news_name = (TextView) view.findViewById(R.id.tv_news_name);
                tv_news_source = (TextView) view.findViewById(R.id.tv_news_source);
                tv_news_time = (TextView) view.findViewById(R.id.tv_news_time);
                ImageLoadUtil.loading(mContext, newsBean.getMiddle_image(), iv_news_image);
                String decodeString = "";
                if (!TextUtils.isEmpty(newsBean.getTitle())) {
                    decodeString = FontUtil.decodeUnicode(newsBean.getTitle());
                    if (decodeString.length() > 30) {
                        decodeString = decodeString.substring(0, 30) + "...";
                    }
                }
                tv_news_name.setText(decodeString);
                tv_news_source.setText(newsBean.getSource());
                tv_news_time.setText(newsBean.getBehot_time());
            }
        } else {
            // Non-zero types branch on the image list size, so getImage_list() must return a list
            // here or the call throws.
            if (newsBean.getImage_list().size() == 0) {
                view = mLayoutInflater.inflate(R.layout.item_news, null);
                iv_news_image = (ImageView) view.findViewById(R.id.iv_news_image);
                tv_news_name = (TextView) view.findViewById(R.id.tv_news_name);
                tv_news_source = (TextView) view.findViewById(R.id.tv_news_source);
                tv_news_time = (TextView) view.findViewById(R.id.tv_news_time);
                ImageLoadUtil.loading(mContext, newsBean.getMiddle_image(), iv_news_image);
                String decodeString = "";
                if (!TextUtils.isEmpty(newsBean.getTitle())) {
                    decodeString = FontUtil.decodeUnicode(newsBean.getTitle());
                    if (decodeString.length() > 30) {
                        decodeString = decodeString.substring(0, 30) + "...";
                    }
                }
                tv_news_name.setText(decodeString);
                tv_news_source.setText(newsBean.getSource());
                tv_news_time.setText(newsBean.getBehot_time());
            } else if (newsBean.getImage_list().size() >= 1) {
                View inflate = mLayoutInflater.inflate(R.layout.item_news1, null);
                // The multi-image layout has exactly three image slots, filled from index 0
                // upward.
                ImageView[] iv = new ImageView[3];
                iv[0] = (ImageView) inflate.findViewById(R.id.iv_news_image0);
                iv[1] = (ImageView) inflate.findViewById(R.id.iv_news_image1);
                iv[2] = (ImageView) inflate.findViewById(R.id.iv_news_image2);
                tv_news_name = (TextView) inflate.findViewById(R.id.tv_news_name);
                tv_news_source = (TextView) inflate.findViewById(R.id.tv_news_source);
                tv_news_time = (TextView) inflate.findViewById(R.id.tv_news_time);
                // Caps the loop at the three slots. With 5 images only indexes 0 to 2 load, and
                // with 2 images the third slot is left without a URL.
                int size = newsBean.getImage_list().size() > 3 ? 3 : newsBean.getImage_list().size();
                for (int k = 0; k < size; k++) {
                    // The stored url has "http:" prepended before it is handed to the loader.
                    ImageLoadUtil.loading(mContext, "http:" + newsBean.getImage_list().get(k).getUrl(), iv[k]);
                }
                view = inflate;
                String decodeString = "";
                if (!TextUtils.isEmpty(newsBean.getTitle())) {
                    decodeString = FontUtil.decodeUnicode(newsBean.getTitle());
                    if (decodeString.length() > 30) {
                        decodeString = decodeString.substring(0, 30) + "...";
                    }
                }
                tv_news_name.setText(decodeString);
                tv_news_source.setText(newsBean.getSource());
                tv_news_time.setText(newsBean.getBehot_time());

            }
        }
        return view;
    }
}
