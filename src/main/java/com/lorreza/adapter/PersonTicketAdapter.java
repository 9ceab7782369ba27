/*
 * Shows one row per ticket kind from PersonTicketBean, each with a price and a count changed by
 * plus and minus controls. The counts live in the hosting CalendarActivity's personTicketBean
 * list, indexed by row position. convert reads the count from that list, and each tap writes the
 * new count back and calls setSumText with the whole list. The constructor casts the context, so
 * the adapter works only when it is created from a CalendarActivity.
 */
package com.lorreza.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorreza.R;
import com.lorreza.activity.CalendarActivity;
import com.lorreza.adapter.common.CommonBaseAdapter;
import com.lorreza.adapter.common.CommonViewHolder;
import com.lorreza.bean.PersonTicketBean;

import java.util.List;

public class PersonTicketAdapter extends CommonBaseAdapter<PersonTicketBean> {

    /**
     * The host activity, which holds the shared count list and the total display.
     */
    CalendarActivity calendarActivity;

    public PersonTicketAdapter(Context context, List<PersonTicketBean> list) {
        super(context, list, R.layout.item_person_ticket);
        // Throws ClassCastException if the context is of any other type.
        calendarActivity = (CalendarActivity) context;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position, PersonTicketBean personTicketBean) {
        final ViewHolder viewHolder = new ViewHolder(holder.getConvertView());
        viewHolder.tvCalendarName.setText(personTicketBean.getName());

        // Appending an empty string turns the price into text; the counts below are converted the
        // same way.
        viewHolder.tvCalendarPrice.setText(personTicketBean.getPrice() + "");
        // The count list must have an entry at every row position. A redrawn row shows the stored
        // count rather than a stale value left in the view.
        int count = calendarActivity.personTicketBean.getList().get(position);
        viewHolder.tvCalendarNum.setText(count + "");
        // The minus control is usable only when the count is above zero; at 0 it is disabled and
        // greyed.
        viewHolder.tvCalendarLess.setEnabled(count > 0);
        viewHolder.tvCalendarLess.setTextColor(count > 0 ? Color.BLACK : Color.GRAY);

        viewHolder.tvCalendarAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current count is parsed back from the displayed text, so that text must hold
                // a plain integer.
                int num = Integer.parseInt(viewHolder.tvCalendarNum.getText().toString());
                viewHolder.tvCalendarNum.setText(++num + "");
                viewHolder.tvCalendarLess.setEnabled(true);
                viewHolder.tvCalendarLess.setTextColor(Color.BLACK);
                // The count is written back before setSumText runs, so the total includes it. For
                // example, going from 2 to 3 stores 3 at this position and then recomputes the
                // sum.
                calendarActivity.personTicketBean.getList().set(position, num);
                calendarActivity.setSumText(calendarActivity.personTicketBean.getList());
            }
        });

        viewHolder.tvCalendarLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = Integer.parseInt(viewHolder.tvCalendarNum.getText().toString());
                // A count of 1 before the decrement will become 0, so the minus control is
                // disabled now. A tap at 3 leaves it enabled and shows 2.
                if (num == 1) {
                    viewHolder.tvCalendarLess.setEnabled(false);
                    viewHolder.tvCalendarLess.setTextColor(Color.GRAY);
                }
                viewHolder.tvCalendarNum.setText(--num + "");

                calendarActivity.personTicketBean.getList().set(position, num);
                calendarActivity.setSumText(calendarActivity.personTicketBean.getList());
            }
        });
    }

    static class ViewHolder {
        @Bind(R.id.tv_calendar_name)
        TextView tvCalendarName;
        @Bind(R.id.tv_calendar_price)
        TextView tvCalendarPrice;
        @Bind(R.id.tv_calendar_less)
        TextView tvCalendarLess;
        @Bind(R.id.tv_calendar_num)
        TextView tvCalendarNum;
        @Bind(R.id.tv_calendar_add)
        TextView tvCalendarAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
