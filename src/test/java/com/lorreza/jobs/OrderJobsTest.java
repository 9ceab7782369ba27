/*
 * Drives the order form, order detail, pay-type, pay-result and add-traveller screens against the
 * stub server. Each test sets a user, either one registered by newUser or the one loginAsUser1
 * sets. It then starts a screen with the extras its caller would send, taps through it, and checks
 * both the screen and what server queries now return. Robolectric records started activities
 * instead of running them, so each next screen is built from the intent nextStarted returns, and
 * results go back through receiveResult.
 */
package com.lorreza.jobs;

import static com.lorreza.jobs.JobSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorreza.R;
import com.lorreza.activity.AddPersonActivity;
import com.lorreza.activity.OrderDetailActivity;
import com.lorreza.activity.SelectPayTypeActivity;
import com.lorreza.activity.TicketInfoActivity;
import com.lorreza.util.sharedpreferences.UserSharedUtil;
import com.lorreza.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Random;

/** Jobs 13 (order form) and 14 (order detail, pay), each on a freshly registered user. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Route id passed as the "id" extra to the form and add-traveller screens; the detail screen
     * is expected to pass it on as travelOrderId.
     */
    private static final String ROUTE = "40";

    @Test
    public void orderFormAddsAndDeletesTravellersAndSubmits() {
        String user = newUser();
        JsonObject info = departure();
        // Total for two adults at the first departure's adult price, e.g. an adultPrice of 2430
        // gives 4860; the stored order must later show this same totalPrice.
        int price = 2 * info.get("adultPrice").getAsInt();
        // sumPerson is the head count the form checks on submit: with it at 2, a submit holding
        // one traveller is refused below.
        TicketInfoActivity form = start(TicketInfoActivity.class, new Intent().putExtra("id", ROUTE).putExtra("price", price)
                .putExtra("sumPerson", 2).putExtra("travelRouteId", info.get("id").getAsInt()));
        ListView persons = form.findViewById(R.id.iv_ticket_person);
        // The first traveller picks card dialog item 2 and radio rb2 and must show as child with
        // passport; the second skips the dialog (-1) and must show as adult with ID card, the
        // default.
        addPerson(form, "张三", 2, R.id.rb2);
        addPerson(form, "李四", -1, R.id.rb1);
        until("two travellers", () -> persons.getCount() == 2);
        String rows = texts(row(persons, 0)) + "|" + texts(row(persons, 1));
        assertTrue(rows, rows.contains("张三|儿童|护照: ") && rows.contains("李四|成人|身份证: "));

        // After this control is tapped, the delete icon on the second row removes it: the count
        // falls from 2 to 1 and the success toast appears.
        tap(form.findViewById(R.id.tv_ticket_add_delect));
        row(persons, 1).findViewById(R.id.iv_person_delect).performClick();
        until("one traveller", () -> persons.getCount() == 1);
        assertEquals("删除联系人成功", toast());
        // One traveller against a sumPerson of 2 is refused with the head-count mismatch toast,
        // and no screen is started.
        tap(form.findViewById(R.id.tv_ticket_submit));
        assertEquals("添加人数不符，请核对后再试", toast());
        assertNull(nextStarted());

        addPerson(form, "王五", 0, R.id.rb4);
        until("two travellers", () -> persons.getCount() == 2);
        tap(form.findViewById(R.id.tv_ticket_submit));
        until("order detail", form::isFinishing);
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ROUTE, detail.getStringExtra("travelOrderId"));
        // The detail intent's "id" extra is the new order's id, used to read the stored order back
        // from the server.
        JsonObject order = json(server("order/detail?id=" + detail.getStringExtra("id"))).getAsJsonObject("data");
        assertEquals(price, order.get("totalPrice").getAsInt());
        assertEquals(2, order.get("count").getAsInt());
        assertEquals(user, order.getAsJsonObject("user").get("id").getAsString());
    }

    @Test
    public void orderDetailPaysOnlyThroughWeChatAndCancels() {
        newUser();
        // Travellers and the order are created straight through the server, not the form, so the
        // detail screen has known data: two travellers and a total of 1999.
        for (String name : new String[]{"赵一", "钱二"}) {
            server("person/save", "realname", name, "id_card_num", "3101", "id_card_type", "身份证", "phone", "139",
                    "type", "2", "travelOrderId", ROUTE, "userId", UserSharedUtil.getId());
        }
        JsonObject order = json(server("order/create", "totalPrice", "1999", "count", "2", "user.id", UserSharedUtil.getId(),
                "travelRoute.id", ROUTE, "travelRouteInfo.id", departure().get("id").getAsString(), "couponId", "")).getAsJsonObject("data");
        String id = order.get("id").getAsString();
        Intent intent = new Intent().putExtra("id", id).putExtra("travelOrderId", ROUTE);
        OrderDetailActivity detail = start(OrderDetailActivity.class, intent);
        ListView people = detail.findViewById(R.id.mlv_order);
        until("order shown", () -> people.getCount() == 2 && text(detail, R.id.tv_order_status).equals("等待支付"));
        assertEquals("￥1999", text(detail, R.id.tv_order_price));
        assertEquals(order.get("orderNum").getAsString(), text(detail, R.id.tv_order_num));
        assertTrue(texts(row(people, 1)).contains("钱二"));

        tap(detail.findViewById(R.id.tv_order_pay));
        // The pay screen receives the order number, not the order id, under the "orderId" extra.
        Intent payIntent = nextStarted();
        assertEquals(order.get("orderNum").getAsString(), payIntent.getStringExtra("orderId"));
        SelectPayTypeActivity pay = Robolectric.buildActivity(SelectPayTypeActivity.class, payIntent).setup().get();
        assertEquals("1999", text(pay, R.id.tv_paytype_amount));
        // Alipay only shows a not-yet-available toast; paying by WeChat with no WeChat app
        // installed shows a not-installed toast, and the order's status stays 0.
        tap(pay.findViewById(R.id.rl_paytype_alipay));
        assertEquals("暂未接入", toast());
        tap(pay.findViewById(R.id.rl_paytype_wechat));
        tap(pay.findViewById(R.id.tv_pay));
        assertEquals("未安装微信", toast());
        assertEquals(0, status(id));

        // Cancelling needs the confirm dialog's positive button; afterwards the server status is
        // -1, and a reopened detail shows the void status with the pay button hidden.
        tap(detail.findViewById(R.id.tv_order_del));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until("cancelled", detail::isFinishing);
        assertEquals("订单取消成功", toast());
        assertEquals(-1, status(id));
        OrderDetailActivity again = start(OrderDetailActivity.class, intent);
        until("void status", () -> text(again, R.id.tv_order_status).equals("超时作废"));
        assertFalse(again.findViewById(R.id.tv_order_pay).isShown());

        // the pay result screen, as WeChat's return would open it, without WeChat's answer
        WXPayEntryActivity result = start(WXPayEntryActivity.class);
        assertEquals("支付结果", text(result, R.id.tv_pay_status));
        tap(result.findViewById(R.id.tv_goback));
        assertTrue(result.isFinishing());
    }

    @Test
    public void couponKeepsTotalAboveZeroAndClears() {
        loginAsUser1();
        // Highest and lowest values among user 1's coupons with status 0; high starts at 0 and low
        // at Integer.MAX_VALUE, so the first coupon sets both.
        int high = 0, low = Integer.MAX_VALUE;
        for (JsonElement c : json(server("coupon/list?status=0&userId=1")).getAsJsonArray("datas")) {
            high = Math.max(high, c.getAsJsonObject().get("value").getAsInt());
            low = Math.min(low, c.getAsJsonObject().get("value").getAsInt());
        }
        // The price equals the largest coupon. With coupons of 10 and 50 the price is 50: picking
        // 50 is refused and the total stays 50, while picking 10 shows 40.
        TicketInfoActivity form = start(TicketInfoActivity.class, new Intent().putExtra("id", ROUTE).putExtra("price", high)
                .putExtra("sumPerson", 1).putExtra("travelRouteId", 0));
        ListView coupons = form.findViewById(R.id.mlv_coupon);
        until("coupons", () -> coupons.getCount() > 1);
        CheckBox none = form.findViewById(R.id.rb_del_coupon);
        pickCoupon(coupons, high);
        assertEquals("优惠券抵扣后总价不能低于0", toast());
        assertEquals("" + high, text(form, R.id.tv_ticket_sum_price));
        assertTrue(none.isChecked());
        int picked = pickCoupon(coupons, low);
        assertEquals("" + (high - low), text(form, R.id.tv_ticket_sum_price));
        assertFalse(none.isChecked());
        assertTrue(((CheckBox) row(coupons, picked).findViewById(R.id.rb_select)).isChecked());
        tap(none);
        assertTrue(none.isChecked());
        assertEquals("" + high, text(form, R.id.tv_ticket_sum_price));
        assertFalse(((CheckBox) row(coupons, picked).findViewById(R.id.rb_select)).isChecked());
    }

    @Test
    public void addPersonChecksEachField() {
        // Save checks name, then card number, then phone, showing one toast for the first empty
        // field and keeping the screen open.
        loginAsUser1();
        AddPersonActivity add = start(AddPersonActivity.class, new Intent().putExtra("id", ROUTE));
        tap(add.findViewById(R.id.tv_add_person_save));
        assertEquals("请输入中文姓名", toast());
        typeInto(add.findViewById(R.id.et_ticket_add_name), "张三");
        tap(add.findViewById(R.id.tv_add_person_save));
        assertEquals("请输入证件号码", toast());
        typeInto(add.findViewById(R.id.et_ticket_add_cardnum), "310101");
        tap(add.findViewById(R.id.tv_add_person_save));
        assertEquals("请输入电话号码", toast());
        assertFalse(add.isFinishing());
    }

    /**
     * Adds one traveller through the add screen: cardType is the item index in the card-type
     * dialog, or negative to keep the default, and crowd is the id of the traveller-type radio
     * button.
     */
    private static void addPerson(TicketInfoActivity form, String name, int cardType, int crowd) {
        tap(form.findViewById(R.id.tv_ticket_add_btn));
        Intent intent = nextStarted();
        assertEquals(ROUTE, intent.getStringExtra("id"));
        AddPersonActivity add = Robolectric.buildActivity(AddPersonActivity.class, intent).setup().get();
        typeInto(add.findViewById(R.id.et_ticket_add_name), name);
        // A random 0 to 9998 suffix varies the card number from call to call.
        typeInto(add.findViewById(R.id.et_ticket_add_cardnum), "31010119900101" + new Random().nextInt(9999));
        typeInto(add.findViewById(R.id.et_ticket_add_phone), "13812345678");
        if (cardType >= 0) {
            tap(add.findViewById(R.id.tv_ticket_add_type));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(cardType);
        }
        tap(add.findViewById(crowd));
        tap(add.findViewById(R.id.tv_add_person_save));
        until("traveller saved", add::isFinishing);
        // Result code 100 is what the add screen sets on save; receiveResult hands it to the form
        // as if the add screen had returned to it.
        assertEquals(100, shadowOf(add).getResultCode());
        shadowOf(form).receiveResult(intent, 100, null);
    }

    private static int pickCoupon(ListView coupons, int value) {
        for (int i = 0; i < coupons.getCount(); i++) {
            // Coupon rows start with the currency sign and then the value, so "￥|50|" matches a 50
            // coupon but not a 500 one; the position is returned so callers can rebind the row.
            if (texts(row(coupons, i)).startsWith("￥|" + value + "|")) {
                coupons.performItemClick(row(coupons, i), i, i);
                return i;
            }
        }
        throw new AssertionError("no coupon of " + value);
    }

    /** The row as the list shows it now, bound by the screen's adapter. */
    private static android.view.View row(ListView list, int position) {
        // getView with a null convertView inflates a new row on each call, so the result is not
        // the list's on-screen child but a fresh view bound from the same data.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int status(String order) {
        // The tests read 0 as awaiting payment and -1 as cancelled.
        return json(server("order/detail?id=" + order)).getAsJsonObject("data").get("status").getAsInt();
    }

    private static JsonObject departure() {
        return json(server("travel-route/dates/" + ROUTE)).getAsJsonArray("datas").get(0).getAsJsonObject();
    }

    private static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }

    /** Registers a fresh user on the stub server (code read off the "phone") and logs in as it. */
    static String newUser() {
        // nextInt(899999999) gives 0 to 899999998, so the suffix runs from 100000000 to 999999998
        // and the phone always has 11 digits.
        String phone = "15" + (100000000 + new Random().nextInt(899999999));
        // A code is sent first so that smsCode has one to return for registration.
        server("user/sendMsg", "phone", phone);
        String id = json(server("user/register", "phone", phone, "psw", "pw1234", "username", "新用户", "yan", smsCode(phone)))
                .getAsJsonObject("data").get("id").getAsString();
        UserSharedUtil.setId(id);
        UserSharedUtil.setPhone(phone);
        UserSharedUtil.setUserName("新用户");
        return id;
    }
}
