package com.melbedor.monitor.user.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.monitor.user.ResourceIds;
import com.melbedor.monitor.user.view2.DetailFragmentFactory;
import com.melbedor.monitor.user.view.fragment.CompanyDetailFragment;

/**
 * Hosts CompanyDetailFragment and passes itself to that fragment as its LoadingView.
 */
public class CompanyDetailActivity extends LoadingActivity implements LoadingView {
    @BindView(ResourceIds.id.iv_back)
    ImageView ivBack;
    @BindView(ResourceIds.id.tv_title)
    TextView tvTitle;
    private CompanyDetailFragment fragment;

    @Override
    protected void setupLayout() {
        super.setupLayout();
        initViews(true, ResourceIds.layout.activity_company_detail, false, getResources().getColor(ResourceIds.color.color_236CD2));
        // onRefresh dereferences this field, so it must be assigned before any refresh can run.
        fragment = DetailFragmentFactory.createCompanyDetailFragment(this);
        addFragment(ResourceIds.id.layout_container, fragment);
    }

    @Override
    protected void setupData() {
        super.setupData();
        tvTitle.setText(getResources().getString(ResourceIds.string.company_info));
    }

    @Override
    protected void setupContent() {
        super.setupContent();
        refreshDelayed();
    }

    @Override
    public void onRefresh() {
        // The actual reload is delegated to the fragment.
        super.onRefresh();
        fragment.retry();
    }

    @OnClick(ResourceIds.id.iv_back)
    public void onViewClickedTitle() {
        finish();
    }
}
