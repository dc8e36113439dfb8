/*
 * Contract that fixes six query parameters once with initParams, then fetches and exposes a single
 * PlatformDynamicBean built from them.
 */
package com.melbedor.situation.event.marketing.contract;

import com.melbedor.situation.domain.PlatformDynamicBean;

import dc.android.base.mvp.MvpPresenter;

public interface PlatformDynamicPresenter<V extends PlatformDynamicView> extends MvpPresenter<V> {
    void initParams(int eventId, String keyword, String startDate, String endDate, String sortType, String region);

    PlatformDynamicBean getPlatformDynamic();

    void fetchPlatformDynamic();
}
