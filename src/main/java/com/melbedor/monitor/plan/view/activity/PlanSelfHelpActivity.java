/*
 * Sets up a self-service ad plan: it gathers target cities, a single display date or a date range,
 * an impression count and an ad duration, then passes them to WebBridge.startPlanCinema. start
 * puts an optional start date, end date and source page into the intent; initData reads them, and
 * onInitFinished fills in a default range when none was given and shows the date text. initData
 * also asks for fine location permission. A location fix, a location error or a refused permission
 * each end in presenter.saveLocation with the position fields held at that moment. The city and
 * calendar pickers return through onActivityResult, which rewrites the date fields and city list
 * that the next-step click reads.
 */
package com.melbedor.monitor.plan.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.AppConfig;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.common.views.CenterDialog;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CityBean;
import com.melbedor.monitor.domain.SelfHelpBasisBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.plan.contract.SelfHelpPresenter;
import com.melbedor.monitor.plan.contract.SelfHelpView;
import com.melbedor.monitor.plan.view.component.AdDurationSelectView;
import com.melbedor.monitor.ui.KeyboardHeightAdjuster;
import com.cynetor.libs.baidu.BaiduLocationProvider;
import com.cynetor.libs.baidu.DistanceCalculator;
import com.cynetor.libs.baidu.MapInitializer;
import com.cynetor.libs.statistics.StatisticsTracker;
import com.cynetor.libs.lbs.LocationBean;
import com.cynetor.libs.lbs.LocationCallback;
import com.cynetor.libs.lbs.LocationManager;

import dc.log.Logger;
import dc.android.common.util.Preferences;
import dc.android.loading.LoadingHelper;
import dc.android.libs.permission.PermissionHelper;
import dc.android.libs.permission.PermissionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 投放计划-自助投放
 */
public class PlanSelfHelpActivity extends BaseActivity implements SelfHelpView, AdDurationSelectView.OnAdDurationClickListener {
    @BindView(R.id.iv_plan_self_help_back)
    ImageView ivBack;
    @BindView(R.id.layout_plan_self_help_area)
    LinearLayout layoutArea;
    @BindView(R.id.layout_plan_impression)
    RelativeLayout layoutPlanImpression;
    @BindView(R.id.v_plan_impress)
    View vPlanImpress;
    @BindView(R.id.layout_plan_self_help_date)
    RelativeLayout layoutDate;
    @BindView(R.id.layout_plan_self_help_ad_duration)
    AdDurationSelectView layoutAdDuration;
    @BindView(R.id.tv_plan_self_help_next_step)
    TextView tvNextStep;

    @BindView(R.id.tv_plan_self_help_area)
    TextView tvArea;
    @BindView(R.id.et_plan_impression)
    EditText etPlanImpression;
    @BindView(R.id.tv_period_title)
    TextView tvPeriodTitle;
    @BindView(R.id.tv_plan_self_help_date)
    TextView tvDate;
    @BindView(R.id.v_rb_separate)
    View vRbSeparate;
    @BindView(R.id.rb_plan_type_period)
    RadioButton rbPlanTypePeriod;
    /** 选择的城市id集合 */
    private String cityIds;
    /** 单城市 */
    private String singleCityName;

    /** 已选择的城市列表 */
    private final List<String> selectedCityIds = new ArrayList<>();
    /**
     * Period start and end as epoch milliseconds, with 0 when the intent gave none; if both are 0,
     * onInitFinished replaces them with next week's range.
     */
    private long startDate;
    private long endDate;
    /**
     * Single display date used in impression mode; initData sets it to one day (86,400,000 ms)
     * after the current time.
     */
    private long impressDate;
    /** 已选择的时长 */
    private int adDuration = 15;
    private SelfHelpPresenter presenter;
    private LoadingHelper loadingDialog;
    private String sourcePage;

