/*
 * Builds a plan from a cinema map or list screen. launch() writes the Intent extras, initData
 * reads the mode, impression and dates from them, and initFragment adds the first fragment.
 * switchListMap toggles to a second fragment, creating it once and reusing it afterwards. The
 * visible fragment reports selection counts through the callback field, which updates the count
 * text and selection icon. Pressing generate first reveals the plan-mode panel when cinemaMode is
 * 1; submitPlan then checks selection, login and auth status before handing the search bean,
 * impression, cinema ids, plan id and mode to WebBridge. The static needRefresh flag moves between
 * onStop, onActivityResult and onResume to decide whether the current fragment shows its empty
 * state.
 */
package com.melbedor.monitor.plan.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.ResourceUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.AppConfig;
import com.melbedor.monitor.TrackingKeys;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.cinema.contract.CinemaMapView;
import com.melbedor.monitor.cinema.listener.SelectionListener;
import com.melbedor.monitor.cinema.view.CinemaFragmentFactory;
import com.melbedor.monitor.cinema.view.fragment.CinemaAroundView;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.common.StatusViewHelper;
import com.melbedor.monitor.domain.MapSearchBean;
import com.melbedor.monitor.nav.WebBridge;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.log.Logger;
import com.melbedor.common.util.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 获取预排影院列表
 */

