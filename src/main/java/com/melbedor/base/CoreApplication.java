/*
 * The Application: on create it stores itself for static access, hands itself to AppContext and
 * sets the download folder; the static getters return null before onCreate.
 */
package com.melbedor.base;

import android.app.Application;
import android.content.Context;

import com.melbedor.common.AppConfig;

import dc.android.common.AppContext;

/**
 * The application: reachable statically, and the holder of AppContext.
 */
public class CoreApplication extends Application {
    private static CoreApplication instance;
    protected Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public static CoreApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // getContext and getAppContext return the same object.
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Code that reads AppContext, such as the cookie jar and LibsInitTask, relies on this
        // having run.
        AppContext.setContext(this);
        // getCacheDir plus "/" gives a path that file names can be appended to directly.
        AppConfig.DOWNLOAD_DIR = getCacheDir() + "/";
    }
}
