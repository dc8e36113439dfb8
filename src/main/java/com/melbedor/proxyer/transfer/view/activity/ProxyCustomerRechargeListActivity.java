/*
 * A host screen that reuses the activity_content layout with the customer_recharge title and a
 * back button that finishes. It fills layout_container with the recharge fragment from
 * TransferFragmentFactory.
 */
package com.melbedor.proxyer.transfer.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melbedor.base.BaseActivity;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.proxyer.transfer.TransferFragmentFactory;

/**
 * 客户充值: the signed customers an agent can recharge.
 */
public class ProxyCustomerRechargeListActivity extends BaseActivity {

    public static void start(Activity activity) {
        // The given Activity starts this screen directly with an explicit Intent, and no result is
        // expected back.
        activity.startActivity(new Intent(activity, ProxyCustomerRechargeListActivity.class));
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_content, true, -1);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.customer_recharge);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        super.initData();
        addFragment(R.id.layout_container, TransferFragmentFactory.Companion.createRechargeFragment());
    }
}
