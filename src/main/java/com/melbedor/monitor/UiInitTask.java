/*
 * configure loads preferences and, once a home start is recorded, passes the report flag to the
 * libs. init sets a 750 by 1334 design size for auto layout, initialises the libs and the image
 * loader, then marks the config as initialised. In non-debug builds it also installs the error
 * reporter.
 */
package com.melbedor.monitor;

import com.mtime.base.imageload.config.ImageLoadConfig;
import com.cynetor.libs.CynetorLibs;
import com.cynetor.libs.pic.ImageProxy;
import com.cynetor.libs.pic.ImageLoader;

import dc.android.base.module.AppModule;
import dc.android.common.AppContext;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.util.Preferences;
import com.cynetor.base.debug.ErrorReporter;

import java.util.HashMap;

public class UiInitTask implements AppModule {

    private Preferences prefs;

    private void initDisplay() {
        try {
            AppConfig.DESIGN_WIDTH = 750;
            AppConfig.DESIGN_HEIGHT = 1334;
            AutoLayoutHelper.init(AppContext.getContext(), true, AppConfig.DESIGN_WIDTH, AppConfig.DESIGN_HEIGHT);
            CynetorLibs.init(AppContext.getContext(), false);
            AppConfig.libsConfig = CynetorLibs.getConfig(AppContext.getContext());
            initImageLoader();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This flag is set even when the setup above threw, because the catch only prints the
        // stack trace.
        AppConfig.initialized = true;
        if (!AppConfig.isDebug) {
            ErrorReporter.init(AppContext.getContext());
        }
    }

    private void initImageLoader() {
        // Uses the stored proxyImg preference if there is one and otherwise keeps the current
        // value. It needs prefs from configure; without it this throws a NullPointerException,
        // which initDisplay catches.
        ImageProxy.proxyImage = prefs.getString("proxyImg", ImageProxy.proxyImage);
        ImageLoadConfig config = new ImageLoadConfig();
        // Every image request carries the referer header taken from shared config.
        config.headers = new HashMap<>(1);
        config.headers.put("Referer", AppConfig.referer);
        ImageLoader.init(AppContext.getContext(), config);
    }

    @Override
    public void configure() {
        prefs = new Preferences(AppContext.getContext());
        if (prefs.getLong("lastStartHome", 0l) > 0l) {
            CynetorLibs.setReportEnabled(AppConfig.isReport);
        }
    }

    @Override
    public void init() {
        initDisplay();
    }

    @Override
    public void release() {

    }
}
