/*
 * Hosts five fragment pages in a pager with a row of five radio buttons acting as tabs. initViews
 * sets the layout and publishes the activity through the static instance field. initData registers
 * listeners, then builds the fragment list and hands it to MainFrameAdapter. The two listeners
 * keep page index n and button rbn in step in both directions. A back key release exits only if it
 * follows another within two seconds.
 */
package com.lorreza.activity;

import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.lorreza.R;
import com.lorreza.adapter.MainFrameAdapter;
import com.lorreza.fragmet.HomePageFragment;
import com.lorreza.fragmet.RaidersFragment;
import com.lorreza.fragmet.TicketFragment;
import com.lorreza.fragmet.TouristRouteFragment;
import com.lorreza.fragmet.UserFragment;
import com.lorreza.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainFrameActivity extends BaseActivity {


    private static final String TAG = "MainFrameActivity";
    /**
     * Static handle to the most recently created activity, set in initViews and never cleared
     * here.
     */
    public static MainFrameActivity instance;

    @Bind(R.id.vp_mainframe_content)
    com.lorreza.view.NoScrollViewPager viewPager;
    @Bind(R.id.rb_mainframe0)
    RadioButton rb0;
    @Bind(R.id.rb_mainframe1)
    RadioButton rb1;
    @Bind(R.id.rb_mainframe2)
    RadioButton rb2;
    @Bind(R.id.rb_mainframe3)
    RadioButton rb3;
    @Bind(R.id.rb_mainframe4)
    RadioButton rb4;
    @Bind(R.id.rg_mainframe)
    RadioGroup radioGroup;

    private List<Fragment> list_fragments = null;
    private MainFrameAdapter adapter = null;

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_mainframe);
        instance = this;
        // Keeps one page on each side of the current page alive in the pager.
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void initData() {
        initListener();
        list_fragments = new ArrayList<>();
        HomePageFragment homePageFragment = new HomePageFragment();
        TicketFragment ticketFragment = new TicketFragment();
        TouristRouteFragment touristRouteFragment = new TouristRouteFragment();
        RaidersFragment raidersFragment = new RaidersFragment();
        UserFragment userFragment = new UserFragment();

        // The add order fixes the page indices 0 to 4 that both listeners map to rb0 to rb4, so
        // reordering here means changing both switches too.
        list_fragments.add(homePageFragment);
        list_fragments.add(ticketFragment);
        list_fragments.add(touristRouteFragment);
        list_fragments.add(raidersFragment);
        list_fragments.add(userFragment);

        adapter = new MainFrameAdapter(getSupportFragmentManager(), list_fragments);
        viewPager.setAdapter(adapter);

    }

    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button fires the radio group listener, which asks for the page that
                // is already showing, so the exchange stops there instead of looping; indices
                // outside 0 to 4 check nothing.
                switch (position) {
                    case 0:
                        rb0.setChecked(true);
                        break;
                    case 1:
                        rb1.setChecked(true);
                        break;
                    case 2:
                        rb2.setChecked(true);
                        break;
                    case 3:
                        rb3.setChecked(true);
                        break;
                    case 4:
                        rb4.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Passing false switches pages without a smooth scroll; ids not listed leave the
                // pager unchanged.
                switch (checkedId) {
                    case R.id.rb_mainframe0:
                        viewPager.setCurrentItem(0, false);
                        break;
                    case R.id.rb_mainframe1:
                        viewPager.setCurrentItem(1, false);
                        break;
                    case R.id.rb_mainframe2:
                        viewPager.setCurrentItem(2, false);
                        break;
                    case R.id.rb_mainframe3:
                        viewPager.setCurrentItem(3, false);
                        break;
                    case R.id.rb_mainframe4:
                        viewPager.setCurrentItem(4, false);
                        break;
                }
            }
        });

    }

    /**
     * Time of the last back release that showed the hint. Starting at 0 means the first press
     * always shows the hint, because the current time in milliseconds is far above 2000.
     */
    private long firstTime = 0;


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Example: a release at 10000 ms shows the hint and stores 10000; one at 11500 ms
            // differs by 1500, so the app exits; one at 12500 ms instead differs by 2500, which
            // shows the hint again and stores 12500.
            if (secondTime - firstTime > 2000) {
                showToast("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                // System.exit ends the process after finish, so the super call below is reached
                // only by keys other than back.
                finish();
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
