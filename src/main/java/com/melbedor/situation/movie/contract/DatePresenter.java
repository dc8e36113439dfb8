/*
 * Presenter contract: set up a service, then request box office for one date.
 */
package com.melbedor.situation.movie.contract;

import dc.android.base.mvp.MvpPresenter;

public interface DatePresenter<V extends DateView> extends MvpPresenter<V> {

    void initService();

    /**
     * 拉取日期票房
     */
    void fetchDateBoxOffice( String date);
}
