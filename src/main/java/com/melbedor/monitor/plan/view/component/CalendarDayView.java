/*
 * One day cell in the week calendar. setData builds two TextViews, a centered 14 sp number and a
 * bottom-centered 12 sp title, adds them to this FrameLayout and keeps references to them.
 * setDayStyle then recolors them. setDayStyle reads those references, so it needs setData to have
 * run first.
 */
package com.melbedor.monitor.plan.view.component;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.EventItem;

import java.text.NumberFormat;

/**
 * 日历每天的自定义视图
 */
public class CalendarDayView extends FrameLayout {

    private TextView tvDay;
    private TextView tvNumber;

    public CalendarDayView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * There are three cases. A long-time-after day gets gray text, normal weight and keeps its
     * current background. A selected day gets backgroundResId as its background and selectColor (a
     * color resource id) as its text color. Any other day has its background cleared and dark gray
     * text. The last two cases are bold.
     */
    public void setDayStyle(int backgroundResId,boolean isSelected,boolean isLongTimeAfter,int selectColor) {
        if (isLongTimeAfter) {
            tvDay.setTextColor(getResources().getColor(R.color.color_D9D9D9));
            tvNumber.setTextColor(getResources().getColor(R.color.color_D9D9D9));
            tvDay.setTypeface(Typeface.DEFAULT);
        }else {
            if (isSelected) {
                setBackground(getResources().getDrawable(backgroundResId));
                tvDay.setTextColor(getResources().getColor(selectColor));
                tvNumber.setTextColor(getResources().getColor(selectColor));
            }else {
                setBackground(null);
                tvDay.setTextColor(getResources().getColor(R.color.color_4A4A4A));
                tvNumber.setTextColor(getResources().getColor(R.color.color_4A4A4A));
            }
            tvDay.setTypeface(Typeface.DEFAULT_BOLD);
        }

    }

    // 初始化文字
    public void setData(EventItem eventItem, NumberFormat numberFormat) {
        TextView tvDay = new TextView(getContext());
        // Lets the cell's pressed and selected state pass down to the text, so state-based text
        // styling follows the whole cell.
        tvDay.setDuplicateParentStateEnabled(true);
        tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvDay.setGravity(Gravity.CENTER);
        // The number is formatted with the caller's NumberFormat, so grouping and digits follow
        // that format's locale.
        tvDay.setText(numberFormat.format(eventItem.getKind()));

        TextView tvNumber = new TextView(getContext());
        tvNumber.setDuplicateParentStateEnabled(true);
        tvNumber.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        // When ListUtils reports the title empty, an empty string is shown instead.
        String text = ListUtils.isEmpty(eventItem.getTitle()) ? "" : eventItem.getTitle();
        tvNumber.setText(text);

        // The fields point at the pair just created. Each call adds another pair as children.
        this.tvDay = tvDay;
        this.tvNumber = tvNumber;

        addView(tvDay);
        addView(tvNumber);
    }


    public TextView getTvDay() {
        // Reached only when setData has not run yet.
        if (tvDay == null)
            throw new IllegalStateException("You have to setDayOfMonthTextView in your custom DayViewAdapter.");
        return tvDay;
    }


    public TextView getTvNumber() {
        if (tvNumber == null)
            throw new IllegalStateException("You have to setDayOfMonthTextView in your custom DayViewAdapter.");
        return tvNumber;
    }
}
