/*
 * A plain host screen. initLayout sets the activity_content layout, the recharge_history title and
 * a back button that finishes. initData puts the trade fragment from TransferFragmentFactory into
 * layout_container.
 */
package com.melbedor.proxyer.transfer.view.activity;

import android.content.Intent;
import android.widget.TextView;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.proxyer.transfer.TransferFragmentFactory;

/**
 * 充值记录: the recharges the agent made for its customers.
 */
public class ProxyCustomerRechargeHistoryActivity extends BaseActivity {

    public static void start() {
        // Unlike ProxyCustomerRechargeListActivity.start, this takes no Activity and leaves the
        // launch to ActivityLauncher.
        ActivityLauncher.start(new Intent(), ProxyCustomerRechargeHistoryActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_content, true, -1);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.recharge_history);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        super.initData();
        addFragment(R.id.layout_container, TransferFragmentFactory.Companion.createTradeFragment());
    }
}
