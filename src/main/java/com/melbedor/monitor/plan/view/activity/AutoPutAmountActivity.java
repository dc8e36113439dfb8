/*
 * Daily-budget step of the automatic-placement flow. It loads recommended price regions through
 * RecommendPricePresenter into a FlowLayout, and the user either taps a region or types a minimum
 * and maximum amount. priceRegionSelected records which of the two is active, and the text
 * watchers and the item click keep it consistent. On confirm the chosen input is converted and
 * passed, with the category, sub-category and industry ids from the launch Intent, to
 * WebBridge.startPlanRecommend.
 */
package com.melbedor.monitor.plan.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.RecommendPriceBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.plan.contract.RecommendPricePresenter;
import com.melbedor.monitor.plan.contract.RecommendPriceView;
import com.melbedor.monitor.plan.presenter.RecommendPricePresenterImpl;
import com.melbedor.monitor.plan.view.component.FlowLayout;
import com.melbedor.monitor.plan.view.component.NumberInputFilter;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.loading.LoadingHelper;
import dc.log.Logger;

import java.util.List;

/**
 * 自动投放界面-日预算
 *
 */

public class AutoPutAmountActivity extends BaseActivity implements RecommendPriceView, FlowLayout.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_min_amount)
    EditText etMinAmount;
    @BindView(R.id.et_max_amount)
    EditText etMaxAmount;
    @BindView(R.id.layout_price_list)
    FlowLayout layoutPriceList;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * True while a region from the flow layout is the active choice; typing into either amount
     * field turns it back to false.
     */
    private boolean priceRegionSelected = false;
    private String emptyText = "";

    private RecommendPricePresenter presenter;
    private LoadingHelper loadingDialog;
    private String categoryId;
    private String subCategoryId;
    private String industryId;
    private String priceRegionId;
    /**
     * minPrice and maxPrice hold the typed amounts after scaling by 10000 * 100, or 0 when a
     * region is selected.
     */
    private long minPrice;
    private long maxPrice;

    /**
     * The three ids travel under "var1" to "var3" and are read back in initData with the same
     * keys.
     */
    public static void start(String categoryId, String subCategoryId, String industryId) {
        Intent intent = new Intent();
        intent.putExtra("var1", categoryId);
        intent.putExtra("var2", subCategoryId);
        intent.putExtra("var3", industryId);
        ActivityLauncher.start(intent, AutoPutAmountActivity.class);
    }

    @Override
    public void refreshPrices() {
        loadingDialog.dismiss();
        List<RecommendPriceBean> dateList = presenter.getPriceList();
        layoutPriceList.setData(dateList);
    }

    @Override
    public void onItemClick(RecommendPriceBean item) {
        // Selecting a region rewrites both amount fields before raising the flag, so the watchers
        // fired by setText still see the previous flag value.
        priceRegionId = item.getPriceRegionId();
        etMinAmount.setText(emptyText);
        etMaxAmount.setText(emptyText);
        priceRegionSelected = true;
        StatisticsTracker.onEvent("aiSetBudget_budggetRegion", getResources().getString(R.string.put_price_interval), item.getPriceRegionShow());
    }

    @Override
    public void showError(String error) {
        loadingDialog.dismiss();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_auto_put_amount, true, getResources().getColor(R.color.color_FFCE8D));
    }

    @Override
    protected void initData() {
        super.initData();
        loadingDialog = new LoadingHelper(this);
        // The dialog stays visible until the presenter calls refreshPrices or showError, each of
        // which dismisses it.
        loadingDialog.show();
        categoryId = getIntent().getStringExtra("var1");
        subCategoryId = getIntent().getStringExtra("var2");
        industryId = getIntent().getStringExtra("var3");

        presenter = new RecommendPricePresenterImpl();
        presenter.init();
        presenter.attachView(this, this);
        presenter.loadPrices();

        // One NumberInputFilter array is shared by both amount fields.
        InputFilter[] filter = new InputFilter[]{new NumberInputFilter()};
        etMinAmount.setFilters(filter);
        etMaxAmount.setFilters(filter);
        layoutPriceList.setOnItemClickListener(this);

        etMinAmount.addTextChangedListener(new MinAmountWatcher());
        etMaxAmount.addTextChangedListener(new MaxAmountWatcher());

    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClickedContent(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                StatisticsTracker.onEvent("aiSetBudget_back");
                finish();
                break;
            case R.id.tv_confirm:
                StatisticsTracker.onEvent("aiSetBudget_topreOrderPage");
                if (!priceRegionSelected) {
                    // Commas are stripped before parsing, so a grouped entry such as "1,500"
                    // parses as 1500.
                    String minAmountStr = etMinAmount.getText().toString().trim().replace(",", "");
                    String maxAmountStr = etMaxAmount.getText().toString().trim().replace(",", "");

                    if (TextUtils.isEmpty(minAmountStr) || TextUtils.isEmpty(maxAmountStr)) {
                        ToastUtils.show(this, getResources().getString(R.string.setting_price_interval));
                        return;
                    }
                    // The typed number is scaled by 10000 * 100; for example, an entry of 5
                    // becomes 50,000,000, and this scaled value is what gets sent on.
                    minPrice = Long.parseLong(minAmountStr) * 10000 * 100;
                    maxPrice = Long.parseLong(maxAmountStr) * 10000 * 100;
                    // Rejects a range whose maximum is not above its minimum. For example, min 5
                    // and max 3 give 50,000,000 and 30,000,000, so the toast shows and nothing is
                    // sent.
                    if (minPrice >= 0 && maxPrice <= minPrice) {
                        ToastUtils.show(this, getResources().getString(R.string.highest_than_lowest));
                        return;
                    }
                    // A typed range carries no region id, and the final argument
                    // !priceRegionSelected tells the receiver which form was used.
                    priceRegionId = "";
                } else {
                    // With a region selected, the amounts are sent as 0 and the priceRegionId
                    // stored by onItemClick identifies the budget.
                    minPrice = 0;
                    maxPrice = 0;
                }
                // Without an industry id the step stops with a message instead of launching the
                // recommendation.
                if (!ListUtils.isEmpty(industryId)) {
                    WebBridge.startPlanRecommend(categoryId, subCategoryId, industryId, minPrice, maxPrice, priceRegionId, !priceRegionSelected);
                } else {
                    Logger.show(this, getResources().getString(R.string.select_industry));
                }

                break;
        }
    }

    private class MinAmountWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing into this field while a region is selected clears the region highlight and
            // switches back to the typed range; MaxAmountWatcher does the same for the other
            // field.
            if (s.length() > 0 && priceRegionSelected) {
                layoutPriceList.resetChildStyles();
                priceRegionSelected = false;
            }
        }
    }

    private class MaxAmountWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0 && priceRegionSelected) {
                layoutPriceList.resetChildStyles();
                priceRegionSelected = false;
            }
        }
    }
}
