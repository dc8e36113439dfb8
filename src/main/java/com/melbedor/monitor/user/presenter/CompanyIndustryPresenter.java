/*
 * Loads the industry list through CompanyV2Api and holds it in a list the view reads. createLoader
 * resets the list and builds the loader, then requestIndustries starts the request. Its callback
 * refills the list and tells the view. After createLoader, the same list object is cleared and
 * refilled on each success, so a reference taken from getIndustryList stays current.
 */
package com.melbedor.monitor.user.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.api.CompanyV2Api;
import com.melbedor.monitor.domain.CompanyIndustryBean;
import com.melbedor.monitor.domain.CompanyIndustryListBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.user.contract.CompanyIndustryContract;
import com.melbedor.monitor.user.contract.CompanyIndustryView;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

import dc.android.base.mvp.BasePresenter;

public class CompanyIndustryPresenter<V extends CompanyIndustryView> extends BasePresenter<V> implements CompanyIndustryContract<V> {
    private CompanyV2Api loader;

    @Override
    public List<CompanyIndustryBean> getIndustryList() {
        // Creates the list lazily, so a view that reads before createLoader gets an empty list
        // rather than null.
        if (this.industries == null) {
            this.industries = new ArrayList<>();
        }
        return this.industries;
    }

    private List<CompanyIndustryBean> industries;

    @Override
    public void createLoader() {
        // Replaces the list object, so any list obtained from getIndustryList before this call no
        // longer receives updates.
        this.industries = new ArrayList<>();
        this.loader = new CompanyV2Api();
    }

    @Override
    public void requestIndustries() {
        this.loader.getIndustryList(this.callback);
    }

    private SearchCallback<CompanyIndustryListBean> callback = new SearchCallback<CompanyIndustryListBean>() {


        @Override
        public void onFailure(int totalCount, String msg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showError(msg);
        }

        @Override
        public void onSuccess(CompanyIndustryListBean companyIndustryListBean, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // An empty response leaves the previous list in place and skips showIndustries.
            if (ListUtils.isEmpty(companyIndustryListBean)) {
                return;
            }
            handleIndustryList(companyIndustryListBean);
        }
    };

    private void handleIndustryList(CompanyIndustryListBean bean) {
        // Clears first so that repeated requests replace the entries rather than append to them. A
        // response without first-level entries still refreshes the view, now with an empty list.
        industries.clear();
        if (!ListUtils.isEmpty(bean.getFirstBusinessList())) {
            industries.addAll(bean.getFirstBusinessList());
        }
        getView().showIndustries();
    }

}
