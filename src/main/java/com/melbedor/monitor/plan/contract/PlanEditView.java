/*
 * View callbacks for plan editing: show an official plan, the content, a success message or an
 * error, or show a failure as text alone or with a drawable.
 */
package com.melbedor.monitor.plan.contract;

import android.graphics.drawable.Drawable;

import com.melbedor.monitor.domain.OfficialPlanBean;

import dc.android.base.mvp.MvpView;

public interface PlanEditView extends MvpView {

	void showError(String error);

	void showOfficialPlan(OfficialPlanBean bean);

	void showFailure(Drawable drawable, String message);

	void showFailureText(String message);

	void showContent();

	void showSuccess(String message);
}
