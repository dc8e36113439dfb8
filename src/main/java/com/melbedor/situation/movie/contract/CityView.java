/*
 * View contract that receives either the city box-office data to display or an error message.
 */
package com.melbedor.situation.movie.contract;

import com.melbedor.situation.domain.CityBoxOfficeBean;

import dc.android.base.mvp.MvpView;

public interface CityView extends MvpView {

    /**
     * 展示城市票房
     *
     * @param cityBoxOfficeInfo 展示数据
     */
    void showCityBoxOffice(CityBoxOfficeBean cityBoxOfficeInfo);

    void showError(String errorInfo);
}
