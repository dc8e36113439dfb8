/*
 * Shows the per-city breakdown of one order's report. start carries the order id and user type in
 * the Intent, and initData sets the city list title and hosts the fragment the factory builds from
 * those two values. initView supplies the title bar layout and has to run before tvTitle and
 * layout_container are used.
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

public class ReportCityListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static void start(String orderId,String userType) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("userType",userType);
        ActivityLauncher.start(intent,ReportCityListActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        this.initTitleBar(R.layout.activity_report_city_list);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(R.string.all_city_list);
        String orderId = getIntent().getStringExtra("orderId");
        String userType = getIntent().getStringExtra("userType");
        // The arguments go in as user type, then order id, matching the parameter order of
        // newCityListFragment.
        addFragment(R.id.layout_container, ReportFragmentFactory.newCityListFragment(userType,orderId));
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
