/*
 * Turns the delivery period fetched by setRange into months of Thursday-to-Wednesday rows, and
 * tracks which rows are selected. The fetch callback calls loadMonths, which builds each month
 * with buildMonthDays. Rows are numbered consecutively across months, and the rows from the
 * requested start to the requested end are preselected. onDayClicked then grows or shrinks the
 * selection, an ascending run of row numbers in selectedIndexes, and shows the resulting dates.
 * init must run first, because it creates the lists, formats and PlanApi that the other methods
 * use.
 */
package com.melbedor.monitor.plan.presenter;

import android.content.Context;

import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.api.PlanApi;
import com.melbedor.monitor.domain.CalendarDay2;
import com.melbedor.monitor.domain.DatePutBean;
import com.melbedor.monitor.domain.EventItem;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.MonthDescriptor;
import com.melbedor.monitor.plan.contract.DatePickerPresenter;
import com.melbedor.monitor.plan.contract.DatePickerView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.android.common.util.Preferences;
import dc.log.Logger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DatePickerPresenterImpl<V extends DatePickerView>
		extends BasePresenter<V> implements DatePickerPresenter<V> {

	/**
	 * 主题色ID
	 */
	private int color;

	/**
	 * 数据加载器
	 */
	private PlanApi dataLoader;
	/**
	 * 日期格式化的语言环境
	 */
	private Locale locale;
	/**
	 * 时区
	 */
	private TimeZone timeZone;
	/**
	 * 日期格式化
	 */
	private DateFormat dayFormat;
	private DateFormat titleFormat;

	/**
	 * 当前日历
	 */
	private Calendar monthCalendar;

	private List<MonthDescriptor> months;
	private List<CalendarDay2> availableDays;
	/**
	 * Running numbers of the selected rows, kept ascending so that the first and last elements are
	 * the ends of the range.
	 */
	private List<Integer> selectedIndexes;
	/**
	 * Text in yyyy-MM-dd form, matched against each built day; rows are preselected only when both
	 * values are non-null.
	 */
	private String selectStart;
	private String selectEnd;
	private int startMonthIndex;
	/**
	 * foundStart stays true from the row that holds the start day until the row that holds the end
	 * day, so every row in between is selected.
	 */
	private boolean foundEnd;
	private boolean foundStart;
	private Date minDate;
	private Date maxDate;
	/**
	 * Number of months built so far, which is also the index that the month being built gets in
	 * months.
	 */
	private int monthOffset;
	private String beginDateText;
	private String endDateText;
	private Calendar startCalendar;
	private Calendar endCalendar;

	/**
	 * 跨月连续编号
	 */
	private int dayCounter = 0;

	@Override
	public void init(Context context) {
		dataLoader = new PlanApi();

		locale = Locale.getDefault();
		timeZone = TimeZone.getDefault();
		titleFormat = new SimpleDateFormat("MM月    yyyy年", locale);
		dayFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
		titleFormat.setTimeZone(timeZone);
		startCalendar = Calendar.getInstance(timeZone, locale);
		endCalendar = Calendar.getInstance(timeZone, locale);
		monthCalendar = Calendar.getInstance(timeZone, locale);

		months = new ArrayList<>();
		availableDays = new ArrayList<>();
		selectedIndexes = new ArrayList<>();

		Preferences preferences = new Preferences(context);
		color = preferences.getInt("COLOR_ID", 0);
	}

	/**
	 * 根据投放起止日期构建各月份的数据
	 */
	public void loadMonths(DatePutBean data) {
		// dayCounter and monthOffset are not reset here. setRange resets them before each fetch,
		// so numbering starts at 0 for each period.
		months.clear();
		availableDays.clear();
		beginDateText = data.getBeginDate();
		minDate = DateUtils.parseDate(null, beginDateText);
		endDateText = data.getEndDate();
		maxDate = DateUtils.parseDate(null, endDateText);
		startCalendar.setTime(minDate);
		endCalendar.setTime(maxDate);
		DateUtils.normalizeDay(startCalendar);
		DateUtils.normalizeDay(endCalendar);
		// Stepping back one minute keeps an end normalized to midnight on the first of a month
		// from adding that month.
		endCalendar.add(Calendar.MINUTE, -1);
		monthCalendar.setTime(minDate);
		int endMonth = endCalendar.get(Calendar.MONTH);
		int endYear = endCalendar.get(Calendar.YEAR);
		// Example: with a start in month 10 of year Y and an end in month 1 of Y+1, months 10 and
		// 11 of Y pass by the year test and months 0 and 1 of Y+1 pass by the month test. Month 2
		// of Y+1 fails both tests and ends the loop.
		while ((monthCalendar.get(Calendar.MONTH) <= endMonth
				|| monthCalendar.get(Calendar.YEAR) < endYear)
				&& monthCalendar.get(Calendar.YEAR) < endYear+1) {
			final Date monthStartDate = monthCalendar.getTime();
			final int month = monthCalendar.get(Calendar.MONTH);
			final int year = monthCalendar.get(Calendar.YEAR);
			final MonthDescriptor monthDescriptor = new
					MonthDescriptor(month, year,
			                monthStartDate,
			                titleFormat.format(monthStartDate), color);
			monthDescriptor.setDays(buildMonthDays(monthDescriptor, monthCalendar));
			months.add(monthDescriptor);
			monthCalendar.add(Calendar.MONTH, 1);
		}
		if (isViewAttached()) {
			getView().showMonthsAt(months, startMonthIndex);
		}
	}

	/**
	 * 构造日期数据
	 *
	 * @param month    月份
	 * @param calendar 该月份的日历
	 */
	private List<CalendarDay2> buildMonthDays(MonthDescriptor month,
	                                          Calendar calendar) {
		// Each CalendarDay2 is a seven-day row running from a Thursday to a Wednesday, and it is
		// kept only in the month that holds its Wednesday. Rows are walked until one starts after
		// this month. A row that spans two months is therefore dropped here and kept by the next
		// month's build.
		List<CalendarDay2> days = new ArrayList<>();
		final Calendar firstCalendar = Calendar.getInstance(timeZone,
		        locale);
		// 每周第一天为周四
		firstCalendar.setFirstDayOfWeek(Calendar.THURSDAY);
		firstCalendar.setTime(calendar.getTime());
		firstCalendar.set(Calendar.DAY_OF_MONTH, 1);
		// 回退到当月1日所在周的第一天
		final int firstDayOfMonth =
				firstCalendar.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and Thursday is 5. A positive
		// offset is moved a week back, so the shift is never forward. Example: a 1st on Monday
		// gives offset 3, which becomes a move of -4; a 1st on Saturday gives a move of -2.
		final int offset = firstCalendar.getFirstDayOfWeek() -
		                   firstDayOfMonth;
		firstCalendar
				.add(Calendar.DAY_OF_MONTH, offset > 0 ? offset - 7 :
				                            offset);
		while ((firstCalendar.get(Calendar.MONTH) <
		        month.getMonth() + 1 ||
		        firstCalendar.get(Calendar.YEAR) <
		       month.getYear()) &&
		       firstCalendar.get(Calendar.YEAR) <= month.getYear()) {
			final CalendarDay2 calendarDay = new CalendarDay2();
			calendarDay.setDayOfMonth(dayCounter);
			List<EventItem> events = new ArrayList<>();
			final int expectedMonth = month.getMonth();
			int realMonth = 0;
			for (int i = 0; i < 7; i++) {
				Date date = firstCalendar.getTime();
				final int dayOfMonth =
						firstCalendar.get(Calendar.DAY_OF_MONTH);
				final EventItem event = new EventItem();
				event.setPriority(color);
				event.setTime(date);
				event.setKind(dayOfMonth);
				final String title = dayFormat.format(date);
				event.setDetail(title);
				if (i == 0) {
					calendarDay.setStartDate(date);
				}
				if (i == 6) {
					calendarDay.setEndDate(date);
				}
				if (selectStart != null && selectEnd != null) {
					if (selectStart.equals(title)) {
						// If the start day sits in a dropped spanning row, the next month's build
						// meets it again and overwrites this value with that month's index.
						startMonthIndex = monthOffset;
						foundStart = true;
					}
					if (selectEnd.equals(title)) {
						foundEnd = true;
					}
				}
				events.add(event);
				realMonth = firstCalendar.get(Calendar.MONTH);
				firstCalendar.add(Calendar.DAY_OF_MONTH, 1);
			}
			// 日期不在服务器配置的时间范围则标记为"无效日期"
			if (calendarDay.getStartDate().getTime() >=
			    minDate.getTime() &&
			    calendarDay.getEndDate().getTime() <=
			    maxDate.getTime()) {
				// Here the today flag marks a row as lying outside minDate to maxDate, and only
				// rows left false go into availableDays.
				calendarDay.setToday(false);
			} else {
				calendarDay.setToday(true);
			}
			calendarDay.setEvents(events);
			calendarDay.setCount(color);
			// Skipped rows use up no number, which keeps the numbers consecutive across months.
			// The row that holds the end day is still selected, and clearing foundStart after it
			// ends the run.
			if (expectedMonth == realMonth) {
				if (foundStart) {
					selectedIndexes.add(dayCounter);
					calendarDay.setSelected(true);
					if (foundEnd) {
						foundStart = false;
					}
				}
				days.add(calendarDay);
				if (!calendarDay.isToday()) {
					availableDays.add(calendarDay);
				}
				dayCounter++;
			}
		}
		monthOffset++;
		return days;
	}

	/**
	 * Selects rows numbered start to end inclusive, walking the months in order and stopping at
	 * row end. For example, markRange(3, 6) selects rows 3, 4, 5 and 6.
	 */
	private void markRange(int start, int end) {
		final int monthSize = months.size();
		boolean terminate = false;
		for (int monthIndex = 0; monthIndex < monthSize &&
		                         !terminate; monthIndex++) {
			MonthDescriptor month = months.get(monthIndex);
			List<CalendarDay2> childDays = month.getDays();
			int daysSize = childDays.size();
			for (int dayIndex = 0; dayIndex < daysSize; dayIndex++) {
				CalendarDay2 childDay = childDays.get(dayIndex);
				int dayOfMonth = childDay.getDayOfMonth();
				if (dayOfMonth >= start && dayOfMonth <= end) {
					childDay.setSelected(true);
				}
				if (dayOfMonth == end) {
					terminate = true;
					break;
				}
			}
		}
	}

	/**
	 * Same walk as markRange, but clears the selected flag instead.
	 */
	private void unmarkRange(int start, int end) {
		final int monthSize = months.size();
		boolean terminate = false;
		for (int monthIndex = 0; monthIndex < monthSize &&
		                         !terminate; monthIndex++) {
			MonthDescriptor month = months.get(monthIndex);
			List<CalendarDay2> childDays = month.getDays();
			int daysSize = childDays.size();
			for (int dayIndex = 0; dayIndex < daysSize; dayIndex++) {
				CalendarDay2 childDay = childDays.get(dayIndex);
				int dayOfMonth = childDay.getDayOfMonth();
				if (dayOfMonth >= start && dayOfMonth <= end) {
					childDay.setSelected(false);
				}
				if (dayOfMonth == end) {
					terminate = true;
					break;
				}
			}
		}
	}

	/**
	 * Returns the first day of row start and then the last day of row end; when start equals end,
	 * both dates come from one row.
	 */
	private List<Date> getDatesInRange(int start, int end) {
		final List<Date> dates = new ArrayList<>();
		final int monthSize = months.size();
		boolean terminate = false;
		for (int monthIndex = 0; monthIndex < monthSize &&
		                         !terminate; monthIndex++) {
			MonthDescriptor month = months.get(monthIndex);
			List<CalendarDay2> childDays = month.getDays();
			int daysSize = childDays.size();
			for (int dayIndex = 0; dayIndex < daysSize; dayIndex++) {
				CalendarDay2 childDay = childDays.get(dayIndex);
				int dayOfMonth = childDay.getDayOfMonth();
				if (dayOfMonth == start) {
					dates.add(childDay.getStartDate());
				}
				if (dayOfMonth == end) {
					dates.add(childDay.getEndDate());
					terminate = true;
					break;
				}
			}
		}
		return dates;
	}

	@Override
	public List<CalendarDay2> getAvailableDays() {
		// Created on demand, so a call made before init returns an empty list.
		if (availableDays == null) {
			availableDays = new ArrayList<>();
		}
		return availableDays;
	}

	@Override
	public void onDayClicked(int dayPosition, int monthIndex,
	                              int dayIndexInMonth) {
		// dayPosition picks the month, monthIndex picks the row within it, and dayIndexInMonth is
		// used as that row's running number.
		Logger.log(getClass().getSimpleName(),
		         dayPosition, monthIndex, dayIndexInMonth);
		final int selectedNumber = selectedIndexes.size();
		MonthDescriptor month = months.get(dayPosition);
		List<CalendarDay2> days = month.getDays();
		CalendarDay2 day = days.get(monthIndex);
		final int realIndex = dayIndexInMonth;
		if (selectedNumber == 0) {
			// 所有日期均未选中, 选中当前点击的日期
			day.setSelected(true);
			selectedIndexes.add(realIndex);
			if (isViewAttached()) {
				final DatePickerView view = getView();
				// 刷新View
				view.showSelectedRange(day.getStartDate(),
				                       day.getEndDate(),
				                       selectedIndexes.size());
				view.showMonths(months);
			}
			return;
		}
		if (selectedNumber == 1) {
			final int existingIndex = selectedIndexes.get(0);
			if (realIndex == existingIndex) {
				// 当前选中的日期点击两次
				day.setSelected(false);
				selectedIndexes.clear();
				// 刷新View
				if (isViewAttached()) {
					getView()
							.showSelectedRange(null, null, 0);
					getView().showMonths(months);
				}
				return;
			}
			day.setSelected(true);
			// An adjacent number is inserted at the matching end of the list. A gap is filled by
			// marking the rows in between and rebuilding the run. Example: with 3 selected,
			// tapping 6 gives 3, 4, 5, 6.
			if (Math.abs(realIndex - existingIndex) == 1) {
				// 相邻的日期
				if (realIndex < existingIndex) {
					selectedIndexes.add(0, realIndex);
				} else {
					selectedIndexes.add(realIndex);
				}
			} else {
				// 不相邻的日期
				if (realIndex < existingIndex) {
					markRange(realIndex, existingIndex);
					selectedIndexes.clear();
					for (int i = realIndex;
					     i <= existingIndex; i++) {
						selectedIndexes.add(i);
					}
				} else {
					markRange(existingIndex, realIndex);
					selectedIndexes.clear();
					for (int i = existingIndex;
					     i <= realIndex; i++) {
						selectedIndexes.add(i);
					}
				}
			}
			if (!isViewAttached()) {
				return;
			}
			// 刷新View
			final List<Date> dates =
					getDatesInRange(selectedIndexes.get(0),
					                selectedIndexes
							                .get(
									                selectedIndexes
											                .size() -
									                1));
			getView()
					.showSelectedRange(dates.get(0), dates
							.get(1), selectedIndexes.size());
			getView().showMonths(months);
			return;
		}
		final int leftIndex = selectedIndexes.get(0);
		final int rightIndex = selectedIndexes.get(selectedNumber -
		                                           1);
		// 已选中多个日期
		if (realIndex == leftIndex || realIndex == rightIndex) {
			// 点击了边界日期
			day.setSelected(false);
			// Integer.valueOf makes this remove the value rather than a position. A run of two or
			// more rows keeps at least one row after the removal.
			selectedIndexes.remove(Integer.valueOf(realIndex));
		} else if (realIndex > leftIndex &&
		           realIndex < rightIndex){
			// 点击了中间日期
			day.setSelected(false);
			// A tap inside the run drops and unmarks everything from the tapped row upward: with a
			// run of 2 to 7, tapping 4 leaves 2 and 3.
			Iterator<Integer> iterator =
					selectedIndexes.iterator();
			while (iterator.hasNext()) {
				final Integer next = iterator.next();
				if (next >= realIndex) {
					iterator.remove();
				}
			}
			unmarkRange(realIndex, rightIndex);
		} else{
			// A tap outside the run extends it: with a run of 2 to 3, tapping 6 marks 3 to 6 and
			// leaves 2 to 6.
			day.setSelected(true);
			if (realIndex < leftIndex) {
				markRange(realIndex, leftIndex);
				selectedIndexes.clear();
				for (int i = realIndex; i <= rightIndex; i++) {
					selectedIndexes.add(i);
				}
			} else{
				markRange(rightIndex, realIndex);
				selectedIndexes.clear();
				final int leftIndex1 = leftIndex;
				for (int i = leftIndex1;
				     i <= realIndex; i++) {
					selectedIndexes.add(i);
				}
			}
		}
		if (!isViewAttached()) {
			return;
		}
		// 刷新View
		final List<Date> dates =
				getDatesInRange(selectedIndexes.get(0),
				                selectedIndexes
						                .get(
								                selectedIndexes
										                .size() -
								                1));
		getView()
				.showSelectedRange(dates.get(0), dates
						.get(1), selectedIndexes.size());
		getView().showMonths(months);
	}

	@Override
	public void setRange(String start, String end) {
		// Resets the numbering, the flags and the selection first, because buildMonthDays only
		// increments the counters and reads the flags when the fetched months are built.
		selectStart = start;
		selectEnd = end;
		dayCounter = 0;
		monthOffset = 0;
		foundStart = false;
		foundEnd = false;
		selectedIndexes.clear();
		dataLoader.getDeliveryPeriod(listener);
	}

	/**
	 * A detached view or a null body is ignored. A failure shows its message, or an empty string
	 * when the message is null, and a success rebuilds the months.
	 */
	private SearchCallback<DatePutBean> listener = new
			SearchCallback<DatePutBean>() {

				@Override
				public void onFailure(int code, String message,
				                          ExtDataBean extra) {
					if (!isViewAttached()) {
						return;
					}
					getView().showError2(StringUtils.nullToEmpty
							(message));
				}

				@Override
				public void onSuccess(DatePutBean responseBean, ExtDataBean
						extra) {
					if (!isViewAttached()) {
						return;
					}
					if (responseBean == null) {
						return;
					}
					loadMonths(responseBean);
				}
			};

	@Override
	public List<Integer> getSelectedIndexes() {
		if (selectedIndexes == null) {
			selectedIndexes = new ArrayList<>();
		}
		return selectedIndexes;
	}
}
