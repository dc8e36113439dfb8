/*
 * View contract that receives either the combined search result or an error text from the
 * all-categories presenter.
 */
package com.melbedor.situation.search.contract;

import com.melbedor.situation.domain.SearchAllResultBean;

import dc.android.base.mvp.MvpView;
public interface SearchAllView extends MvpView {
    void showAllResults(SearchAllResultBean searchResultBean);

    void showError(String errorInfo);
}
