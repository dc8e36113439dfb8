/*
 * Callbacks a presenter uses to report a failed or finished city fetch.
 */
package com.melbedor.situation.situation.presenter;

import dc.android.base.mvp.MvpView;

/**
 * 选择城市
 *
 */

public interface CitySelectView extends MvpView {

    void showFailureText(String message);

    void showContent();
}
