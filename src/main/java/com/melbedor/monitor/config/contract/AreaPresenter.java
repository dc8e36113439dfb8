/*
 * Presenter contract for loading the province, city and district tree into an AreaView.
 */
package com.melbedor.monitor.config.contract;

import com.melbedor.monitor.domain.ConfigProvinceBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface AreaPresenter<V extends AreaView> extends MvpPresenter<V> {
    void init();

    void loadProvinces();

    List<ConfigProvinceBean> getProvinces();
}
