/*
 * Shows one movie's box office for a single day as a table with a fixed left column.
 * BoxOfficeCityViewHolder renders the left labels, and DataColumnAdapter renders the quota values.
 * Buttons step one day back or forward, and a calendar picks any day. initViews opens on
 * yesterday, and every later change of day goes through selectDate, which checks the day, updates
 * displayDate, selectedDate and queryDate together, and fetches that day. The presenter replies
 * through showInvestmentBoxOffice or showError. quotaList and selectedQuotaIndexes drive the
 * columns, and refreshTableHeader keeps the header and the right adapter's indexes in step.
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
import com.melbedor.situation.movie.contract.InvestmentPresenter;
import com.melbedor.situation.movie.contract.InvestmentView;
import com.melbedor.situation.movie.listener.BoxOfficeHost;
import com.melbedor.situation.movie.presenter.InvestmentPresenterImpl;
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
 * 按城市分列的单日票房数据表，可切换日期
 */
public class InvestmentBoxOfficeFragment extends BaseFragment implements CalendarDialog.OnCalendarSelectListener, InvestmentView {
    @BindView(R.id.hs_header_scroll)
    MyHorizontalScrollView hsHeaderScroll;
    @BindView(R.id.hs_data_scroll)
    MyHorizontalScrollView hsDataScroll;
    @BindView(R.id.layout_header)
    LinearLayout layoutHeader;
    @BindView(R.id.layout_table_header)
    LinearLayout layoutTableHeader;
    @BindView(R.id.rv_left_list)
    RecyclerView rvLeftList;
    @BindView(R.id.rv_right_list)
    RecyclerView rvRightList;
    @BindView(R.id.tv_index_setting)
    TextView tvIndexSetting;
    @BindView(R.id.layout_list_data)
    LinearLayout layoutListData;
    @BindView(R.id.layout_top)
    AppBarLayout layoutTop;
    @BindView(R.id.layout_data)
    FrameLayout layoutData;
    /** 加载失败时显示的提示文字 */
    @BindView(R.id.tv_loading_failed)
    TextView tvLoadingFailed;
    @BindView(R.id.tv_loading_empty)
    TextView tvLoadingEmpty;

