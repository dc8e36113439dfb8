/*
 * A transfer-voucher screen opened for a result. start packs the amount under var1 and an optional
 * title under var2, and the screen reads them back to build its title and its transfer fragment.
 */
package com.melbedor.proxyer.transfer.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.melbedor.base.LoadingActivity;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.wallet.view.WalletFragmentFactory;

import dc.android.common.AppContext;

/**
 * 提交转账凭证: the agent's top-up by bank or Alipay transfer. A negative amount leaves the amount
 * for the user to fill in.
 */
public class ProxyTransferSubmitActivity extends LoadingActivity {

    /**
     * caller is the Activity or Fragment that gets the result under requestCode.
     */
    public static void start(Object caller, long amount, int requestCode, String title) {
        // The Intent is built from AppContext.getContext() rather than from the caller. A caller
        // of any other type, including a framework android.app.Fragment, starts nothing.
        Intent intent = new Intent(AppContext.getContext(), ProxyTransferSubmitActivity.class)
                .putExtra("var1", amount).putExtra("var2", title);
        if (caller instanceof Activity) {
            ((Activity) caller).startActivityForResult(intent, requestCode);
        } else if (caller instanceof Fragment) {
            ((Fragment) caller).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_content, true, -1);
        String title = getIntent().getStringExtra("var2");
        ((TextView) findViewById(R.id.tv_title)).setText(title == null ? getString(R.string.submit_transfer_voucher) : title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing var1 reads as -1. For example, start(activity, 5000, 1, null) hands 5000 to
        // the fragment and shows the default title.
        addFragment(R.id.layout_container, WalletFragmentFactory.newTransferFragment(getIntent().getLongExtra("var1", -1), 0, null, this));
    }
}
