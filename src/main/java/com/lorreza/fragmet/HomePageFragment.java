/*
 * Home screen that swaps one of three child fragments into the fragment_home container, chosen by
 * the checked radio button. initData builds the tag list, resets the index to 0 and hooks the
 * radio group, then shows the first child. Each checked change maps the button id to index 0, 1 or
 * 2 and calls showFragment. showFragment replaces the container content through the child fragment
 * manager.
 */
package com.lorreza.fragmet;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;

import com.lorreza.R;
import com.lorreza.util.BasisImmerUtils;
import com.lorreza.util.FragmentFactory;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 首页
 */
public class HomePageFragment extends BaseFragment {
    private FragmentManager fragmentManager;
    private ArrayList<String> fragmentTags;
    @Bind(R.id.rg_homeframe)
    RadioGroup rgHomeframe;
    @Bind(R.id.ll)
    LinearLayout ll;
    /**
     * Index into fragmentTags and into FragmentFactory's home fragments; because it is static, its
     * value is shared by all instances of this class.
     */
    private static int currIndex = 0;

    @Override
    public void setLayout() {
        setLayoutView(R.layout.fg_home_page_frame);
    }

    @Override
    public void initView() {
        BasisImmerUtils.setPaddingTop(mContext,ll);
    }

    @Override
    public void initData() {
        fragmentManager = getChildFragmentManager();
        fragmentTags = new ArrayList<>(Arrays.asList("RecommendFragment", "NewsFragment",
                "Scenic720Fragment"));

        currIndex=0;
        rgHomeframe.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // An id outside the three buttons leaves currIndex unchanged, so the current child
                // is simply replaced again.
                switch (checkedId) {
                    case R.id.rb_homeframe0:
                        currIndex = 0;
                        break;
                    case R.id.rb_homeframe1:
                        currIndex = 1;
                        break;
                    case R.id.rb_homeframe2:
                        currIndex = 2;
                        break;
                }

              showFragment();
            }
        });
        showFragment();
    }

    private void showFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tag comes from the same index, e.g. index 1 uses the NewsFragment tag.
        transaction.replace(R.id.fragment_home, FragmentFactory.getHomeFragment(currIndex), fragmentTags.get(currIndex));
        transaction.commit();
    }


}
