/*
 * Shows one company's details in seven text views and mirrors load state on an optional
 * LoadingView. initData creates a CompanyDetailPresenter, attaches it with the host activity and
 * this fragment, and calls createLoader. The presenter then reports back through the
 * CompanyDetailView callbacks showCompanyDetail and showError. showCompanyDetail reads the bean
 * from the presenter rather than from a parameter, and retry asks the presenter to request the
 * details again.
 */
package com.melbedor.monitor.user.view.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.melbedor.base.BaseFragment;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.CompanyDetailBean;
import com.melbedor.monitor.user.R;
import com.melbedor.monitor.user.contract.CompanyDetailContract;
import com.melbedor.monitor.user.contract.CompanyDetailView;
import com.melbedor.monitor.user.presenter.CompanyDetailPresenter;

public class CompanyDetailFragment extends BaseFragment implements CompanyDetailView {

    @BindView(R.id.tv_company_detail_name)
    TextView tvCompanyName;

    @BindView(R.id.tv_company_detail_account_type)
    TextView tvAccountType;

    @BindView(R.id.tv_company_detail_address)
    TextView tvCompanyAddress;

    @BindView(R.id.tv_company_detail_industry)
    TextView tvCompanyIndustry;

    @BindView(R.id.tv_user_detail_contact)
    TextView tvContact;

    @BindView(R.id.tv_company_detail_phone)
    TextView tvCompanyPhone;

    @BindView(R.id.tv_company_detail_mailbox)
    TextView tvMailbox;

    private CompanyDetailContract presenter;

    /**
     * Optional, and set from outside through setLoadingView. While it is null, showError and
     * showCompanyDetail skip their loading-state updates, so an error message is then not shown
     * anywhere.
     */
    private LoadingView loadingView;

    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void showError(String msg) {
        if (loadingView != null) {
            loadingView.showFailureText(msg);
        }
    }

    /**
     * Switches the loading view to content first, then fills the views from whatever bean the
     * presenter holds at this moment; fillDetail needs that bean to be non-null.
     */
    @Override
    public void showCompanyDetail() {
        if (loadingView != null) {
            loadingView.showContent();
        }
        CompanyDetailBean detailBean = presenter.getCompanyDetail();
        fillDetail(detailBean);
    }

    /**
     * All seven views are overwritten on every call, and each value goes through
     * StringUtils.nullToEmpty.
     */
    private void fillDetail(CompanyDetailBean detailBean) {
        tvCompanyName.setText(StringUtils.nullToEmpty(detailBean.getCompanyName()));
        tvAccountType.setText(StringUtils.nullToEmpty(detailBean.getAccountTypeShow()));
        tvCompanyAddress.setText(StringUtils.nullToEmpty(detailBean.getCompanyAddress()));
        tvCompanyIndustry.setText(StringUtils.nullToEmpty(detailBean.getBusinessName()));
        tvContact.setText(StringUtils.nullToEmpty(detailBean.getContact()));
        tvCompanyPhone.setText(StringUtils.nullToEmpty(detailBean.getContactTel()));
        tvMailbox.setText(StringUtils.nullToEmpty(detailBean.getEmail()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_detail;
    }

    /**
     * Sets up the presenter. presenter stays null until this has run, so retry and
     * showCompanyDetail must only be called afterwards.
     */
    @Override
    protected void initData() {
        super.initData();
        presenter = new CompanyDetailPresenter<>();
        presenter.attachView(getActivity(), this);
        presenter.createLoader();
    }

    public void retry() {
        presenter.requestCompanyDetail();
    }
}
