/*
 * Result screen after a voucher is submitted. start packs the biz type, the voucher and the order
 * id into the Intent, and initData shows the voucher's amount and note; every exit goes to another
 * screen through WebBridge.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.content.Intent;
import android.widget.TextView;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.SubmitVoucherBean;
import com.melbedor.monitor.nav.WebBridge;

/**
 * Result page after a transfer voucher is submitted: the amount and the server's note.
 */
public class SubmitVoucherSuccessActivity extends BaseActivity {

    public static void start(int bizType, SubmitVoucherBean voucherBean, String orderId) {
        Intent intent = new Intent();
        intent.putExtra("var1", bizType);
        // The cast selects putExtra's Parcelable overload, which matches the getParcelableExtra
        // call in initData.
        intent.putExtra("var2", (android.os.Parcelable) voucherBean);
        intent.putExtra("var3", orderId);
        ActivityLauncher.start(intent, SubmitVoucherSuccessActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_incharge_result, true, getResources().getColor(R.color.color_A5BEF8));
    }

    @Override
    protected void initData() {
        super.initData();
        SubmitVoucherBean bean = getIntent().getParcelableExtra("var2");
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.submit_transfer_voucher);
        ((TextView) findViewById(R.id.tv_money)).setText(bean == null ? "" : bean.getTransferCostShow());
        ((TextView) findViewById(R.id.tv_tip)).setText(bean == null ? "" : bean.getTransferDesc());
        findViewById(R.id.iv_back).setOnClickListener(v -> WebBridge.openHome());
        findViewById(R.id.tv_finish).setOnClickListener(v -> WebBridge.openHome());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back leaves this screen only through what startP2 opens.
        WebBridge.startP2(0);
    }
}
