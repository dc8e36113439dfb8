/*
 * Hosts the fragment from CustomerFragments.newActivityFragment in a plain content layout, with a
 * title and a back button that closes the screen.
 */
package com.melbedor.proxyer.customer.view.activity;

import android.content.Intent;
import android.widget.TextView;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.proxyer.customer.CustomerFragments;

/**
 * 客户投放报告: hosts the customers' plan report list.
 */
public class ProxyReportListActivity extends BaseActivity {

    public static void start() {
        ActivityLauncher.start(new Intent(), ProxyReportListActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_content, true, -1);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.report_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        super.initData();
        addFragment(R.id.layout_container, CustomerFragments.newActivityFragment());
    }
}
