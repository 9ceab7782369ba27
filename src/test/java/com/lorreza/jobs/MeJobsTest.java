/*
 * Drives the Me tab and the screens it opens under Robolectric, checking what each screen shows
 * against what the stub server returns. Tests seed data by calling the server directly
 * (order/create, order/cancel, collect/save) or by logging in as user 1. They then start or resume
 * a screen and poll the main looper with until, because the answers arrive later. Three private
 * helpers read the server's "datas" array, build a list row straight from the adapter, and read a
 * TextView's text.
 */
package com.lorreza.jobs;

import static com.lorreza.jobs.JobSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorreza.R;
import com.lorreza.activity.AboutMeActivity;
import com.lorreza.activity.CouponListActivity;
import com.lorreza.activity.MainFrameActivity;
import com.lorreza.activity.MyCollectActivity;
import com.lorreza.activity.MyMessageActivity;
import com.lorreza.activity.MyOrderActivity;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.ConfigSharedUtil;
import com.lorreza.util.sharedpreferences.UserSharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 16: the Me tab, its entries and the lists behind them. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    @Test
    public void meTabFollowsLogInOpensEachEntryAndLogsOut() {
        // The controller is kept, not only the activity, so that pause().resume() can later make
        // the same screen re-read the login state.
        ActivityController<MainFrameActivity> controller = Robolectric.buildActivity(MainFrameActivity.class,
                new Intent()).setup();
        MainFrameActivity main = controller.get();
        tap(main.findViewById(R.id.rb_mainframe4));
        // While logged out, the name field shows the login prompt, and the orders entry opens
        // LoginActivity with type "1" instead of the order list; the null from the second
        // nextStarted proves only one screen was started.
        assertEquals("登录/注册", text(main, R.id.tv_user_login));
        tap(main.findViewById(R.id.ll_user_order));
        Intent login = nextStarted();
        assertEquals("com.lorreza.activity.LoginActivity", login.getComponent().getClassName());
        assertEquals("1", login.getStringExtra("type"));
        assertNull(nextStarted());

        loginAsUser1();
        // Resuming makes the Me tab refresh from the user just stored, so the name shows without a
        // new activity.
        controller.pause().resume();
        assertEquals("小王", text(main, R.id.tv_user_login));
        // entries and screens are parallel arrays: tapping entries[i] must start screens[i]. Two
        // entries open MyOrderActivity and two open WebViewActivity, which are told apart by their
        // url extras.
        int[] entries = {R.id.ll_user_order, R.id.tv_user_ticket, R.id.tv_user_coll, R.id.tv_user_coupon, R.id.tv_user_record,
                R.id.tv_user_msg, R.id.tv_user_about_me, R.id.tv_user_policy, R.id.tv_user_call_me};
        String[] screens = {"MyOrderActivity", "MyOrderActivity", "MyCollectActivity", "CouponListActivity", "MyRecordActivity",
                "MyMessageActivity", "AboutMeActivity", "WebViewActivity", "WebViewActivity"};
        Intent next = null;
        for (int i = 0; i < entries.length; i++) {
            tap(main.findViewById(entries[i]));
            next = nextStarted();
            assertEquals("com.lorreza.activity." + screens[i], next.getComponent().getClassName());
            // Index 7 is the policy entry, so its url is checked inside the loop; after the loop,
            // next still holds the ninth intent, whose url is checked last.
            if (i == 7) {
                assertEquals(RequestUrl.YIN_SI, next.getStringExtra("url"));
            }
        }
        assertEquals(RequestUrl.HUI_YUAN, next.getStringExtra("url"));
        // nextStarted only records intents, so AboutMeActivity is built here to check its title.
        assertEquals("关于我们", text(start(AboutMeActivity.class), R.id.tv_public_titleBar_title));

        // Logging out must start SplashActivity, finish the main screen, reset the stored id to ""
        // and leave the started flag set.
        tap(main.findViewById(R.id.tv_user_login_out));
        assertEquals("com.lorreza.activity.SplashActivity", nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", UserSharedUtil.getId());
        assertTrue(ConfigSharedUtil.getIsStarted());
    }

    @Test
    public void myOrdersShowEmptyHintThenEachStatusAndOpenDetail() {
        // A fresh user has no orders, so the empty hint must show before any order exists.
        String user = OrderJobsTest.newUser();
        ActivityController<MyOrderActivity> controller = Robolectric.buildActivity(MyOrderActivity.class, new Intent()).setup();
        MyOrderActivity orders = controller.get();
        until("empty hint", () -> orders.findViewById(R.id.tv_list_null_hint).getVisibility() == View.VISIBLE);

        // An order needs a date of route 41, and the first date's id is used. The totals 1000 and
        // 1001 tell the two orders apart, and order/create returns the new order's id under
        // data.id.
        String info = datas("travel-route/dates/41").get(0).getAsJsonObject().get("id").getAsString();
        String[] ids = new String[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = JsonParser.parseString(server("order/create", "totalPrice", "" + (1000 + i), "count", "1", "user.id", user,
                    "travelRoute.id", "41", "travelRouteInfo.id", info, "couponId", "")).getAsJsonObject()
                    .getAsJsonObject("data").get("id").getAsString();
        }
        // Cancelling the first order leaves one cancelled order and one unpaid order; resuming the
        // screen reloads the list.
        server("order/cancel", "id", ids[0]);
        controller.pause().resume();
        ListView list = orders.findViewById(R.id.lv_pull_to_refresh_list);
        until("two orders", () -> list.getCount() == 2 && list.getVisibility() == View.VISIBLE);
        idle();
        assertEquals(2, list.getCount());
        // The row order is not assumed. If row 0 shows "超时作废", cancelled is 0, and row 1 must then
        // match the unpaid ￥1001 order. texts joins the texts with "|", so "|￥1000|" matches the
        // price as a whole text.
        int cancelled = texts(row(list, 0)).contains("超时作废") ? 0 : 1;
        assertTrue(texts(row(list, cancelled)).contains("|￥1000|"));
        assertTrue(texts(row(list, 1 - cancelled)).matches(".*等待支付.*￥1001.*"));
        // Clicking the cancelled row must pass its order id, and route "41" as travelOrderId.
        list.performItemClick(row(list, cancelled), cancelled, cancelled);
        Intent detail = nextStarted();
        assertEquals(ids[0], detail.getStringExtra("id"));
        assertEquals("41", detail.getStringExtra("travelOrderId"));

        loginAsUser1();
        // A new screen for user 1, whose last order row must show the paid status.
        MyOrderActivity mine = start(MyOrderActivity.class);
        ListView paid = mine.findViewById(R.id.lv_pull_to_refresh_list);
        until("user 1 orders", () -> paid.getCount() > 0);
        assertTrue(texts(row(paid, paid.getCount() - 1)).contains("已支付"));
    }

    @Test
    public void couponTabsListEachStatus() {
        loginAsUser1();
        CouponListActivity coupons = start(CouponListActivity.class);
        ListView list = coupons.findViewById(R.id.lv_pull_to_refresh_list);
        int[] tabs = {R.id.rb2, R.id.rb3, R.id.rb1};
        String[] status = {"1", "-1", "0"};
        // Each tab is paired with a status code (rb2 with "1", rb3 with "-1", rb1 with "0"), and
        // the server's list for that code is the expected content.
        for (int i = 0; i < tabs.length; i++) {
            tap(coupons.findViewById(tabs[i]));
            JsonArray expected = datas("coupon/list?userId=1&status=" + status[i]);
            // For example, a first coupon with value 50 gives "￥|50|". The wait needs both the
            // server's count and this prefix on row 0, since the tap's request is answered later.
            String first = "￥|" + expected.get(0).getAsJsonObject().get("value").getAsInt() + "|";
            until("tab " + status[i], () -> list.getCount() == expected.size() && texts(row(list, 0)).startsWith(first));
        }

        OrderJobsTest.newUser();
        // This screen starts after OrderJobsTest.newUser, and its coupon list is expected to be
        // empty, so it must show the empty hint.
        CouponListActivity none = start(CouponListActivity.class);
        until("empty hint", () -> none.findViewById(R.id.tv_list_null_hint).getVisibility() == View.VISIBLE);
    }

    @Test
    public void favouritesAndMessagesListTheUsersOwn() {
        String user = OrderJobsTest.newUser();
        for (String route : new String[]{"7", "9"}) {
            // Routes 7 and 9 become the new user's favourites directly on the server.
            server("collect/save", "user.id", user, "travelRoute.id", route);
        }
        MyCollectActivity collect = start(MyCollectActivity.class);
        ListView saved = collect.findViewById(R.id.lv_pull_to_refresh_list);
        until("two favourites", () -> saved.getCount() == 2);
        // Row 1 is compared with the server's second entry, so the adapter must keep the server's
        // order; clicking that row must pass the route's id.
        JsonObject route = datas("collect/list?user.id=" + user).get(1).getAsJsonObject().getAsJsonObject("travelRoute");
        assertTrue(texts(row(saved, 1)).startsWith(route.get("name").getAsString()));
        saved.performItemClick(row(saved, 1), 1, 1);
        assertEquals(route.get("id").getAsString(), nextStarted().getStringExtra("id"));

        // One order on route 41 is placed for the user, and the message list is then expected to
        // hold two rows, the first showing "已提交".
        server("order/create", "totalPrice", "1", "count", "1", "user.id", user, "travelRoute.id", "41",
                "travelRouteInfo.id", datas("travel-route/dates/41").get(0).getAsJsonObject().get("id").getAsString(), "couponId", "");
        MyMessageActivity messages = start(MyMessageActivity.class);
        ListView msgs = messages.findViewById(R.id.lv_pull_to_refresh_list);
        until("two messages", () -> msgs.getCount() == 2);
        assertTrue(texts(row(msgs, 0)).contains("已提交"));
        assertEquals("我的消息", text(messages, R.id.tv_public_titleBar_title));
    }

    /**
     * The path may carry a query. There are no params, so this is a GET, and the "datas" array of
     * the answer is returned.
     */
    private static JsonArray datas(String path) {
        return JsonParser.parseString(server(path)).getAsJsonObject().getAsJsonArray("datas");
    }

    /**
     * Asks the adapter for a fresh row with no recycled view, so any position can be read whether
     * or not it is laid out.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * The cast fails with a ClassCastException if the id does not name a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
