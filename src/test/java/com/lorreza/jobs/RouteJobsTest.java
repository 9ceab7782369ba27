/*
 * Checks the routes tab, the route list with its filters and paging, the route detail screen and
 * the departure calendar against server data with fixed contents, so many assertions compare exact
 * strings and prices. Lists are read through their adapters. list waits until a list holds enough
 * rows, rows flattens every row to text ending in ';', and itemClick clicks a position and returns
 * the intent it started. The calendar tests share month, which switches month tabs, and departure,
 * which finds the first day with a departure.
 */
package com.lorreza.jobs;

import static com.lorreza.jobs.JobSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorreza.R;
import com.lorreza.activity.CalendarActivity;
import com.lorreza.activity.LoginActivity;
import com.lorreza.activity.MainFrameActivity;
import com.lorreza.activity.PopularRouteActivity;
import com.lorreza.activity.PopularRouteListActivity;
import com.lorreza.activity.TicketInfoActivity;
import com.lorreza.bean.CalendarData;
import com.lorreza.fragmet.TouristRouteFragment;
import com.lorreza.util.sharedpreferences.UserSharedUtil;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 10-12: routes tab, route list with filters and paging, route detail, calendar. */
@RunWith(RobolectricTestRunner.class)
public class RouteJobsTest {

    private static AbsListView list(View root, int id, int atLeast) {
        until("list " + id, () -> ((AbsListView) root.findViewById(id)).getCount() >= atLeast);
        return root.findViewById(id);
    }

