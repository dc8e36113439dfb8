/*
 * Adds CynetorLibs to ModuleLauncher's two passes: nothing to configure, and init passes the app
 * context and the debug flag of com.melbedor.common.AppConfig, so it must run after
 * CoreApplication has set AppContext.
 */
package com.cynetor.libs.init;

import com.cynetor.libs.CynetorLibs;
import com.melbedor.common.AppConfig;

import dc.android.base.task.InitTask;
import dc.android.common.AppContext;

public class LibsInitTask implements InitTask {
    @Override
    public void configure() {
    }

    @Override
    public void init() {
        CynetorLibs.init(AppContext.getContext(), AppConfig.isDebug);
    }

    @Override
    public void release() {
    }
}
