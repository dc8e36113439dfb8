/*
 * Payment screen that sets the title and puts a PayFragment, built from the intent's type extra,
 * into layout_container. The fragment receives this activity as its loading view. Refreshes reach
 * the fragment through onRefresh, and the back icon finishes the screen.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.wallet.view.WalletFragmentFactory;
import com.melbedor.monitor.wallet.view.fragment.PayFragment;

public class PayActivity extends LoadingActivity implements LoadingView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Set in initData; onRefresh calls it, so a refresh before initData has run would find it
     * null.
     */
    private PayFragment payFragment;

    /**
     * The type is passed as extra var1, which initData reads and hands to the fragment factory.
     */
    public static void start(String type) {
        Intent data = new Intent();
        data.putExtra("var1", type);
        ActivityLauncher.start(data, PayActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar(R.layout.activity_pay_confirm);
    }

    @Override
    protected void initData() {
        super.initData();
        String type = getIntent().getStringExtra("var1");
        tvTitle.setText(getResources().getString(R.string.pay));
        // Passing this lets the fragment report loading states to the activity.
        payFragment = WalletFragmentFactory.newPayFragment(type, this);
        addFragment(R.id.layout_container, payFragment);
    }

    @Override
    protected void startLoading() {
        // Runs the base loading step, then schedules a delayed refresh.
        super.startLoading();
        refreshDelayed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The data reload is delegated to the fragment after the base refresh handling.
        payFragment.loadData();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
