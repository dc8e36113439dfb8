/*
 * Receives either an error message or a rank list refresh from RankHeatPresenter.
 */
package com.melbedor.situation.heat.contract;

import dc.android.base.mvp.MvpView;

public interface RankHeatViewHost extends MvpView {

    void showErrorMessage(String errorMessage);

    void refreshRankList();

}
