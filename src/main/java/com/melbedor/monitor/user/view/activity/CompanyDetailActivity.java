/*
 * Shows company details in a screen that hosts one company-detail fragment under a fixed title,
 * with a back icon that closes it. initLayout inflates the layout, builds the fragment with this
 * activity as its loading view and adds it to the container. initView then asks for a delayed
 * refresh, and each refresh makes the fragment retry its load. onRefresh uses the fragment field,
 * so it depends on initLayout having run first.
 */
package com.melbedor.monitor.user.view.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.user.R;
import com.melbedor.monitor.user.view2.DetailFragmentFactory;
import com.melbedor.monitor.user.view.fragment.CompanyDetailFragment;

public class CompanyDetailActivity extends LoadingActivity implements LoadingView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private CompanyDetailFragment fragment;

    /**
     * Passes no extras, so the screen takes no input from its caller.
     */
    public static void start() {
        ActivityLauncher.start(new Intent(), CompanyDetailActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_company_detail, false, getResources().getColor(R.color.color_236CD2));
        // The activity passes itself as the LoadingView, which ties the fragment's loading state
        // to this screen.
        fragment = DetailFragmentFactory.createCompanyDetailFragment(this);
        addFragment(R.id.layout_container, fragment);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getResources().getString(R.string.company_info));
    }

    @Override
    protected void initView() {
        super.initView();
        refreshDelayed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // fragment is set only in initLayout, so a refresh before that point would hit a null
        // field.
        fragment.retry();
    }

    @OnClick(R.id.iv_back)
    public void onViewClickedTitle() {
        finish();
    }
}
