/*
 * Shows a per-city box office table for one movie on one day, with city names in a left list and
 * the chosen quota columns in a right list whose rows line up with the left ones. initViews wires
 * the adapters, links the scroll views, opens on yesterday and asks the presenter for data; the
 * presenter answers through showCityBoxOffice or showError. Date changes from the previous/next
 * buttons or the calendar all go through selectDate, which keeps dateText, selectedDate and
 * dateParam in step before fetching again. quotaList and selectedQuotaIndexes decide which data
 * columns the header and rows show, and refreshTableHeader applies them. initViews must run before
 * reload or any click, because it creates the presenter.
 */
package com.melbedor.situation.movie.view.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.calendar.CalendarDialog;
import com.melbedor.situation.domain.BoxOfficeBean;
import com.melbedor.situation.domain.CityBoxOfficeBean;
import com.melbedor.situation.domain.QuotaBean;
import com.melbedor.situation.movie.contract.CityPresenter;
import com.melbedor.situation.movie.contract.CityView;
import com.melbedor.situation.movie.listener.BoxOfficeHost;
import com.melbedor.situation.movie.presenter.CityPresenterImpl;
import com.melbedor.situation.movie.view.adapter.BoxOfficeCityViewHolder;
import com.melbedor.situation.movie.view.adapter.BoxOfficeDataViewHolder;
import com.melbedor.situation.movie.view.adapter.DataColumnAdapter;
import com.melbedor.situation.movie.view.component.MyHorizontalScrollView;
import com.melbedor.situation.movie.view.component.QuotaSettingDialog;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.libs.swipe.SwipeDefaultFrameLayout;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 同城列表
 */
