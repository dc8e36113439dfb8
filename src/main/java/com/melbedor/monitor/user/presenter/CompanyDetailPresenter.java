/*
 * Fetches one company's detail through CompanyApi and keeps the latest result for the view to
 * read. createLoader has to run before requestCompanyDetail, because the request goes through the
 * loader it builds. The shared callback ignores a response once the view is detached, so a late
 * reply never reaches a closed screen.
 */
package com.melbedor.monitor.user.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.api.CompanyApi;
import com.melbedor.monitor.domain.CompanyDetailBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.user.contract.CompanyDetailContract;
import com.melbedor.monitor.user.contract.CompanyDetailView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;

public class CompanyDetailPresenter<V extends CompanyDetailView> extends BasePresenter<V> implements CompanyDetailContract<V> {
    private CompanyApi detailLoader;

    private CompanyDetailBean companyDetail;

    @Override
    public CompanyDetailBean getCompanyDetail() {
        // Returns a fresh empty bean while nothing has loaded, so callers never get null. That
        // bean is not stored, so each call before a load returns a new instance.
        return this.companyDetail == null ? new CompanyDetailBean() : this.companyDetail;
    }

    @Override
    public void createLoader() {
        this.detailLoader = new CompanyApi();
    }

    @Override
    public void requestCompanyDetail() {
        // Every request shares the one callback below, so the most recent successful response is
        // what companyDetail ends up holding.
        this.detailLoader.getCompanyDetail(this.callback);
    }

    private SearchCallback<CompanyDetailBean> callback = new SearchCallback<CompanyDetailBean>() {


        @Override
        public void onFailure(int totalCount, String msg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showError(StringUtils.nullToEmpty(msg));
        }

        @Override
        public void onSuccess(CompanyDetailBean myCompanyDetailBean, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // A result that ListUtils reports as empty keeps any earlier detail and skips
            // showCompanyDetail, so the screen is not refreshed.
            if (ListUtils.isEmpty(myCompanyDetailBean)) {
                return;
            }
            companyDetail = myCompanyDetailBean;
            getView().showCompanyDetail();
        }
    };
}
