/*
 * Fetches one date's box office through BoxOfficeApi and hands each success result or failure
 * message to the attached DateView. initService must be called first, since fetchDateBoxOffice
 * uses the service it creates and the field is null until then. One shared callback handles all
 * replies and drops any that arrive while no view is attached.
 */
package com.melbedor.situation.movie.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.BoxOfficeApi;
import com.melbedor.situation.domain.DateBoxOfficeBean;
import com.melbedor.situation.movie.contract.DatePresenter;
import com.melbedor.situation.movie.contract.DateView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;

public class DatePresenterImpl<V extends DateView> extends BasePresenter<V> implements DatePresenter<V> {

    private BoxOfficeApi service;

    private SearchCallback<DateBoxOfficeBean> callback = new SearchCallback<DateBoxOfficeBean>() {
        @Override
        public void onSuccess(DateBoxOfficeBean data, ExtDataBean extData) {
            if (!isViewAttached()) { return; }
            getView().showDateBoxOffice(data);
        }

        @Override
        public void onFailure(int errorCode, String errorInfo, ExtDataBean extData) {
            if (!isViewAttached()) { return; }
            // Only the message reaches the view; the error code and extData are not passed on.
            getView().showError(StringUtils.nullToEmpty(errorInfo));
        }
    };

    @Override
    public void initService() {
        service = new BoxOfficeApi();
    }

    /**
     * 拉取日期票房
     */
    @Override
    public void fetchDateBoxOffice(String date) {
        service.getDailyBoxOffice(date, callback);
    }

}
