package com.melbedor.monitor.user.view.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.monitor.domain.CompanyBean;
import com.melbedor.monitor.user.ResourceIds;
import com.melbedor.monitor.user.view.CompanySelectListener;
import com.melbedor.monitor.user.view2.DetailFragmentFactory;

public class CompanyListActivity extends BaseActivity {
    @BindView(ResourceIds.id.iv_back)
    ImageView ivBack;
    @BindView(ResourceIds.id.tv_title)
    TextView tvTitle;

    /**
     * Choosing a company ends this activity with the chosen account id returned as "var1".
     */
    private CompanySelectListener selectListener = (bean -> onCompanySelected(bean));

    private void onCompanySelected(CompanyBean bean) {
        Intent intent = new Intent();
        intent.putExtra("var1", bean.getAccountId());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        initTitleBar(ResourceIds.layout.activity_company_list);
    }

    @Override
    protected void setupData() {
        super.setupData();
        tvTitle.setText(ResourceIds.string.company_choose);
    }

    @Override
    protected void setupContent() {
        super.setupContent();
        // The incoming "var1" account id is passed on, and the factory stores it under "var2".
        addFragment(ResourceIds.id.layout_container, DetailFragmentFactory.createCompanyListFragment(getIntent().getStringExtra("var1"), selectListener));
    }

    @OnClick(ResourceIds.id.iv_back)
    public void onViewClickedTitle() {
        finish();
    }
}
