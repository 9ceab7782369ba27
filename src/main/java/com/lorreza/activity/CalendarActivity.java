/*
 * Lets the user pick a departure date on a three-month calendar grid, see the route's dates and
 * ticket prices, and continue to ticket details. initViews sets the layout and labels the three
 * month tabs. initData builds adapters over list_calendar and list_ticket, loads the current month
 * and installs two listeners. Changing tab sets offsetMonth, clears the selection and reloads the
 * grid. Tapping a current-month day shows its date and, when it has route info, its date range and
 * three price rows. setSumText turns per-category counts into sumPrice and sumPerson, which
 * onViewClicked checks with travelRouteId before opening TicketInfoActivity, or sends the user to
 * LoginActivity when no user id is stored.
 */
package com.lorreza.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorreza.MyApp;
import com.lorreza.R;
import com.lorreza.adapter.CalendarAdapter;
import com.lorreza.adapter.PersonTicketAdapter;
import com.lorreza.bean.CalendarData;
import com.lorreza.bean.PersonTicketBean;
import com.lorreza.util.DateFormatUtil;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;
import com.lorreza.view.MyGridView;
import com.lorreza.view.MyListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能描述：出游日历&票务价格
 */
public class CalendarActivity extends BaseActivity {

    /**
     * Holds the last parsed calendar response; only its datas list is used, copied into
     * list_calendar.
     */
    private CalendarData calendarData;
    private CalendarAdapter adapter_calendar;

    /**
     * Its getList() supplies the per-category person counts passed to setSumText when a date with
     * a route is chosen; a fresh instance is made in initData.
     */
    public PersonTicketBean personTicketBean;
    private PersonTicketAdapter adapter_ticket;

    /**
     * Both backing lists are cleared and refilled in place and never reassigned; the matching
     * adapter is then told that the data changed.
     */
    private List<CalendarData.DatasBean> list_calendar = new ArrayList<>();
    private List<PersonTicketBean> list_ticket = new ArrayList<>();

    //月份偏移
    private String offsetMonth = "0";
    //总人数
    private int sumPerson ;
    //路线Id
    private String id;
    /**
     * 0 means no bookable route is chosen for the selected date; onViewClicked will not continue
     * while it is 0.
     */
    private int travelRouteId = 0;
    /**
     * Total of price times count over the three ticket rows, computed in setSumText and sent as
     * the "price" extra.
     */
    private int sumPrice;

