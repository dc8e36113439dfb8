/*
 * Lets the user pick a company from a list and returns the chosen account id. start passes the
 * currently selected company id as var1. initView forwards that id to the list fragment together
 * with selectListener. A selection ends the screen with the account id under var1 and RESULT_OK,
 * while back closes it with no result.
 */
package com.melbedor.monitor.user.view.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.monitor.domain.CompanyBean;
import com.melbedor.monitor.user.R;
import com.melbedor.monitor.user.view.CompanySelectListener;
import com.melbedor.monitor.user.view2.DetailFragmentFactory;

public class CompanyListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * "var1" is the company to show as selected.
     */
    public static void start(Fragment fragment, String companyId, int requestCode) {
        // The caller chooses requestCode, and the result comes back to that fragment's
        // onActivityResult.
        fragment.startActivityForResult(new Intent(fragment.getContext(), CompanyListActivity.class).putExtra("var1", companyId), requestCode);
    }

    /**
     * Set in a field initializer, so the listener exists before initView hands it to the fragment.
     */
    private CompanySelectListener selectListener = (bean -> onCompanySelected(bean));

    private void onCompanySelected(CompanyBean bean) {
        Intent intent = new Intent();
        // Returns the account id of the selected bean, under the same var1 key that start uses for
        // input.
        intent.putExtra("var1", bean.getAccountId());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_company_list);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(R.string.company_choose);
    }

    @Override
    protected void initView() {
        super.initView();
        // The incoming var1 id is placed in the fragment's arguments under var2.
        addFragment(R.id.layout_container, DetailFragmentFactory.createCompanyListFragment(getIntent().getStringExtra("var1"), selectListener));
    }

    @OnClick(R.id.iv_back)
    public void onViewClickedTitle() {
        finish();
    }
}
