/*
 * View callbacks that show a released calendar bean or an error message.
 */
package com.melbedor.monitor.plan.contract;

import com.melbedor.monitor.domain.ReleasedCalendarBean;

import dc.android.base.mvp.MvpView;

public interface CalendarView2 extends MvpView {

	void showError(String message);

	void showCalendar(ReleasedCalendarBean calendarBean);
}