public class PlanCinemaActivity extends BaseActivity {
    /**
     * Bound fields are assigned by PlanCinemaActivity_ViewBinding and set back to null by its
     * unbind, so handlers must not run after unbinding.
     */
    @BindView(R.id.tv_plan_impress_title)
    TextView rvPlanImpressTitle;
    @BindView(R.id.rg_plan_type)
    RadioGroup rgPlanType;
    @BindView(R.id.v_rb_separate)
    View vRbSeparate;
    @BindView(R.id.et_plan_impression)
    EditText etPlanImpression;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.layout_plan_mode_switch)
    ConstraintLayout layoutPlanModeSwitch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_list_status)
    TextView tvListStatus;
    @BindView(R.id.v_line_1)
    View vLine1;
    @BindView(R.id.tv_plan_period_title)
    TextView tvPlanPeriodTitle;
    @BindView(R.id.tv_plan_period_value)
    TextView tvPlanPeriodValue;
    @BindView(R.id.iv_selected)
    ImageView ivSelected;

    //地图或列表展示
    private int displayMode = 0;
    /**
     * Read from extra "var3", defaulting to 2. The value 1 gets default dates in initData and the
     * two-tap generate flow. StatusViewHelper.isValidType decides the title, the visibility of the
     * list-status button and whether the person count is shown.
     */
    private int cinemaMode;

    /**
     * Starts from the "impression" extra, defaulting to -1. submitPlan overwrites it from the edit
     * text in impression mode, and setSelectedIds shows it instead of the fragment's person count
     * whenever it is above zero.
     */
    private int impression;
    /**
     * Range bounds in milliseconds, used while the period radio button is checked. They are set in
     * initData only for cinemaMode 1 and are replaced by calendar results in onActivityResult;
     * otherwise they stay 0.
     */
    private long startPeriod, endPeriod;
    /**
     * Single date in milliseconds, used while the impression radio button is checked.
     */
    private long singleDate;

    /**
     * Static, so every instance of this activity shares it. onStop sets it, onActivityResult
     * clears it and sets it again only after a filter result with a bean, and onResume acts on it
     * once and clears it.
     */
    public static boolean needRefresh = false;

    /**
     * Either 0 or 1. It is also the index in fragments of the fragment currently shown, which is
     * why handlers cast fragments.get(displayMode).
     */
    public int getDisplayMode() {
        return displayMode;
    }

    public int getCinemaMode() {
        return cinemaMode;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar(R.layout.activity_plan_cinema);
        // The listener is registered before check(), so it runs for the initial selection and sets
        // up the separator, date title and impression fields.
        rgPlanType.setOnCheckedChangeListener((group, checkedId) -> onPlanTypeChanged(group, checkedId));
        rgPlanType.check(R.id.rb_plan_type_impress);
        // The group is hidden, but the impression button stays checked, so isPeriodPlan() returns
        // false unless the period button is checked from elsewhere.
        rgPlanType.setVisibility(View.GONE);
    }

    /**
     * Period mode hides the impression title, input and divider and shows a date range. Impression
     * mode shows them with a single date. The date text comes from formatPlanPeriod, which reads
     * the same checked state.
     */
    private void onPlanTypeChanged(RadioGroup group, int checkedId) {
        boolean isPeriod = checkedId == R.id.rb_plan_type_period;
        vRbSeparate.setBackgroundResource(isPeriod ? R.drawable.vector_plan_right : R.drawable.vector_plan_left);
        tvPlanPeriodTitle.setText(isPeriod ? R.string.put_date : R.string.plan_impress_date);
        tvPlanPeriodValue.setText(formatPlanPeriod());
        rvPlanImpressTitle.setVisibility(isPeriod ? View.GONE : View.VISIBLE);
        etPlanImpression.setVisibility(isPeriod ? View.GONE : View.VISIBLE);
        vLine1.setVisibility(isPeriod ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
        // The flag is static, so a value left by an earlier instance's onStop is cleared here and
        // does not reach this instance's first onResume.
        PlanCinemaActivity.needRefresh = false;
        cinemaMode = getIntent().getIntExtra("var3", 2);
        impression = getIntent().getIntExtra("impression", -1);
        tvTitle.setText(StatusViewHelper.isValidType(cinemaMode) ? R.string.plan_cinema_select : R.string.plan_cinema_around);
        if (StatusViewHelper.isValidType(cinemaMode)) {
            tvListStatus.setVisibility(View.VISIBLE);
        }
        //默认选取
        if (1 == cinemaMode) {
            // Applies DateUtils.shiftRange twice to the default range and takes entries 0 and 1 as
            // the period start and end, so the resulting list must hold at least two values.
            List<Long> days = DateUtils.shiftRange(DateUtils.shiftRange(DateUtils.getDefaultRange()));
            startPeriod = days.get(0).longValue();
            endPeriod = days.get(1).longValue();
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day after the current time. The product
            // fits in an int and is then widened to long in the addition.
            singleDate = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
            // Needed because the listener in initView already formatted the label while the dates
            // were still 0.
            tvPlanPeriodValue.setText(formatPlanPeriod());
        }
    }

    private boolean isPeriodPlan() {
        return rgPlanType.getCheckedRadioButtonId() == R.id.rb_plan_type_period;
    }

    /**
     * Example: in period mode, with start 3 March and end 9 March, the result is "03月03日 -
     * 03月09日"; in impression mode only the single date is formatted.
     */
    private String formatPlanPeriod() {
        return isPeriodPlan() ? DateUtils.format(startPeriod, "MM月dd日") + " - " + DateUtils.format(endPeriod, "MM月dd日") :
                DateUtils.format(singleDate, "MM月dd日");

    }

    @Override
    protected void initFragment() {
        super.initFragment();

        // Builds the displayMode 0 fragment from the search bean in "var1", the city name in
        // "var4" and the selected ids in "var2", all written by launch(). switchListMap expects
        // this to be the only entry in fragments before the first switch.
        addFragment(R.id.layout_container, CinemaFragmentFactory.newMapFragment(displayMode, cinemaMode,
                (MapSearchBean) getIntent().getSerializableExtra("var1"),
                getIntent().getStringExtra("var4"),
                getIntent().getStringExtra("var2"),
                callback));
    }

    /**
     * 预排模式为-》点击页面生成预排计划
     */
    private void submitPlan() {
        // The search bean comes from the visible fragment. The same object is changed below and
        // then passed to WebBridge.
        MapSearchBean set = (MapSearchBean) ((CinemaAroundView) fragments.get(displayMode)).getSearchBeans().get(null);

        String cinemas = ((CinemaAroundView) fragments.get(displayMode)).getSelectedIds();
        // Each check stops the submit, in this order: nothing selected shows a toast, a user who
        // is not logged in is sent to login, and an auth status other than 4 opens the publisher
        // tips.
        if (StringUtils.isEmpty(cinemas)) {
            ToastUtils.show(this, R.string.plan_cinema_empty);
            return;
        }

        if (!PermissionPrefs.getInstance().isLoggedIn()) {
            WebBridge.openLogon();
            return;
        }

        if (4 != PermissionPrefs.getInstance().getAuthStatus()) {
            WebBridge.startUserPublisherTips();
            return;
        }

        //预排模式，增加参数
        if (layoutPlanModeSwitch.getVisibility() == View.VISIBLE) {
            // Plan mode 1 sends a start time and a null end; plan mode 3 sends both period ends.
            // When the panel is hidden, the bean's times and plan mode are left as they came from
            // the fragment.
            int planMode;
            switch (rgPlanType.getCheckedRadioButtonId()) {
                case R.id.rb_plan_type_impress:
                    // Example: "500" passes the check for more than zero but fails the 1000
                    // minimum. "1500" passes both checks. Any input that StringUtils.toInt turns
                    // into zero or less shows the default-value toast.
                    impression = StringUtils.toInt(etPlanImpression.getText().toString());
                    if (impression <= 0) {
                        ToastUtils.show(this, ResourceUtils.getString(R.string.plan_impress_value_df));
                        return;
                    }
                    if (impression < 1000) {
                        ToastUtils.show(this, R.string.plan_impress_value_min);
                        return;
                    }
                    planMode = 1;
                    set.setStartTime(DateUtils.format(singleDate, null));
                    set.setEndTime(null);
                    break;
                case R.id.rb_plan_type_period:
                    planMode = 3;
                    set.setStartTime(DateUtils.format(startPeriod, null));
                    set.setEndTime(DateUtils.format(endPeriod, null));
                    break;
                // No button is checked, so the method returns without submitting.
                default:
                    return;
            }
            set.setPlanMode(planMode);
        }

        // Plan id written by launch() as "id"; it is null when launch() received a null planId.
        String id = getIntent().getStringExtra("id");

        WebBridge.startPlanPutDetail(set, impression, cinemas, id, cinemaMode);
    }

    /**
     * 切换地图和列表
     */
    private void switchListMap() {
        // The outgoing fragment supplies city data, search beans and selected city, so the other
        // display opens in the same state.
        CinemaAroundView oldFragment = (CinemaAroundView) fragments.get(displayMode);

        Logger.log("processClickInfoWindow", oldFragment.getCityData(), oldFragment.getSearchBeans());

        // Toggles between 0 and 1. The label and icon are then chosen from the new value: 0 gives
        // the list text and icon, 1 the map ones.
        displayMode = displayMode == 1 ? 0 : 1;
        //根据状态配置状态栏数据
        tvListStatus.setText(displayMode == 0 ? R.string.list : R.string.map);

        Drawable icon = ContextCompat.getDrawable(this,
                displayMode == 0 ? R.drawable.status_list : R.drawable.status_map);
        // setCompoundDrawables draws using the drawable's own bounds. Without explicit bounds the
        // icon would have zero size.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        tvListStatus.setCompoundDrawables(null, icon, null, null);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();//Fragment管理器
        // Hides the fragment at the index that was active before the toggle.
        transaction.hide(fragments.get(displayMode == 0 ? 1 : 0));
        // The first switch always goes from 0 to 1 with one fragment. Appending then puts the new
        // fragment at index 1 = displayMode. Later switches reuse it through the 7-argument newMapFragment.
        if (fragments.size() == 1) {
            fragments.add(CinemaFragmentFactory.newMapFragment(displayMode, cinemaMode, oldFragment.getCityData(), oldFragment.getSearchBeans(), oldFragment.getSelectedCity(), callback));
            transaction.add(R.id.layout_container, fragments.get(displayMode));
        } else {
            // The existing fragment at the new index is passed to the factory, the returned
            // fragment is shown, and the stored one is refreshed.
            transaction.show(CinemaFragmentFactory.newMapFragment(displayMode, cinemaMode, oldFragment.getCityData(), oldFragment.getSearchBeans(),
                    oldFragment.getSelectedCity(), fragments.get(displayMode), callback));
            fragments.get(displayMode).refresh();
        }
        transaction.commit();
    }

    /**
     * Packs the arguments into the extras that initData and initFragment read: "id", "var1" for
     * the search bean, "var2" for selected cinemas, "var3" for cinemaMode, "var4" for the city
     * name, and "impression".
     */
    public static void launch(String startDate, String endDate,
                              int cityId, int impression,
                              String search, String selectedCinemas,
                              int cityLevel, String cityName,
                              String planId, int cinemaMode) {

        Logger.log(startDate, endDate, search, cityLevel, cityName, planId, cinemaMode);

        Intent intent = new Intent();
        intent.putExtra("id", planId);

        //新建计划，固定义字段需要初始化
        MapSearchBean searchBean = new MapSearchBean(search, null, startDate, endDate, cityLevel, 39.915156, 116.403981,
                cityId);

        // The bean holds the fixed coordinates 39.915156 and 116.403981 whatever cityId is passed,
        // together with the caller's search text, dates and city level.
        intent.putExtra("var1", searchBean);
        intent.putExtra("var2", selectedCinemas);
        intent.putExtra("var3", cinemaMode);
        intent.putExtra("var4", cityName);

        //预排上刊传入参数
        intent.putExtra("impression", impression);

        ActivityLauncher.start(intent, PlanCinemaActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("planSwitchSession", 4);
        // Cleared before any result is handled, so only a filter result (requestCode 1 with a
        // bean) leaves it true for the following onResume.
        PlanCinemaActivity.needRefresh = false;

        super.onActivityResult(requestCode, resultCode, data);

        Logger.log("planSwitchSession", 5);

        Logger.log(getClass().getName(), requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK. Cancelled results and results without data are ignored.
        if (-1 == resultCode && null != data) {
            switch (requestCode) {
                case 1:
                    // The returned bean and its city name go to the visible fragment, and
                    // AppConfig.isEnabled is turned on.
                    MapSearchBean searchBean = (MapSearchBean) data.getSerializableExtra("var1");
                    if (null != searchBean) {
                        ((CinemaAroundView) fragments.get(displayMode)).setMapSearch(searchBean.getCityName(), searchBean);
                        PlanCinemaActivity.needRefresh = true;
                        AppConfig.isEnabled = true;
                    }
                    break;
                // Both request codes carry dates. In period mode "var1" and "var2" are the start
                // and end; otherwise "var1" is the single date. A missing extra yields 0.
                case 101:
                case 301:
                    if (isPeriodPlan()) {
                        startPeriod = data.getLongExtra("var1", 0);
                        endPeriod = data.getLongExtra("var2", 0);
                    } else {
                        singleDate = data.getLongExtra("var1", 0);
                    }
                    tvPlanPeriodValue.setText(formatPlanPeriod());
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.log("planSwitchSession", 10);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.log("planSwitchSession", 8);
    }

    @Override
    protected void onResume() {
        Logger.log("planSwitchSession", 6);
        super.onResume();
        Logger.log("planSwitchSession", 7, needRefresh);
        Logger.log(getClass().getSimpleName(), needRefresh);
        // After onStop the flag is true. It stays true on return unless onActivityResult cleared
        // it without a filter result, and then the current fragment shows its empty state.
        // Clearing it afterwards makes it act only once.
        if (needRefresh) {
            ((CinemaMapView) fragments.get(displayMode)).showEmpty();
        }
        needRefresh = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks that the screen left the foreground; onResume reads the flag when the screen
        // returns.
        needRefresh = true;
        Logger.log("planSwitchSession", 9);
    }

    private void onDataChanged() {
    }

    /**
     * Passed to every fragment the factory builds, so whichever fragment is visible reports its
     * selection changes here.
     */
    SelectionListener callback = new SelectionListener() {

        @Override
        public void clearSelection() {
            onDataChanged();
        }

        @Override
        public void setSelectedIds(int[] args) {
            // args needs at least three entries: [0] fills the cinema count, [1] the person count,
            // and [2] is compared with [0] to choose the icon.
            Logger.log(getClass().getName(), args[0], args[1], args[2]);

            String cinema = getString(R.string.plan_count_cinema, args[0]);

            // DecimalFormat("#,###") groups digits in threes, so 1234567 becomes 1,234,567 in a
            // locale whose grouping separator is a comma.
            String person = impression > 0 ?
                    getString(R.string.plan_count_person_impression, new DecimalFormat("#,###").format(impression)) :
                    getString(R.string.plan_count_person, new DecimalFormat("#,###").format(args[1]));

            // Only types accepted by isValidType append the person text. For the icon below: [0]=5
            // and [2]=5 gives selected, [0]=0 gives unselected_empty, and [0]=3 with [2]=5 gives
            // selected_part.
            tvCount.setText(StatusViewHelper.isValidType(cinemaMode) ? cinema + person : cinema);

            //全部选中、部分选中或未选中
            ivSelected.setImageResource(args[0] == args[2] && args[0] > 0 ? R.drawable.selected : (args[0] == 0 ?
                    R.drawable.unselected_empty : R.drawable.selected_part));
        }
    };

    /**
     * The event index comes from StatusViewHelper.mapStatusCode(cinemaMode, displayMode), the same
     * mapping that indexes the other TrackingKeys arrays in this class.
     */
    @OnClick(R.id.iv_back)
    public void onViewClickedTitle(View view) {

        //关闭界面
        StatisticsTracker.onEvent(TrackingKeys.backKeys[StatusViewHelper.mapStatusCode(cinemaMode, displayMode)]);
        finish();
    }

    @OnClick({R.id.tv_plan_period_value, R.id.iv_select_date})
    public void onViewClickedPlanMode(View view) {

        switch (view.getId()) {
            case R.id.iv_select_date:
            case R.id.tv_plan_period_value:
                // Opens the calendar with the current start and end, or with the single date twice
                // in impression mode. The chosen dates come back through onActivityResult.
                WebBridge.startCalendar(this, isPeriodPlan() ? startPeriod : singleDate, isPeriodPlan() ? endPeriod :
                        singleDate);
                break;
        }
    }

    @OnClick({R.id.tv_list_status, R.id.iv_selected, R.id.tv_filter, R.id.tv_selected, R.id.btn_generate})
    public void onViewClickedContent(View view) {


        switch (view.getId()) {
            case R.id.iv_selected:
            case R.id.tv_selected:
                // Both selection controls clear the visible fragment's data; the fragment then
                // reports the new counts through callback.
                Logger.log(fragments.get(displayMode));
                ((CinemaAroundView) fragments.get(displayMode)).clearData();
                break;
            case R.id.tv_list_status:
                //切换界面配置
                StatisticsTracker.onEvent(TrackingKeys.toListKeys[StatusViewHelper.mapStatusCode(cinemaMode, displayMode)]);
                switchListMap();
                break;
            case R.id.tv_filter:
                StatisticsTracker.onEvent(TrackingKeys.filterKeys[StatusViewHelper.mapStatusCode(cinemaMode, displayMode)]);
                WebBridge.startCinemaFilter(this, 1, ((CinemaAroundView) fragments.get(displayMode)).getSearchBean());
                break;
            case R.id.btn_generate:
                StatisticsTracker.onEvent(TrackingKeys.preOrderKeys[StatusViewHelper.mapStatusCode(cinemaMode, displayMode)]);

                // In cinemaMode 1 the first tap only reveals the plan-mode panel, and the next tap
                // submits. Other modes submit at once, with the panel hidden, so the bean's times
                // are not changed.
                if (1 == cinemaMode && layoutPlanModeSwitch.getVisibility() == View
                        .GONE) {

                    layoutPlanModeSwitch.setVisibility(View.VISIBLE);
                    return;
                }
                submitPlan();
                break;
        }
    }

}
