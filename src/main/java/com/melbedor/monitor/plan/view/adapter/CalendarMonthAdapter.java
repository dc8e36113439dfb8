/*
 * Backs a month list for date selection, where each row shows one MonthDescriptor's label above a
 * stack of WeekSelectView rows, one per entry of the month's day list. getView reuses a row
 * through MonthViewHolder, and fillWeeks rebuilds the week rows on every call. A tap inside a week
 * runs a per-week callback. That callback adds the month position and the entry index, then
 * forwards all three indices to the OnDateSelectListener given to setListener.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CalendarDay2;
import com.melbedor.monitor.domain.MonthDescriptor;
import com.melbedor.monitor.plan.view.component.WeekSelectView;
import dc.android.common.util.AutoLayoutHelper;

import java.util.List;

/**
 * 日期选择   月表 适配器
 */
public class CalendarMonthAdapter extends BaseAdapter {

    private Context context;
    private List<MonthDescriptor> items;

    public CalendarMonthAdapter(Context context, List<MonthDescriptor> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id names a month only while the list stays unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MonthViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_calendar_select_month, null);
            holder = new MonthViewHolder(convertView);
            // The holder is kept in the tag so a reused view skips the findViewById lookups, and
            // AutoLayoutHelper.auto runs once per inflated view rather than on every bind.
            convertView.setTag(holder);
            AutoLayoutHelper.auto(convertView);
        } else {
            holder = (MonthViewHolder) convertView.getTag();
        }

        MonthDescriptor monthDescriptor = items.get(position);
        holder.titleView.setText(monthDescriptor.getLabel());
        // The adapter position becomes the month index the listener later receives.
        fillWeeks(holder.weekList, monthDescriptor.getDays(), position);
        return convertView;
    }

    /**
     * 填充日历
     */
    private void fillWeeks(LinearLayout weekList, List<CalendarDay2> days, final int monthIndex) {
        // convertView may be a reused row that still holds another month's weeks, so without this
        // clear the old weeks would stay and new ones would pile up below them.
        weekList.removeAllViews();
        for (int index = 0; index < days.size(); index++) {
            // Copied into a final local so each anonymous listener captures its own index; for
            // example, the third entry always reports weekIndex 2.
            final int weekIndex = index;
            CalendarDay2 day = days.get(index);
            WeekSelectView weekSelectView = new WeekSelectView(context);
            weekSelectView.setData(day);
            weekSelectView.setOnSelectDateClickListener(new WeekSelectView.OnSelectDateClickListener() {
                @Override
                public void onSelectDate(int dayIndex) {
                    // The field is read at tap time, so a listener set after the rows were built
                    // still gets taps, and with none set the tap is dropped.
                    if (listener != null) {
                        listener.onDateSelected(monthIndex, weekIndex, dayIndex);
                    }
                }
            });
            // Selection, today flag and count come from the same CalendarDay2 that setData
            // received.
            weekSelectView.updateSelection(day.isSelected(), day.isToday(), day.getCount());
            weekList.addView(weekSelectView);
        }

    }


    private class MonthViewHolder {

        TextView titleView;

        LinearLayout weekList;

        public MonthViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.tv_calendar_month_year_title);
            weekList = (LinearLayout) view.findViewById(R.id.ll_calendar_week_list);
        }
    }

    /**
     * One listener is shared by every week row of every month, so calling setListener again
     * redirects rows already on screen.
     */
    OnDateSelectListener listener;

    public void setListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    public interface OnDateSelectListener {
        void onDateSelected(int monthIndex, int weekIndex, int dayIndex);
    }
}
