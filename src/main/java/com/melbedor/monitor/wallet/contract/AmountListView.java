/*
 * View callbacks for the amount list: an empty result or an error message.
 */
package com.melbedor.monitor.wallet.contract;

import dc.android.base.mvp.MvpView;
public interface AmountListView extends MvpView {

    void showAmountsEmpty();

    void showAmountsError(String msg);

}