    /**
     * Opens this screen with start and end in milliseconds (0 for none) and the source page,
     * stored under extras var1, var2 and var3; a source of "orderDetail" changes what finish does.
     */
    public static void start(long startDate, long endDate, String sourcePage) {
        Intent intent = new Intent();
        intent.putExtra("var1", startDate);
        intent.putExtra("var2", endDate);
        intent.putExtra("var3", sourcePage);
        ActivityLauncher.start(intent, PlanSelfHelpActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_plan_self_help, false, getResources().getColor(R.color.color_A5BEF8));

        // The radio group's listener is registered before check, so selecting impression mode runs
        // onPlanTypeChanged once and sets the title and visibility; the group is then hidden, so
        // the mode cannot be switched on this screen.
        KeyboardHeightAdjuster.attach(findViewById(android.R.id.content));
        ((RadioGroup) findViewById(R.id.rg_plan_type)).setOnCheckedChangeListener((group, checkedId) -> onPlanTypeChanged(group, checkedId));
        ((RadioGroup) findViewById(R.id.rg_plan_type)).check(R.id.rb_plan_type_impress);
        ((RadioGroup) findViewById(R.id.rg_plan_type)).setVisibility(View.GONE);
    }

    /**
     * 计划类型切换：持续时间（period）或固定展示日期（impress）
     */
    private void onPlanTypeChanged(RadioGroup group, int checkedId) {
        // Only the period button's id selects range mode; any other id, here the impression
        // button, shows the impression input and the single-date title.
        boolean period = checkedId == R.id.rb_plan_type_period;
        vRbSeparate.setBackgroundResource(period ? R.drawable.vector_plan_right : R.drawable.vector_plan_left);
        tvPeriodTitle.setText(period ? R.string.put_date : R.string.plan_impress_date);
        // The date text is rebuilt because the mode decides whether one date or a range is shown.
        tvDate.setText(formatDateRange());
        layoutPlanImpression.setVisibility(period ? View.GONE : View.VISIBLE);
        vPlanImpress.setVisibility(period ? View.GONE : View.VISIBLE);
    }

    /** 选择的日期是持续时间，还是固定展示时间 */
    private boolean isPeriodMode() {
        // The mode is read from the period button on each call, so every date read and write
        // follows the current selection.
        return rbPlanTypePeriod.isChecked();
    }

    private String formatDateRange() {
        // Period mode gives "MM月dd日 - MM月dd日" from startDate and endDate; impression mode gives
        // one such date from impressDate.
        return isPeriodMode() ?
                DateUtils.format(startDate, "MM月dd日") + " - " + DateUtils.format(endDate, "MM月dd日") :
                DateUtils.format(impressDate, "MM月dd日");
    }

    @Override
    protected void initData() {
        super.initData();
        startDate = getIntent().getLongExtra("var1", 0);
        endDate = getIntent().getLongExtra("var2", 0);
        sourcePage = getIntent().getStringExtra("var3");

        new Preferences(this).putInt("COLOR_ID", 0);
        // 初始化定位
        LocationManager.getInstance().init(30000, true, AppConfig.isDebug);
        // The provider reports to locationListener, whose callbacks store the fix and pass it to
        // the presenter.
        LocationManager.getInstance().setProvider(new BaiduLocationProvider(this.getApplicationContext(), locationListener));
        loadingDialog = new LoadingHelper(this);
        // The loading dialog stays up until showBasis, showError or onLocationError dismisses it.
        loadingDialog.show();
        presenter = new com.melbedor.monitor.plan.presenter.SelfHelpPresenter<>();
        presenter.loadSelfHelp();
        presenter.attachView(this, this);
        layoutAdDuration.setColorId(0);
        layoutAdDuration.setOnAdDurationClickListener(this);
        // A granted permission starts location updates, which finish in locationListener; a
        // refused one sends the initial 0, 0 and empty province and city directly to saveLocation.
        PermissionHelper.with(this)
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .callback(new PermissionResult() {
                    @Override
                    protected void onResult(boolean granted, boolean denied, boolean deniedForever) {
                        if (granted) {
                            // 申请定位
                            LocationManager.getInstance().start();
                        } else {
                            presenter.saveLocation(longitude, latitude, province, city);
                        }
                    }
                }).request();

        // 初始化投放时间
        impressDate = System.currentTimeMillis() + 86400000;
    }

