/*
 * Shows the released movies for one selected date range and lets the user step through the
 * available days, open a movie's detail page, pick a custom range or go on to schedule publishing.
 * Data moves in two stages: the date picker presenter supplies the available days, showMonthsAt
 * records their bounds and selects the first one, and selectWeek sends that day's start and end
 * dates to the schedule loader, whose reply comes back through the CalendarView2 callbacks. The
 * arrow buttons and the range selector feed the same loader, and all of these paths read and write
 * the shared startTime, endTime, firstDay and lastDay fields.
 */
package com.melbedor.monitor.plan.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.common.views.CenterDialog;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CalendarDay2;
import com.melbedor.monitor.domain.MonthDescriptor;
import com.melbedor.monitor.domain.MovieListBean;
import com.melbedor.monitor.domain.ReleasedCalendarBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.plan.contract.CalendarPresenter;
import com.melbedor.monitor.plan.contract.CalendarView2;
import com.melbedor.monitor.plan.contract.DatePickerPresenter;
import com.melbedor.monitor.plan.contract.DatePickerView;
import com.melbedor.monitor.plan.presenter.DatePickerPresenterImpl;
import com.melbedor.monitor.plan.view.adapter.ReleasedMovieViewHolder;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.Preferences;
import dc.android.loading.LoadingHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * description:上映日历
 */
