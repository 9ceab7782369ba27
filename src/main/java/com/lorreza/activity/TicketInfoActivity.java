/*
 * Lets the user fill in a ticket order: it lists the travelers saved for the route, offers the
 * user's coupons and submits the order. initData reads the route id, base price, route info id and
 * expected head count from the launching intent. It wires both lists to their adapters and loads
 * them through getData, which runs again after a traveler is added or deleted. Coupon selection
 * and the clear-coupon checkbox share couponId and the price text, and submit sends that displayed
 * price. Submission is refused until the number of listed travelers equals the booked count.
 */
package com.lorreza.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorreza.MyApp;
import com.lorreza.R;
import com.lorreza.adapter.CouponAdapter;
import com.lorreza.adapter.PersonAdapter;
import com.lorreza.bean.CouponBean;
import com.lorreza.bean.OrderSubBean;
import com.lorreza.bean.PeopleBean;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;
import com.lorreza.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预定门票界面
 */
public class TicketInfoActivity extends BaseActivity {

    @Bind(R.id.tv_public_titleBar_title)
    TextView        tvPublicTitleBarTitle;
    @Bind(R.id.tv_ticket_sum_price)
    TextView        tvTicketSumPrice;
    @Bind(R.id.rb_del_coupon)
    CheckBox        rbDelCoupon;
    @Bind(R.id.iv_ticket_person)
    MyListView      ivTicketPerson;
    @Bind(R.id.tv_ticket_name)
    TextView        tvTicketName;
    @Bind(R.id.tv_ticket_phone)
    TextView        tvTicketPhone;
    @Bind(R.id.tv_ticket_email)
    TextView        tvTicketEmail;
    @Bind(R.id.mlv_coupon)
    MyListView      mlvCoupon;
    /**
     * Route id from the intent. It is sent as travelOrderId when loading travelers and as
     * travelRoute.id when ordering, and it is passed on to AddPersonActivity.
     */
    private String id;
    private PersonAdapter adapter;
    private List<PeopleBean.DatasBean> list;
    private List<CouponBean.DatasBean> couponList;
    private PeopleBean bean;
    /**
     * Undiscounted total from the intent, defaulting to 0. Every coupon deduction starts from this
     * value, never from the shown price.
     */
    private int price;
    private int sumPerson;
    private int travelRouteId;
    private CouponAdapter couponAdapter;
    /**
     * Id of the selected coupon, or empty when none is selected; submit sends it unchanged.
     */
    private String couponId = "";

