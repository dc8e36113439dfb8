/*
 * Loads released-calendar data for a date range and shows it on a CalendarView2. loadCalendar
 * creates the PlanApi and must come before loadCalendarRange, which passes both date strings
 * unchanged to getReleasedCalendar and lets calendarCallback handle the reply.
 */
package com.melbedor.monitor.plan.presenter;

import com.melbedor.monitor.api.PlanApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.ReleasedCalendarBean;
import com.melbedor.monitor.plan.contract.CalendarView2;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
public class CalendarPresenter<V extends CalendarView2> extends BasePresenter<V> implements com.melbedor.monitor.plan.contract.CalendarPresenter<V> {
    private PlanApi api;
    @Override
    public void loadCalendar() {
        api = new PlanApi();
    }

    @Override
    public void loadCalendarRange(String beginDate, String endDate) {
        api.getReleasedCalendar(beginDate, endDate, calendarCallback);
    }

    /**
     * Replies that arrive after the view detaches are ignored. On success a null bean is dropped
     * silently, and on failure the message goes straight to showError.
     */
    private SearchCallback<ReleasedCalendarBean> calendarCallback = new SearchCallback<ReleasedCalendarBean>() {
        @Override
        public void onSuccess(ReleasedCalendarBean bean, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            if(bean == null) {
                return;
            }
            getView().showCalendar(bean);
        }

        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            getView().showError(message);
        }
    };
}