    /**
     * Last known position, starting at 0, 0 and empty strings; every path sends these fields to
     * saveLocation, so a failed or refused lookup sends them unchanged.
     */
    private double longitude = 0;
    private double latitude = 0;
    private String province = "";
    private String city = "";

    /**
     * Both callbacks stop updates after one result, so a single lookup runs, and both pass the
     * held position to the presenter.
     */
    LocationCallback locationListener = new LocationCallback() {
        @Override
        public void onLocated(LocationBean bean, String addr) {
            Logger.log(getClass().getName(), bean, addr);
            // 初始化
            MapInitializer.initialize();
            // 计算距离
            DistanceCalculator.distanceBetween(bean.getLatitude(), bean.getLongitude(), 39.915232, 116.400375);
            // 获取数据
            longitude = bean.getLongitude();
            latitude = bean.getLatitude();
            province = bean.getProvince();
            city = bean.getCity();
            presenter.saveLocation(longitude, latitude, province, city);
            // 关闭定位
            LocationManager.getInstance().stop();

        }

        @Override
        public void onLocationError(String msg) {
            // On error the fields keep their earlier values, and those values are sent again.
            loadingDialog.dismiss();
            Logger.log(getClass().getName(), msg);
            // 关闭定位
            LocationManager.getInstance().stop();

            presenter.saveLocation(longitude, latitude, province, city);
        }
    };

    @Override
    public void showBasis(SelfHelpBasisBean bean) {
        /// 城市列表
        showCities(bean.getCityList());

        // Loading ends only after the city list has been shown.
        loadingDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
        loadingDialog.dismiss();
        // Retry sends the held position through saveLocation again; cancel calls finish, which for
        // an orderDetail source runs WebBridge.startP2 instead of closing.
        CenterDialog dialog = new CenterDialog(this, false, false).setContentText(msg, Gravity.CENTER);
        dialog.setSureText(getResources().getString(R.string.again_loading));
        dialog.setListener(new CenterDialog.CenterDialogListener() {
            @Override
            public void onSureClick() {
                presenter.saveLocation(longitude, latitude, province, city);
            }

            @Override
            public void onCancelClick() {
                finish();
            }
        });
    }


    /**
     * 默认显示城市及获取定位城市成功后显示城市
     */
    public void showCities(List<CityBean> cities) {
        // Builds the names and the ids side by side, with a comma between entries and none after
        // the last, and refills selectedCityIds, which is later passed to the city picker. For
        // example, cities with ids 11 and 12 give cityIds "11,12" and an empty singleCityName.
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer cityIds = new StringBuffer();
        this.selectedCityIds.clear();
        if (!ListUtils.isEmpty(cities)) {
            for (int i = 0; i < cities.size(); i++) {
                CityBean cityBean = cities.get(i);
                this.selectedCityIds.add(cityBean.getCityId());
                stringBuffer.append(cityBean.getCityName());
                cityIds.append(cityBean.getCityId());
                if (i < cities.size() - 1) {
                    stringBuffer.append(",");
                    cityIds.append(",");
                }
            }
        }
        tvArea.setText(stringBuffer.toString());
        this.cityIds = cityIds.toString();
        // One id leaves one part after the split, so the trimmed area text becomes the single city
        // name. An empty list also splits into one part, but the text is empty, so the name stays
        // empty.
        singleCityName = this.cityIds.split(",").length == 1 ? tvArea.getText().toString().trim() : "";
    }

    @Override
    public void onDurationChanged(int duration) {
        this.adDuration = duration;
    }

    @Override
    protected void onInitFinished() {
        super.onInitFinished();

        // Sends the stored duration to the selector: 15 unless onDurationChanged has set another
        // value.
        layoutAdDuration.setDuration(adDuration);

        // Both dates at 0 means the caller gave no range; getWeekRange for next week supplies the
        // start at index 0 and the end at index 1.
        if (startDate == 0 && endDate == 0) {
            List<Long> dates = DateUtils.getWeekRange(DateUtils.getNextWeek(DateUtils.now()));
            startDate = dates.get(0);
            endDate = dates.get(1);
        }
        tvDate.setText(formatDateRange());
    }