public class ReleasedCalendarActivity extends BaseActivity implements DatePickerView, CalendarView2, ListActionListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_before_week)
    ImageView ivBeforeWeek;
    @BindView(R.id.iv_after_week)
    ImageView ivAfterWeek;
    @BindView(R.id.tv_date_range)
    TextView tvDateRange;
    @BindView(R.id.tv_holiday)
    TextView tvHoliday;
    @BindView(R.id.rv_movie_list)
    RecyclerView rvMovieList;
    @BindView(R.id.tv_put_plan)
    TextView tvPutPlan;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * The one list handed to itemAdapter; it is cleared and refilled in place, so positions
     * reported by row clicks index straight into it.
     */
    private List<MovieListBean> movies;
    private ItemAdapter itemAdapter;
    private HeaderFooterAdapter recyclerAdapter;
    private DatePickerPresenter calendarPresenter;
    private List<CalendarDay2> calendarDays;
    /**
     * Day values, as returned by getDayOfMonth, that bound the current selection and are kept
     * between minDay and maxDay. selectWeek sets both to the same value, while a range from the
     * selector can leave them apart.
     */
    private int firstDay, lastDay;
    private LoadingHelper loadingHelper;
    /**
     * 日历相关
     */
    private long startTime;
    /**
     * Epoch milliseconds of the current range; they go to the date selector, to the schedule
     * loader formatted as yyyyMMdd, and to the self-help plan page.
     */
    private long endTime;
    /**
     * Second presenter, used only to fetch released-movie data for a range; its replies arrive
     * through the CalendarView2 callbacks this activity implements.
     */
    private CalendarPresenter planLoader;
    /**
     * 选中的-天
     */
    private List<Integer> selectedDays;
    /**
     * 日期范围
     */
    private int minDay, maxDay;

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_released_calendar);
    }

    @Override
    protected void initData() {
        super.initData();
        loadingHelper = new LoadingHelper(this);
        // The loader stays visible until showCalendar, showError or showError2 hides it.
        loadingHelper.show();
        movies = new ArrayList<>();
        itemAdapter = new ItemAdapter<>();
        recyclerAdapter = new HeaderFooterAdapter(itemAdapter);
        rvMovieList.setLayoutManager(new LinearLayoutManager(this));
        rvMovieList.setAdapter(recyclerAdapter);
        itemAdapter.setOnItemClickListener(this);
        itemAdapter.register(ReleasedMovieViewHolder.class);
        // init and attachView come before setRange so that the range reply has a view to reach.
        calendarPresenter = new DatePickerPresenterImpl<>();
        calendarPresenter.init(this);
        calendarPresenter.attachView(this, this);
        // The result of this request arrives either in showMonthsAt or in showError2.
        calendarPresenter.setRange(null,null);
        //加载计划排期
        planLoader = new com.melbedor.monitor.plan.presenter.CalendarPresenter<>();
        planLoader.loadCalendar();
        planLoader.attachView(this, this);
        tvTitle.setText(getResources().getString(R.string.released_calendar));
        tvTitle.setTextColor(getResources().getColor(R.color.color_444444));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择日期回调
        if (resultCode == Activity.RESULT_OK && requestCode == 101 && data != null) {
            startTime = data.getLongExtra("var1", 0);
            endTime = data.getLongExtra("var2", 0);
            // Only the first and last entries are read, as the new firstDay and lastDay. An empty
            // or missing list updates the range text but neither the arrows nor the movie list.
            selectedDays = data.getIntegerArrayListExtra("var4");
            tvDateRange.setText(DateUtils.format(startTime, "MM月dd日") + " - " + DateUtils.format(endTime, "MM月dd日"));
            if (!ListUtils.isEmpty(selectedDays)) {
                firstDay = selectedDays.get(0);
                lastDay = selectedDays.get(selectedDays.size() - 1);
                updateArrows();
                //星期范围
                planLoader.loadCalendarRange(DateUtils.format(startTime, "yyyyMMdd"), DateUtils.format(endTime, "yyyyMMdd"));
            }
        }
    }

    public static void start() {
        ActivityLauncher.start(new Intent(), ReleasedCalendarActivity.class);
    }

    @Override
    public void onClick(int position, View view) {
        StatisticsTracker.onEvent("willShowPage_toFilmDetail");
        //跳转电影详情
        WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("movie/detail/", movies.get(position).getMovieId())));
    }

    @OnClick({R.id.iv_back, R.id.iv_before_week, R.id.iv_after_week, R.id.tv_date_range, R.id.tv_holiday, R.id.tv_put_plan})
    public void onViewClickedContent(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                StatisticsTracker.onEvent("willShowPage_back");
                finish();
                break;
            case R.id.iv_before_week:
                StatisticsTracker.onEvent("willShowPage_previousWeek");
                //加载上一周的数据
                loadingHelper.show();
                // Steps back one day value, after which selectWeek collapses firstDay and lastDay
                // onto the matched day. Example: with days 5 to 10 and 6 selected, this gives
                // selectWeek(5), which then hides this arrow because 5 <= minDay.
                firstDay--;
                selectWeek(firstDay);
                break;
            case R.id.iv_after_week:
                StatisticsTracker.onEvent("willShowPage_nextWeek");
                //加载下一周的数据
                loadingHelper.show();
                // Example: with days 5 to 10 and 5 selected, lastDay becomes 6 and selectWeek(6)
                // sets both bounds to 6, so both arrows show because 5 < 6 < 10.
                lastDay++;
                selectWeek(lastDay);
                break;
            case R.id.tv_date_range:
                StatisticsTracker.onEvent("willShowPage_setPeriod");
                //跳转日历选择器
                new Preferences(this).putInt("COLOR_ID", 0);
                WebBridge.startCalendarSelect(this, startTime, endTime);
                break;
            case R.id.tv_put_plan:
                StatisticsTracker.onEvent("willShowPage_toselfDeliverry");
                //发布排期
                WebBridge.startPlanSelfHelp(startTime, endTime, "");
                finish();
                break;
            // tv_holiday is bound to this handler but has no case, so its clicks end here with no
            // effect.
            default:
                break;
        }
    }

    /**
     * Looks for the available day whose day value equals the argument, makes its start and end
     * dates the current range, updates the label and arrows, and requests that range's movies. The
     * parameter shadows the firstDay field, so the fields are set from the matched day. If no day
     * matches, nothing changes and no request is sent.
     */
    private void selectWeek(int firstDay) {
        for (int i = 0; i < calendarDays.size(); i++) {
            CalendarDay2 day = calendarDays.get(i);
            if (day.getDayOfMonth() != firstDay) continue;
            startTime = day.getStartDate().getTime();
            endTime = day.getEndDate().getTime();
            String timeStart = DateUtils.format(day.getStartDate(), "MM月dd日");
            String timeEnd = DateUtils.format(day.getEndDate(), "MM月dd日");
            tvDateRange.setText(timeStart + "-" + timeEnd);
            this.firstDay = day.getDayOfMonth();
            this.lastDay = day.getDayOfMonth();
            updateArrows();
            //星期范围
            planLoader.loadCalendarRange(DateUtils.format(startTime, "yyyyMMdd"), DateUtils.format(endTime, "yyyyMMdd"));
            break;
        }
    }

    /**
     * Hides the back arrow at or below the first available day and the forward arrow at or above
     * the last one. With days 5 to 10, firstDay 5 hides back and lastDay 10 hides forward.
     */
    private void updateArrows() {
        if (firstDay <= minDay) {
            ivBeforeWeek.setVisibility(View.GONE);
        } else {
            ivBeforeWeek.setVisibility(View.VISIBLE);
        }
        if (lastDay >= maxDay) {
            ivAfterWeek.setVisibility(View.GONE);
        } else {
            ivAfterWeek.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSelectedRange(Date startDate, Date endDate, int valueCount) {
        //ignore
    }

    @Override
    public void showMonths(List<MonthDescriptor> items) {
        //ignore
    }

    /**
     * 日期列表加载完成后选中第一周
     */
    @Override
    public void showMonthsAt(List<MonthDescriptor> items, int selectIndex) {
        // The items and selectIndex arguments are not used; the day list is read from the
        // presenter instead.
        calendarDays = calendarPresenter.getAvailableDays();
        // With no available days, no range is selected and no movie request is sent.
        if (!ListUtils.isEmpty(calendarDays)) {
            minDay = calendarDays.get(0).getDayOfMonth();
            maxDay = calendarDays.get(calendarDays.size() - 1).getDayOfMonth();
            selectWeek(minDay);
        }
    }

    /**
     * 上映日历查询回调
     */
    @Override
    public void showCalendar(ReleasedCalendarBean releasedCalendarBean) {
        loadingHelper.dismiss();
        // Clearing and refilling keeps the same list object that the adapter and onClick already
        // use.
        movies.clear();
        movies.addAll(releasedCalendarBean.getMovieList());
        itemAdapter.setData(movies);
        recyclerAdapter.notifyDataSetChanged();
        // The holiday tip is shown only when the reply carries a non-blank tip.
        if (StringUtils.isBlank(releasedCalendarBean.getCalendarTip())) {
            tvHoliday.setVisibility(View.GONE);
        } else {
            tvHoliday.setVisibility(View.VISIBLE);
            tvHoliday.setText(releasedCalendarBean.getCalendarTip());
        }
        // The empty-state layout is chosen after filling, from the resulting movie list.
        if (ListUtils.isEmpty(movies)) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String msg) {
        loadingHelper.dismiss();
        // On failure the list, the tip and the empty state are reset to look like an empty result.
        movies.clear();
        itemAdapter.setData(movies);
        recyclerAdapter.notifyDataSetChanged();
        tvHoliday.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError2(String msg) {
        loadingHelper.dismiss();
        ToastUtils.show(this, msg);
        // The message also goes into this dialog, whose confirm button retries the day request and
        // whose cancel button leaves the screen.
        new CenterDialog(this, false, false)
                .setContentText(msg, Gravity.CENTER)
                .setSureText("重新加载")
                .setListener(new CenterDialog.CenterDialogListener() {
                    @Override
                    public void onSureClick() {
                        // Repeats the open-ended range request from initData, so a success leads
                        // again to showMonthsAt and the first day.
                        calendarPresenter.setRange(null,null);
                    }

                    @Override
                    public void onCancelClick() {
                        finish();
                    }
                });
    }
}