public class CityBoxOfficeFragment extends BaseFragment implements CalendarDialog.OnCalendarSelectListener, CityView {
    @BindView(R.id.tv_before_day)
    TextView tvBeforeDay;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_after_day)
    TextView tvAfterDay;
    @BindView(R.id.tv_index_setting)
    TextView tvIndexSetting;
    @BindView(R.id.layout_table_header)
    LinearLayout layoutTableHeader;
    @BindView(R.id.rv_left_list)
    RecyclerView rvLeftList;
    @BindView(R.id.rv_right_list)
    RecyclerView rvRightList;
    @BindView(R.id.hs_header_scroll)
    MyHorizontalScrollView hsHeaderScroll;
    @BindView(R.id.hs_data_scroll)
    MyHorizontalScrollView hsDataScroll;
    @BindView(R.id.layout_top)
    AppBarLayout layoutTop;
    @BindView(R.id.layout_data)
    FrameLayout layoutData;
    @BindView(R.id.tv_loading_failed)
    TextView tvLoadingFailed;
    @BindView(R.id.tv_loading_empty)
    TextView tvLoadingEmpty;
    @BindView(R.id.layout_header)
    LinearLayout layoutHeader;
    @BindView(R.id.layout_list_data)
    LinearLayout layoutListData;
    @BindView(R.id.layout_swipe)
    SwipeDefaultFrameLayout layoutSwipe;
    /**
     * Host told about loading state and the movie title; every use checks for null, so the
     * fragment also works without one.
     */
    private BoxOfficeHost callback;
    private ItemAdapter leftItems;
    private HeaderFooterAdapter leftAdapter;
    private DataColumnAdapter rightItems;
    private HeaderFooterAdapter rightAdapter;
    private CalendarDialog calendarDialog;
    private QuotaSettingDialog indexSettingDialog;
    /**
     * Read from the "var1" argument in initViews and sent unchanged with every fetch.
     */
    private String movieId;
    private CityPresenter boxOfficePresenter;
    /**
     * dateText, selectedDate and dateParam describe the same day as display text, a Date and the
     * request parameter, and are only ever set together.
     */
    private String dateText;
    private Date selectedDate;
    private String dateParam;
    /**
     * Quotas from the last response whose header was non-empty; empty until then.
     */
    private List<QuotaBean> quotaList = new ArrayList<>();
    /**
     * Positions into quotaList of the columns to show; copied into the right adapter's data
     * indexes by refreshTableHeader.
     */
    private List<Integer> selectedQuotaIndexes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_city_box_office;
    }

    /**
     * Must be set before initViews for the first loading indicator to appear, since initViews only
     * signals the host if it is already present.
     */
    public void setCallback(BoxOfficeHost callback) {
        this.callback = callback;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The assert only checks when assertions are enabled; otherwise a missing arguments bundle
        // fails on the next line instead.
        assert getArguments() != null;
        movieId = getArguments().getString("var1");
        if (callback != null) {
            callback.showLoading(true);
        }
        leftItems = new ItemAdapter<>();
        leftAdapter = new HeaderFooterAdapter(leftItems);
        rvLeftList.setLayoutManager(new LinearLayoutManager(activity));
        rvLeftList.setAdapter(leftAdapter);
        leftItems.register(BoxOfficeCityViewHolder.class);
        rightItems = new DataColumnAdapter();
        rightAdapter = new HeaderFooterAdapter(rightItems);
        rvRightList.setLayoutManager(new LinearLayoutManager(activity));
        rvRightList.setAdapter(rightAdapter);
        rightItems.register(BoxOfficeDataViewHolder.class);
        // Each horizontal scroll view is handed the other one, pairing the header columns with the
        // data columns.
        hsHeaderScroll.setScrollView(hsDataScroll);
        hsDataScroll.setScrollView(hsHeaderScroll);
        calendarDialog = new CalendarDialog(activity);
        calendarDialog.setOnCalendarSelectListener(this);
        // An offset of -1 starts the screen on the day before today, formatted once for display
        // and once below as the yyyyMMdd request parameter.
        dateText = DateUtils.formatOffsetDay("yyyy年MM月dd日", -1);
        tvDate.setText(dateText);
        // Parsed back from the text so selectedDate holds the start of that day, used as the
        // calendar's initial selection.
        selectedDate = DateUtils.parseDate("yyyy年MM月dd日", dateText);
        dateParam = DateUtils.formatOffsetDay("yyyyMMdd", -1);
        boxOfficePresenter = new CityPresenterImpl<>();
        // The presenter is attached and its service initialised before the first fetch, and reload
        // depends on this having happened.
        boxOfficePresenter.attachView(activity, this);
        boxOfficePresenter.initService();
        boxOfficePresenter.fetchCityBoxOffice(movieId, dateParam);
        linkScrolling(rvLeftList, rvRightList);
        layoutSwipe.setSwipeListener(swipeListener);
    }

    /**
     * checkCanDoRefresh always allows the pull, and the swipe layout is only made visible by
     * showError, so pulling serves as a retry after a failed load.
     */
    private SwipeListener swipeListener = new SwipeListener() {
        @Override
        public boolean checkCanDoRefresh(SwipeFrameLayout swipeFrameLayout, View pressView, View scrollView) {
            return true;
        }

        @Override
        public void onRefreshBegin(SwipeFrameLayout swipeFrameLayout) {
            reload();
        }
    };

    /**
     * Re-fetches the current movie and day without touching the date fields.
     */
    public void reload() {
        boxOfficePresenter.fetchCityBoxOffice(movieId, dateParam);
    }

    @OnClick({R.id.tv_before_day, R.id.tv_date, R.id.tv_after_day, R.id.tv_index_setting})
    public void onViewClicked(View view) {
        // Re-parsed from the displayed text on each click, giving the start of the shown day in
        // milliseconds.
        long dateMillis = DateUtils.parseMillis(dateText, "yyyy年MM月dd日");
        long selectDateMillis;
        switch (view.getId()) {
            case R.id.tv_before_day:
                // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, so the previous day's start is
                // passed on to selectDate for checking.
                selectDateMillis = dateMillis - 24 * 60 * 60 * 1000;
                break;
            case R.id.tv_date:
                // The calendar opens on the current day; its choice arrives in
                // onCalendarSelectResult, so this branch returns without fetching.
                calendarDialog.show(0, selectedDate);
                return;
            case R.id.tv_after_day:
                selectDateMillis = dateMillis + 24 * 60 * 60 * 1000;
                break;
            case R.id.tv_index_setting:
                // quotaList stays empty until a response brings a non-empty header, so the dialog
                // is refused before that.
                if (ListUtils.isEmpty(quotaList)) {
                    ToastUtils.show(activity, getResources().getString(R.string.quota_empty));
                } else {
                    indexSettingDialog = new QuotaSettingDialog(activity, quotaList, selectedQuotaIndexes);
                    indexSettingDialog.setOnQuotaSelectListener(new QuotaSettingDialog.OnQuotaSelectListener() {
                        @Override
                        public void onQuotaSelected(List<Integer> quotas) {
                            // An empty selection is ignored and the previous columns stay as they
                            // were.
                            if (!ListUtils.isEmpty(quotas)) {
                                selectedQuotaIndexes.clear();
                                selectedQuotaIndexes.addAll(quotas);
                                // Sorting makes the columns appear in quota order whatever order
                                // they were picked in, e.g. picks 2 then 0 become [0, 2].
                                Collections.sort(selectedQuotaIndexes);
                                refreshTableHeader();
                            }
                        }
                    });
                }
                return;
            default:
                return;
        }
        // Only the previous and next buttons reach this point; every other case has returned.
        selectDate(selectDateMillis);
    }

    @Override
    public void onCalendarSelectResult(Date start, Date end) {
        // Only the start of the range is used; the end date is ignored.
        selectDate(start.getTime());
    }

    private void selectDate(long millis) {
        // Start of today, obtained by formatting the current time with DateUtils' default pattern
        // and parsing it back; any day at or after it is refused.
        long todayMillis = DateUtils.parseMillis(DateUtils.format(System.currentTimeMillis(), null), (String) null);
        if (millis <= 0) {
            ToastUtils.show(activity, "没有更早日期数据");
        } else if (millis >= todayMillis) {
            ToastUtils.show(activity, "只能选择今天之前的日期");
        } else {
            if (callback != null) {
                callback.showLoading(true);
            }
            selectedDate = DateUtils.toDate(millis);
            dateText = DateUtils.format(millis, "yyyy年MM月dd日");
            tvDate.setText(dateText);
            // Cleared before the fetch; a response with a non-empty header refills it with every
            // column.
            selectedQuotaIndexes.clear();
            dateParam = DateUtils.format(millis, "yyyyMMdd");
            boxOfficePresenter.fetchCityBoxOffice(movieId, dateParam);
        }
    }

    // Keeps the vertical scrolling of both lists in step; each listener is detached while it scrolls the other list
    private void linkScrolling(final RecyclerView leftList, final RecyclerView rightList) {
        // An array lets each anonymous listener reach the other one, which does not yet exist when
        // the first is created.
        final RecyclerView.OnScrollListener[] onScrollListener = new RecyclerView.OnScrollListener[2];
        onScrollListener[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                rightList.removeOnScrollListener(onScrollListener[1]);
                rightList.scrollBy(dx, dy);
                rightList.addOnScrollListener(onScrollListener[1]);
            }
        };
        onScrollListener[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                leftList.removeOnScrollListener(onScrollListener[0]);
                leftList.scrollBy(dx, dy);
                leftList.addOnScrollListener(onScrollListener[0]);
            }
        };
        // Both listeners are registered only after both are built, so neither sees an empty array
        // slot.
        leftList.addOnScrollListener(onScrollListener[0]);
        rightList.addOnScrollListener(onScrollListener[1]);
    }

    /**
     * Rebuilds one header cell per selected index and pushes the same indexes into the right
     * adapter, so header and row columns match.
     */
    private void refreshTableHeader() {
        layoutTableHeader.removeAllViews();
        List<Integer> dataIndexes = rightItems.getDataIndexes();
        // getDataIndexes returns the adapter's own list, which is changed in place here rather
        // than replaced.
        dataIndexes.clear();
        dataIndexes.addAll(selectedQuotaIndexes);
        for (int i = 0; i < selectedQuotaIndexes.size(); i++) {
            int quotaIndex = selectedQuotaIndexes.get(i);
            View view = LayoutInflater.from(activity).inflate(R.layout.item_box_office_data_value, null);
            TextView tvData = view.findViewById(R.id.tv_data);
            TextView tvUnit = view.findViewById(R.id.tv_data_unit);
            tvUnit.setVisibility(View.VISIBLE);
            // An index beyond quotaList still adds a cell, keeping the header's cell count equal
            // to the rows' column count, but leaves the layout's default text in it.
            if (quotaIndex < quotaList.size()) {
                QuotaBean quotaBean = quotaList.get(quotaIndex);
                tvData.setText(quotaBean.getTitle());
                tvUnit.setText(quotaBean.getUnit());
            }
            AutoLayoutHelper.auto(view);
            layoutTableHeader.addView(view);
        }
        // Rows are rebound so they take up the new column indexes.
        rightAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCityBoxOffice(CityBoxOfficeBean data) {
        // The null check covers a call arriving after the views were unbound.
        if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
            layoutSwipe.refreshComplete();
        }
        layoutData.setVisibility(View.VISIBLE);
        layoutTop.setVisibility(View.VISIBLE);
        tvLoadingFailed.setVisibility(View.GONE);
        // Hidden on success so the pull-to-retry area only appears after a failure.
        layoutSwipe.setVisibility(View.GONE);
        if (callback != null) {
            callback.showLoading(false);
        }
        // Null data still ends loading and shows the table area, but leaves the earlier contents
        // unchanged.
        if (data != null) {
            if (callback != null) {
                callback.showTitle(data.getMovieName());
            }
            List<QuotaBean> serverQuotas = data.getHeader();
            // An empty header keeps the previous quotas and columns. For n server quotas, the
            // indexes are replaced with 0..n-1, which selects all n columns.
            if (!ListUtils.isEmpty(serverQuotas)) {
                selectedQuotaIndexes.clear();
                for (int i = 0; i < serverQuotas.size(); i++) {
                    selectedQuotaIndexes.add(i);
                }
                quotaList.clear();
                quotaList.addAll(serverQuotas);
                refreshTableHeader();
            }
            // An empty list hides the header and rows and shows the empty message instead.
            final List<BoxOfficeBean> boxOfficeBeans = data.getBoxOfficeList();
            if (!ListUtils.isEmpty(boxOfficeBeans)) {
                layoutHeader.setVisibility(View.VISIBLE);
                layoutListData.setVisibility(View.VISIBLE);
                tvLoadingEmpty.setVisibility(View.GONE);
                // The same list goes to both adapters, so city row i and data row i describe the
                // same entry.
                leftItems.setData(boxOfficeBeans);
                leftAdapter.notifyDataSetChanged();
                rightItems.setData(boxOfficeBeans);
                rightAdapter.notifyDataSetChanged();
            } else {
                layoutHeader.setVisibility(View.GONE);
                layoutListData.setVisibility(View.GONE);
                tvLoadingEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showError(String message) {
        if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
            layoutSwipe.refreshComplete();
        }
        if (callback != null) {
            callback.showLoading(false);
        }
        layoutData.setVisibility(View.GONE);
        layoutTop.setVisibility(View.GONE);
        tvLoadingFailed.setVisibility(View.VISIBLE);
        tvLoadingFailed.setText(message);
        layoutSwipe.setVisibility(View.VISIBLE);
    }
}
