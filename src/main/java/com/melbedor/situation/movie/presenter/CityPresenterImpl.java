/*
 * Fetches city box office through BoxOfficeApi and hands each success result or failure message to
 * the attached CityView. initService must run before fetchCityBoxOffice, because the fetch calls
 * the service field that initService creates and that field starts out null. A single callback
 * instance serves every request and ignores replies that arrive while no view is attached.
 */
package com.melbedor.situation.movie.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.BoxOfficeApi;
import com.melbedor.situation.domain.CityBoxOfficeBean;
import com.melbedor.situation.movie.contract.CityPresenter;
import com.melbedor.situation.movie.contract.CityView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;

public class CityPresenterImpl<V extends CityView> extends BasePresenter<V> implements CityPresenter<V> {

    private BoxOfficeApi service;

    private SearchCallback<CityBoxOfficeBean> callback = new SearchCallback<CityBoxOfficeBean>() {
        @Override
        public void onSuccess(CityBoxOfficeBean data, ExtDataBean extData) {
            // A reply can come back after the view has been detached; returning here avoids
            // calling a view that is gone.
            if (!isViewAttached()) { return; }
            getView().showCityBoxOffice(data);
        }

        @Override
        public void onFailure(int errorCode, String errorInfo, ExtDataBean extData) {
            if (!isViewAttached()) { return; }
            // The error code and extData are dropped; the view receives only the message, passed
            // through StringUtils.nullToEmpty.
            getView().showError(StringUtils.nullToEmpty(errorInfo));
        }
    };

    @Override
    public void initService() {
        service = new BoxOfficeApi();
    }

    /**
     * 拉取城市票房
     */
    @Override
    public void fetchCityBoxOffice(String city, String period) {
        service.getCityBoxOffice(city, period, callback);
    }
}
