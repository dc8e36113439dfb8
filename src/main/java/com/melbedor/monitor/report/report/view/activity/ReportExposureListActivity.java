/*
 * Shows cinema exposure details for one order. start puts the order id and user type into the
 * Intent, and initData reads them to host the exposure list fragment under the exposure_detail
 * title. The layout set in initView supplies tv_title and layout_container.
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

public class ReportExposureListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static void start(String orderId,String userType) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("userType",userType);
        ActivityLauncher.start(intent,ReportExposureListActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        this.initTitleBar(R.layout.activity_report_exposure_list);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getResources().getString(R.string.exposure_detail));
        String orderId = getIntent().getStringExtra("orderId");
        String userType = getIntent().getStringExtra("userType");
        // Unlike the other list screens, this factory method takes order id first and user type
        // second. The call follows that order, so each value lands under its own key.
        addFragment(R.id.layout_container, ReportFragmentFactory.newExposureListFragment(orderId,userType));
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
