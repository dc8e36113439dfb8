/*
 * View callbacks that show the content, a message, or a failure with a drawable.
 */
package com.melbedor.monitor.plan.contract;

import android.graphics.drawable.Drawable;

import dc.android.base.mvp.MvpView;

public interface RecommendPlanView extends MvpView {

	void showFailure(Drawable drawable, String message);

	void showContent();

	void showMessage(String message);
}
