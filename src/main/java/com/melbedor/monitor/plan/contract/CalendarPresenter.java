/*
 * Presenter contract that loads a calendar, either as a whole or for a begin and end date.
 */
package com.melbedor.monitor.plan.contract;

import dc.android.base.mvp.MvpPresenter;

public interface CalendarPresenter<V extends CalendarView2> extends
                                                            MvpPresenter<V> {

	void loadCalendar();

	void loadCalendarRange(String beginDate, String endDate);
}
