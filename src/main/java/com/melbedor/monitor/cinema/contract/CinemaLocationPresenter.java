/*
 * Contract for a presenter that loads one cinema location by keyword, using a model built by
 * createModel, and then hands it out.
 */
package com.melbedor.monitor.cinema.contract;

import com.melbedor.monitor.domain.CinemaLocationBean;

import dc.android.base.mvp.MvpPresenter;
import dc.android.base.mvp.MvpView;

public interface CinemaLocationPresenter<V extends MvpView> extends MvpPresenter<V> {

    void loadLocation();

    CinemaLocationBean getLocation();

    void setKeyword(String mKeyword);

    void createModel();
}
