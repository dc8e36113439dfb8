/*
 * A startup screen routes onward only when four flags are all set: SDKs initialized, permission
 * granted, stored last permission loaded and remote config fetched. initData sets the first three
 * synchronously and then requests the config. Both config callbacks set configLoaded and call
 * navigateNext, so in this flow the config response is what triggers routing. navigateNext picks a
 * WebBridge destination from the string stored under "lastPermission" and then finishes. The
 * permissionRequest callback exits the app when not all permissions are granted.
 */
package com.melbedor.monitor.startup.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.UiInitTask;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.AppConfigApi;
import com.melbedor.monitor.domain.ConfigBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.nav.WebBridge;
import com.cynetor.net.http.callback.SearchCallback;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.common.util.Preferences;
import dc.android.libs.permission.PermissionResult;
import dc.log.Logger;

/**
 * 引导页
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * 是否sdk初始化成功
     */
    private boolean sdkInitialized;
    /**
     * 权限获取申请
     */
    private boolean permissionGranted;
    /**
     * 是否获取到上次权限
     */
    private boolean lastPermissionLoaded;
    /**
     * 是否获取到配置信息
     */
    private boolean configLoaded;
    private boolean reserved;
    /**
     * 上次权限
     */
    private String lastPermission;

    /**
     * 默认登录界面
     */
    private final String defaultPage = "logon";

    private Preferences prefs;

    private AppConfigApi configLoader;

    /**
     * Returns early on an empty config. When the config carries a non-empty image proxy URL, that
     * URL is set on ImageProxy for this run and also stored under "proxyImg".
     */
    private void applyConfig(ConfigBean config) {
        if (ListUtils.isEmpty(config)) {
            return;
        }

        if (!ListUtils.isEmpty(config.getImgProxy()) && !ListUtils.isEmpty(config.getImgProxy().getUrl())) {
            ImageProxy.proxyImage = config.getImgProxy().getUrl();
            prefs.putString("proxyImg", config.getImgProxy().getUrl());
        }
    }

    public static void start() {
        ActivityLauncher.start(new Intent(), WelcomeActivity.class);
    }

    /**
     * 初始化sdk
     */
    private void initSdks() {
        // The init tasks run in array order, and sdkInitialized is set as soon as launch()
        // returns.
        new com.cynetor.app.launch.ModuleLauncher(new dc.android.base.task.InitTask[]{
                new UiInitTask(),
                new com.cynetor.libs.init.LibsInitTask(),
                new dc.android.libs.browser.tbs.TbsInitTask(),
        }).launch();
        sdkInitialized = true;
    }

    /**
     * 获取配置
     */
    private void loadConfig() {
        configLoader.getAppConfig(new SearchCallback<ConfigBean>() {
            @Override
            public void onFailure(int statusCode, String reason, ExtDataBean extData) {
                // A failed fetch still sets configLoaded and calls navigateNext, so startup
                // continues with no config applied.
                Logger.log(statusCode, reason);
                configLoaded = true;
                navigateNext();
            }

            @Override
            public void onSuccess(ConfigBean response, ExtDataBean extData) {
                applyConfig(response);
                configLoaded = true;
                navigateNext();
            }
        });
    }

    /**
     * 获取存储的最新权限
     */
    private void loadLastPermission() {
        lastPermissionLoaded = true;
        // The default is the empty string when nothing is stored, and that value falls to the
        // default branch in navigateNext.
        lastPermission = prefs.getString("lastPermission", "");
    }

    private void markPermissionGranted() {
        permissionGranted = true;
    }

    private void navigateNext() {
        Logger.log(this.getClass().getSimpleName(), sdkInitialized, permissionGranted, lastPermissionLoaded, configLoaded, reserved);
        // All four flags are needed; each call before that only logs. For example, a stored
        // "agent" or "ads" opens startP2, "logon" opens the logon screen, and "" calls onReady.
        if (sdkInitialized && permissionGranted && lastPermissionLoaded && configLoaded) {
            switch (lastPermission) {
                case "ads":
                case "agent":
                    WebBridge.startP2();
                    break;
                case "logon":
                    WebBridge.openLogon();
                    break;
                case "resource":
                    WebBridge.onDismiss();
                    break;
                default:
                    WebBridge.onReady();
                    break;
            }
            // The activity is closed after routing, so back does not return to this screen.
            finish();
        }
    }

    private void onPermissionDenied() {
        Logger.log(this, getString(R.string.permission_cant_start));
        new ActivityLauncher().exitApp(this);
        finish();
    }

    private void prepareLaunch() {

    }

    private void prepareConfig() {

    }

    /**
     * When all permissions are granted this sets the flag and tries to route; any denial logs a
     * message and exits the app.
     */
    private PermissionResult permissionRequest = new PermissionResult() {
        @Override
        protected void onResult(boolean isAllGranted, boolean warned, boolean finallyHintLogic) {
            if (isAllGranted) {
                permissionGranted = true;
                navigateNext();
            } else {
                onPermissionDenied();
            }
        }
    };

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_welcome, false, getResources().getColor(R.color.color_080C18));
    }

    @Override
    protected void initData() {
        super.initData();
        prefs = new Preferences(this);
        configLoader = new AppConfigApi();

        initSdks();

        // These flags are set before loadConfig so they are already true when the config callback
        // calls navigateNext.
        markPermissionGranted();
        loadLastPermission();
        prepareLaunch();
        prepareConfig();

        loadConfig();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The app status is set before super.onCreate, so it is already in place for anything the
        // base class runs during creation.
        dc.android.common.utils.AppStatus.getInstance().setStatus(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
