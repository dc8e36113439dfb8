/*
 * Shows the per-film exposure list for one order. start stores the order id and user type as
 * Intent extras, and initData reads them back, sets the all_movie_list title and hosts the movie
 * list fragment. A missing extra reaches the fragment as null, because getStringExtra returns null
 * for absent keys.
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

public class ReportMovieListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static void start(String orderId,String userType) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("userType",userType);
        ActivityLauncher.start(intent,ReportMovieListActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        this.initTitleBar(R.layout.activity_report_movie_list);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(R.string.all_movie_list);
        String orderId = getIntent().getStringExtra("orderId");
        String userType = getIntent().getStringExtra("userType");
        // Order matters: newMovieListFragment expects the user type before the order id.
        addFragment(R.id.layout_container, ReportFragmentFactory.newMovieListFragment(userType,orderId));
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
