/*
 * Sends a location and date range to PlanApi and shows the returned self-help basis on a
 * SelfHelpView. loadSelfHelp creates the api and must run before saveLocation, which forwards
 * longitude, latitude and both dates to getCityListByLocation.
 */
package com.melbedor.monitor.plan.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.api.PlanApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.SelfHelpBasisBean;
import com.melbedor.monitor.plan.contract.SelfHelpView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
public class SelfHelpPresenter<V extends SelfHelpView> extends BasePresenter<V> implements com.melbedor.monitor.plan.contract.SelfHelpPresenter<V> {
    private PlanApi api;

    @Override
    public void loadSelfHelp() {
        api = new PlanApi();
    }

    @Override
    public void saveLocation(double longitude, double latitude, String beginDate, String endDate) {
        api.getCityListByLocation(longitude, latitude, beginDate, endDate, selfHelpCallback);
    }

    /**
     * Replies that arrive after the view detaches are dropped. On success a null bean is ignored,
     * and on failure the message reaches showError after StringUtils.nullToEmpty.
     */
    private SearchCallback<SelfHelpBasisBean> selfHelpCallback = new SearchCallback<SelfHelpBasisBean>() {
        @Override
        public void onSuccess(SelfHelpBasisBean bean, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            if(bean == null) {
                return;
            }
            getView().showBasis(bean);
        }

        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            getView().showError(StringUtils.nullToEmpty(message));
        }
    };
}
