/*
 * Shows a swipeable guide of four fixed images and, from its last page, sends the user on to login
 * or the main screen. The pager adapter serves ImageViews built once in initData. The page
 * listener shows the enter button only on the final page.
 */
package com.lorreza.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorreza.R;
import com.lorreza.util.sharedpreferences.UserSharedUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.btn_enter)
    Button btnEnter;

    /**
     * Both the page count and the last-page test come from this array's length.
     */
    private int[] images = new int[]{R.mipmap.a, R.mipmap.b, R.mipmap.c, R.mipmap.d};

    private List<ImageView> imageViews;

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_guide);
    }

    @Override
    public void initData() {
        vp.setAdapter(new MyAdapter());
        imageViews = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(images[i]);
            imageViews.add(imageView);
        }
        vp.addOnPageChangeListener(this);
    }

    @OnClick(R.id.btn_enter)
    public void onViewClicked() {
        // With no stored user id the login screen opens; with one, the main screen opens. finish
        // means Back does not return to the guide.
        if (TextUtils.isEmpty(UserSharedUtil.getId())) {
            mIntent.setClass(mContext, LoginActivity.class);
        } else {
            mIntent.setClass(mContext, MainFrameActivity.class);
        }
        startActivity(mIntent);
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With four images, only index 3 shows the button; swiping back hides it again.
        if (position == images.length - 1) {
            btnEnter.setVisibility(View.VISIBLE);
        } else {
            btnEnter.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages reuse the prebuilt views instead of creating new ones. The returned key is the
            // view itself, so isViewFromObject compares by identity and destroyItem can cast the
            // key to a View.
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
}
