/*
 * A host screen for the bills: the activity_content layout with the bill_details title and a back
 * button that finishes. layout_container holds the cashier fragment from WalletFragmentFactory.
 */
package com.melbedor.proxyer.transfer.view.activity;

import android.content.Intent;
import android.widget.TextView;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.wallet.view.WalletFragmentFactory;

/**
 * 账单明细: the agent wallet's bills.
 */
public class ProxyTransferListActivity extends BaseActivity {

    public static void start() {
        ActivityLauncher.start(new Intent(), ProxyTransferListActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_content, true, -1);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.bill_details);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        super.initData();
        // The content comes from WalletFragmentFactory, not TransferFragmentFactory, which the
        // sibling screens use.
        addFragment(R.id.layout_container, WalletFragmentFactory.newCashierFragment());
    }
}
