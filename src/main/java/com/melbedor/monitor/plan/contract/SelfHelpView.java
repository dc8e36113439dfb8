/*
 * View callbacks that show self-help basis data or an error message.
 */
package com.melbedor.monitor.plan.contract;

import com.melbedor.monitor.domain.SelfHelpBasisBean;

import dc.android.base.mvp.MvpView;

public interface SelfHelpView extends MvpView {

	void showBasis(SelfHelpBasisBean basis);

	void showError(String message);
}
