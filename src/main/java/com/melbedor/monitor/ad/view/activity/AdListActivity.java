/*
 * Hosts the ad list screen. initLayout sets the title-bar layout, initView sets the title text,
 * and initData creates the AdListFragment through AdListFragmentFactory and adds it to the
 * container. When a new intent arrives with a true "var1" flag, the activity marks the existing
 * fragment for reload, and the fragment carries that out in its next onResume. Clicks on back and
 * add-ad are logged with StatisticsTracker, then either finish the activity or open the upload
 * flow through WebBridge.
 */
package com.melbedor.monitor.ad.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.ad.view.AdListFragmentFactory;
import com.melbedor.monitor.ad.view.fragment.AdListFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.cynetor.libs.statistics.StatisticsTracker;

public class AdListActivity extends BaseActivity {
    /**
     * shouldRefresh travels as the "var1" extra, which onNewIntent reads back.
     */
    public static void start(boolean shouldRefresh) {
        Intent intent = new Intent();
        intent.putExtra("id", 1);
        intent.putExtra("var1", shouldRefresh);

        ActivityLauncher.start(intent, AdListActivity.class);
    }
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private AdListFragment fragment;

    private boolean shouldRefresh = false;


    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_ad_list);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(getResources().getString(R.string.ad_center));
    }

    @Override
    protected void initData() {
        super.initData();
        fragment = AdListFragmentFactory.create(shouldRefresh);
        addFragment(R.id.layout_container, fragment);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The fragment field is set in initData, so this expects initData to have run already. A
        // false flag leaves any reload that is already pending untouched.
        shouldRefresh = intent.getBooleanExtra("var1", false);
        if(shouldRefresh){
            fragment.setPendingReload(true);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_add_ad})
    public void onViewClickedTitle(View view) {
        if (view.getId() == R.id.iv_back) {
            StatisticsTracker.onEvent("adList_back");
            finish();
        } else if (view.getId() == R.id.tv_add_ad) {
            StatisticsTracker.onEvent("adList_btn_createNew");
            WebBridge.startUploadAdMode();
        }
    }
}
