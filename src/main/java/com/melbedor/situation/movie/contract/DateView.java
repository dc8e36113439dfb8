/*
 * View contract that receives either one date's box-office data to display or an error message.
 */
package com.melbedor.situation.movie.contract;

import com.melbedor.situation.domain.DateBoxOfficeBean;

import dc.android.base.mvp.MvpView;

public interface DateView extends MvpView {

    /**
     * 展示日期票房
     *
     * @param boxOfficeBean 展示数据
     */
    void showDateBoxOffice(DateBoxOfficeBean boxOfficeBean);

    void showError(String errorInfo);
}
