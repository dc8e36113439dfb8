/*
 * BrowserHelper calls onUrl for each navigation the page starts; the call cannot stop the load.
 */
package dc.android.libs.browser;

/**
 * Told of every address the browser opens.
 */
public interface BrowserListener {
    void onUrl(String url);
}
