/*
 * Subclass of the SDK WebView that adds only the two constructors; the one taking an AttributeSet
 * lets it be inflated from layout XML.
 */
package dc.android.libs.browser.tbs;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 web view the browser pages are shown in.
 */
public class TbsWebView extends WebView {
    public TbsWebView(Context context) {
        super(context);
    }

    public TbsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
