/*
 * View contract receiving investment box-office data, carried in the same CityBoxOfficeBean type
 * as city data, or an error message.
 */
package com.melbedor.situation.movie.contract;

import com.melbedor.situation.domain.CityBoxOfficeBean;

import dc.android.base.mvp.MvpView;

public interface InvestmentView extends MvpView {

    /**
     * 展示投资收益票房
     *
     * @param boxOfficeBean 展示数据
     */
    void showInvestmentBoxOffice(CityBoxOfficeBean boxOfficeBean);

    void showError(String errorInfo);
}
