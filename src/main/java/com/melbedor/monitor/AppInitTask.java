/*
 * Copies the app's identity, version, channel and debug/report flags into shared static config,
 * then sets up logging, a persisted udid, a device key, storage paths and the VM strict-mode
 * policy. configure writes the constructor values into the static fields, and init reads them back
 * from there, so configure has to run first. In report mode, init also merges the channel and ids
 * into a stored JSON blob. Only non-debug builds install the crash helper.
 */
package com.melbedor.monitor;

import android.os.Environment;
import android.os.StrictMode;

import com.melbedor.common.util.FileUtils;
import com.melbedor.common.util.StringUtils;
import com.cynetor.channel.ChannelConfig;
import com.cynetor.core.CoreConfig;

import dc.android.base.module.AppModule;
import dc.android.common.AppContext;
import dc.android.common.crash.CrashHelper;
import dc.android.common.utils.DeviceIdHelper;
import dc.android.common.util.Preferences;
import dc.log.Logger;

import java.util.UUID;

import org.json.JSONObject;

public class AppInitTask implements AppModule {

    private boolean isDebug, isReport;
    private String appName, version, channel;
    private int code;

    private AppInitTask() {
    }

    public AppInitTask(String appName, String version, int code, String channel, boolean isDebug, boolean isReport) {
        this.appName = appName;
        this.version = version;
        this.code = code;
        this.channel = channel;
        this.isDebug = isDebug;
        this.isReport = isReport;
    }

    private void setStrictMode() {
        // 设置空的VmPolicy
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * The base directory prefers the internal dir plus a trailing slash, and falls back to the
     * external path when the internal dir is null; either way it ends in '/'.
     */
    private void initPaths() {
        String internalDir = FileUtils.getInternalDir(AppContext.getContext());
        AppConfig.externalDir = StringUtils.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), "/", AppConfig.dirName, "/");
        AppConfig.baseDir = internalDir != null ? StringUtils.concat(internalDir, "/") : AppConfig.externalDir;
        Logger.log(AppConfig.baseDir + "    " + AppConfig.externalDir);
    }

    /**
     * Reads the stored env JSON, defaulting to an empty object, adds entries and writes it back.
     * It reads both ids, so initUdid and initDeviceKey must have run. Any exception skips the
     * write and leaves the stored value unchanged.
     */
    private void saveEnvironment() {
        try {
            Preferences prefs = new Preferences(AppContext.getContext());
            JSONObject env = new JSONObject(prefs.getString(CoreConfig.KEY_ENV, "{}"));
            env.put("", ChannelConfig.channel);
            env.put(CoreConfig.udid, CoreConfig.deviceKey);
            prefs.putString(CoreConfig.KEY_ENV, env.toString());
        } catch (Exception ignored) {
        }
    }

    private void initDeviceKey() {
        CoreConfig.deviceKey = new DeviceIdHelper(AppContext.getContext()).getDeviceKey(appName);
    }

    /**
     * The udid is created once and then reused. A missing or empty cached value is replaced by
     * "a-" plus a random UUID, a 38-character string, which is saved under "udid" for later
     * launches.
     */
    private void initUdid() {
        Preferences prefs = new Preferences(AppContext.getContext());
        CoreConfig.udid = prefs.getString("udid", null);
        if (StringUtils.isEmpty(CoreConfig.udid)) {//如果没有udid缓存一个
            CoreConfig.udid = String.format("a-%s", UUID.randomUUID().toString());
            prefs.putString("udid", CoreConfig.udid);
        }
    }

    @Override
    public void configure() {
        AppConfig.appName = appName;
        AppConfig.versionName = version;
        AppConfig.versionCode = code;
        ChannelConfig.channel = channel;
        AppConfig.isDebug = isDebug;
        AppConfig.isReport = isReport;
    }

    @Override
    public void init() {
        // Logger.init runs only in debug builds, but the debug flag is set on every build before
        // the first log call below.
        if (AppConfig.isDebug) {
            Logger.init(AppContext.getContext());
        }
        Logger.setDebug(AppConfig.isDebug);
        Logger.log("POWER START");
        initUdid();
        initDeviceKey();
        initPaths();
        setStrictMode();
        // saveEnvironment depends on the udid and device key created above, so it has to stay
        // after those two calls.
        if (AppConfig.isReport) {
            saveEnvironment();
        }
        if (!AppConfig.isDebug) {
            CrashHelper.getInstance().init(AppContext.getContext());
        }
    }

    @Override
    public void release() {
    }

}
