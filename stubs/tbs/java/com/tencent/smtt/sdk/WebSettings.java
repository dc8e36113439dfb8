// Stand-in for the Tencent X5 com.tencent.smtt.sdk.WebSettings: hands text size on to android.webkit.WebSettings.
package com.tencent.smtt.sdk;

public class WebSettings {
    public enum TextSize {
        SMALLER(75), NORMAL(100), LARGER(150), LARGEST(200);
        final int percent;

        TextSize(int percent) {
            this.percent = percent;
        }
    }

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setTextSize(TextSize size) {
        settings.setTextZoom(size.percent);
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void setUserAgentString(String agent) {
        settings.setUserAgentString(agent);
    }

}
