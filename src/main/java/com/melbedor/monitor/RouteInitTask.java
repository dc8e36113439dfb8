/*
 * configure records the welcome, login and home activity class names, sets the nav app name and
 * registers the URI router. init sets the browser user agent, the apply and agreement paths and
 * the dim colour, then enables the core, seeds the permission preference and copies the API key
 * into the stat key. Last, it installs the navigation callback and starts the HTTP client on the
 * API base URL.
 */
package com.melbedor.monitor;

import com.melbedor.common.util.UserAgentBuilder;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.logon.view.activity.LogonP2Activity;
import com.melbedor.monitor.nav.AppInfo;
import com.melbedor.monitor.nav.NavigationRouter;
import com.melbedor.monitor.nav.UriRouter;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.startup.view.activity.WelcomeActivity;
import com.melbedor.p2.plan.view.activity.P2Activity;
import com.cynetor.config.ApiConfig;
import com.cynetor.core.CoreConfig;
import com.cynetor.core.net.HttpManager;
import com.cynetor.core.net.config.HttpConfigBuilder;
import com.cynetor.libs.router.SchemeRouter;

import dc.android.base.module.AppModule;
import dc.android.libs.browser.BrowserConfig;

public class RouteInitTask implements AppModule {
    @Override
    public void configure() {

        AppConfig.CLS_WELCOME = WelcomeActivity.class.getCanonicalName();
        AppConfig.CLS_LOGIN = LogonP2Activity.class.getCanonicalName();
        AppConfig.CLS_HOME = P2Activity.class.getCanonicalName();
        AppInfo.appName = "jydataadvertiser";
        SchemeRouter.getInstance().register(new UriRouter());

    }

    @Override
    public void init() {
        BrowserConfig.userAgent = UserAgentBuilder.build("MelbeDorAdvertiser_Android");

        // Replaces ApplyConfig's default of type 2 with type 1.
        ApplyConfig.applyUrl = "apply?type=" + 1;
        AppUrls.PROTOCOL_URL = "help/agreement";
        AppKeys.dimColor = 872415232;
        CoreConfig.enabled = true;
        // Only an empty last-permission value is replaced, so a saved choice survives restarts.
        if ("".equals(PermissionPrefs.getInstance().getLastPermission())) {
            PermissionPrefs.getInstance().saveLastPermission("ads");
        }
        // statAppKey is a shared static that PostStartTask.init passes to the tracker, so this
        // copy has to happen before that call.
        AppKeys.statAppKey = AppKeys.apiKey;
        WebBridge.setBrowserCallback(new NavigationRouter());
        HttpManager.getInstance().init(ApiConfig.BASE_URL, new HttpConfigBuilder().build());
    }

    @Override
    public void release() {

    }
}
