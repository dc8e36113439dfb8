/*
 * An application module is an InitTask with no extra methods: configure, init and release.
 */
package dc.android.base.module;

import dc.android.base.task.InitTask;

public interface AppModule extends InitTask {
}
