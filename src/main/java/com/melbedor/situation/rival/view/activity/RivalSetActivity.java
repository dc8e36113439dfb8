/*
 * Hosts a RivalSetFragment as a screen that other screens open for a result. start packs type,
 * target id, page name and a flag into the intent. initView reads them back, builds the fragment
 * through RivalSetFragmentFactory with this activity as its loading view, and adds it to the
 * container. With a target id present, initData schedules a delayed refresh, which onRefresh hands
 * on to the fragment. Without one, swipe is disabled and the container is shown at once. The back
 * icon finishes the activity.
 */
package com.melbedor.situation.rival.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.rival.RivalSetFragmentFactory;
import com.melbedor.situation.rival.view.fragment.RivalSetFragment;

import dc.android.core.fragment.BaseFragment;
import dc.android.base.activity.BasicActivity;
/**
 * 设置竞品页面
 */
public class RivalSetActivity extends LoadingActivity implements LoadingView {

    private String targetId;
    private RivalSetFragment fragment;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_bar_title)
    RelativeLayout layoutBarTitle;
    @BindView(R.id.tv_loading_failed)
    TextView tvLoadingContent;
    @BindView(R.id.layout_container)
    FrameLayout layoutContainer;

    /**
     * The boolean is stored under var4, which onInitView reads back as checkAll. The result
     * returns with request code 20. A caller that is neither a BasicActivity nor a BaseFragment
     * starts nothing.
     */
    public static void start(Object caller, int type, String targetId, boolean mediaType, String pageName) {
        // Building the intent from the application context lets it be made before the caller's
        // type is checked; only the startActivityForResult call depends on that type.
        Intent intent = new Intent(VsfApplication.getAppContext(), RivalSetActivity.class);
        intent.putExtra("var1", type);
        intent.putExtra("var2", targetId);
        intent.putExtra("var3", pageName);
        intent.putExtra("var4", mediaType);
        if (caller instanceof BasicActivity) {
            ((BasicActivity) caller).startActivityForResult(intent, 20);
        } else if (caller instanceof BaseFragment) {
            ((BaseFragment) caller).startActivityForResult(intent, 20);
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_rival_set, true, getResources().getColor(R.color.color_F2F3F6));
    }

    @Override
    protected void initView() {
        super.initView();
        int type = getIntent().getIntExtra("var1", 0);
        targetId = getIntent().getStringExtra("var2");
        String pageName = getIntent().getStringExtra("var3");
        // A missing extra reads as false, and a missing type reads as 0.
        boolean checkAll = getIntent().getBooleanExtra("var4", false);
        fragment = RivalSetFragmentFactory.create(type,
                targetId, pageName, checkAll, this);
        addFragment(R.id.layout_container, fragment);

        // With no target id there is nothing to load, so the failure text is hidden and the
        // fragment's container is shown directly instead of waiting for a refresh.
        if (StringUtils.isEmpty(targetId)) {
            disableSwipe();
            tvLoadingContent.setVisibility(View.GONE);
            layoutContainer.setVisibility(View.VISIBLE);
        }

        layoutBarTitle.setBackgroundColor(getResources().getColor(R.color.color_F2F3F6));
        tvTitle.setText(getResources().getString(R.string.rival_compare));
    }

    @Override
    protected void initData() {
        super.initData();
        // Matches the check in initView: only a screen with a target id schedules a refresh, which
        // reaches the fragment through onRefresh.
        if (!StringUtils.isEmpty(targetId)) {
            refreshDelayed();
        }

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // fragment is assigned in initView, so this relies on initView having run before any
        // refresh.
        fragment.refresh();
    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }
}
