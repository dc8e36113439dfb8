/*
 * In the main process, hands four startup modules to the launcher, then registers the inherited
 * lifecycle callbacks and the page statistics callbacks.
 */
package com.melbedor.monitor;

import com.melbedor.monitor.stat.PageStatLifecycleCallbacks;
import com.melbedor.p2.DiInitializer;
import com.cynetor.app.launch.ModuleLauncher;

import dc.android.base.module.AppModule;

public class VsfApplication extends BaseApplication {

    @Override
    protected void initModules() {
        new ModuleLauncher(createModules()).launch();
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        registerActivityLifecycleCallbacks(new PageStatLifecycleCallbacks());
    }

    /**
     * PostStartTask reads activity names and the stat key written by RouteInitTask, and flags
     * written by AppInitTask, so it is listed after both.
     */
    protected AppModule[] createModules() {
        return new AppModule[]{
                new AppInitTask("com.melbedor.monitor.advertiser", "2.3.0", 32, "df", false, true),
                new RouteInitTask(),
                new DiInitializer(),
                new PostStartTask()
        };
    }

}
