/*
 * BrowserHelper.init() reads this when it sets the user agent, so it must be set before that call.
 */
package dc.android.libs.browser;

/**
 * Browser settings: userAgent is appended to the web view's own user agent.
 */
public class BrowserConfig {
    public static String userAgent = "";
}
