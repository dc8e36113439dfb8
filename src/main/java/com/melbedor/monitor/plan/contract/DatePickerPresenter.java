/*
 * Presenter contract for a date picker: set it up with a Context, give it a range of two date
 * strings, report taps by three indexes, and read back the available days and selected indexes.
 */
package com.melbedor.monitor.plan.contract;

import android.content.Context;

import com.melbedor.monitor.domain.CalendarDay2;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface DatePickerPresenter<V extends DatePickerView>
		extends MvpPresenter<V> {

	void init(Context context);

	void onDayClicked(int dayPosition, int monthIndex,
	                  int dayIndexInMonth);

	void setRange(String startDate, String planStartDate);

	List<CalendarDay2> getAvailableDays();

	List<Integer> getSelectedIndexes();
}
