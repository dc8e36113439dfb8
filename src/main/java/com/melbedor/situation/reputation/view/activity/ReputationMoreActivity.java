/*
 * Hosts the filtered reputation list inside a pull-to-refresh frame. start packs six extras, and
 * initView unpacks them with empty-string defaults into a ReputationMoreFragment built with this
 * activity as its callback. initData schedules the first refresh. A pull reaches onRefresh, which
 * forwards to the fragment's onRetry. The fragment reports its page mode through onPageChanged,
 * and pulling is allowed only while that mode is 0.
 */
package com.melbedor.situation.reputation.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.reputation.callback.ReputationListCallback;
import com.melbedor.situation.reputation.view.ReputationFragments;
import com.melbedor.situation.reputation.view.fragment.ReputationMoreFragment;

import dc.android.libs.swipe.SwipeDefaultFrameLayout;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;
/**
 * 舆情过滤列表
 */

public class ReputationMoreActivity extends LoadingActivity implements ReputationListCallback {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_bar_title)
    RelativeLayout layoutBarTitle;
    @BindView(R.id.layout_swipe)
    SwipeDefaultFrameLayout layoutSwipe;

    private ReputationMoreFragment reputationFragment;

    /**
     * Last page mode reported by the fragment; it starts at 0, which allows pull-to-refresh.
     */
    private int swipeMode;

    /**
     * Keys var1 to var6 carry keyword, start date, end date, keyword id and order type as strings,
     * then callbackType as an int, matching what initView reads.
     */
    public static void start(String keyword, String startDate, String endDate, String keywordId, String orderType, int callbackType) {
        Intent intent = new Intent();
        intent.putExtra("var1", keyword);
        intent.putExtra("var2", startDate);
        intent.putExtra("var3", endDate);
        intent.putExtra("var4", keywordId);
        intent.putExtra("var5", orderType);
        intent.putExtra("var6", callbackType);
        ActivityLauncher.start(intent, ReputationMoreActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_reputation_more, true, getResources().getColor(R.color.color_F2F3F6));
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(getResources().getString(R.string.reputation_hot_word));
        layoutBarTitle.setBackgroundColor(getResources().getColor(R.color.color_F2F3F6));

        // Each missing string extra falls back to an empty string, and callbackType falls back to
        // 0, before the values reach the fragment.
        reputationFragment = ReputationFragments.newReputationMoreFragment(getIntent().getStringExtra("var1") == null ? "" : getIntent().getStringExtra("var1"),
                getIntent().getStringExtra("var2") == null ? "" : getIntent().getStringExtra("var2"),
                getIntent().getStringExtra("var3") == null ? "" : getIntent().getStringExtra("var3"),
                getIntent().getStringExtra("var4") == null ? "" : getIntent().getStringExtra("var4"),
                getIntent().getStringExtra("var5") == null ? "" : getIntent().getStringExtra("var5"),
                getIntent().getIntExtra("var6", 0), this);
        addFragment(R.id.layout_container, reputationFragment);

        // The listener is a field initialised with the activity, so it already exists when
        // initView runs.
        layoutSwipe.setSwipeListener(swipeListener);
    }

    @Override
    protected void initData() {
        super.initData();
        refreshDelayed();
    }

    private SwipeListener swipeListener = new SwipeListener() {
        @Override
        public void onRefreshBegin(SwipeFrameLayout layout) {
            onRefresh();
        }

        @Override
        public boolean checkCanDoRefresh(SwipeFrameLayout layout, View content, View header) {
            // Pulling starts a refresh only while the fragment's last reported mode is 0.
            return swipeMode == 0;
        }
    };

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The base refresh runs first, then the fragment reloads its data.
        reputationFragment.onRetry();
    }


    @Override
    public void onPageChanged(int mode) {
        swipeMode = mode;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
