/*
 * Shows a CalendarView in a Dialog and turns its date-change events into a result. In mode 0 the
 * first tap ends the dialog. In mode 1 the first tap is held in rangeStart and the second tap
 * closes the dialog. The two ends are swapped if picked in reverse, and in mode 1 they are
 * shortened to maxDays.
 */
package com.melbedor.monitor.calendar;

import android.app.Dialog;
import android.content.Context;
import android.widget.CalendarView;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A month calendar in a dialog. Mode 0 picks one day; mode 1 picks a range with two taps, first and
 * last day, at most maxDays days long. The listener gets the first and the last day.
 */
public class CalendarDialog {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private Dialog dialog;
    private CalendarView calendarView;
    private OnCalendarSelectListener listener;
    private int mode;
    private int maxDays;
    private Date rangeStart;

    public interface OnCalendarSelectListener {
        void onCalendarSelectResult(Date selectedStartDate, Date selectedEndDate);
    }

    public CalendarDialog(Context context) {
        calendarView = new CalendarView(context);
        // The listener's month is zero-based like GregorianCalendar's, so it passes through
        // unchanged, and the time is local midnight.
        calendarView.setOnDateChangeListener((view, year, month, day) -> onDaySelected(new GregorianCalendar(year, month, day).getTime()));
        dialog = new Dialog(context);
        dialog.setContentView(calendarView);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Opens on the given day.
     */
    public void show(int mode, Date date) {
        setRange(mode, date, 0);
    }

    /**
     * Opens on the given day; a maxDays of 0 or less leaves ranges unbounded.
     */
    public void setRange(int mode, Date date, int maxDays) {
        this.mode = mode;
        this.maxDays = maxDays;
        // Clearing rangeStart drops a half-picked range left from a previous opening.
        rangeStart = null;
        calendarView.setDate(date.getTime());
        dialog.show();
    }

    private void onDaySelected(Date day) {
        if (mode == 1 && rangeStart == null) {
            rangeStart = day;
            return;
        }
        // In mode 0 start and end are the same day.
        Date start = mode == 1 ? rangeStart : day;
        Date end = day;
        if (end.before(start)) {
            Date first = end;
            end = start;
            start = first;
        }
        // A longer range is cut to maxDays, counted from its first day.
        if (mode == 1 && maxDays > 0 && (end.getTime() - start.getTime()) / DAY >= maxDays) {
            // E.g. maxDays 7 with taps on day 1 and day 10: 9 days apart is at least 7, so end
            // becomes day 7, seven days counting both ends.
            end = new Date(start.getTime() + (maxDays - 1) * DAY);
        }
        // The dialog closes before the listener runs, so the listener can reopen it.
        dialog.dismiss();
        if (listener != null) {
            listener.onCalendarSelectResult(start, end);
        }
    }
}
