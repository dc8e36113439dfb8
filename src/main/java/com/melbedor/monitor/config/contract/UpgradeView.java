/*
 * View callbacks for the upgrade flow: prompt, progress, errors, and handing off installer intents
 * or links.
 */
package com.melbedor.monitor.config.contract;

import android.content.Intent;

import dc.android.base.mvp.MvpView;

public interface UpgradeView extends MvpView {

    void showUpgradeDialog(String context);

    void showError(String message);

    void showProgress();

    void hideProgress();

    void launchInstaller(Intent intent);

    void openUrl(String applinkData);
}
