/*
 * View contract for the top-3 list: an error message or an empty state.
 */
package com.melbedor.situation.user.like;

import dc.android.base.mvp.MvpView;
/**
 * 描述: TOP3 View
 */
public interface LikeTop3View extends MvpView {

    void showError(String errorMessage);

    void showEmpty();
}
