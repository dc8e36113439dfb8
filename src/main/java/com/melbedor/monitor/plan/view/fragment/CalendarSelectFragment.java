/*
 * Shows a scrollable list of calendar months for picking a date range and passes the picked range
 * to a host listener. initData reads two epoch-millisecond bounds from the arguments, formats them
 * as yyyy-MM-dd and builds the presenter. loadData hands that range to the presenter, which
 * answers through showMonthsAt. Day taps from the month adapter go to the presenter, whose
 * showSelectedRange call reports the range, its size and the presenter's selected indexes to the
 * listener.
 */
package com.melbedor.monitor.plan.view.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ResourceUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.MonthDescriptor;
import com.melbedor.monitor.plan.contract.DatePickerPresenter;
import com.melbedor.monitor.plan.contract.DatePickerView;
import com.melbedor.monitor.plan.presenter.DatePickerPresenterImpl;
import com.melbedor.monitor.plan.view.adapter.CalendarMonthAdapter;
import com.melbedor.monitor.plan.view2.DateSelectionView;

import java.util.Date;
import java.util.List;

public class CalendarSelectFragment extends BaseFragment implements DatePickerView, CalendarMonthAdapter.OnDateSelectListener {

    @BindView(R.id.lv_list)
    ListView lvList;

    private long startTime;
    private long endTime;

    private CalendarMonthAdapter adapter;
    private List<MonthDescriptor> dateList;
    private DatePickerPresenter presenter;
    private DateSelectionView listener;
    private String startDate;
    private String endDate;

    /**
     * Posted so that the scroll runs after the list has taken in the adapter that showMonthsAt has
     * just set.
     */
    private void scrollToPosition(int index) {
        lvList.post(new Runnable() {
            public void run() {
                lvList.smoothScrollToPosition(index);
            }
        });
    }

    /**
     * 布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar_select;
    }


    @Override
    public void onDateSelected(int month, int day, int index) {
        presenter.onDayClicked(month, day, index);
    }

    /**
     * Every listener call in this class is null-checked, so without a listener the failure,
     * content and range notices are skipped.
     */
    public void setCalendarListener(DateSelectionView listener) {
        this.listener = listener;
    }

    @Override
    public void showError2(String message) {
        if (listener != null) {
            listener.showFailure(ResourceUtils.getDrawable(R.drawable.err_net), message);
        }
    }

    @Override
    public void showSelectedRange(Date startDate, Date endDate, int size) {
        if (listener != null) {
            listener.showDateRange(startDate, endDate, size, presenter.getSelectedIndexes());
        }
    }

    @Override
    public void showMonths(List<MonthDescriptor> months) {
        dateList = months;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMonthsAt(List<MonthDescriptor> monthDescriptors, int selectedPosition) {
        if (listener != null) {
            listener.showContent();
        }

        // A null or empty month list keeps the previous adapter and skips the scroll, although
        // showContent has already been sent.
        if (!ListUtils.isEmpty(monthDescriptors)) {
            dateList = monthDescriptors;
            adapter = new CalendarMonthAdapter(getActivity(), dateList);
            lvList.setAdapter(adapter);
            adapter.setListener(this);
            scrollToPosition(selectedPosition);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        assert getArguments() != null;
        // A missing bound defaults to 0 epoch milliseconds before it is formatted.
        startTime = getArguments().getLong("var1", 0);
        endTime = getArguments().getLong("var2", 0);

        startDate = DateUtils.format(startTime, "yyyy-MM-dd");
        endDate = DateUtils.format(endTime, "yyyy-MM-dd");

        presenter = new DatePickerPresenterImpl<>();
        presenter.init(activity);
        presenter.attachView(getActivity(), this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Relies on the presenter created in initData, so initData must run before this method.
        presenter.setRange(startDate, endDate);
    }

}
