/*
 * Hosts the mine fragment from PublisherFragmentFactory in layout_container, passing this activity
 * in as its MineView so the fragment can call showData back. initView sets the layout and header
 * colour before initData adds the fragment.
 */
package com.melbedor.situation.user.view.activity;

import android.content.Intent;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.publisher.contract.MineView;
import com.melbedor.monitor.publisher.view.PublisherFragmentFactory;

public class UserCenterActivity extends BaseActivity implements MineView {

    public static void start() {
        // Starts with an empty intent; this screen reads no extras.
        ActivityLauncher.start(new Intent(), UserCenterActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();

        int color = getResources().getColor(R.color.color_A5BEF8);

        // The same colour is reapplied in showData.
        initViews(true, R.layout.activity_user, true, color);
    }

    @Override
    protected void initData() {
        super.initData();
        addFragment(R.id.layout_container, PublisherFragmentFactory.newMineFragment(this));
    }

    @Override
    public void showData() {
        // Re-applies this screen's status bar colour once the mine page shows its data.
        setLoadingState(true, getResources().getColor(R.color.color_A5BEF8));
    }
}
