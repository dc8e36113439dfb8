/*
 * Shows the preview of an advertising plan before it is ordered: predicted exposure, cities and
 * cinemas, movies, delivery period, ad duration and cost. It lets the user change those inputs or
 * submit. start packs the launch arguments into an intent, and initData creates the presenter,
 * reads the intent, builds three lists and starts loading. The presenter reports back through the
 * PlanEditView callbacks, and showContent fills the screen from presenter.getPlanDetail(). Any
 * change of duration, dates or impression updates startTime, endTime, adType or the impression and
 * reloads through onResendClick, while a saved COLOR_ID preference picks one of two palettes.
 */
package com.melbedor.monitor.plan.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ResourceUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.common.views.CenterDialog;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.StatusViewHelper;
import com.melbedor.monitor.domain.CinemaBean;
import com.melbedor.monitor.domain.CityListBean;
import com.melbedor.monitor.domain.MapSearchBean;
import com.melbedor.monitor.domain.MovieBean;
import com.melbedor.monitor.domain.OfficialPlanBean;
import com.melbedor.monitor.domain.PlanPutDetailBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.plan.contract.PlanEditPresenter;
import com.melbedor.monitor.plan.contract.PlanEditView;
import com.melbedor.monitor.plan.presenter.PlanPresenter;
import com.melbedor.monitor.plan.view.adapter.CellPositionBean;
import com.melbedor.monitor.plan.view.adapter.PutDetailAreaViewHolder;
import com.melbedor.monitor.plan.view.adapter.PutDetailCinemaViewHolder;
import com.melbedor.monitor.plan.view.adapter.PutMovieViewHolder;
import com.melbedor.monitor.plan.view.component.AdDurationSelectView;
import com.melbedor.monitor.plan.view.component.PlanNameDialog;

import dc.log.Logger;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.Preferences;
import dc.android.loading.LoadingHelper;
import com.cynetor.libs.statistics.StatisticsTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Also listens to the duration selector, so picking a duration calls onDurationChanged on this
 * activity.
 */
