/*
 * Start-up task whose init turns on web contents debugging for the app's android.webkit web views
 * when AppConfig.isDebug is set; configure and release do nothing.
 */
package dc.android.libs.browser.tbs;

import android.webkit.WebView;

import dc.android.base.task.InitTask;
import com.melbedor.common.AppConfig;

/**
 * Start-up step of the browser core: lets pages be inspected in debug builds.
 */
public class TbsInitTask implements InitTask {
    @Override
    public void configure() {
    }

    @Override
    public void init() {
        WebView.setWebContentsDebuggingEnabled(AppConfig.isDebug);
    }

    @Override
    public void release() {
    }
}
