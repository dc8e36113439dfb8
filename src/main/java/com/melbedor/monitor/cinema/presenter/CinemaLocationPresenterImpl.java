/*
 * Loads a cinema's location detail for the stored keyword through CinemaApi and reports the
 * outcome to the attached view. createModel must run before loadLocation, and setKeyword supplies
 * the search term beforehand. Results arrive in locationCallback. On success the bean is stored
 * for getLocation and the view is asked to show it. On failure the view ends loading and shows the
 * message in the name label.
 */
package com.melbedor.monitor.cinema.presenter;

import android.view.View;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.api.CinemaApi;
import com.melbedor.monitor.cinema.contract.CinemaLocationPresenter;
import com.melbedor.monitor.cinema.contract.CinemaLocationView;
import com.melbedor.monitor.domain.CinemaLocationBean;
import com.melbedor.monitor.domain.ExtDataBean;

import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;

public class CinemaLocationPresenterImpl<V extends CinemaLocationView> extends BasePresenter<V> implements CinemaLocationPresenter<V> {
    private CinemaApi locationModel;
    private CinemaLocationBean location;
    private String keyword;
    SearchCallback<CinemaLocationBean> locationCallback = new SearchCallback<CinemaLocationBean>() {
        @Override
        public void onFailure(int code, String message, ExtDataBean mExtDataBean) {
            // The callback can fire after the view has detached, so view updates are skipped in
            // that case.
            if (!isViewAttached()) {
                return;
            }
            getView().onReload();
            // A null message is shown as an empty string, and the name label is made visible.
            getView().setLocationName(StringUtils.nullToEmpty(message), View.VISIBLE);
        }

        @Override
        public void onSuccess(CinemaLocationBean data, ExtDataBean mExtDataBean) {
            onLocationLoaded(data);
        }
    };

    private void onLocationLoaded(CinemaLocationBean data) {
        if (!isViewAttached()) {
            return;
        }
        getView().onReload();
        // The bean is stored only while a view is attached, so a result that arrives after
        // detaching is dropped.
        location = data;
        getView().showLocation();
    }

    @Override
    public void loadLocation() {
        if (!isViewAttached()) {
            return;
        }
        getView().onPreLoad();
        // locationModel is null until createModel runs, so createModel has to be called before
        // this.
        locationModel.getCinemaDetail(keyword, locationCallback);
    }

    @Override
    public CinemaLocationBean getLocation() {
        // Returns a fresh empty bean instead of null until a load succeeds, so callers can read
        // fields without a null check.
        return location == null ? new CinemaLocationBean() : location;
    }

    @Override
    public void setKeyword(String mKeyword) {
        keyword = mKeyword;
    }

    @Override
    public void createModel() {
        locationModel = new CinemaApi();
    }
}
