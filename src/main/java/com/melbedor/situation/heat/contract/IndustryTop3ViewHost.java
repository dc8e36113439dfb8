/*
 * Receives either an error message or a list refresh from IndustryTop3Presenter.
 */
package com.melbedor.situation.heat.contract;

import dc.android.base.mvp.MvpView;

public interface IndustryTop3ViewHost extends MvpView {

    void showErrorMessage(String errorMessage);

    void refreshList();

}
