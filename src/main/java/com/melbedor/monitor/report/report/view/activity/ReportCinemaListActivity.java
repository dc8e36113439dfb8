/*
 * Lists cinema schedule details for one order. start stores the order id and user type as extras,
 * and initData reads both back to host the cinema list fragment in layout_container. Either extra
 * reads as null if the screen was opened without going through start.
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
 * 分析报告页面 影城排期明细
 */
public class ReportCinemaListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static void start(String orderId,String userType) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("userType",userType);
        ActivityLauncher.start(intent,ReportCinemaListActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        this.initTitleBar(R.layout.activity_report_cinema_list);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(R.string.all_cinema_list);
        String orderId = getIntent().getStringExtra("orderId");
        String userType = getIntent().getStringExtra("userType");
        // The factory takes user type first and order id second; passing them the other way round
        // would store each value under the other's key.
        addFragment(R.id.layout_container, ReportFragmentFactory.newCinemaListFragment(userType,orderId));
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
