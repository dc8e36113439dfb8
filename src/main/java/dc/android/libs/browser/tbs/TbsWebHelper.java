/*
 * Supplies the web view by calling getView() on the held TbsWebView, so init with that view must
 * come first.
 */
package dc.android.libs.browser.tbs;

import android.webkit.WebView;

import dc.android.libs.browser.BrowserHelper;

/**
 * BrowserHelper for a TbsWebView.
 */
public class TbsWebHelper<T extends TbsWebView> extends BrowserHelper<T> {
    @Override
    protected WebView webView() {
        return web.getView();
    }
}
