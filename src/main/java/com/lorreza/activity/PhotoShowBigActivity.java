/*
 * Shows one image at full size in a pinch-zoom view, with a title and caption, all taken from
 * Intent extras.
 */
package com.lorreza.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lorreza.R;
import com.lorreza.util.BasisImmerUtils;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.view.PinchImageView;

/**
 * 描述：展示大图Activity
 */

public class PhotoShowBigActivity extends BaseActivity {

    @Bind(R.id.piv_big)
    PinchImageView pivBig;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rl)
    RelativeLayout rl;
    private String title, content, url;

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_photo_show_big);
        BasisImmerUtils.setPaddingTop(mContext,rl);
    }

    @Override
    public void initData() {
        // A missing extra comes back null, and setText then shows empty text for the title or
        // caption.
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        url = getIntent().getStringExtra("url");

        tvTitle.setText(title);
        tvContent.setText(content);
        // The image is loaded from the url extra directly into the zoomable view.
        ImageLoadUtil.loading(mContext, url, pivBig);
    }
}
