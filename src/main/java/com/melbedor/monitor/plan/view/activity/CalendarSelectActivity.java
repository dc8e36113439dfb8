/*
 * Lets the user pick a placement date range in an embedded calendar fragment and returns it to the
 * caller as an activity result. initLayout reads the incoming range, colors the header by the
 * stored COLOR_ID and attaches the fragment. The fragment receives this activity as its
 * DateSelectionView, and through showDateRange that callback keeps startTime, endTime, dayCount
 * and selectedDays current. Confirm refuses a zero week count and otherwise packs the four values
 * into the result; cancel finishes without setting one.
 */
package com.melbedor.monitor.plan.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.plan.view.PlanFragmentFactory;
import com.melbedor.monitor.plan.view.fragment.CalendarSelectFragment;
import com.melbedor.monitor.plan.view2.DateSelectionView;

import dc.android.core.fragment.BaseFragment;
import dc.android.base.activity.BasicActivity;
import dc.android.common.util.Preferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 日历选择
 */
public class CalendarSelectActivity extends LoadingActivity implements DateSelectionView {

    @BindView(R.id.tv_calendar_select_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_calendar_select_put_cycle)
    TextView tvSelectPutCycle;
    @BindView(R.id.tv_calendar_select_confirm)
    TextView tvConfirm;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.tv_put_date)
    TextView tvDate;

    private CalendarSelectFragment selectFragment;

    /**
     * Epoch milliseconds, seeded from the intent and replaced whenever showDateRange receives two
     * non-null dates.
     */
    private long startTime;
    private long endTime;

    /**
     * Shown and returned as weeks (周), not days; 0 blocks confirm.
     */
    private int dayCount;

    /**
     * Stays null until showDateRange first runs; confirm casts it to ArrayList for the result.
     */
    private List<Integer> selectedDays;

    /**
     * Theme switch from Preferences: 0 picks the first color set in onResendClick, and any other
     * value picks the second.
     */
    private int colorId;

    /**
     * Times are epoch milliseconds. The result returns under request code 101 with "var1" and
     * "var2", plus "var3" for the week count and "var4" for the chosen days. A container that is
     * neither a BasicActivity nor a BaseFragment starts nothing.
     */
    public static void launch(Object container, long startTime, long endTime) {
        Intent intent = new Intent(VsfApplication.getAppContext(), CalendarSelectActivity.class);
        intent.putExtra("var1", startTime);
        intent.putExtra("var2", endTime);
        if (container instanceof BasicActivity) {
            ((BasicActivity) container).startActivityForResult(intent, 101);
        } else if (container instanceof BaseFragment) {
            ((BaseFragment) container).startActivityForResult(intent, 101);
        }
    }

    @Override
    public void showDateRange(Date startDate, Date endDate, int dayCount, List<Integer> selectedDays) {
        this.dayCount = dayCount;
        this.selectedDays = selectedDays;
        // If either date is null, the stored times keep their old values but dayCount has already
        // been overwritten. The label then shows the no-date text, and a dayCount of 0 also blocks
        // confirm.
        if (startDate != null && endDate != null) {
            startTime = startDate.getTime();
            endTime = endDate.getTime();
            // Two MM月dd日 strings joined by " - ", followed by the week count in full-width
            // brackets.
            tvSelectPutCycle.setText(DateUtils.format(startDate, "MM月dd日") + " - " + DateUtils.format(endDate, "MM月dd日") + "（" + dayCount + "周）");
        } else {
            tvSelectPutCycle.setText(getResources().getString(R.string.no_select_put_date));
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_calendar_select, true, -1);
        // Missing extras default to 0, the epoch. The week count is derived from these values
        // before the fragment exists.
        startTime = getIntent().getLongExtra("var1", 0);
        endTime = getIntent().getLongExtra("var2", 0);
        dayCount = DateUtils.countWeeks(startTime, endTime);
        colorId = new Preferences(this).getInt("COLOR_ID", 0);
        // Colors layoutDate, tvDate and the other bound views, so it has to come after initViews.
        onResendClick();
        // The fragment gets the same range and this activity as its DateSelectionView.
        selectFragment = PlanFragmentFactory.createCalendarSelectFragment(startTime, endTime, this);
        addFragment(R.id.layout_container, selectFragment);
    }

    @Override
    protected void initData() {
        super.initData();
        // Renders the initial label from the intent range; later changes arrive only through
        // showDateRange.
        tvSelectPutCycle.setText(DateUtils.format(startTime, "MM月dd日") + " - " + DateUtils.format(endTime, "MM月dd日") + "（" + dayCount + "周）");
    }

    @Override
    protected void initFragment() {
        super.initFragment();
        startLoading();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // selectFragment is non-null here because initLayout created it before any refresh.
        selectFragment.refresh();
    }

    @OnClick({R.id.tv_calendar_select_cancel,
            R.id.tv_calendar_select_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_calendar_select_cancel:
                finish();
                break;
            case R.id.tv_calendar_select_confirm:
                // A zero week count covers both an empty incoming range and a cleared selection;
                // the toast asks for dates and the screen stays open.
                if (dayCount == 0) {
                    ToastUtils.show(this, getResources().getString(R.string.select_put_date));
                    break;
                }
                Intent intent = new Intent();
                intent.putExtra("var1", startTime);
                intent.putExtra("var2", endTime);
                intent.putExtra("var3", dayCount);
                intent.putIntegerArrayListExtra("var4", (ArrayList<Integer>) selectedDays);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void onResendClick() {
        if (colorId == 0) {
            //背景
            layoutDate.setBackgroundColor(getResources().getColor(R.color.color_A5BEF8));
            //文字
            tvDate.setTextColor(getResources().getColor(R.color.color_2E2F5A));
            tvSelectPutCycle.setTextColor(getResources().getColor(R.color.color_2E2F5A));
            tvConfirm.setTextColor(getResources().getColor(R.color.color_2E2F5A));
        } else {
            //背景
            layoutDate.setBackgroundColor(getResources().getColor(R.color.color_FFCE8D));
            //文字
            tvDate.setTextColor(getResources().getColor(R.color.color_784401));
            tvSelectPutCycle.setTextColor(getResources().getColor(R.color.color_784401));
            tvConfirm.setTextColor(getResources().getColor(R.color.color_784401));
        }
    }
}
