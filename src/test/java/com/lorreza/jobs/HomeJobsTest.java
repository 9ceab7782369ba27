/*
 * Checks the main frame's tabs and the screens reached from them: the recommend page's route,
 * sight and travel-note lists and its banner, the news list and its article page, and the tickets
 * grid with a sight's detail. Lists fill from the server after the screen starts, so list() polls
 * until a list has enough rows before a test clicks it. itemClick() and bannerPage() turn a row or
 * banner page into the intent it starts, and pullDown() plays a pull-to-refresh gesture. Started
 * intents are checked for their extras and then used to start the next screen.
 */
package com.lorreza.jobs;

import static com.lorreza.jobs.JobSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorreza.R;
import com.lorreza.activity.DetailActivity;
import com.lorreza.activity.MainFrameActivity;
import com.lorreza.activity.NewsDetailActivity;
import com.lorreza.activity.PhotoShowBigActivity;
import com.lorreza.activity.PopularRouteActivity;
import com.lorreza.activity.TicketDetailActivity;
import com.lorreza.activity.WebViewActivity;
import com.lorreza.bean.EssenceTravelBean;
import com.lorreza.util.network.RequestUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 6-9: main screen tabs, home recommend, home news and third tab, tickets tab with sight detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private static AbsListView list(Activity a, int id, int atLeast) {
        // Finds the view afresh on each poll because it may not exist yet, for example on a tab
        // whose page has not been created. Returns once it has at least atLeast rows.
        until("list " + id, () -> a.findViewById(id) != null && ((AbsListView) a.findViewById(id)).getCount() >= atLeast);
        return a.findViewById(id);
    }

    private static Intent itemClick(AbsListView l, int position) {
        // The row is made by the adapter with no recycled view, and its position doubles as the
        // row id. idle runs the click's work before the started intent is read.
        l.performItemClick(l.getAdapter().getView(position, null, l), position, position);
        idle();
        return nextStarted();
    }

    private static View bannerPage(ViewPager bvp, int page, String text) {
        // Jumps without scrolling, then searches the pages the pager holds as children for the one
        // whose texts equal the given text. Throws an AssertionError if none does.
        bvp.setCurrentItem(page, false);
        idle();
        for (int i = 0; i < bvp.getChildCount(); i++) {
            View v = bvp.getChildAt(i);
            if (texts(v).equals(text)) return v;
        }
        throw new AssertionError("no banner page " + text);
    }

    /** A finger pulls the view down by 400 px and lets go. */
    private static void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        // Down at y 10, two moves to 410, then up at 410, all at x 50: a 400 px pull with events 1
        // ms apart.
        float[] ys = {10, 410, 410};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < 3; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 50, ys[i], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 3, MotionEvent.ACTION_UP, 50, 410, 0));
    }

    @Test
    public void job6_tabsFollowPagerAndFirstBackWarns() {
        MainFrameActivity a = start(MainFrameActivity.class);
        ViewPager vp = a.findViewById(R.id.vp_mainframe_content);
        // Each tab button sets the pager index its number names here, so 1 gives 1 and 4 gives 4.
        // Paging by hand to 3 checks the third button and unchecks the fourth.
        tap(a.findViewById(R.id.rb_mainframe1));
        assertEquals(1, vp.getCurrentItem());
        tap(a.findViewById(R.id.rb_mainframe4));
        assertEquals(4, vp.getCurrentItem());
        vp.setCurrentItem(3, false);
        idle();
        assertTrue(((RadioButton) a.findViewById(R.id.rb_mainframe3)).isChecked());
        assertFalse(((RadioButton) a.findViewById(R.id.rb_mainframe4)).isChecked());
        // only the first back press: a second one within 2 s calls System.exit
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void job7_recommendOpensEachDetail() {
        MainFrameActivity a = start(MainFrameActivity.class);
        // Waits for three routes, two sights and two notes from the server; the route list then
        // holds exactly three.
        AbsListView routes = list(a, R.id.mlv_popular_route, 3);
        AbsListView sights = list(a, R.id.mgv_popular_dest, 2);
        AbsListView notes = list(a, R.id.mlv_essence_travel, 2);
        assertEquals(3, routes.getCount());

        Intent route = itemClick(routes, 1);
        assertEquals(PopularRouteActivity.class.getName(), route.getComponent().getClassName());
        // The second route row starts the route screen with id "2" as a string, while the sight
        // row below passes id 2 as an int.
        assertEquals("2", route.getStringExtra("id"));

        Intent sight = itemClick(sights, 1);
        assertEquals(TicketDetailActivity.class.getName(), sight.getComponent().getClassName());
        assertTrue(texts(sights.getAdapter().getView(1, null, sights)).startsWith("豫园"));
        assertEquals(2, sight.getIntExtra("id", 0));

        // The bean is read before the click so its id and name can be checked in the intent and on
        // the detail screen.
        EssenceTravelBean.DatasBean second = (EssenceTravelBean.DatasBean) notes.getAdapter().getItem(1);
        Intent note = itemClick(notes, 1);
        assertEquals(DetailActivity.class.getName(), note.getComponent().getClassName());
        assertEquals(second.getId(), note.getIntExtra("datas", 0));
        DetailActivity detail = start(DetailActivity.class, note);
        until("note detail", () -> texts(detail).contains(second.getName()));
    }

    @Test
    public void job7_bannerOpensPhotoRouteAndWebPage() {
        MainFrameActivity a = start(MainFrameActivity.class);
        ViewPager bvp = a.findViewById(R.id.bvp);
        // Waits until the banner has its three pages from the server.
        until("banner", () -> bvp.getAdapter() != null && bvp.getAdapter().getCount() == 3);

        View first = bannerPage(bvp, 0, "上海经典游 限时特惠");
        // A tap on the page itself opens the big photo, while a tap on its text strip opens the
        // route or, on the third page, a web page.
        tap(first);
        Intent photo = nextStarted();
        assertEquals(PhotoShowBigActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(RequestUrl.BANNER_IMG_PATH + "1", photo.getStringExtra("url"));
        PhotoShowBigActivity big = start(PhotoShowBigActivity.class, photo);
        assertTrue(texts(big).contains("上海经典游 限时特惠|外滩夜景、豫园与城隍庙一网打尽"));

        tap(first.findViewById(R.id.ll_loop_text));
        Intent route = nextStarted();
        assertEquals(PopularRouteActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("1", route.getStringExtra("id"));

        View third = bannerPage(bvp, 2, "东方明珠 720°全景");
        tap(third.findViewById(R.id.ll_loop_text));
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(RequestUrl.MAIN_URL_ADDRESS + "page/ar720/3", web.getStringExtra("url"));
    }

    @Test
    public void job7_pullRefreshReplacesTheLists() {
        MainFrameActivity a = start(MainFrameActivity.class);
        AbsListView routes = list(a, R.id.mlv_popular_route, 3);
        AbsListView sights = list(a, R.id.mgv_popular_dest, 4);
        int notes = list(a, R.id.mlv_essence_travel, 1).getCount();
        // The pull-to-refresh container is the scroll view's parent.
        View pull = (View) a.findViewById(R.id.sv).getParent();
        long asked = serverRequests("GET /travel-route/list ");
        pullDown(pull);
        // Checked straight after the pull: the list's count must match its adapter while the
        // refresh is running.
        assertEquals("list and adapter agree while refreshing", routes.getCount(), routes.getAdapter().getCount());
        until("routes asked again", () -> serverRequests("GET /travel-route/list ") > asked);
        until("refresh end", () -> !texts(pull).contains("正在刷新"));
        // After the refresh the counts equal those from before it, so the new page replaced the
        // rows rather than being added to them.
        assertEquals(3, routes.getCount());
        assertEquals(4, sights.getCount());
        assertEquals(notes, ((AbsListView) a.findViewById(R.id.mlv_essence_travel)).getCount());
    }

    @Test
    public void job8_newsListOpensArticleAndThirdTab() {
        MainFrameActivity a = start(MainFrameActivity.class);
        tap(a.findViewById(R.id.rb_homeframe1));
        AbsListView news = list(a, R.id.lv_pull_to_refresh_list, 6);
        // The fifth row is the article with 6804 in its address. The detail screen loads its HTML
        // as data, which must contain the title.
        Intent article = itemClick(news, 4);
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(RequestUrl.NEWS_DETAILS + "6804", article.getStringExtra("url"));
        NewsDetailActivity detail = start(NewsDetailActivity.class, article);
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.wv));
        until("article", () -> web.getLastLoadDataWithBaseURL() != null
                && web.getLastLoadDataWithBaseURL().data.contains("东京樱花季出行指南"));

        tap(a.findViewById(R.id.rb_homeframe2));
        until("third tab", () -> texts(a).contains("测试Fragment页面"));
    }

    @Test
    public void job8_newsRowKindsAndRefresh() {
        MainFrameActivity a = start(MainFrameActivity.class);
        tap(a.findViewById(R.id.rb_homeframe1));
        AbsListView news = list(a, R.id.lv_pull_to_refresh_list, 6);
        // seeded newest first: type0/disp0, type0/disp1, type1 with 3 images, type1 without, type0/disp2 escaped title, ...
        View big = news.getAdapter().getView(0, null, news);
        View small = news.getAdapter().getView(1, null, news);
        View three = news.getAdapter().getView(2, null, news);
        View plain = news.getAdapter().getView(3, null, news);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) big).getOrientation());
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) small).getOrientation());
        // The second row kind has no first image view, while the three-image row has a third.
        assertNull(small.findViewById(R.id.iv_news_image0));
        assertNotNull(three.findViewById(R.id.iv_news_image2));
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) plain).getOrientation());
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) news.getAdapter().getView(4, null, news)).getOrientation());
        // The fifth row's title, escaped in the seed, is shown as plain text.
        assertEquals("东京樱花季出行指南",
                ((TextView) news.getAdapter().getView(4, null, news).findViewById(R.id.tv_news_name)).getText().toString());
        // a pull asks for page 1 again, which replaces the rows
        View pull = (View) news.getParent();
        pullDown(pull);
        until("refresh end", () -> !texts(pull).contains("正在刷新"));
        assertEquals(6, news.getCount());
    }

    @Test
    public void job9_ticketsGridAndSightDetail() {
        MainFrameActivity a = start(MainFrameActivity.class);
        tap(a.findViewById(R.id.rb_mainframe1));
        // The first tab button opens the tickets page; its grid must hold nine sights, and the
        // third one passes id 3.
        AbsListView grid = list(a, R.id.gv_pull_to_refresh_list, 9);
        Intent sight = itemClick(grid, 2);
        assertEquals(3, sight.getIntExtra("id", 0));
        TicketDetailActivity detail = start(TicketDetailActivity.class, sight);
        AbsListView tickets = list(detail, R.id.mlv_ticket_detail_content, 2);
        until("sight", () -> texts(detail).contains("东方明珠:登高俯瞰浦江"));
        // The sight's level and its child ticket row come from the detail answer. Its 720 link is
        // shown and opens the web page with that sight's 720 address.
        assertTrue(texts(detail).contains("[5A 景区]"));
        assertTrue(texts(tickets.getAdapter().getView(1, null, tickets)).contains("儿童票 ￥99"));
        View ar720 = detail.findViewById(R.id.tv_ticket_detail_ar720);
        assertEquals(View.VISIBLE, ar720.getVisibility());
        tap(ar720);
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity page = start(WebViewActivity.class, web);
        assertEquals(RequestUrl.MAIN_URL_ADDRESS + "page/ar720/3", shadowOf((WebView) page.findViewById(R.id.wv_webview)).getLastLoadedUrl());
    }

    @Test
    public void job9_sightWithout720HidesTheLink() {
        // Sight 2 is started directly with an int id, the form the grid and recommend rows pass.
        TicketDetailActivity detail = start(TicketDetailActivity.class, new Intent().putExtra("id", 2));
        until("sight", () -> texts(detail).contains("豫园:江南古典园林"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_ticket_detail_ar720).getVisibility());
        // the sight has no 720 address at all: the rest of its detail is still shown
        assertEquals("4.1", ((TextView) detail.findViewById(R.id.tv_ticket_detail_userRating)).getText().toString());
    }
}
