/*
 * Hosts an order list fragment in a container, passing along the int type that start() puts into
 * the launch intent.
 */
package com.melbedor.monitor.order.view.activity;

import android.content.Intent;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.order.OrderFragmentFactory;

public class OrderListActivity extends BaseActivity {

    /**
     * Static, so it needs no Context; the type travels under the key var1, which initData reads
     * back.
     */
    public static void start(int type) {
        Intent intent = new Intent();
        intent.putExtra("var1", type);
        ActivityLauncher.start(intent, OrderListActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_order_list, true, -1);
    }

    @Override
    protected void initData() {
        super.initData();
        // Gives -1 when the activity was started without var1.
        int type = getIntent().getIntExtra("var1", -1);
        boolean isFromMineFragment = true;
        // isFromMineFragment is always true here and the third argument is null.
        addFragment(R.id.layout_container, OrderFragmentFactory.newOrderListFragment(type, isFromMineFragment, null));
    }
}