    @BindView(R.id.layout_swipe)
    SwipeDefaultFrameLayout layoutSwipe;
    /**
     * Allows a pull at any moment and reloads the day in queryDate. The spinner is stopped by the
     * next success or error callback.
     */
    private SwipeListener swipeListener = new SwipeListener() {
        @Override
        public boolean checkCanDoRefresh(SwipeFrameLayout swipeFrameLayout, View view, View view1) {
            return true;
        }

        @Override
        public void onRefreshBegin(SwipeFrameLayout swipeFrameLayout) {
            reload();
        }
    };

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_after_day)
    TextView tvAfterDay;
    @BindView(R.id.tv_before_day)
    TextView tvBeforeDay;
    /**
     * Host callbacks for the loading indicator and the title. Every use checks for null.
     */
    private BoxOfficeHost loadingListener;

    private ItemAdapter leftAdapter;
    private HeaderFooterAdapter leftWrapperAdapter;
    private DataColumnAdapter rightAdapter;
    private HeaderFooterAdapter rightWrapperAdapter;
    private QuotaSettingDialog quotaDialog;
    private InvestmentPresenter presenter;

    private String movieId;
    /**
     * Every quota column from the last response with headers. Positions in this list are the
     * values kept in selectedQuotaIndexes.
     */
    private List<QuotaBean> quotaList = new ArrayList<>();
    /**
     * Visible column positions in ascending order. selectDate empties this list, and the next
     * response with headers fills it with every column.
     */
    private List<Integer> selectedQuotaIndexes = new ArrayList<>();

    /** 显示數據的時間 */
    private String displayDate;
    /** 查询數據的時間 */
    private String queryDate;
    /**
     * The same day as displayDate and queryDate, held as a Date for the calendar dialog. initViews
     * and selectDate always set all three together.
     */
    private Date selectedDate;
    /**
     * Created once in initViews and reused. Its result comes back through onCalendarSelectResult.
     */
    private CalendarDialog calendarDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_investemt_box_office;
    }

    /**
     * 点击“前一天”、“后一天”、日历弹窗，切换日期
     *
     * @param time 点击之后所选择的时间
     */
    private void selectDate(long time) {
        // A non-positive time is refused with a toast. A time is accepted only if it is below the
        // value got by formatting the current time with DateUtils' default pattern and parsing it
        // back. Per the toast, this limits choices to days before today. A refused day changes no
        // field and starts no fetch.
        if (time > 0) {
            // 只能选择今天之前的时间
            if (time < DateUtils.parseMillis(DateUtils.format(System.currentTimeMillis(), null), null)) {
                if (loadingListener != null)
                    loadingListener.showLoading(true);

                // All three date fields come from the same time, so the label, the calendar mark
                // and the query name the same day.
                selectedDate = DateUtils.toDate(time);
                displayDate = DateUtils.format(time, "yyyy年MM月dd日");
                tvDate.setText(displayDate);
                // Emptied so the coming response selects all its columns again.
                selectedQuotaIndexes.clear();

                // The query uses the compact yyyyMMdd form, while the label uses the long form.
                queryDate = DateUtils.format(time, "yyyyMMdd");
                presenter.fetchInvestmentBoxOffice(movieId, queryDate);
            } else
                ToastUtils.show(activity, "只能选择今天之前的日期");
        } else
            ToastUtils.show(activity, "没有更早日期数据");
    }

    @Override
    public void onCalendarSelectResult(Date selectedStartDate, Date selectedEndDate) {
        // Only the start of the chosen range is used; selectedEndDate is ignored.
        selectDate(selectedStartDate.getTime());
    }

    /**
     * 根据选中的指标项[{@link InvestmentBoxOfficeFragment#selectedQuotaIndexes}]刷新表头文字
     */
    private void refreshTableHeader() {
        // Rebuilds the header cells and rewrites the right adapter's index list in place, so
        // header cell k and value k in each row refer to the same quota. An index that is not
        // below quotaList.size() still adds a cell, with the layout's default texts.
        layoutTableHeader.removeAllViews();

        List<Integer> dataIndexes = rightAdapter.getDataIndexes();
        dataIndexes.clear();
        dataIndexes.addAll(selectedQuotaIndexes);

        for (int i = 0; i < selectedQuotaIndexes.size(); i++) {
            int quotaIndex = selectedQuotaIndexes.get(i);
            View viewHeader = LayoutInflater.from(activity).inflate(R.layout.item_box_office_data_value, null);
            TextView tvValue = (TextView) viewHeader.findViewById(R.id.tv_data);
            TextView tvUnit = (TextView) viewHeader.findViewById(R.id.tv_data_unit);
            tvUnit.setVisibility(View.VISIBLE);
            if (quotaIndex < quotaList.size()) {
                QuotaBean item = quotaList.get(quotaIndex);
                tvValue.setText(item.getTitle());
                tvUnit.setText(item.getUnit());
            }

            AutoLayoutHelper.auto(viewHeader);
            layoutTableHeader.addView(viewHeader);
        }
        // Data rows are redrawn with the new column indexes.
        rightWrapperAdapter.notifyDataSetChanged();
    }

    /** 处理“前一天”、“后一天”、日历弹窗和指标设置的点击 */
    @OnClick({R.id.tv_before_day, R.id.tv_date, R.id.tv_index_setting, R.id.tv_after_day})
    public void onViewClicked(View view) {
        // The base time is parsed back from displayDate, so displayDate must always use the
        // yyyy年MM月dd日 pattern. Stepping adds or subtracts 86400000 ms, one 24-hour day, and leaves
        // it to selectDate to allow the result. For example, stepping forward from yesterday lands
        // on today and is refused.
        long clickedTime = DateUtils.parseMillis(displayDate, "yyyy年MM月dd日");
        switch (view.getId()) {
            case R.id.tv_before_day:
                selectDate(clickedTime - 86400000L);
                break;
            case R.id.tv_date:
                // Opens the calendar marked at selectedDate. The chosen day comes back through
                // onCalendarSelectResult.
                calendarDialog.show(0, selectedDate);
                break;
            case R.id.tv_after_day:
                selectDate(clickedTime + 86400000L);
                break;
            // With no columns loaded yet, only a toast is shown. Otherwise the dialog gets every
            // column and the current selection. A non-empty pick is sorted, for example 4 then 0
            // gives [0,4], and an empty pick keeps the old columns.
            case R.id.tv_index_setting:
                if (ListUtils.isEmpty(quotaList)) {
                    ToastUtils.show(activity, getResources().getString(R.string.quota_empty));
                    return;
                }
                quotaDialog = new QuotaSettingDialog(activity, quotaList, selectedQuotaIndexes);
                quotaDialog.setOnQuotaSelectListener(new QuotaSettingDialog.OnQuotaSelectListener() {
                    @Override
                    public void onQuotaSelected(List<Integer> selectedIndexes) {
                        if (!ListUtils.isEmpty(selectedIndexes)) {
                            selectedQuotaIndexes.clear();
                            selectedQuotaIndexes.addAll(selectedIndexes);
                            Collections.sort(selectedQuotaIndexes);
                            refreshTableHeader();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Presenter success callback. It stops any pull, shows the data and top bar, and hides the
     * error text and the swipe layout, which only appears on error. With a null bean, only these
     * visibility changes and the loading stop take place.
     */
    @Override
    public void showInvestmentBoxOffice(CityBoxOfficeBean cityBoxOfficeBean) {
        if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
            // 重置上下刷新状态
            layoutSwipe.refreshComplete();
        }
        layoutData.setVisibility(View.VISIBLE);
        layoutTop.setVisibility(View.VISIBLE);
        tvLoadingFailed.setVisibility(View.GONE);
        layoutSwipe.setVisibility(View.GONE);

        if (loadingListener != null) {
            loadingListener.showLoading(false);
        }

        if (cityBoxOfficeBean != null) {
            // 显示影片名称
            if (loadingListener != null) {
                loadingListener.showTitle(cityBoxOfficeBean.getMovieName());
            }

            List<QuotaBean> headers = cityBoxOfficeBean.getHeader();
            // An empty header list keeps the previous columns. Otherwise every column is selected,
            // for example 3 headers give [0,1,2], and the header row is rebuilt.
            if (!ListUtils.isEmpty(headers)) {
                selectedQuotaIndexes.clear();
                for (int i = 0; i < headers.size(); i++)
                    selectedQuotaIndexes.add(i);
                quotaList.clear();
                quotaList.addAll(headers);
                refreshTableHeader();
            }

            // 显示票房列表
            List<BoxOfficeBean> dataList = cityBoxOfficeBean.getBoxOfficeList();
            // Both adapters get the same list, so row i on the left and row i on the right belong
            // together. An empty list hides the table and shows the empty text.
            if (!ListUtils.isEmpty(dataList)) {
                layoutHeader.setVisibility(View.VISIBLE);
                layoutListData.setVisibility(View.VISIBLE);
                tvLoadingEmpty.setVisibility(View.GONE);

                leftAdapter.setData(dataList);
                leftWrapperAdapter.notifyDataSetChanged();

                rightAdapter.setData(dataList);
                rightWrapperAdapter.notifyDataSetChanged();
            } else {
                layoutHeader.setVisibility(View.GONE);
                layoutListData.setVisibility(View.GONE);
                tvLoadingEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setLoadingListener(BoxOfficeHost loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * Presenter failure callback. It stops the host's loader, ends any pull, hides the data and
     * top bar, and shows the message with the swipe layout so a pull can retry the same day.
     */
    @Override
    public void showError(String errorMsg) {
        if (loadingListener != null) {
            loadingListener.showLoading(false);
        }
        if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
            // 重置刷新状态
            layoutSwipe.refreshComplete();
        }
        layoutData.setVisibility(View.GONE);
        layoutTop.setVisibility(View.GONE);
        tvLoadingFailed.setVisibility(View.VISIBLE);
        tvLoadingFailed.setText(errorMsg);
        layoutSwipe.setVisibility(View.VISIBLE);
    }

    /** 刷新页面 */
    public void reload() {
        // Fetches again for the day now held in queryDate, so a pull after changing the day
        // reloads that day, not the day the screen opened on.
        presenter.fetchInvestmentBoxOffice(movieId, queryDate);
    }

    /**
     * Order matters here. The adapters, movieId and the date fields must all be set before the
     * first fetch, because that fetch and every later day step read them.
     */
    @Override
    protected void initViews() {
        super.initViews();

        assert getArguments() != null;
        movieId = getArguments().getString("var1");

        if (loadingListener != null) {
            loadingListener.showLoading(true);
        }

        leftAdapter = new ItemAdapter();
        leftWrapperAdapter = new HeaderFooterAdapter(leftAdapter);
        rvLeftList.setLayoutManager(new LinearLayoutManager(activity));
        rvLeftList.setAdapter(leftWrapperAdapter);
        leftAdapter.register(BoxOfficeCityViewHolder.class);

        rightAdapter = new DataColumnAdapter();
        rightWrapperAdapter = new HeaderFooterAdapter(rightAdapter);
        rvRightList.setLayoutManager(new LinearLayoutManager(activity));
        rvRightList.setAdapter(rightWrapperAdapter);
        rightAdapter.register(BoxOfficeDataViewHolder.class);

        hsHeaderScroll.setScrollView(hsDataScroll);
        hsDataScroll.setScrollView(hsHeaderScroll);

        calendarDialog = new CalendarDialog(activity);
        calendarDialog.setOnCalendarSelectListener(this);

        // Both texts come from the same offset of -1 day from now, so the screen opens on
        // yesterday in both formats. selectedDate is parsed back from the label so that all three
        // fields agree.
        displayDate = DateUtils.formatOffsetDay("yyyy年MM月dd日", -1);
        tvDate.setText(displayDate);
        selectedDate = DateUtils.parseDate("yyyy年MM月dd日", displayDate);
        // 查询數據的時間
        queryDate = DateUtils.formatOffsetDay("yyyyMMdd", -1);

        presenter = new InvestmentPresenterImpl<>();
        presenter.attachView(activity, this);
        presenter.initService();
        presenter.fetchInvestmentBoxOffice(movieId, queryDate);

        // 左右竖直滑动单元格同步
        bindScrollSync(rvLeftList, rvRightList);

        layoutSwipe.setSwipeListener(swipeListener);
    }

    /**
     * Mirrors vertical scrolling between the two lists. Each listener detaches the other list's
     * listener, scrolls that list by the same dx and dy, then reattaches it, so the mirrored
     * scroll does not echo back. The array lets each anonymous listener reach the one created
     * after it.
     */
    private void bindScrollSync(final RecyclerView left, final RecyclerView right) {
        final RecyclerView.OnScrollListener[] listeners = new RecyclerView.OnScrollListener[2];
        listeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                right.removeOnScrollListener(listeners[1]);
                right.scrollBy(dx, dy);
                right.addOnScrollListener(listeners[1]);
            }
        };
        listeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                left.removeOnScrollListener(listeners[0]);
                left.scrollBy(dx, dy);
                left.addOnScrollListener(listeners[0]);
            }
        };

        left.addOnScrollListener(listeners[0]);
        right.addOnScrollListener(listeners[1]);
    }
}
