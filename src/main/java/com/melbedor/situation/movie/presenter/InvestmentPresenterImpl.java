/*
 * Fetches investment-return box office through BoxOfficeApi and hands each success result or
 * failure message to the attached InvestmentView. initService has to run before
 * fetchInvestmentBoxOffice, which calls the service field that starts out null. A single callback
 * serves every request, and replies that arrive while no view is attached are ignored.
 */
package com.melbedor.situation.movie.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.BoxOfficeApi;
import com.melbedor.situation.domain.CityBoxOfficeBean;
import com.melbedor.situation.movie.contract.InvestmentPresenter;
import com.melbedor.situation.movie.contract.InvestmentView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;

public class InvestmentPresenterImpl<V extends InvestmentView> extends BasePresenter<V>
        implements InvestmentPresenter<V> {

    private BoxOfficeApi service;

    private SearchCallback<CityBoxOfficeBean> callback = new SearchCallback<CityBoxOfficeBean>() {
        @Override
        public void onSuccess(CityBoxOfficeBean data, ExtDataBean extData) {
            if (!isViewAttached()) { return; }
            getView().showInvestmentBoxOffice(data);
        }

        @Override
        public void onFailure(int errorCode, String errorInfo, ExtDataBean extData) {
            // The error code and extData are discarded; the view gets only the message, passed
            // through StringUtils.nullToEmpty.
            if (!isViewAttached()) { return; }
            getView().showError(StringUtils.nullToEmpty(errorInfo));
        }
    };

    @Override
    public void initService() {
        service = new BoxOfficeApi();
    }

    /**
     * 拉取投资收益票房
     */
    @Override
    public void fetchInvestmentBoxOffice(String siteId, String moviesperiods) {
        // Both arguments go to the API unchanged, and the result arrives as CityBoxOfficeBean, the
        // same type the city tab uses.
        service.getInvestmentBoxOffice(siteId, moviesperiods, callback);
    }
}
