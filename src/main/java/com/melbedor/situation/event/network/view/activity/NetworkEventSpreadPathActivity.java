/*
 * Shows the spread-path fragment for one event under a fixed title, with a back button that
 * finishes the screen. start packs two values into the Intent, and initView unpacks them into the
 * fragment.
 */
package com.melbedor.situation.event.network.view.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.event.network.view.NetworkEventFragments;
import com.melbedor.situation.event.network.view.fragment.NetworkEventSpreadPathFragment;

/**
 * @description 微舆情-传播路径Activity
 */

public class NetworkEventSpreadPathActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * spreadType is stored under "var1", which initView hands to the fragment as its event id.
     */
    public static void start(String spreadType, int eventType) {
        Intent intent = new Intent();
        intent.putExtra("var1", spreadType);
        intent.putExtra("var2", eventType);
        ActivityLauncher.start(intent, NetworkEventSpreadPathActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_network_event_spread_path, true, getResources().getColor(R.color.color_F7F7F9));
    }

    @Override
    protected void initView() {
        super.initView();

        // A missing "var1" becomes an empty string and a missing "var2" becomes 0.
        NetworkEventSpreadPathFragment fragment = NetworkEventFragments.newSpreadPathFragment(
                getIntent().getStringExtra("var1") == null ? "" : getIntent().getStringExtra("var1"),
                getIntent().getIntExtra("var2", 0));
        addFragment(R.id.layout_container, fragment);

        tvTitle.setText(getResources().getString(R.string.spread_path_detail));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

}
