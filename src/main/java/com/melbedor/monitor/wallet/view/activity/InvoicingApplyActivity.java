/*
 * Invoicing application screen that hosts an InvoicingApplyFragment and takes its results through
 * PayResultListener. onPayResult gets an amount in hundredths and a title, shows the amount as
 * currency text, and enables the apply button only for a positive amount. Applying passes that
 * same text and title to the submit screen. Load errors hide the hint and the total, and
 * showContent shows them again. Reload is delegated to the fragment.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.wallet.listener.PayResultListener;
import com.melbedor.monitor.wallet.view.WalletFragmentFactory;
import com.melbedor.monitor.wallet.view.fragment.InvoicingApplyFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class InvoicingApplyActivity extends LoadingActivity implements PayResultListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_invoicing_history)
    TextView tvInvoicingHistory;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_invoicing_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_apply_invoicing)
    TextView tvApplyInvoicing;
    @BindView(R.id.layout_total_amount)
    RelativeLayout layoutTotalAmount;

    private InvoicingApplyFragment fragment;
    /**
     * Set only in onPayResult. It stays false until the fragment reports a positive amount, so the
     * apply click does nothing before then.
     */
    private boolean canApply;
    /**
     * Holds the formatted total, currency sign included. It is null until the first onPayResult.
     */
    private String totalAmountText;
    /**
     * Starts empty so startInvoicingSubmit never receives null before the first onPayResult.
     */
    private String invoiceTitle = "";

    public static void start() {
        ActivityLauncher.start(new Intent(), InvoicingApplyActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_invoicing_apply, true, -1);
    }

    @Override
    protected void initView() {
        super.initView();
        // Passing this activity as the callback is how onPayResult and onPayError reach this
        // screen.
        fragment = WalletFragmentFactory.newInvoicingApplyFragment(this);
        addFragment(R.id.layout_container, fragment);
    }

    @Override
    protected void initData() {
        super.initData();
        refreshDelayed();
    }

    @OnClick({R.id.iv_back, R.id.tv_invoicing_history, R.id.tv_apply_invoicing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_invoicing_history:
                WebBridge.startInvoicingHistory();
                break;
            case R.id.tv_apply_invoicing:
                // startInvoicingSubmit runs only when canApply is true, so totalAmountText has
                // been set by then.
                if (canApply) {
                    WebBridge.startInvoicingSubmit(invoiceTitle, totalAmountText);
                }
                break;
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        // The fragment does the loading, so a reload asks it to load again instead of loading
        // here.
        fragment.loadData();
    }

    @Override
    public void showContent() {
        super.showContent();
        tvHint.setVisibility(View.VISIBLE);
        layoutTotalAmount.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFailureText(String errorCode) {
        super.showFailureText(errorCode);
        // On load error, the hint and the total are hidden together. A later showContent shows
        // both again.
        tvHint.setVisibility(View.GONE);
        layoutTotalAmount.setVisibility(View.GONE);
    }

    @Override
    public void onPayResult(long callbackMark, String invoiceTitle) {
        // Zero and negative amounts both disable applying and grey the button, and only a positive
        // amount enables it.
        if (callbackMark > 0) {
            canApply = true;
            tvApplyInvoicing.setBackground(getResources().getDrawable(R.drawable.shape_radius_100_solid_ffc16f));
        } else {
            canApply = false;
            tvApplyInvoicing.setBackground(getResources().getDrawable(R.drawable.shape_radius_100_solid_cccccc));
        }
        // The long is divided by 100 with scale 2. A long divided by 100 never has more than two
        // decimals, so neither rounding mode changes the value. For example, 123456 becomes "¥
        // 1,234.56" and 5 becomes "¥ 0.05".
        BigDecimal total = BigDecimal.valueOf(callbackMark);
        total = total.divide(BigDecimal.valueOf(100.0), 2, RoundingMode.DOWN);
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_DOWN);
        // The same text is shown and passed to startInvoicingSubmit, so both always match.
        totalAmountText = "\u00a5" + " " + decimalFormat.format(total);
        tvTotalAmount.setText(totalAmountText);
        this.invoiceTitle = invoiceTitle;
    }

    @Override
    public void onPayError(String errorMsg) {
        // An empty or null message hides the hint instead of showing blank text.
        if (ListUtils.isEmpty(errorMsg)) {
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(errorMsg);
        }
    }
}
