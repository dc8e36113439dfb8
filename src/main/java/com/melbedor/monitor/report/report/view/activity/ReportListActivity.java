/*
 * Hosts the report home screen. start opens it with no extras, initView sets the title bar layout
 * and the title, and initFragment adds the home fragment. Here the title is set in initView right
 * after initTitleBar, so tvTitle must already be bound at that point.
 */
package com.melbedor.monitor.report.report.view.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.report.report.view2.ReportFragmentFactory;

/**
 * 分析报告首页
 */
public class ReportListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static void start() {
        Intent intent = new Intent();
        ActivityLauncher.start(intent,ReportListActivity.class);
    }


    @Override
    protected void initView() {
        super.initView();
        this.initTitleBar(R.layout.activity_report_list);
        tvTitle.setText(R.string.report_list);
    }


    @Override
    protected void initFragment() {
        super.initFragment();
        addFragment(R.id.layout_container, ReportFragmentFactory.newHomeFragment());
    }

    @OnClick(R.id.iv_back)
    public void onViewClickedTitle() {
        ReportListActivity.this.finish();
    }
}