    @Override
    public void initViews() {
        // The title view is used right after the layout call, so the bound fields must be
        // available once setContentLayout returns. Name and phone are filled only when a user id
        // is stored.
        setContentLayout(R.layout.ac_ticket_info);
        tvPublicTitleBarTitle.setText("订单填写");
        if (!TextUtils.isEmpty(UserSharedUtil.getId()))
            getUserInfo();
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        // Missing extras fall back to 0. With sumPerson at 0, submit passes only when the traveler
        // list is empty.
        price = getIntent().getIntExtra("price", 0);
        travelRouteId = getIntent().getIntExtra("travelRouteId", 0);
        sumPerson = getIntent().getIntExtra("sumPerson", 0);
        tvTicketSumPrice.setText("" + price);
        list = new ArrayList<>();
        couponList = new ArrayList<>();
        adapter = new PersonAdapter(mContext, list);
        ivTicketPerson.setAdapter(adapter);
        couponAdapter = new CouponAdapter(mContext, couponList);
        mlvCoupon.setAdapter(couponAdapter);
        adapter.setOnClickListener(new PersonAdapter.OnClickListener() {
            @Override
            public void onClick(PeopleBean.DatasBean bean, int position) {
                // The traveler's id is appended directly to the delete path. A success flag of 1
                // triggers getData, which reloads both travelers and coupons. An empty reply or
                // any other flag only shows a failure toast.
                networkRequest.setURL(RequestUrl.DELETE_PERSON + bean.getId());
                networkRequest.get("删除出行人：" + bean.getRealname(), null, true,
                        new NetworkRequestUtil.OnCallback() {
                            @Override
                            public void onSuccess(String response) {
                                if (!TextUtils.isEmpty(response)) {
                                    if (1 == gson.fromJson(response, PeopleBean.class).getSuccess()) {
                                        showToast("删除联系人成功");
                                        getData();
                                    } else
                                        showToast("删除失败，请稍后再试");
                                } else
                                    showToast("删除失败，请稍后再试");
                            }
                        });
            }
        });
        mlvCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The deduction starts from the base price, so picking another coupon replaces the
                // previous one instead of stacking. For example, price 300 with a 50 coupon gives
                // 250 and selects it. A 300 coupon gives 0 and is refused, which leaves the
                // earlier choice in place.
                int remainingPrice = price - couponList.get(position).getValue();
                if (remainingPrice > 0) {
                    couponAdapter.setIsSelect(position);
                    couponAdapter.notifyDataSetChanged();
                    rbDelCoupon.setChecked(false);
                    couponId = "" + couponList.get(position).getId();
                    tvTicketSumPrice.setText("" + remainingPrice);
                } else
                    showToast("优惠券抵扣后总价不能低于0");
            }
        });
        rbDelCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 clears the adapter's selected row. The box is forced checked because a click
                // toggles a CheckBox, and a repeat click would otherwise uncheck it while no
                // coupon is chosen.
                couponAdapter.setIsSelect(-1);
                couponAdapter.notifyDataSetChanged();
                rbDelCoupon.setChecked(true);
                couponId = "";
                tvTicketSumPrice.setText("" + price);
            }
        });
        getData();
    }

    @OnClick({R.id.tv_ticket_add_btn, R.id.tv_ticket_submit,R.id.tv_ticket_add_delect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ticket_add_delect:
                // Flips the adapter's flag and redraws every row; what the flag shows is decided
                // by PersonAdapter.
                adapter.setVisibility(!adapter.isVisibility());
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_ticket_add_btn:
                mIntent.setClass(mContext, AddPersonActivity.class);
                mIntent.putExtra("id", id);
                // Request code 100 makes onActivityResult reload the lists when this screen
                // returns.
                startActivityForResult(mIntent, 100);
                break;
            case R.id.tv_ticket_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // For example, 3 booked people with 2 listed travelers is refused before any request is
        // sent.
        if (sumPerson != list.size()) {
            showToast("添加人数不符，请核对后再试");
            return;
        }
        networkRequest.setURL(RequestUrl.CREATE_ORDER);
        // The total is read from the price text, which holds the discounted value while a coupon
        // is selected and the base price otherwise.
        networkRequest.putParams("totalPrice", tvTicketSumPrice.getText().toString().trim());
        networkRequest.putParams("count", "" + sumPerson);
        networkRequest.putParams("user.id", UserSharedUtil.getId());
        networkRequest.putParams("travelRoute.id", id);
        networkRequest.putParams("travelRouteInfo.id", "" + travelRouteId);
        networkRequest.putParams("couponId", couponId);
        networkRequest.post("提交订单", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    OrderSubBean bean = gson.fromJson(response, OrderSubBean.class);
                    if (1 == bean.getSuccess()) {
                        showToast("订单提交成功");
                        // The two earlier booking screens are closed by name before the order
                        // detail opens, and this screen then finishes.
                        MyApp.destoryActivity("PopularRouteActivity");
                        MyApp.destoryActivity("CalendarActivity");
                        mIntent.setClass(mContext, OrderDetailActivity.class);
                        mIntent.putExtra("id", ""+bean.getData().getId());
                        mIntent.putExtra("travelOrderId", ""+bean.getData().getTravelRoute().getId());
                        startActivity(mIntent);
                        finish();
                    } else {
                        showToast("提交订单失败，请稍后再试");
                    }
                } else
                    showToast("提交订单失败，请稍后再试");
            }
        });
    }

    /**
     * Sends two GET requests one after the other through the same networkRequest object, setting
     * each one's URL and parameters before its get call.
     */
    public void getData() {
        networkRequest.setURL(RequestUrl.GET_PERSON_INFO);
        networkRequest.putParams("travelOrderId", id);
        networkRequest.putParams("userId", UserSharedUtil.getId());
        networkRequest.get("获取出行人信息", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    // The traveler list is replaced whatever the success flag says; only an empty
                    // reply counts as a failure.
                    bean = gson.fromJson(response, PeopleBean.class);
                    list.clear();
                    list.addAll(bean.getDatas());
                    adapter.notifyDataSetChanged();
                } else
                    showToast("获取出行人信息失败，请稍后再试");

            }
        });
        networkRequest.setURL(RequestUrl.GET_COUPON_INFO);
        networkRequest.putParams("status", "0");
        networkRequest.putParams("userId", UserSharedUtil.getId());
        networkRequest.get("获取优惠券信息", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    CouponBean bean = gson.fromJson(response, CouponBean.class);
                    // Coupons are replaced only when the flag is 1. Any other flag keeps the old
                    // list and shows no message.
                    if (1 == bean.getSuccess()) {
                        couponList.clear();
                        couponList.addAll(bean.getDatas());
                        couponAdapter.notifyDataSetChanged();
                    }
                } else
                    showToast("获取优惠券信息失败，请稍后再试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so a return with request code 100 reloads the lists even when
        // the add screen was cancelled.
        switch (requestCode) {
            case 100:
                getData();
                break;
            case 200:
                getUserInfo();
                break;
        }
    }

    /**
     * Reads only from stored user data and sends no request. The email field is not set here.
     */
    private void getUserInfo() {
        tvTicketName.setText(UserSharedUtil.getUserName());
        tvTicketPhone.setText(UserSharedUtil.getPhone());
    }
}
