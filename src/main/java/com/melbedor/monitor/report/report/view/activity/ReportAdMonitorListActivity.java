/*
 * Shows the monitoring detail screen for one order. start packs the order id into an Intent, and
 * initData reads it back and hosts the detail fragment that the factory builds from it. initView
 * has to run first so that the title bar layout, with tv_title and layout_container, exists.
 */
package com.melbedor.monitor.report.report.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.report.report.view2.ReportFragmentFactory;

/**
 * 分析报告页面 监测详情
 */

public class ReportAdMonitorListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Only the order id is passed here; unlike the other report screens, no user type goes with
     * it.
     */
    public static void start(String orderId) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        ActivityLauncher.start(intent,ReportAdMonitorListActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        this.initTitleBar(R.layout.activity_ad_report_monitor_list);
    }

    @Override
    protected void initData() {
        super.initData();
        String orderId = getIntent().getStringExtra("orderId");
        tvTitle.setText(getResources().getString(R.string.ad_play));
        addFragment(R.id.layout_container, ReportFragmentFactory.newDetailFragment(orderId));
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
