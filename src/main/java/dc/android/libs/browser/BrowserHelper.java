/*
 * Sets up a web view and ties it to a title view, a progress bar and a listener. The order is init
 * with the views, then init() to configure settings and clients, then setup for the bridge and the
 * address; reload loads the address, and release detaches the bridge. Subclasses supply webView()
 * from the held view.
 */
package dc.android.libs.browser;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import dc.android.base.domain.KeyValueBean;

import java.util.List;

/**
 * Binds a web view to the title and progress views: sets it up, adds the script bridge, shows the
 * page title and load progress, tells the listener of each address opened, and reloads.
 *
 * @param <V> the web view type a subclass wraps
 */
public abstract class BrowserHelper<V extends View> {
    protected Context context;
    protected TextView titleView;
    protected ProgressBar progressBar;
    protected V web;
    private String url;
    private List<KeyValueBean> params;
    private BrowserListener listener;

    /**
     * Must run before anything that calls webView(), since TbsWebHelper reaches the view through
     * web.
     */
    public void init(Context context, TextView titleView, ProgressBar progressBar, V web) {
        this.context = context;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.web = web;
    }

    /** The android web view the page is shown in. */
    protected abstract WebView webView();

    public void init() {
        WebView view = webView();
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // BrowserConfig.userAgent is read now, so later changes do not reach this view.
        settings.setUserAgentString(settings.getUserAgentString() + " " + BrowserConfig.userAgent);
        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (listener != null) {
                    listener.onUrl(url);
                }
                // Returning false lets the web view load the address itself; the listener is only
                // told about it.
                return false;
            }
        });
        view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // The bar stays visible while the page loads and hides at 100.
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
        });
    }

    public void setup(JavascriptBridge bridge, String url) {
        this.url = url;
        if (bridge != null) {
            // Pages reach the bridge under the name android.
            webView().addJavascriptInterface(bridge, "android");
        }
    }

    public void setParams(List<KeyValueBean> params) {
        this.params = params;
    }

    public void setListener(BrowserListener listener) {
        this.listener = listener;
    }

    /** Reloads the page shown, or opens the set-up address with its parameters when none is. */
    public void reload() {
        WebView view = webView();
        // With a page already shown, or no address set, it just reloads; otherwise it builds the
        // first load.
        if (view.getUrl() != null || url == null) {
            view.reload();
            return;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (params != null) {
            for (KeyValueBean param : params) {
                // Example: an address ending in /p with a pair k=v is loaded as /p?k=v, with keys
                // and values encoded by the builder.
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        view.loadUrl(builder.build().toString());
    }

    public boolean isReady() {
        return web != null;
    }

    public void release() {
        if (web != null) {
            // Runs while web is still set, because webView() goes through it.
            webView().removeJavascriptInterface("android");
            web = null;
        }
        // After release, isReady reports false.
        listener = null;
    }
}
