/*
 * Presenter contract for investment returns: set up a service, then request data for a site id and
 * period string.
 */
package com.melbedor.situation.movie.contract;

import dc.android.base.mvp.MvpPresenter;

/**
 * 投资收益
 */
public interface InvestmentPresenter<V extends InvestmentView> extends MvpPresenter<V> {

    void initService();

    /**
     * 拉取投资收益票房
     */
    void fetchInvestmentBoxOffice(String siteId, String moviesperiods);
}
