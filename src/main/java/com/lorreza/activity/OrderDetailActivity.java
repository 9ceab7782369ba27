/*
 * Shows one travel order and lets the user pay for it or cancel it. The screen lists the order's
 * status, route name, order number, price, submit and travel times, the booking user and a list of
 * travellers. initViews sets the layout and title. initData reads the order and travel order ids
 * from the launching Intent, attaches an adapter to the traveller list and calls getData, which
 * issues two GET requests on the shared networkRequest: one fills the order fields and orderBean,
 * the other refills the traveller list. onViewClicked either passes orderBean's data to the
 * payment screen or confirms and posts a cancel request that closes the screen on success.
 */
package com.lorreza.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorreza.MyApp;
import com.lorreza.R;
import com.lorreza.adapter.OrderAdapter;
import com.lorreza.bean.CodeBean;
import com.lorreza.bean.OrderBean;
import com.lorreza.bean.PeopleBean;
import com.lorreza.util.DateFormatUtil;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;
import com.lorreza.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：订单详情
 */

public class OrderDetailActivity extends BaseActivity {

    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_order_name)
    TextView tvOrderName;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.tv_order_submit_time)
    TextView tvOrderSubmitTime;
    @Bind(R.id.tv_order_go_time)
    TextView tvOrderGoTime;
    @Bind(R.id.tv_order_username)
    TextView tvOrderUsername;
    @Bind(R.id.tv_order_phone)
    TextView tvOrderPhone;
    @Bind(R.id.tv_order_email)
    TextView tvOrderEmail;
    @Bind(R.id.tv_order_pay)
    TextView tvOrderPay;
    @Bind(R.id.tv_order_del)
    TextView tvOrderDel;
    @Bind(R.id.mlv_order)
    MyListView mlvOrder;
    /**
     * Order id from the Intent extra "id"; sent as the id parameter both to fetch the order and to
     * cancel it.
     */
    private String id;
    /**
     * Sent together with the stored user id when fetching the travellers.
     */
    private String travelOrderId;
    private PeopleBean peopleBean;
    /**
     * Backing list handed to adapter in initData and refilled in place by the traveller response.
     */
    private List<PeopleBean.DatasBean> list;
    private OrderAdapter adapter;
    /**
     * Assigned only when an order-detail response body is non-empty; the pay branch of
     * onViewClicked reads it, so that branch relies on the response having arrived.
     */
    private OrderBean orderBean;

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_order_detail);
        tvPublicTitleBarTitle.setText("订单确认");
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        travelOrderId = getIntent().getStringExtra("travelOrderId");

        // Created empty and given to the adapter before any request, so the list view has no rows
        // until the traveller response fills it.
        list = new ArrayList<>();
        adapter = new OrderAdapter(mContext, list);
        mlvOrder.setAdapter(adapter);

        getData();
    }

    public void getData() {
        // Each request sets its URL and parameters on the same networkRequest object, so these
        // setup lines must stay directly before their own get call.
        networkRequest.setURL(RequestUrl.GET_ORDER_DETAIL);
        networkRequest.putParams("id", id);
        // Only onSuccess is handled. A parsed body whose success is not 1 and an empty body both
        // end in the same toast.
        networkRequest.get("订单详情", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    orderBean = gson.fromJson(result, OrderBean.class);
                    if (1 == orderBean.getSuccess()) {
                        // Status -1 shows expired, 0 awaiting payment and 1 paid, and only 0 shows
                        // the pay button. Any other value matches no case and leaves the status
                        // text and pay button as they were.
                        switch (orderBean.getData().getStatus()) {
                            case -1:
                                tvOrderStatus.setText("超时作废");
                                tvOrderStatus.setTextColor(getResources().getColor(R.color.black_ff));
                                tvOrderPay.setVisibility(View.GONE);
                                break;
                            case 0:
                                tvOrderStatus.setText("等待支付");
                                tvOrderStatus.setTextColor(Color.RED);
                                tvOrderPay.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                tvOrderStatus.setText("已支付");
                                tvOrderStatus.setTextColor(Color.GREEN);
                                tvOrderPay.setVisibility(View.GONE);
                                break;
                        }
                        // Appending an empty string makes each argument a String, so setText never
                        // receives a bare int that it would read as a resource id. A null value
                        // shows as the text null.
                        tvOrderName.setText(orderBean.getData().getTravelRoute().getName() + "");
                        tvOrderNum.setText(orderBean.getData().getOrderNum() + "");
                        tvOrderPrice.setText("￥" + orderBean.getData().getTotalPrice());
                        // Timestamps are divided by 1000 before formatting, so a createTime of
                        // 90000 reaches secondToDate as 90. The submit time keeps seconds, while
                        // the travel range drops them.
                        tvOrderSubmitTime.setText(DateFormatUtil.secondToDate(orderBean.getData().getCreateTime() / 1000, "yyyy-MM-dd HH:mm:ss"));
                        String startTime = DateFormatUtil.secondToDate(orderBean.getData().getTravelRouteInfo().getStartDate() / 1000, "yyyy-MM-dd HH:mm");
                        String endTime = DateFormatUtil.secondToDate(orderBean.getData().getTravelRouteInfo().getEndDate() / 1000, "yyyy-MM-dd HH:mm");
                        tvOrderGoTime.setText(startTime + " -- " + endTime);
                        tvOrderUsername.setText(orderBean.getData().getUser().getUsername());
                        tvOrderPhone.setText(orderBean.getData().getUser().getPhone() + "");
                        // The email view is always blanked rather than filled from the response.
                        tvOrderEmail.setText("");
                    } else {
                        showToast("订单获取失败，请稍后再试");
                    }
                } else {
                    showToast("订单获取失败，请稍后再试");
                }
            }
        });

        // The second request is set up right after the first get call, on the same networkRequest.
        // Its callback fills the traveller list independently of the order callback.
        networkRequest.setURL(RequestUrl.GET_PERSON_INFO);
        networkRequest.putParams("travelOrderId", travelOrderId);
        networkRequest.putParams("userId", UserSharedUtil.getId());
        networkRequest.get("出行人详情", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    peopleBean = gson.fromJson(result, PeopleBean.class);
                    // Clearing first stops rows from an earlier response from doubling up. The
                    // list instance given to the adapter stays the same, and notifyDataSetChanged
                    // redraws it. Unlike the order response, no success flag is checked here.
                    list.clear();
                    list.addAll(peopleBean.getDatas());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast("出行人获取失败，请稍后再试");
                }
            }
        });
    }

    /**
     * Also reached through the binder's debounced listeners; the branch is chosen by the clicked
     * view's id.
     */
    @OnClick({R.id.tv_order_pay, R.id.tv_order_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order_pay:
                // mIntent is a shared Intent, and setClass retargets it on each click.
                mIntent.setClass(mContext, SelectPayTypeActivity.class);
                // The extra named orderId carries the order number, not id. The price is sent as a
                // String.
                mIntent.putExtra("orderId", orderBean.getData().getOrderNum());
                mIntent.putExtra("name", orderBean.getData().getTravelRoute().getName());
                mIntent.putExtra("price", orderBean.getData().getTotalPrice() + "");
                startActivity(mIntent);
                MyApp.addDestoryActivity(mContext, "OrderDetailActivity");
                break;
            case R.id.tv_order_del:
                // Cancelling needs confirmation: only the positive button sends the request, and
                // the negative one just dismisses the dialog.
                new AlertDialog.Builder(mContext).setTitle("提示").setMessage("确定要取消当前订单吗？").
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                networkRequest.setURL(RequestUrl.CANCEL_ORDER);
                                networkRequest.putParams("id", id);
                                // Posts the same id that was used to fetch the order.
                                networkRequest.post("取消订单", tvOrderDel, true, new NetworkRequestUtil.OnCallback() {
                                    @Override
                                    public void onSuccess(String result) {
                                        if (!TextUtils.isEmpty(result)) {
                                            CodeBean bean = gson.fromJson(result, CodeBean.class);
                                            if (1 == bean.getSuccess()) {
                                                showToast("订单取消成功");
                                                // On success the screen closes; on failure it stays
                                                // open so the user can try again.
                                                finish();
                                            } else {
                                                showToast("订单取消失败，请稍后再试");
                                            }
                                        } else {
                                            showToast("订单取消失败，请稍后再试");
                                        }
                                    }
                                });
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }
}