    @Override
    public void finish() {
        // For source "orderDetail", super.finish() is not called; WebBridge.startP2(0) runs
        // instead. The back button goes through here too.
        if ("orderDetail".equals(sourcePage)) {
            WebBridge.startP2(0);
        } else {
            super.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log(requestCode, resultCode, data);
        // A cancelled result or one without data changes nothing.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Both request codes carry dates. In period mode var1 and var2 are the start and end;
            // otherwise var1 is the single display date. A missing extra becomes 0.
            case 101:
            case 301:
                if (isPeriodMode()) {
                    startDate = data.getLongExtra("var1", 0);
                    endDate = data.getLongExtra("var2", 0);
                } else {
                    impressDate = data.getLongExtra("var1", 0);
                }
                tvDate.setText(formatDateRange());
                break;
            case 102:
                // A city result replaces the whole selection and rebuilds cityIds and
                // singleCityName.
                List<CityBean> cities = data.getParcelableArrayListExtra("var1");
                showCities(cities);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroyed only while still running. onLocated and onLocationError already stop it.
        if (LocationManager.getInstance().isStarted()) {
            LocationManager.getInstance().release();
        }
    }

    @OnClick({R.id.iv_plan_self_help_back, R.id.layout_plan_self_help_area, R.id.layout_plan_self_help_date, R.id.tv_plan_self_help_next_step})
    public void onViewClickedContent(View view) {
        switch (view.getId()) {
            case R.id.iv_plan_self_help_back:
                StatisticsTracker.onEvent("selfDeliverry_back");
                finish();
                break;
            case R.id.layout_plan_self_help_area:
                StatisticsTracker.onEvent("selfDeliverry_setCity");
                // Sends the current ids to the picker; its result is read in onActivityResult.
                WebBridge.startCitySelect(PlanSelfHelpActivity.this, selectedCityIds, "", 1);
                break;
            case R.id.layout_plan_self_help_date:
                StatisticsTracker.onEvent("selfDeliverry_setPeriod");

                // Period mode sends the start and the end; impression mode sends impressDate as
                // both ends.
                WebBridge.startCalendar(PlanSelfHelpActivity.this,
                        isPeriodMode() ? startDate : impressDate, isPeriodMode() ? endDate : impressDate);
                break;

            case R.id.tv_plan_self_help_next_step:
                StatisticsTracker.onEvent("selfDeliverry_nextStep_cinema");
                // -1 marks "no impression count" and is the value period mode sends.
                int impress = -1;
                String from;
                String to;
                if (!isPeriodMode()) {
                    from = DateUtils.format(impressDate, null);
                    to = null;
                    impress = StringUtils.toInt(etPlanImpression.getText().toString());
                    // break leaves the switch, so an invalid count shows a toast and stops before
                    // navigation. For example, 500 passes this check but fails the 1000 minimum,
                    // while 1500 goes on.
                    if (impress <= 0) {
                        ToastUtils.show(this, R.string.plan_impress_value_df);
                        break;
                    }
                    if (impress < 1000) {
                        ToastUtils.show(this, R.string.plan_impress_value_min);
                        break;
                    }
                } else {
                    from = DateUtils.format(startDate, null);
                    to = DateUtils.format(endDate, null);
                }
                // Location is released before leaving in case a lookup is still running.
                if (LocationManager.getInstance().isStarted()) {
                    LocationManager.getInstance().release();
                }

                // Plan type 3 is sent for period mode and 1 for impression mode. The end date is
                // null for a single date, and the city name is sent only when exactly one city is
                // selected.
                WebBridge.startPlanCinema(from, to,
                        isPeriodMode() ? 3 : 1,
                        impress, cityIds, null, adDuration,
                        !ListUtils.isEmpty(singleCityName) ? singleCityName : null, null, 2);

                break;
        }
    }

    @OnCheckedChanged({R.id.rb_plan_type_period, R.id.rb_plan_type_impress})
    public void onViewChanged(CompoundButton button, boolean checked) {
        // Only logs the change; the mode itself is handled by onPlanTypeChanged through the group
        // listener.
        Logger.log(button, checked);
    }
}
