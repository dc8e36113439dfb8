/*
 * Screen that shows the cinemas an order covers. start puts the order id in the Intent, and
 * initData reads it back and hands it to a fragment from OrderFragmentFactory placed in
 * layout_container.
 */
package com.melbedor.monitor.order.view.activity;

import android.content.Intent;
import android.widget.TextView;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.order.OrderFragmentFactory;

/**
 * 订单覆盖影院
 */
public class OrderCoverCinemaListActivity extends BaseActivity {

    public static void start(String orderId) {
        // The order id travels under "var1", the key the cinema list reads it back from.
        ActivityLauncher.start(new Intent().putExtra("var1", orderId), OrderCoverCinemaListActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // The layout set here must contain tv_title, iv_back and layout_container, because
        // initData looks all three up.
        initTitleBar(R.layout.activity_related_ad_list);
    }

    @Override
    protected void initData() {
        super.initData();
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.all_cinema_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // If the extra is missing, the order id is null and is passed on unchanged.
        addFragment(R.id.layout_container, OrderFragmentFactory.newRelatedAdFragment(getIntent().getStringExtra("var1")));
    }
}