    @Bind(R.id.tv_public_titleBar_title)
    TextView tvPublicTitleBarTitle;
    @Bind(R.id.rb_calendar_1)
    RadioButton rbCalendar1;
    @Bind(R.id.rb_calendar_2)
    RadioButton rbCalendar2;
    @Bind(R.id.rb_calendar_3)
    RadioButton rbCalendar3;
    @Bind(R.id.rg_calendar_tab_bar)
    RadioGroup rgCalendarTabBar;
    @Bind(R.id.view_calendar_1)
    View viewCalendar1;
    @Bind(R.id.view_calendar_2)
    View viewCalendar2;
    @Bind(R.id.view_calendar_3)
    View viewCalendar3;
    @Bind(R.id.gv_calendar_list)
    MyGridView gvCalendarList;
    @Bind(R.id.tv_calendar_date)
    TextView tvCalendarDate;
    @Bind(R.id.tv_calendar_time)
    TextView tvCalendarTime;
    @Bind(R.id.ll_calendar_time)
    LinearLayout llCalendarTime;
    @Bind(R.id.mlv_calendar)
    MyListView mlvCalendar;
    @Bind(R.id.tv_calendar_sum_price)
    TextView tvCalendarSumPrice;
    @Bind(R.id.tv_calendar_sum)
    TextView tvCalendarSum;

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_calendar);
        tvPublicTitleBarTitle.setText("请选择日期和出游人数");
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; in June month is 6 and the tabs
        // read 6月, 7月, 8月.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        rbCalendar1.setText(month + "月");
        // The year-end months wrap explicitly: November gives tabs 11月, 12月, 1月 and December gives
        // 12月, 1月, 2月.
        if (month == 11) {
            rbCalendar2.setText("12月");
            rbCalendar3.setText("1月");
        } else if (month == 12) {
            rbCalendar2.setText("1月");
            rbCalendar3.setText("2月");
        } else {
            rbCalendar2.setText(month + 1 + "月");
            rbCalendar3.setText(month + 2 + "月");
        }
        // Registers this screen under the name "CalendarActivity" in MyApp so it can later be
        // closed by name, as ChangePassActivity does for "ForgetPassActivity".
        MyApp.addDestoryActivity(mContext, "CalendarActivity");
    }

    @Override
    public void initData() {
        // Route id from the launching intent; it is sent with every calendar request and forwarded
        // to TicketInfoActivity.
        id = getIntent().getStringExtra("id");
        personTicketBean = new PersonTicketBean();
        adapter_calendar = new CalendarAdapter(mContext, list_calendar);
        gvCalendarList.setAdapter(adapter_calendar);
        adapter_ticket = new PersonTicketAdapter(mContext, list_ticket);
        mlvCalendar.setAdapter(adapter_ticket);
        // The first load uses offsetMonth "0", the current month.
        getData();
        rgCalendarTabBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // All three underlines are cleared first, so only the checked tab ends up purple.
                viewCalendar1.setBackgroundColor(Color.TRANSPARENT);
                viewCalendar2.setBackgroundColor(Color.TRANSPARENT);
                viewCalendar3.setBackgroundColor(Color.TRANSPARENT);
                switch (checkId) {
                    case R.id.rb_calendar_1:
                        offsetMonth = "0";
                        viewCalendar1.setBackgroundColor(getResources().getColor(R.color.purple));
                        break;
                    case R.id.rb_calendar_2:
                        offsetMonth = "1";
                        viewCalendar2.setBackgroundColor(getResources().getColor(R.color.purple));
                        break;
                    case R.id.rb_calendar_3:
                        offsetMonth = "2";
                        viewCalendar3.setBackgroundColor(getResources().getColor(R.color.purple));
                        break;
                }
                // Grid positions from the old month do not apply to the new one, so the selection
                // is dropped; the grid redraws when getData's response arrives.
                adapter_calendar.setSelectPosition(-1);
                getData();
            }
        });
        //GridView选择日期
        gvCalendarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Only cells flagged as the current month respond; cells from neighbouring months
                // do nothing.
                if (list_calendar.get(position).isIsCurrentMonth()) {
                    adapter_calendar.setSelectPosition(position);
                    adapter_calendar.notifyDataSetChanged();
                    // The date is divided by 1000 before formatting, turning the millisecond value
                    // into the seconds that secondToDate is given.
                    long time = list_calendar.get(position).getDate();
                    tvCalendarDate.setText(DateFormatUtil.secondToDate(time / 1000, "yyyy年MM月dd日"));
                    // A day without route info hides the price list and date range and resets
                    // travelRouteId to 0, which blocks the next step.
                    if (list_calendar.get(position).getTravelRouteInfo() == null) {
                        mlvCalendar.setVisibility(View.GONE);
                        llCalendarTime.setVisibility(View.GONE);
                        travelRouteId = 0;
                    } else {
                        mlvCalendar.setVisibility(View.VISIBLE);
                        CalendarData.DatasBean.TravelRouteInfoBean bean = list_calendar.get(position).getTravelRouteInfo();
                        String start = DateFormatUtil.secondToDate(bean.getStartDate() / 1000, "yyyy-MM-dd(EEEE)");
                        String end = DateFormatUtil.secondToDate(bean.getEndDate() / 1000, "yyyy-MM-dd(EEEE)");
                        tvCalendarTime.setText(start + "——" + end);
                        llCalendarTime.setVisibility(View.VISIBLE);
                        travelRouteId = bean.getId();
                        // Price rows are rebuilt in a fixed order (adult, child, senior), which
                        // setSumText relies on for indexes 0, 1 and 2.
                        list_ticket.clear();
                        list_ticket.add(new PersonTicketBean("成人", bean.getAdultPrice()));
                        list_ticket.add(new PersonTicketBean("儿童", bean.getChildPrice()));
                        list_ticket.add(new PersonTicketBean("老人", bean.getOlderPrice()));
                        adapter_ticket.notifyDataSetChanged();
                        // Recomputes the summary with the new prices and the counts already held
                        // in personTicketBean.
                        setSumText(personTicketBean.getList());
                    }
                }
            }
        });
    }

    /**
     * 获取日历数据
     */
    public void getData() {
        // networkRequest is shared, so the URL and both parameters are set again before each
        // request; offsetMonth picks the month relative to now.
        networkRequest.setURL(RequestUrl.CALENDAR_DATA);
        networkRequest.putParams("id", id);
        networkRequest.putParams("offsetMonth", offsetMonth);
        networkRequest.get("获取日历", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String response) {
                // An empty response counts as a failure: a toast is shown and the grid keeps its
                // previous contents.
                if (!TextUtils.isEmpty(response)) {
                    calendarData = gson.fromJson(response, CalendarData.class);
                    list_calendar.clear();
                    list_calendar.addAll(calendarData.getDatas());
                    adapter_calendar.notifyDataSetChanged();
                } else {
                    showToast("获取日历失败，请稍后再试");
                }
            }
        });
    }

    /**
     * 展示已选择人数及总价
     */
    public void setSumText(List<Integer> list) {
        //0成人、1儿童、2老人
        String sumText = "";
        // Only categories with a non-zero count are listed; counts [2, 0, 1] give " 成人 x 2 老人 x
        // 1".
        if (list.get(0) != 0) {
            sumText += " 成人 x " + String.valueOf(list.get(0));
        }
        if (list.get(1) != 0) {
            sumText += " 儿童 x " + String.valueOf(list.get(1));
        }
        if (list.get(2) != 0) {
            sumText += " 老人 x " + String.valueOf(list.get(2));
        }
        tvCalendarSum.setText(sumText);
        // Needs three ticket rows and at least three counts; adult 100 × 2 plus child 60 × 0 plus
        // senior 80 × 1 gives 280, shown as "￥280起".
        sumPrice = list_ticket.get(0).getPrice() * list.get(0) + list_ticket.get(1).getPrice() * list.get(1) + list_ticket.get(2).getPrice() * list.get(2);
        tvCalendarSumPrice.setText("￥" + sumPrice + "起");
        // sumPerson is kept for onViewClicked, which refuses to continue while it is 0.
        sumPerson = list.get(0) + list.get(1) + list.get(2);
    }

    //下一步
    @OnClick(R.id.tv_calendar_next)
    public void onViewClicked() {
        // With no stored user id the user is sent to login with type "1" and request code 200
        // instead of continuing.
        if (TextUtils.isEmpty(UserSharedUtil.getId())) {
            mIntent.setClass(mContext, LoginActivity.class);
            mIntent.putExtra("type", "1");
            startActivityForResult(mIntent, 200);
        } else {
            // The price, id and head count extras are added before validation; travelRouteId is
            // added and the screen started only when both checks pass.
            mIntent.setClass(mContext, TicketInfoActivity.class);
            mIntent.putExtra("price", sumPrice);
            mIntent.putExtra("id", id);
            mIntent.putExtra("sumPerson", sumPerson);
            // The head count is checked before the date, so with neither set the user sees only
            // "无法创建订单".
            if (sumPerson == 0) {
                showToast("无法创建订单");
            } else if (travelRouteId == 0) {
                showToast("请选择正确出团日期");
            } else {
                mIntent.putExtra("travelRouteId", travelRouteId);
                startActivity(mIntent);
            }
        }
    }

}