public class PlanPutDetailActivity extends LoadingActivity implements
        PlanEditView,
        AdDurationSelectView.OnAdDurationClickListener
{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_plan_put_detail_customer_service)
    ImageView ivCustomerService;
    @BindView(R.id.iv_plan_put_detail_description)
    ImageView ivDescription;
    @BindView(R.id.tv_plan_put_exposure_person_edit)
    ImageView ivExposureEdit;
    @BindView(R.id.iv_put_cycle_date)
    ImageView ivDate;
    @BindView(R.id.layout_ad_duration)
    AdDurationSelectView layoutAdDuration;
    @BindView(R.id.layout_bottom_module)
    ConstraintLayout layoutBottom;
    @BindView(R.id.layout_movie)
    LinearLayout layoutMovie;

    @BindView(R.id.layout_top_module)
    ConstraintLayout layoutTop;
    @BindView(R.id.rv_put_cinema_area_list)
    RecyclerView rvAreaList;
    @BindView(R.id.rv_put_cinema_list)
    RecyclerView rvCinemaList;
    @BindView(R.id.rv_put_movie_list)
    RecyclerView rvMovieList;
    @BindView(R.id.tv_plan_put_cinema_exit)
    TextView tvCinemaExit;
    @BindView(R.id.tv_cover_cinema_number)
    TextView tvCinemaNumber;
    @BindView(R.id.tv_cover_cinema_number_text)
    TextView tvCinemaNumberText;
    @BindView(R.id.tv_cover_city_number)
    TextView tvCityNumber;
    @BindView(R.id.tv_cover_city_number_text)
    TextView tvCityNumberText;
    @BindView(R.id.tv_put_cycle_date)
    TextView tvCycleDate;

    /**
     * 目标日期提示
     */
    @BindView(R.id.tv_cycle_date_tips)
    TextView tvCycleDateTips;
    @BindView(R.id.tv_put_cycle_date_title)
    TextView tvDateTitle;

    /**
     * 展开所有影院
     */
    @BindView(R.id.tv_put_cinema_expand_all_cinema)
    TextView tvExpandAllCinema;


    /**
     * 预计曝光人次
     */
    @BindView(R.id.tv_plan_put_exposure_person)
    TextView tvExposurePerson;

    @BindView(R.id.tv_plan_put_exposure_person_text)
    TextView tvExposurePersonText;

    /**
     * 人次单位
     */
    @BindView(R.id.tv_plan_put_exposure_person_unit)
    TextView tvExposurePersonUnit;

    @BindView(R.id.tv_put_movie_hint)
    TextView tvMovieHint;

    /**
     * 马上投放的提交订单
     */
    @BindView(R.id.tv_plan_put_save)
    TextView tvPlanPutSave;
    /**
     * 计划总花费
     */
    @BindView(R.id.tv_plan_put_spend)
    TextView tvSpend;
    /**
     * 实际花费
     */
    @BindView(R.id.tv_plan_put_spend_actual)
    TextView tvSpendActual;
    /**
     * 原始花费
     */
    @BindView(R.id.tv_plan_put_spend_original)
    TextView tvSpendOriginal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_top_line_1)
    View vTopLine1;
    @BindView(R.id.v_top_line_2)
    View vTopLine2;
    /**
     * areaViewAdapter holds the cities and areaAdapter wraps it for the RecyclerView. The cinema
     * and movie lists below use the same holder and wrapper pairing.
     */
    private HeaderFooterAdapter areaAdapter;
    private CellPositionBean areaViewAdapter;
    private List<CityListBean> cities;
    private HeaderFooterAdapter cinemaAdapter;
    private ItemAdapter cinemaHolder;
    /**
     * The cinemas actually displayed; cinemaHolder is given this very list, so CinemaClickListener
     * positions index it.
     */
    private List<CinemaBean> cinemas;
    /**
     * 当前颜色样式
     */
    private int colorId;
    private PlanNameDialog dialog;
    /**
     * Full cinema list of the selected city, filled only when that city has more than two cinemas.
     */
    private List<CinemaBean> expandedCinemas;
    /**
     * 投放周期的结束时间
     */
    private long endDate;
    /**
     * 接口需用的结束时间
     */
    private String endTime;
    /**
     * Ad duration sent with every detail request. It is set from the intent bean and the duration
     * selector, and showContent overwrites it with the server's value.
     */
    private int adType;
    private String cityId;
    private ItemAdapter movieHolder;
    private HeaderFooterAdapter movieAdapter;
    private List<MovieBean> movies;
    private String planId;
    private String planName;
    /**
     * Plan type read from the intent, defaulting to 2. It decides whether the cinema edit button
     * is shown and is sent with each detail request.
     */
    private int planType;
    private LoadingHelper loadingHelper;
    private PlanEditPresenter presenter;
    /**
     * 投放周期的开始时间
     */
    private long startDate;
    /**
     * 接口需用的开始时间
     */
    private String startTime;

    /**
     * Launches this screen with the plan id, search conditions, name and type under keys var1 to
     * var4, plus the impression count. parseIntent reads the same keys back, so both must change
     * together.
     */
    public static void start(MapSearchBean bean, int impression, String name, String planId, int planType) {
        Intent intent = new Intent();
        intent.putExtra("var1", planId);
        intent.putExtra("var2", bean);
        intent.putExtra("var3", name);
        intent.putExtra("var4", planType);
        intent.putExtra("impression", impression);
        ActivityLauncher.start(intent, PlanPutDetailActivity.class);
    }

    /**
     * Shows at most two cinemas and offers the expand button when there are more. For example,
     * with five cinemas the first two go into cinemas and all five into expandedCinemas, and the
     * expand click later swaps in all five. With two or fewer, all are shown and the button is
     * hidden. Both lists are cleared first so switching areas never mixes cities.
     */
    private void updateCinemas(List<CinemaBean> cinemas) {
        this.cinemas.clear();
        this.expandedCinemas.clear();
        if (cinemas.size() > 2) {
            this.expandedCinemas.addAll(cinemas);
            tvExpandAllCinema.setVisibility(View.VISIBLE);
            this.cinemas.add(cinemas.get(0));
            this.cinemas.add(cinemas.get(1));
        } else {
            tvExpandAllCinema.setVisibility(View.GONE);
            this.cinemas.addAll(cinemas);
        }
        cinemaHolder.setData(this.cinemas);
        cinemaAdapter.notifyDataSetChanged();
    }

    /**
     * Needs presenter to exist already, since the impression and plan mode go straight into it. A
     * missing impression is passed on as -1.
     */
    private void parseIntent(Intent intent) {
        planId = intent.getStringExtra("var1");
        MapSearchBean bean = (MapSearchBean) intent.getSerializableExtra("var2");
        planName = intent.getStringExtra("var3");
        planType = intent.getIntExtra("var4", 2);
        presenter.setImpression(intent.getIntExtra("impression", -1));
        tvCinemaExit.setVisibility(StatusViewHelper.isValidType(planType) ? View.VISIBLE : View.GONE);
        Logger.log(planId, bean, planName, planType);
        // Without a bean, startTime, endTime, adType and cityId keep their current values.
        if (bean != null) {
            startTime = bean.getStartTime();
            endTime = bean.getEndTime();
            adType = bean.getAdType();
            cityId = bean.getCityId();
            presenter.setPlanMode(bean.getPlanMode());
        }
    }

    /**
     * The loading indicator shown here is dismissed by showOfficialPlan, showError or
     * showFailureText, whichever the presenter calls.
     */
    private void submitPlan(String name) {
        loadingHelper.show();
        presenter.submitPlan(planId, name);
    }

    /**
     * Reloads the preview with the locally edited period and ad duration, but takes the plan name
     * and city id from the presenter rather than from the intent fields.
     */
    private void onResendClick() {
        loadingHelper.show();
        presenter.loadPutDetail(planId, startTime, endTime, adType, presenter.getPlanName(), presenter.getCityId(), planType);
    }

    /**
     * Delivery type 1 is the fixed case, which limits the period to one day and allows editing the
     * impression count. It needs the plan detail to be loaded.
     */
    private boolean isFixedDelivery() {
        return presenter.getPlanDetail().getPlanDeliveryType() == 1;
    }

    /**
     * Starts from the default palette and swaps all six resources when colorId is non-zero, so
     * every non-zero preference value gives the same alternate look.
     */
    private void applyColors() {
        int main1 = this.getResources().getColor(R.color.color_2E2F5A);
        int sub1 = this.getResources().getColor(R.color.color_A5BEF8);
        int main2 = this.getResources().getColor(R.color.color_7AA0F5);
        int sub2 = this.getResources().getColor(R.color.color_1E386F);
        Drawable drawable1 = this.getResources().getDrawable(R.drawable.shape_radius_20_solid_a5bef8);
        Drawable drawable2 = this.getResources().getDrawable(R.drawable.shape_radius_50_stroke_2_7aa0f5);
        if (this.colorId != 0) {
            main1 = this.getResources().getColor(R.color.color_784401);
            sub1 = this.getResources().getColor(R.color.color_FFCE8D);
            main2 = this.getResources().getColor(R.color.color_FFBF69);
            sub2 = this.getResources().getColor(R.color.color_784401);
            drawable1 = this.getResources().getDrawable(R.drawable.shape_radius_20_solid_ffce8d);
            drawable2 = this.getResources().getDrawable(R.drawable.shape_radius_50_stroke_2_ffbf69);
        }
        this.layoutTop.setBackground(drawable1);
        this.layoutBottom.setBackgroundColor(sub1);
        tvExposurePerson.setTextColor(main1);
        this.tvCinemaNumber.setTextColor(main1);
        this.tvCityNumber.setTextColor(main1);
        this.tvExposurePersonText.setTextColor(main1);
        this.tvExposurePersonUnit.setTextColor(main1);
        this.tvCinemaNumberText.setTextColor(main1);
        this.tvCityNumberText.setTextColor(main1);
        this.tvExpandAllCinema.setTextColor(main2);
        this.tvSpend.setTextColor(sub2);
        this.tvCinemaExit.setTextColor(main2);
        this.tvCinemaExit.setBackground(drawable2);
        this.tvSpendActual.setTextColor(sub2);
        this.tvSpendOriginal.setTextColor(sub2);
        this.ivDescription.setColorFilter(main1);
        this.ivDate.setColorFilter(main2);
        this.tvPlanPutSave.setTextColor(sub2);
        this.vTopLine1.setBackgroundColor(main1);
        this.vTopLine2.setBackgroundColor(main1);
    }

    /**
     * Called after a submit: closes the loading indicator and opens the creation success screen
     * for the returned plan id.
     */
    @Override
    public void showOfficialPlan(OfficialPlanBean bean) {
        loadingHelper.dismiss();
        WebBridge.startPlanCreateSuccess(bean.getPlanId());
    }

    @Override
    public void showError(String msg) {
        loadingHelper.dismiss();
        ToastUtils.show(this, msg);
    }

    @Override
    public void showFailureText(String msg) {
        super.showFailureText(msg);
        loadingHelper.dismiss();
    }

    /**
     * Stores the new plan id and passes it to presenter.setPlanName, the same call loadData makes
     * when a plan id is present.
     */
    @Override
    public void showSuccess(String planId) {
        this.planId = planId;
        presenter.setPlanName(planId);
    }

    /**
     * Records the event, then reloads with the new duration so price and exposure match it.
     */
    @Override
    public void onDurationChanged(int duration) {
        StatisticsTracker.onEvent("preOrderPage_setTiming");
        adType = duration;
        onResendClick();
    }

    @Override
    protected void initLayout() {
        // Keeps the screen on while this page is showing; the flag is set before the base layout
        // is built.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.initLayout();
        initTitleBar(createView(R.layout.activity_plan_put_detail, R.layout.fragment_plan_put_detail));
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter must be attached before parseIntent, which writes impression and plan mode
        // into it.
        presenter = new PlanPresenter<>();
        presenter.attachView(this, this);
        presenter.loadPlanDetail();
        parseIntent(getIntent());
        // Stored palette choice. The default 0 selects the default colors in applyColors, and the
        // same value is handed to the duration selector and the area adapter.
        colorId = new Preferences(this).getInt("COLOR_ID", 0);
        cinemas = new ArrayList<>();
        expandedCinemas = new ArrayList<>();
        loadingHelper = new LoadingHelper(this);
        // Stays visible until one of the result callbacks dismisses it.
        loadingHelper.show();
        layoutAdDuration.setColorId(colorId);
        layoutAdDuration.setOnAdDurationClickListener(this);
        areaViewAdapter = new CellPositionBean();
        areaViewAdapter.setColumnIndex(colorId);
        areaAdapter = new HeaderFooterAdapter(areaViewAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 设置横向的
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAreaList.setLayoutManager(linearLayoutManager);
        rvAreaList.setAdapter(areaAdapter);
        areaViewAdapter.setOnItemClickListener(new AreaClickListener());
        cinemaHolder = new ItemAdapter<>();
        cinemaAdapter = new HeaderFooterAdapter(cinemaHolder);
        LinearLayoutManager cinemaLinearLayoutManager = new LinearLayoutManager(this);
        cinemaLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCinemaList.setLayoutManager(cinemaLinearLayoutManager);
        rvCinemaList.setAdapter(cinemaAdapter);
        cinemaHolder.register(PutDetailCinemaViewHolder.class);
        cinemaHolder.setOnItemClickListener(new CinemaClickListener());
        movieHolder = new ItemAdapter<>();
        movieAdapter = new HeaderFooterAdapter(movieHolder);
        LinearLayoutManager movieLinearLayoutManager = new LinearLayoutManager(this);
        movieLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMovieList.setLayoutManager(movieLinearLayoutManager);
        rvMovieList.setAdapter(movieAdapter);
        movieHolder.setOnItemClickListener(new MovieClickListener());
        // Starts the first load through loadData.
        onRefresh();
        areaViewAdapter.register(PutDetailAreaViewHolder.class);
        movieHolder.register(PutMovieViewHolder.class);
        // Colors are applied last, once colorId has been read.
        applyColors();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(getResources().getString(R.string.plan_put));
        tvTitle.setTextColor(getResources().getColor(R.color.color_2E2F5A));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results carrying data are handled. Codes 101 and 301 carry a start time
        // in var1 and an end time in var2, both in milliseconds. An end of 0 means a single day,
        // so only the start date is shown and endTime becomes null. Code 1001 carries the new
        // impression count.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 101:
                case 301:
                    startDate = data.getLongExtra("var1", 0);
                    endDate = data.getLongExtra("var2", 0);
                    if (endDate == 0) {
                        tvCycleDate.setText(DateUtils.format(startDate, "yyyy.MM.dd"));
                        endTime = null;
                    } else {
                        tvCycleDate.setText(DateUtils.format(startDate, "yyyy.MM.dd") + " - " + DateUtils.format(endDate, "yyyy.MM.dd"));
                        endTime = DateUtils.format(endDate, null);
                    }
                    startTime = DateUtils.format(startDate, null);
                    break;

                case 1001:
                    presenter.setImpression(data.getIntExtra("var1", -1));
                    break;
                default:
                    // Unknown codes return before the reload, so only the handled codes reach
                    // onResendClick.
                    return;
            }
            onResendClick();
        }
    }

    /**
     * A new launch of the existing screen re-reads the intent. It reloads using planName and
     * cityId from the intent fields, unlike onResendClick, which asks the presenter.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
        loadingHelper.show();
        presenter.loadPutDetail(planId, startTime, endTime, adType, planName, cityId, planType);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The name dialog is kept in a field only so it can be closed here when the page pauses.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * One handler for all content clicks, dispatched by view id.
     */
    @OnClick({
            R.id.iv_plan_put_detail_description,
            R.id.iv_put_cycle_date,
            R.id.layout_exposure_person,
            R.id.tv_cycle_date_tips,
            R.id.tv_plan_put_cinema_exit,
            R.id.tv_plan_put_save,
            R.id.tv_put_cinema_expand_all_cinema,
            R.id.tv_put_cycle_date
    })
    public void onViewClickedContent(View view) {
        switch (view.getId()) {
            case R.id.iv_put_cycle_date:
            case R.id.tv_put_cycle_date:
                StatisticsTracker.onEvent("preOrderPage_setPeriod");
                // For fixed delivery the calendar gets startDate as both ends, matching its
                // single-day period.
                WebBridge.startCalendar(this, startDate, isFixedDelivery() ? startDate : endDate);
                break;
            case R.id.tv_cycle_date_tips:
            case R.id.iv_plan_put_detail_description:
                // 计划详情页的描述按钮
                CenterDialog hintDialog = new CenterDialog(this);
                hintDialog.setContentText(getResources().getString(R.string.put_detail_dialog_hint), Gravity.LEFT).setCancelVisibility(View.GONE)
                        .setSureText(getResources().getString(R.string.understood));
                break;
            case R.id.layout_exposure_person:
                // The impression count can only be edited for fixed delivery; the current
                // predicted person number is passed as the starting text.
                if (isFixedDelivery()) {
                    WebBridge.startEditText(this, presenter.getPlanDetail().getPredictPersonNum() + "",
                            ResourceUtils.getString(R.string.plan_impress_value_df),
                            ResourceUtils.getString(R.string.impression_exposure_person));
                }
                break;
            case R.id.tv_plan_put_save:
                // 事件：马上投放
                StatisticsTracker.onEvent("preOrderPage_comfirmOrder");
                // The dialog's save callback passes the entered name to submitPlan.
                dialog = new PlanNameDialog(this, R.style.CenterDialogStyle);
                dialog.setOnSaveClickListener(name -> PlanPutDetailActivity.this.submitPlan(name)).show();
                break;
            case R.id.tv_plan_put_cinema_exit:
                // 事件：编辑
                StatisticsTracker.onEvent("preOrderPage_editCinema");
                // An empty cinema selection is sent as null rather than as an empty list.
                WebBridge.startPlanCinema(startTime, endTime, presenter.getPlanDetail().getPlanDeliveryType(),
                        presenter.getPlanMode(), presenter.getCityId(), presenter.getPlanName(), adType,
                        ListUtils.isEmpty(presenter.getSelectedCinemas()) ? null : presenter.getSelectedCinemas(), planId, planType);
                break;
            case R.id.tv_put_cinema_expand_all_cinema:
                StatisticsTracker.onEvent("preOrderPage_allCinema");
                // Replaces the two-item preview with the full list kept by updateCinemas and hides
                // the button, since everything is now shown.
                tvExpandAllCinema.setVisibility(View.GONE);
                cinemas.clear();
                cinemas.addAll(expandedCinemas);
                cinemaHolder.setData(cinemas);
                cinemaAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_plan_put_detail_customer_service})
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                StatisticsTracker.onEvent("preOrderPage_back");
                finish();
                break;

            case R.id.iv_plan_put_detail_customer_service:
                StatisticsTracker.onEvent("preOrderPage_service");
                // Opens the customer service chat page in the browser.
                WebBridge.startBrowser("https://chat.icsoc.net/user-iframe.html?channel_key=YOUR_CHANNEL_KEY&init=1");
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A non-empty planId goes to presenter.setPlanName. Otherwise the preview is requested
        // with the values parsed from the intent.
        if (!ListUtils.isEmpty(planId)) {
            presenter.setPlanName(planId);
        } else {
            presenter.loadPutDetail(planId, startTime, endTime, adType, planName, cityId, planType);
        }
    }

    /**
     * Needs presenter.getPlanDetail() to be loaded; fills every section from it and closes the
     * loading indicator.
     */
    @Override
    public void showContent() {
        super.showContent();
        loadingHelper.dismiss();
        PlanPutDetailBean detailBean = presenter.getPlanDetail();

        // Fixed delivery switches the exposure label and period title, shows the edit icon and
        // hides the description icon.
        tvExposurePersonText.setText(
                isFixedDelivery() ? R.string.impression_exposure_person : R.string.estimate_exposure_person);
        ivExposureEdit.setVisibility(isFixedDelivery() ? View.VISIBLE : View.GONE);
        tvDateTitle.setText(
                isFixedDelivery() ? R.string.estimate_put_cycle_impression : R.string.estimate_put_cycle);
        // 定向时间去掉“问号”
        ivDescription.setVisibility(
                isFixedDelivery() ? View.GONE : View.VISIBLE
        );
        tvExposurePerson.setText(detailBean.getPredictPerson());

        // The unit view is hidden when the server sends no unit.
        if (!ListUtils.isEmpty(detailBean.getPredictPersonUnit())) {
            tvExposurePersonUnit.setVisibility(View.VISIBLE);
            tvExposurePersonUnit.setText(detailBean.getPredictPersonUnit());
        } else {
            tvExposurePersonUnit.setVisibility(View.GONE);
        }
        tvCityNumber.setText(String.valueOf(detailBean.getCityList().size()));

        // 日期
        PlanPutDetailBean.ThrowPeriodInfoBean periodInfoBean = detailBean.getThrowPeriodInfo();
        // The server's period replaces the local one, so later reloads send what the server
        // returned.
        startDate = DateUtils.parseMillis(periodInfoBean.getBeginDate(), (String) null);
        startTime = DateUtils.format(startDate, null);

        // 定向时间只有一天
        if (!isFixedDelivery()) {
            endDate = DateUtils.parseMillis(periodInfoBean.getEndDate(), (String) null);
            endTime = DateUtils.format(endDate, null);
        }

        // Without a ready-made period text, one is built from both dates as yyyy.MM.dd -
        // yyyy.MM.dd. The local endTime here shadows the field, so the field keeps the value set
        // above.
        if (ListUtils.isEmpty(periodInfoBean.getThrowPeriodShow())) {
            String starttime = DateUtils.format(periodInfoBean.getBeginDate(),
                    "yyyy.MM.dd");
            String endTime = DateUtils.format(periodInfoBean.getEndDate(),
                    "yyyy.MM.dd");
            tvCycleDate.setText(starttime + " - " + endTime);
        } else {
            tvCycleDate.setText(periodInfoBean.getThrowPeriodShow());
        }
        tvCycleDateTips.setText(detailBean.getThrowPeriodInfo().getPredictEndDateShow());
        // The tip is hidden when it is blank.
        tvCycleDateTips.setVisibility(StringUtils.isBlank(
                detailBean.getThrowPeriodInfo().getPredictEndDateShow()) ? View.GONE : View.VISIBLE);

        // 广告时长
        adType = detailBean.getAdDuration();
        // The server's duration overwrites adType and is shown in the selector.
        layoutAdDuration.setDuration(adType);

        // 花费
        PlanPutDetailBean.CostInfoBean costBean = detailBean.getCostInfo();
        tvSpendActual.setText(costBean.getPredictCost());
        // The original cost appears struck through next to the actual cost only when the server
        // sends one.
        if (ListUtils.isEmpty(costBean.getOriginalCost())) {
            tvSpendOriginal.setVisibility(View.GONE);
        } else {
            tvSpendOriginal.setVisibility(View.VISIBLE);
            tvSpendOriginal.setText(costBean.getOriginalCost());
            tvSpendOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // 电影
        movies = detailBean.getMovieList();
        // The whole movie section is hidden when there are no movies.
        if (ListUtils.isEmpty(movies)) {
            layoutMovie.setVisibility(View.GONE);
        } else {
            layoutMovie.setVisibility(View.VISIBLE);
            movieHolder.setData(movies);
            movieAdapter.notifyDataSetChanged();
            tvMovieHint.setText(detailBean.getMoiveListTip());
        }

        // 分地区影院数
        cities = presenter.getCityList();
        // With no cities, the area and cinema lists keep what they showed before.
        if (!ListUtils.isEmpty(cities)) {
            // 地区
            areaViewAdapter.setData(cities);
            areaAdapter.notifyDataSetChanged();
            // The first city's cinemas are shown by default, and their count fills tvCinemaNumber.
            List<CinemaBean> cinemas = cities.get(0).getCinemaList();
            tvCinemaNumber.setText(String.valueOf(cinemas.size()));
            updateCinemas(cinemas);
        }
    }

    /**
     * Switching area marks the chosen row, redraws the area list and shows that city's cinemas
     * through updateCinemas.
     */
    private class AreaClickListener implements ListActionListener {

        @Override
        public void onClick(int position, View view) {
            areaViewAdapter.setRowIndex(position);
            areaAdapter.notifyDataSetChanged();
            List<CinemaBean> cinemas = cities.get(position).getCinemaList();
            updateCinemas(cinemas);
        }
    }

    private class CinemaClickListener implements ListActionListener {

        @Override
        public void onClick(int position, View view) {
            // Opens the cinema detail page built from the relative path cinema/detail/ plus the
            // cinema id; position indexes the displayed cinemas list.
            WebBridge.startBrowser(UrlBuilder
                    .build(StringUtils.concat(new Object[]{"cinema/detail/", cinemas.get(position).getCinemaId()})));
        }
    }

    private class MovieClickListener implements ListActionListener {

        @Override
        public void onClick(int position, View view) {
            // Opens the movie detail page from movie/detail/ plus the movie id of the tapped item.
            WebBridge.startBrowser(UrlBuilder
                    .build(StringUtils.concat(new Object[]{"movie/detail/", movies.get(position).getMovieId()})));
        }
    }
}