    /**
     * Every row is bound through getView, including rows outside the visible area, so three
     * regions give "华东;华南;西南;".
     */
    private static String rows(AbsListView l) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < l.getCount(); i++) s.append(texts(l.getAdapter().getView(i, null, l))).append(';');
        return s.toString();
    }

    private static Intent itemClick(AbsListView l, int position) {
        // Listeners get a null view and only the position as both position and id; idle lets
        // posted work run before the started intent is taken.
        l.performItemClick(null, position, position);
        idle();
        return nextStarted();
    }

    /** A finger drags the view from y0 to y1 and lets go. */
    private static void drag(View v, float y0, float y1) {
        // The four events share down time t, are spaced 1 ms apart at x 50, and go: a down at y0,
        // two moves to y1, and an up at y1.
        long t = SystemClock.uptimeMillis();
        float[] ys = {y0, y1, y1, y1};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 50, ys[i], 0));
    }

    private static PopularRouteListActivity shanghai() {
        Intent i = new Intent().putExtra("id", "2").putExtra("name", "上海");
        return start(PopularRouteListActivity.class, i);
    }

    /** Taps a filter tab, then picks in the popup it opened. */
    private static View popup(Activity a, int tab) {
        tap(a.findViewById(tab));
        // The latest popup comes from the application shadow and must still be showing after the
        // tap.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        return w.getContentView();
    }

    @Test
    public void job10_routesTabDestinationsAndCityList() {
        MainFrameActivity a = start(MainFrameActivity.class);
        tap(a.findViewById(R.id.rb_mainframe2));
        // The routes tab is found by fragment type among those the manager holds after the second
        // tab is tapped.
        View f = a.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof TouristRouteFragment).findFirst().get().getView();
        ViewPager banner = f.findViewById(R.id.bvp);
        until("banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        AbsListView left = list(f, R.id.lv_tourist_route_left, 3), right = list(f, R.id.gv_tourist_route_right, 3);
        assertEquals("华东;华南;西南;", rows(left));
        assertEquals("上海;杭州;苏州;", rows(right));
        itemClick(left, 1);
        until("华南 cities", () -> rows(right).equals("广州;三亚;厦门;"));
        tap(f.findViewById(R.id.rb_departure));
        // rb_departure switches both lists to abroad data, so the left starts with 东南亚 and the
        // right lists its cities.
        until("abroad", () -> rows(left).startsWith("东南亚") && rows(right).equals("曼谷;巴厘岛;新加坡;"));
        PopularRouteListActivity l = start(PopularRouteListActivity.class, itemClick(right, 2));
        AbsListView routes = list(l.getWindow().getDecorView(), R.id.lv_pull_to_refresh_list, 2);
        // Counts occurrences of the city name. Each row ends in ';', so split leaves exactly one
        // more part than matches: "a新加坡b;c新加坡d;" gives 3 parts and 2 matches.
        assertEquals(2, rows(routes).split("新加坡").length - 1);
        assertEquals("新加坡", text(l, R.id.tv_public_titleBar_title));
    }

    @Test
    public void job10_routeListPagesAndPulls() {
        PopularRouteListActivity a = shanghai();
        View pull = a.findViewById(R.id.pullToRefreshView);
        AbsListView l = list(pull, R.id.lv_pull_to_refresh_list, 10);
        // First row of the 10-row first page: name, tag, currency sign, price, 起, rating label and
        // score, joined by '|'.
        assertTrue(rows(l).startsWith("上海经典2日游|【跟团游】纯玩无购物|￥|600|起|评分 |4.0;"));
        // Selecting the last row and then dragging up from 700 to 100 loads the next page, which
        // holds one route, so the count goes from 10 to 11.
        l.setSelection(9);
        idle();
        drag(pull, 700, 100);
        until("page 2", () -> l.getCount() == 11);
        l.setSelection(10);
        idle();
        // From the 11th row, a further drag finds no more pages and shows the no-more toast; from
        // the top, a downward drag from 10 to 610 refreshes back to page one's 10 rows.
        drag(pull, 700, 100);
        until("no more", () -> "没有更多".equals(toast()));
        l.setSelection(0);
        idle();
        drag(pull, 10, 610);
        until("page 1 again", () -> l.getCount() == 10);
    }

    @Test
    public void job11_routeDetailFavouriteCallAndBook() {
        PopularRouteActivity a = start(PopularRouteActivity.class, new Intent().putExtra("id", "40"));
        until("details", () -> texts(a).contains("曼谷精华5日游【跟团游】含往返交通"));
        assertEquals("￥2430", text(a, R.id.tv_popular_route_price));
        AbsListView stroke = list(a.getWindow().getDecorView(), R.id.mlv_stroke, 5);
        assertTrue(rows(stroke).startsWith("D1|"));
        ViewPager banner = a.findViewById(R.id.loop_viewpager_text);
        until("banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        RecyclerView dates = a.findViewById(R.id.rv_travel_route);
        // Date cells read as month-day, slash and weekday, then price; the first two departures
        // cost 2430 and 2630.
        until("dates", () -> texts(dates).matches("\\d\\d-\\d\\d / 周.\\|￥2430起\\|\\d\\d-\\d\\d / 周.\\|￥2630起.*"));
        CheckBox box = a.findViewById(R.id.cb_route_coll);
        tap(box);
        Intent login = nextStarted();
        // Class name and type extra are joined so one assertion checks that a logged-out tap opens
        // login with type 1.
        assertEquals(LoginActivity.class.getName() + "1", login.getComponent().getClassName() + login.getStringExtra("type"));
        assertFalse("nothing saved while logged out", box.isChecked());
        // With a user id set, each tap toggles the favourite, and the result is confirmed against
        // the server's collect list.
        UserSharedUtil.setId("3");
        tap(box);
        until("saved", () -> "收藏成功".equals(toast()));
        assertTrue(server("collect/list", "user.id", "3").contains("曼谷精华5日游"));
        tap(box);
        until("cancelled", () -> "取消收藏成功".equals(toast()));
        assertFalse(server("collect/list", "user.id", "3").contains("曼谷精华5日游"));
        tap(a.findViewById(R.id.tv_route_call_btn));
        // Without CALL_PHONE the call button only shows a toast; once the permission is granted,
        // it starts a dial intent with a tel: number.
        assertEquals("请打开手机拨打电话权限", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        tap(a.findViewById(R.id.tv_route_call_btn));
        assertEquals("tel:000-12345678", nextStarted().getDataString());
        tap(a.findViewById(R.id.tv_route_doom_btn));
        Intent book = nextStarted();
        assertEquals(CalendarActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("40", book.getStringExtra("id"));
    }

    private static CalendarData.DatasBean.TravelRouteInfoBean info(AbsListView grid, int i) {
        // A null travelRouteInfo marks a grid cell with no departure on that day.
        return ((CalendarData.DatasBean) grid.getAdapter().getItem(i)).getTravelRouteInfo();
    }

    private static int departure(AbsListView grid) {
        int i = 0;
        while (info(grid, i) == null) i++;
        return i;
    }

    /** Taps a month tab once the shown month has loaded, and waits for the new month. */
    private static AbsListView month(CalendarActivity a, int tab) {
        // 28 cells is the shortest month, so the shown month has loaded before the tab is tapped;
        // the new month is detected when item 0 is a different object from before.
        AbsListView grid = list(a.getWindow().getDecorView(), R.id.gv_calendar_list, 28);
        Object before = grid.getAdapter().getItem(0);
        tap(a.findViewById(tab));
        until("month", () -> grid.getCount() > 0 && grid.getAdapter().getItem(0) != before);
        idle();
        return grid;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void add(ViewGroup tickets, int row) {
        tap(tickets.getChildAt(row).findViewById(R.id.tv_calendar_add));
    }

    @Test
    public void job12_calendarPickCountsTotalNext() {
        CalendarActivity a = start(CalendarActivity.class, new Intent().putExtra("id", "1"));
        // Calendar months are 0-based, so m runs 1 to 12, and the later tabs wrap past December: m
        // = 11 gives 11月|12月|1月, and m = 12 gives 12月|1月|2月.
        int m = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertEquals(m + "月|" + (m % 12 + 1) + "月|" + ((m + 1) % 12 + 1) + "月",
                text(a, R.id.rb_calendar_1) + "|" + text(a, R.id.rb_calendar_2) + "|" + text(a, R.id.rb_calendar_3));
        AbsListView grid = month(a, R.id.rb_calendar_2);
        int d = departure(grid);
        assertTrue(texts(grid).contains("￥600 起"));
        // With a date picked but no user, next opens login with type 1; once logged in but with no
        // tickets, it shows the cannot-create-order toast.
        itemClick(grid, d);
        tap(a.findViewById(R.id.tv_calendar_next));
        assertEquals("1", nextStarted().getStringExtra("type"));
        loginAsUser1();
        tap(a.findViewById(R.id.tv_calendar_next));
        assertEquals("无法创建订单", toast());
        ViewGroup tickets = a.findViewById(R.id.mlv_calendar);
        assertEquals("成人|￥|600|－|0|＋", texts(tickets.getChildAt(0)));
        add(tickets, 0);
        add(tickets, 0);
        add(tickets, 1);
        // Two adults and one child give 1560, so the child row is priced 360: 2 x 600 + 360.
        assertEquals("￥1560起", text(a, R.id.tv_calendar_sum_price));
        assertEquals(" 成人 x 2 儿童 x 1", text(a, R.id.tv_calendar_sum));
        tap(a.findViewById(R.id.tv_calendar_next));
        Intent next = nextStarted();
        assertEquals(TicketInfoActivity.class.getName(), next.getComponent().getClassName());
        // The form receives the total, the head count 3, the picked departure's id and route id 1.
        assertEquals(1560, next.getIntExtra("price", 0));
        assertEquals(3, next.getIntExtra("sumPerson", 0));
        assertEquals(info(grid, d).getId(), next.getIntExtra("travelRouteId", 0));
        assertEquals("1", next.getStringExtra("id"));
    }

    // ---- the rules the jobs rest on

    /** The numbers after the regex in the rows shown: ten of them, going up (sign 1) or down (-1). */
    private static boolean sorted(AbsListView l, String regex, int sign) {
        Matcher m = Pattern.compile(regex).matcher(rows(l));
        // last starts at -sign * 1e9, beyond any price or score in the wrong direction, so the
        // first number always passes, and equal neighbours pass too. With sign 1, 300, 600, 600
        // passes, while 600, 300 fails because 1 * (300 - 600) < 0.
        double last = -sign * 1e9;
        int n = 0;
        for (; m.find(); n++) {
            if (sign * (Double.parseDouble(m.group(1)) - last) < 0) return false;
            last = Double.parseDouble(m.group(1));
        }
        // Exactly ten matches are required, so a list with fewer or more matching rows returns
        // false.
        return n == 10;
    }

    @Test
    public void routeListSortTypeAndDayFilters() {
        PopularRouteListActivity a = shanghai();
        AbsListView l = list(a.getWindow().getDecorView(), R.id.lv_pull_to_refresh_list, 10);
        // The first tab's popup holds the sort orders: button 2 must give prices going up, and
        // button 3 scores going down.
        tap(popup(a, R.id.tv_tabbar1).findViewById(R.id.tv_popup_window1_btn2));
        until("by price", () -> sorted(l, "￥\\|(\\d+)", 1));
        tap(popup(a, R.id.tv_tabbar1).findViewById(R.id.tv_popup_window1_btn3));
        until("by rating", () -> sorted(l, "评分 \\|([\\d.]+)", -1));
        tap(popup(a, R.id.tv_tabbar2).findViewById(R.id.rb2));
        // The self-guided filter must leave 4 rows with 4 occurrences of 自由行 in all, so split
        // yields 5 parts.
        until("自由行", () -> l.getCount() == 4 && rows(l).split("自由行").length == 5);
        // Day-count grid item 3 must leave one 3-day route; item 5 leaves none, which shows the
        // empty hint and hides the list.
        itemClick(popup(a, R.id.tv_tabbar3).findViewById(R.id.gv), 3);
        until("3 days", () -> rows(l).equals("上海精华3日游|【自由行】含往返交通|￥|3190|起|评分 |4.9;"));
        itemClick(popup(a, R.id.tv_tabbar3).findViewById(R.id.gv), 5);
        until("none", () -> a.findViewById(R.id.tv_list_null_hint).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, l.getVisibility());
    }

    @Test
    public void calendarMonthSwitchClearsPricesAndHighlight() {
        CalendarActivity a = start(CalendarActivity.class, new Intent().putExtra("id", "1"));
        // A departure is picked in the next month, and then the month after is shown: the same
        // cell position must no longer have the white text of a picked day.
        AbsListView grid = month(a, R.id.rb_calendar_2);
        int d = departure(grid);
        itemClick(grid, d);
        month(a, R.id.rb_calendar_3);
        TextView picked = grid.getChildAt(d).findViewById(R.id.tv_item_calendar_day);
        assertNotEquals("no pick shown in a month not picked", Color.WHITE, picked.getCurrentTextColor());
        month(a, R.id.rb_calendar_1);
        // Back on the current month, getChildAt reads the on-screen cells, and each must show a
        // price exactly when its day has a departure.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View price = grid.getChildAt(i).findViewById(R.id.tv_item_calendar_price);
            assertEquals("cell " + i, info(grid, i) != null, price.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void calendarTotalFollowsTheDateAndItsCheck() {
        CalendarActivity a = start(CalendarActivity.class, new Intent().putExtra("id", "40"));
        loginAsUser1();
        AbsListView grid = month(a, R.id.rb_calendar_2);
        // d2 is the same weekday one week after d1 and is expected to have a departure too; d2 + 1
        // is expected to have none.
        int d1 = departure(grid), d2 = d1 + 7;
        itemClick(grid, d1);
        add(a.findViewById(R.id.mlv_calendar), 0);
        itemClick(grid, d2);
        // One adult was added on d1, so picking d2 makes the total d2's adult price: the price
        // follows the date while the count stays.
        assertEquals("￥" + info(grid, d2).getAdultPrice() + "起", text(a, R.id.tv_calendar_sum_price));
        itemClick(grid, d2 + 1);
        tap(a.findViewById(R.id.tv_calendar_next));
        // A day without a departure makes next refuse with the pick-a-valid-date toast and start
        // nothing.
        assertNull(nextStarted());
        assertEquals("请选择正确出团日期", toast());
    }
}
