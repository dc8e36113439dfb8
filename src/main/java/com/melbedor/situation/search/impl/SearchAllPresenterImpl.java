/*
 * Runs the all-categories search and forwards the outcome to the attached view. init creates the
 * SearchApi, and search sends the keyword along with one shared callback. That callback passes
 * either the result bean or an error message to the view. Replies that arrive after the view has
 * detached are dropped in both cases.
 */
package com.melbedor.situation.search.impl;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.SearchApi;
import com.melbedor.situation.domain.SearchAllResultBean;
import com.melbedor.situation.search.contract.SearchAllPresenter;
import com.melbedor.situation.search.contract.SearchAllView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
public class SearchAllPresenterImpl<V extends SearchAllView> extends BasePresenter<V> implements SearchAllPresenter<V> {
    private SearchApi searchApi;

    /**
     * One callback instance serves every search, so overlapping searches all report through it.
     */
    private SearchCallback listener = new SearchCallback<SearchAllResultBean>() {
        @Override
        public void onSuccess(SearchAllResultBean searchAllResultBean, ExtDataBean extDataBean) {
            // Skips the view call when no view is attached, since a reply can arrive after the
            // screen has gone.
            if (!isViewAttached()) {
                return;
            }
            // An empty reply goes to the view too, which then shows its no-result message.
            getView().showAllResults(searchAllResultBean);
        }

        @Override
        public void onFailure(int resultCode, String errorMsg, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            String errorInfo = StringUtils.nullToEmpty(errorMsg);
            getView().showError(errorInfo);
        }
    };

    @Override
    public void init() {
        searchApi = new SearchApi();
    }

    @Override
    public void search(String keyword) {
        // init must have run first, because searchApi is only created there.
        searchApi.globalSearch(keyword, listener);
    }
}
