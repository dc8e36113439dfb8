/*
 * Holds one query's parameters and fetches a single platform overview bean through MarketEventApi
 * for the view. initParams stores the six values and creates the API, so it must come before
 * fetchPlatformDynamic. fetchPlatformDynamic can be called again to refresh with the same values.
 * The shared callback stores the result and signals onDataLoaded, or forwards an error text, and
 * does nothing once the view has detached.
 */
package com.melbedor.situation.event.marketing.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.MarketEventApi;
import com.melbedor.situation.domain.PlatformDynamicBean;
import com.melbedor.situation.event.marketing.contract.PlatformDynamicPresenter;
import com.melbedor.situation.event.marketing.contract.PlatformDynamicView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
public class PlatformDynamicPresenterImpl<V extends PlatformDynamicView> extends BasePresenter<V> implements PlatformDynamicPresenter<V> {
    private MarketEventApi dataApi;
    private int platformId;
    private String category;
    private String startDate;
    private String endDate;
    private String region;
    private String sortType;
    private PlatformDynamicBean dynamicBean;

    /**
     * A null or never-fetched bean is replaced by an empty one, so callers always receive a
     * non-null object.
     */
    @Override
    public PlatformDynamicBean getPlatformDynamic() {
        if (dynamicBean == null) {
            dynamicBean = new PlatformDynamicBean();
        }
        return dynamicBean;
    }

    @Override
    public void initParams(int platformId, String category, String startDate, String endDate, String sortType, String region) {
        dataApi = new MarketEventApi();
        this.platformId = platformId;
        this.category = category;
        this.startDate = startDate;
        this.endDate = endDate;
        this.region = region;
        this.sortType = sortType;
    }

    @Override
    public void fetchPlatformDynamic() {
        dataApi.getPlatformInteractionOverview(platformId, category, startDate, endDate, sortType, region, callback);
    }

    private SearchCallback<PlatformDynamicBean> callback = new SearchCallback<PlatformDynamicBean>() {

        @Override
        public void onFailure(int code, String errorMsg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showError(StringUtils.nullToEmpty(errorMsg));
        }

        @Override
        public void onSuccess(PlatformDynamicBean result, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // Stored even when null; getPlatformDynamic then hands back a fresh empty bean
            // instead.
            dynamicBean = result;
            getView().onDataLoaded();
        }
    };
}
