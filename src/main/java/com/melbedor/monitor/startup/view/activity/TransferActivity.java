package com.melbedor.monitor.startup.view.activity;

import android.os.Bundle;

import com.melbedor.common.AppConfig;
import com.melbedor.monitor.nav.WebBridge;

import dc.android.base.activity.BasicActivity;
import dc.log.Logger;

public class TransferActivity extends BasicActivity {

    /**
     * Passes the intent's data URI to WebBridge, first starting the launcher's screen when the app
     * has not been set up yet (the link waits for that). The activity finishes whether or not that
     * succeeds. Errors are logged, not rethrown.
     */
    private void handleIntent() {
        try {
            Logger.log(this.getClass().getSimpleName(), getIntent().getData());
            if (!AppConfig.initialized) WelcomeActivity.start();
            WebBridge.routeUri(getIntent().getData());
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.log(exception.getMessage());
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The outer catch also covers anything thrown from handleIntent's own logging or catch
        // block.
        try {
            Logger.log(this.getClass().getSimpleName(), getIntent().getData());
            handleIntent();
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.log(exception.getMessage());
        }
    }
}
