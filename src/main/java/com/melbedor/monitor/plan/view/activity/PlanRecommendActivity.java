/*
 * Screen that asks the presenter for recommended advertising plans built from the dates,
 * advertiser, budget range and region passed in through start. It shows them as a horizontal strip
 * of price ranges above a vertical list of plans. initData reads the intent extras, wires both
 * lists and attaches RecommendPresenter, then loadData calls createPlan. The presenter reports
 * back through showContent, which on its first call fills the price strip and picks the
 * preselected range. Each range's plans are kept in cachedPlanGroups, so clicking a range already
 * loaded swaps the list without a new request, while a range that came back empty is not requested
 * again on later clicks.
 */
package com.melbedor.monitor.plan.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.RecommendPlanBean;
import com.melbedor.monitor.domain.RecommendPlanGroup;
import com.melbedor.monitor.domain.RecommendPriceBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.plan.contract.RecommendPlanPresenter;
import com.melbedor.monitor.plan.contract.RecommendPlanView;
import com.melbedor.monitor.plan.presenter.RecommendPresenter;
import com.melbedor.monitor.plan.view.adapter.DayListBean;
import com.melbedor.monitor.plan.view.adapter.PlanRecommendPriceViewHolder;
import com.melbedor.monitor.plan.view.adapter.RecommendPlanViewHolder;
import com.cynetor.libs.statistics.StatisticsTracker;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.loading.LoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class PlanRecommendActivity extends LoadingActivity implements RecommendPlanView {

    /**
     * These annotated fields are assigned by PlanRecommendActivity_ViewBinding from the layout and
     * set back to null by its unbind, so they are usable only between those two points.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_customer_service)
    ImageView ivCustomerService;
    @BindView(R.id.rv_price_list)
    RecyclerView rvPriceList;
    @BindView(R.id.rv_plan_list)
    RecyclerView rvPlanList;
    @BindView(R.id.layout_no_recommend_plan)
    LinearLayout layoutNo;
    @BindView(R.id.layout_top_price)
    LinearLayout layoutTopPrice;
    /**
     * Backing list for the price strip. It is filled once, on the first showContent, from
     * presenter.getPriceList(), and the isHasSelect flags of its beans are rewritten on each price
     * click.
     */
    private List<RecommendPriceBean> priceList = new ArrayList<>();
    private DayListBean priceAdapter;
    private HeaderFooterAdapter priceWrapperAdapter;
    private ItemAdapter planAdapter;
    private HeaderFooterAdapter planWrapperAdapter;
    private List<RecommendPlanBean> planList = new ArrayList<>();

    /**
     * 方案推荐presenter
     */
    private RecommendPlanPresenter presenter;
    private String advertiserId;
    /**
     * 上个页面输入预算
     */
    private long minBudget;
    /**
     * 上个页面输入预算
     */
    private long maxBudget;

    /**
     * 上个页面输入开始时间
     */
    private String dateStart;

    /**
     * 上个页面输入结束时间
     */
    private String dateEnd;

    /**
     * Position in priceList of the range whose plans are being shown. It stays 0 if no bean is
     * marked selected on the first load, and showContent uses it to key the cached group and to
     * record ranges with no plans.
     */
    private int selectedPriceIndex;
    /**
     * Starts as the value passed to start. It is then replaced by the isHasCustom flag of the
     * range picked on first load or clicked, so the next createPlan call sends the selected
     * range's flag.
     */
    private boolean hasCustom;

    /**
     * Region id sent to createPlan. It is initialised from the intent extra and overwritten with
     * the clicked range's price region id, so a later refresh requests that range.
     */
    private String regionId = "";

    /**
     * 遮罩层
     */
    private LoadingHelper loadingDialog;
    /**
     * True until the first showContent, so the price strip and the initial selection are taken
     * from the presenter only once; later results only replace the plan list.
     */
    private boolean firstLoad = true;

    /**
     * 已加载过的价格区间及其方案
     */
    private List<RecommendPlanGroup> cachedPlanGroups = new ArrayList<>();

    private String priceRegionHint = "";
    private String selectedPriceRegionId = "";

    /**
     * Extras are stored under the keys var1 to var7 in parameter order, and initData reads them
     * back by the same keys, so both must change together. Missing long and boolean extras fall
     * back to 0 and false.
     */
    public static void start(String dateStart, String dateEnd, String advertiserId, long minBudget, long maxBudget, String regionId, boolean hasCustom) {
        Intent intent = new Intent();
        intent.putExtra("var1", dateStart);
        intent.putExtra("var2", dateEnd);
        intent.putExtra("var3", advertiserId);
        intent.putExtra("var4", minBudget);
        intent.putExtra("var5", maxBudget);
        intent.putExtra("var6", regionId);
        intent.putExtra("var7", hasCustom);
        ActivityLauncher.start(intent, PlanRecommendActivity.class);
    }

    /**
     * The message text is not displayed here. This only closes the loading overlay, so it does not
     * stay over the screen when the presenter reports a message instead of content.
     */
    @Override
    public void showMessage(String message) {
        loadingDialog.dismiss();
    }

    @Override
    protected void initLayout() {
        // The keep-screen-on flag is added to the window before the base layout is set up, so the
        // display stays awake while this screen is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.initLayout();
        initTitleBar(createView(R.layout.activity_plan_recommend, R.layout.fragment_plan_recommend));
    }

    @Override
    protected void initData() {
        // The overlay is shown before the first request starts and is closed again in showContent
        // or showMessage.
        super.initData();
        tvTitle.setText(getResources().getString(R.string.plan_recommend));
        loadingDialog = new LoadingHelper(this);
        loadingDialog.show();
        disableSwipe();

        dateStart = getIntent().getStringExtra("var1");
        dateEnd = getIntent().getStringExtra("var2");
        advertiserId = getIntent().getStringExtra("var3");
        minBudget = getIntent().getLongExtra("var4", 0);
        maxBudget = getIntent().getLongExtra("var5", 0);
        regionId = getIntent().getStringExtra("var6");
        hasCustom = getIntent().getBooleanExtra("var7", false);

        priceAdapter = new DayListBean();
        priceWrapperAdapter = new HeaderFooterAdapter(priceAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPriceList.setLayoutManager(manager);
        rvPriceList.setAdapter(priceWrapperAdapter);
        priceAdapter.setData(priceList);

        priceAdapter.register(PlanRecommendPriceViewHolder.class);
        priceAdapter.setOnItemClickListener(new PriceItemClickListener());
        planAdapter = new ItemAdapter<>();
        planWrapperAdapter = new HeaderFooterAdapter(planAdapter);
        rvPlanList.setLayoutManager(new LinearLayoutManager(this));
        rvPlanList.setAdapter(planWrapperAdapter);
        planAdapter.register(RecommendPlanViewHolder.class);
        planAdapter.setOnItemClickListener(new PlanItemClickListener());

        // The presenter must be created and attached before loadData, because loadData calls
        // presenter.createPlan. loadPlans is called first on the same presenter.
        presenter = new RecommendPresenter<>();
        presenter.attachView(this, this);
        presenter.loadPlans();
        loadData();
    }

    @Override
    public void onRefresh() {
        // A refresh sends createPlan again with the current regionId and hasCustom, which a price
        // click may have changed since start.
        super.onRefresh();
        loadData();
    }

    @OnClick({R.id.iv_back, R.id.iv_customer_service})
    public void onViewClickTitle(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                StatisticsTracker.onEvent("aiRecommendPage_back");
                finish();
                break;
            case R.id.iv_customer_service:
                StatisticsTracker.onEvent("aiRecommendPage_service");
                WebBridge.startBrowser("https://chat.icsoc.net/user-iframe.html?channel_key=YOUR_CHANNEL_KEY&init=1");
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.createPlan(dateStart, dateEnd, advertiserId, minBudget, maxBudget, regionId, hasCustom);
    }

    @Override
    public void showContent() {
        super.showContent();
        loadingDialog.dismiss();
        layoutTopPrice.setVisibility(View.VISIBLE);
        layoutNo.setVisibility(View.GONE);
        rvPlanList.setVisibility(View.VISIBLE);
        priceRegionHint = presenter.getSelectedCity();

        // Example: the presenter returns four ranges and the third has isHasSelect true.
        // selectedPriceIndex becomes 2, hasCustom and selectedPriceRegionId come from that bean,
        // and the strip scrolls to position 2. The loop stops at the first selected bean.
        if (firstLoad) {
            firstLoad = false;
            priceList.clear();
            List<RecommendPriceBean> list = presenter.getPriceList();
            priceList.addAll(list);
            priceWrapperAdapter.notifyDataSetChanged();
            for (int i = 0; i < list.size(); i++) {
                RecommendPriceBean bean = list.get(i);
                if (bean.isHasSelect()) {
                    selectedPriceIndex = i;
                    hasCustom = bean.isHasCustom();
                    selectedPriceRegionId = bean.getPriceRegionId();
                    int position = i;
                    // The scroll is posted 200 ms later instead of run at once, after the adapter
                    // has been told its data changed. position is a separate local because the
                    // anonymous Runnable can only capture an effectively final variable.
                    rvPriceList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rvPriceList.scrollToPosition(position);
                        }
                    }, 200);
                    break;
                }
            }
        }

        // Plans returned for the selected range are stored as a new group, keyed by that range's
        // price region id and holding a copy of the list, so a later click on the same range can
        // reuse them.
        List<RecommendPlanBean> list = presenter.getPlanList();
        if (!ListUtils.isEmpty(list)) {
            cachedPlanGroups.add(new RecommendPlanGroup(priceList.get(selectedPriceIndex).getPriceRegionId(), new ArrayList<>(list)));
            planAdapter.setData(list);
            planWrapperAdapter.notifyDataSetChanged();
        } else {
            // With no plans, the selected index is recorded in the adapter's getDays() list and
            // the empty layout replaces the plan list. PriceItemClickListener then skips this
            // index on later clicks.
            priceAdapter.getDays().add(selectedPriceIndex);
            rvPlanList.setVisibility(View.GONE);
            layoutNo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the detail screen for the tapped plan after logging an event with the plan's type.
     * Nothing happens if the adapter holds no plans.
     */
    private class PlanItemClickListener implements ListActionListener {
        @Override
        public void onClick(int i, View view) {
            List<RecommendPlanBean> list = planAdapter.getData();
            if (!ListUtils.isEmpty(list)) {
                RecommendPlanBean bean = list.get(i);
                StatisticsTracker.onEvent("aiRecommendPage_order",getResources().getString(R.string.plan_type),bean.getPlanTypeShow());
                WebBridge.startPlanPutDetail(null, "", bean.getPlanId(), 3);
            }
        }
    }

    private class PriceItemClickListener implements ListActionListener {
        @Override
        public void onClick(int i, View view) {
            RecommendPriceBean bean = priceList.get(i);
            // getDays() holds the indexes that showContent recorded for ranges which returned no
            // plans.
            List<Integer> list = priceAdapter.getDays();

            selectedPriceIndex = i;
            // A click on such an index changes only selectedPriceIndex: no event is logged, the
            // highlight does not move and no request is sent.
            if (!list.contains(i)) {
                StatisticsTracker.onEvent("aiRecommendPage_buget",getResources().getString(R.string.put_price_interval),bean.getPriceRegionShow());
                // Exactly one bean ends up selected, and hasCustom is taken from the clicked one,
                // so the following createPlan sends its flag.
                for (int j = 0; j < priceList.size(); j++) {
                    RecommendPriceBean selectBean = priceList.get(j);
                    if (j == i) {
                        selectBean.setHasSelect(true);
                        hasCustom = selectBean.isHasCustom();
                    } else {
                        selectBean.setHasSelect(false);
                    }
                }
                boolean needReload = true;
                priceWrapperAdapter.notifyDataSetChanged();
                // Cached groups are matched by comparing their title with the clicked range's
                // price region id. A match shows the stored plans and cancels the reload.
                for (int j = 0; j < cachedPlanGroups.size(); j++) {
                    RecommendPlanGroup group = cachedPlanGroups.get(j);
                    if (group.getTitle().equals(bean.getPriceRegionId())) {
                        // Calls the base LoadingActivity showContent, not this class's override,
                        // so the price strip is left as it is and no further group is added to
                        // cachedPlanGroups.
                        PlanRecommendActivity.super.showContent();
                        rvPlanList.setVisibility(View.VISIBLE);
                        layoutNo.setVisibility(View.GONE);
                        planAdapter.setData(group.getPlans());
                        planWrapperAdapter.notifyDataSetChanged();
                        needReload = false;
                    }
                }
                // regionId is updated before loadData so the request is made for the clicked
                // range. It is also updated on a cache hit, so a later refresh asks for this
                // range.
                regionId = bean.getPriceRegionId();
                if (needReload) {
                    loadingDialog.show();
                    loadData();
                }
                selectedPriceRegionId = bean.getPriceRegionId();
            }
        }
    }

}
