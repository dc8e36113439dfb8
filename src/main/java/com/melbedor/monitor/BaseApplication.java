/*
 * Installs lifecycle callbacks and runs initModules only in the app's main process. initModules is
 * empty here and is filled in by subclasses such as VsfApplication.
 */
package com.melbedor.monitor;

import com.melbedor.base.CoreApplication;
import com.melbedor.common.lifecycle.AppLifecycleCallbacks;

import dc.android.common.utils.ProcessUtils;
import dc.log.Logger;

public class BaseApplication extends CoreApplication {

    public BaseApplication() {
        lifecycleCallbacks = new AppLifecycleCallbacks();
    }

    protected void initModules() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // 仅在主进程中初始化
            String processName = ProcessUtils.getProcessName(this, android.os.Process.myPid());
            // Secondary processes have a name other than the package name, so they return here and
            // skip module setup. Exceptions are logged and printed instead of ending startup.
            if (!getPackageName().equals(processName)) {
                return;
            }
            this.initModules();
        } catch (Exception e) {
            Logger.log(e.getMessage());
            e.printStackTrace();
        }
    }

}
