/*
 * View callbacks for the date picker: show months, optionally at a month index, show the selected
 * start, end and count, or show an error.
 */
package com.melbedor.monitor.plan.contract;

import com.melbedor.monitor.domain.MonthDescriptor;

import dc.android.base.mvp.MvpView;

import java.util.Date;
import java.util.List;

public interface DatePickerView extends MvpView {

	void showMonths(List<MonthDescriptor> months);

	void showMonthsAt(List<MonthDescriptor> months, int monthIndex);

	void showSelectedRange(Date startDate, Date endDate, int totalCount);

	void showError2(String error);
}
