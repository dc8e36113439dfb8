/*
 * One selectable week row in the calendar. It inflates a layout with a selection icon and seven
 * CalendarDayView cells. setData fills the cells from the week's events and makes the whole row
 * clickable. updateSelection colors the icon and cells as a run: a start background on the first
 * day, a center background on days two to six and an end background on the seventh. Call setData
 * before updateSelection, since a cell's text views exist only after its setData.
 */
package com.melbedor.monitor.plan.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CalendarDay2;
import com.melbedor.monitor.domain.EventItem;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class WeekSelectView extends LinearLayout {

    private View container;
    private ImageView selectIcon;
    private CalendarDayView dayView1;
    private CalendarDayView dayView2;
    private CalendarDayView dayView3;
    private CalendarDayView dayView4;
    private CalendarDayView dayView5;
    private CalendarDayView dayView6;
    private CalendarDayView dayView7;
    /**
     * When this is null, row clicks are ignored.
     */
    OnSelectDateClickListener listener;

    public WeekSelectView(Context context) {
        this(context, null);
    }

    public WeekSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // Inflated without a parent, so the layout's root layout_ attributes are not applied.
        container = LayoutInflater.from(context).inflate(R.layout.item_calendar_select_week, null);
        selectIcon = (ImageView) container.findViewById(R.id.iv_week_select);
        dayView1 = (CalendarDayView) container.findViewById(R.id.tv_week_day_1);
        dayView2 = (CalendarDayView) container.findViewById(R.id.tv_week_day_2);
        dayView3 = (CalendarDayView) container.findViewById(R.id.tv_week_day_3);
        dayView4 = (CalendarDayView) container.findViewById(R.id.tv_week_day_4);
        dayView5 = (CalendarDayView) container.findViewById(R.id.tv_week_day_5);
        dayView6 = (CalendarDayView) container.findViewById(R.id.tv_week_day_6);
        dayView7 = (CalendarDayView) container.findViewById(R.id.tv_week_day_7);
        addView(container);
    }

    /**
     * When isLongTime is true the icon is left unchanged and every cell turns gray. Otherwise the
     * icon follows the selection: calendar_select for type 0, calendar_select_2 for other types,
     * calendar_unselect when not selected.
     */
    public void updateSelection(boolean isSelect, boolean isLongTime,int type) {
        if (!isLongTime) selectIcon.setImageDrawable(getResources().getDrawable(isSelect ? type == 0 ? R.drawable.calendar_select : R.drawable.calendar_select_2 : R.drawable.calendar_unselect));
        int selectBgDrawable1 = R.drawable.shape_start_day_select_bg;
        int selectBgDrawable2 = R.drawable.shape_center_day_select_bg;
        int selectBgDrawable3 = R.drawable.shape_end_day_select_bg;
        // These are resource ids that setDayStyle resolves. Type 0 uses the blue set; any other
        // type uses the orange _2 set. For example, type 2 with isSelect true gives color_784401
        // and the _2 backgrounds.
        int selectColor = R.color.color_1E386F;
        if (type != 0){
            selectColor = R.color.color_784401;
            selectBgDrawable1 = R.drawable.shape_start_day_select_bg_2;
            selectBgDrawable2 = R.drawable.shape_center_day_select_bg_2;
            selectBgDrawable3 = R.drawable.shape_end_day_select_bg_2;
        }
        // Each cell must already have received setData, or setDayStyle reaches its text views
        // before they exist.
        dayView1.setDayStyle(selectBgDrawable1, isSelect, isLongTime,selectColor);
        dayView2.setDayStyle(selectBgDrawable2,isSelect, isLongTime,selectColor);
        dayView3.setDayStyle(selectBgDrawable2,isSelect, isLongTime,selectColor);
        dayView4.setDayStyle(selectBgDrawable2,isSelect, isLongTime,selectColor);
        dayView5.setDayStyle(selectBgDrawable2,isSelect, isLongTime,selectColor);
        dayView6.setDayStyle(selectBgDrawable2,isSelect, isLongTime,selectColor);
        dayView7.setDayStyle(selectBgDrawable3,isSelect, isLongTime,selectColor);
    }


    /**
     * Reports the value given at construction, whatever was clicked.
     */
    public class DayClickListener implements OnClickListener {

        private int index;

        public DayClickListener(int dayIndex) {
            index = dayIndex;
        }

        @Override
        public void onClick(View v) {
            if (listener != null)listener.onSelectDate(index);
        }
    }

    public void setData(CalendarDay2 calendarDay2) {
        // Day numbers are formatted with the device's default locale.
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
        List<EventItem> events = calendarDay2.getEvents();
        // Only the first seven events fill cells. With fewer events, the later cells receive no
        // data.
        for (int i = 0; i < events.size(); i++) {
            EventItem eventItem = events.get(i);
            switch (i) {
                case 0:
                    dayView1.setData(eventItem, numberFormat);
                    break;
                case 1:
                    dayView2.setData(eventItem, numberFormat);
                    break;
                case 2:
                    dayView3.setData(eventItem, numberFormat);
                    break;
                case 3:
                    dayView4.setData(eventItem, numberFormat);
                    break;
                case 4:
                    dayView5.setData(eventItem, numberFormat);
                    break;
                case 5:
                    dayView6.setData(eventItem, numberFormat);
                    break;
                case 6:
                    dayView7.setData(eventItem, numberFormat);
                    break;
            }

        }
        // The listener covers the whole row and reports the day of month, not a 0..6 index. A row
        // for today gets no listener from this call.
        if (!calendarDay2.isToday()) container.setOnClickListener(new DayClickListener(calendarDay2.getDayOfMonth()));
    }

    public void setOnSelectDateClickListener(OnSelectDateClickListener onViewClickListener) {
        listener = onViewClickListener;
    }

    public interface OnSelectDateClickListener {
        void onSelectDate(int position);
    }
}
