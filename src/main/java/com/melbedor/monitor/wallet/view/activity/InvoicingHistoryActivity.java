/*
 * Title-bar screen for invoice history. initLayout wraps its layout in the title bar, and initData
 * sets the title text and adds WalletFragmentFactory's default fragment into layout_container. The
 * back button finishes the activity.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.wallet.view.WalletFragmentFactory;

/**
 * 发票历史
 */

public class InvoicingHistoryActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * 启动页面
     */
    public static void start() {
        // No extras are needed, so an empty Intent is passed.
        ActivityLauncher.start(new Intent(), InvoicingHistoryActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_invoicing_history);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getResources().getString(R.string.invoicing_history));
        addFragment(R.id.layout_container, WalletFragmentFactory.newDefaultFragment());
    }

    @OnClick(R.id.iv_back)
    public void onViewClickedTitle() {
        finish();
    }
}
