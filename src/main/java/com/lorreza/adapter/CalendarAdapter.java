/*
 * Binds calendar day entries to grid cells, highlights one selected position and shows a starting
 * adult price per day. setSelectPosition stores the index and asks for a redraw. convert then
 * restyles each cell. Every styling branch sets text and background colors explicitly, so a reused
 * view keeps nothing from the day it showed before.
 */
package com.lorreza.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorreza.R;
import com.lorreza.adapter.common.CommonBaseAdapter;
import com.lorreza.adapter.common.CommonViewHolder;
import com.lorreza.bean.CalendarData;

import java.util.List;

public class CalendarAdapter extends CommonBaseAdapter<CalendarData.DatasBean> {

    /**
     * Index of the highlighted cell. Positions start at 0, so -1 matches none, and nothing is
     * highlighted until setSelectPosition is called.
     */
    private int selectPosition=-1;

    public CalendarAdapter(Context context, List<CalendarData.DatasBean> list) {
        super(context, list, R.layout.item_calendar);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // 刷新数据
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder viewHolder, int position, CalendarData.DatasBean entity) {
        // The three widgets are looked up again on the row's view each time a cell is filled.
        ViewHolder holder = new ViewHolder(viewHolder.getConvertView());
        holder.tvItemCalendarDay.setText(entity.getDateStr());
        if (selectPosition==position){
          // 选中后改变字体颜色和背景颜色
            holder.tvItemCalendarDay.setVisibility(View.VISIBLE);
            holder.tvItemCalendarDay.setTextColor(Color.WHITE);
            holder.tvItemCalendarPrice.setTextColor(Color.WHITE);
            holder.llItemCalendar.setBackgroundColor(mContext.getResources().getColor(R.color.purple));
        }
        else{
            // 非当前月份的日期隐藏
            if (!entity.isIsCurrentMonth()){
                holder.tvItemCalendarDay.setVisibility(View.INVISIBLE);
            }
            else{
                holder.tvItemCalendarDay.setVisibility(View.VISIBLE);
            }
            // 还原字体颜色和背景色
            holder.tvItemCalendarDay.setTextColor(Color.BLACK);
            holder.tvItemCalendarPrice.setTextColor(mContext.getResources().getColor(R.color.button_bg));
            holder.llItemCalendar.setBackgroundColor(Color.WHITE);
        }

        Log.i("jdoe",""+entity.getTravelRouteInfo());
        if (entity.getTravelRouteInfo()!=null){
            // The text is the currency sign, the adult price and the suffix, so an adult price of
            // 199 shows as ￥199 起. Without route info, INVISIBLE hides the price but keeps its
            // space in the cell.
            holder.tvItemCalendarPrice.setText("￥"+entity.getTravelRouteInfo().getAdultPrice()+" 起");
            holder.tvItemCalendarPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemCalendarPrice.setVisibility(View.INVISIBLE);
        }
        // 添加今天标签
        if(entity.isIsToday()){
            // This runs after the date text was set above, so for today it replaces the date.
            holder.tvItemCalendarDay.setText("今天");
        }
    }

    static class ViewHolder {
        @Bind(R.id.tv_item_calendar_day) TextView tvItemCalendarDay;
        @Bind(R.id.tv_item_calendar_price) TextView tvItemCalendarPrice;
        @Bind(R.id.ll_item_calendar) LinearLayout llItemCalendar;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
