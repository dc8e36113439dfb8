/*
 * Builds an OkHttp client with 15 s default timeouts, an interceptor that lets a single request
 * set its own timeouts through special headers, and a cookie jar backed by the "net"
 * SharedPreferences. Each request passes through applyTimeouts before it is sent. OkHttp calls
 * PrefsCookieJar to store the cookies of each response under "host|name" keys and to read them
 * back for later requests to the same host. The jar needs AppContext to be set; without it,
 * nothing is stored or loaded.
 */
package com.cynetor.core.net.config;

import android.content.Context;
import android.content.SharedPreferences;

import dc.android.common.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds the HTTP client: 15 s timeouts, per-call timeouts from the "connectTimeout",
 * "readTimeout" and "writeTimeout" headers (ms), and cookies kept in the "net" preferences as
 * "host|name".
 */
public class HttpConfigBuilder {

    /**
     * Each call builds a new client with its own connection pool; HttpManager calls it once for
     * its default Retrofit.
     */
    public OkHttpClient build() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(this::applyTimeouts).cookieJar(new PrefsCookieJar()).build();
    }

    /**
     * Header values are milliseconds and apply to this call only; for example "readTimeout: 30000"
     * gives a 30 s read timeout while other calls keep 15 s. A non-numeric value makes parseInt
     * throw NumberFormatException.
     */
    private okhttp3.Response applyTimeouts(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        String connect = request.header("connectTimeout"), read = request.header("readTimeout"), write = request.header("writeTimeout");
        if (connect != null) chain = chain.withConnectTimeout(Integer.parseInt(connect), TimeUnit.MILLISECONDS);
        if (read != null) chain = chain.withReadTimeout(Integer.parseInt(read), TimeUnit.MILLISECONDS);
        if (write != null) chain = chain.withWriteTimeout(Integer.parseInt(write), TimeUnit.MILLISECONDS);
        // The three control headers are removed, so the server never receives them.
        return chain.proceed(request.newBuilder().removeHeader("connectTimeout").removeHeader("readTimeout").removeHeader("writeTimeout").build());
    }

    /**
     * Each cookie is stored as its Set-Cookie text, so it can be parsed again later; the key is
     * the host and the name, so a new cookie with the same name for the same host replaces the old
     * one.
     */
    private static class PrefsCookieJar implements CookieJar {
        private SharedPreferences prefs() {
            Context context = AppContext.getContext();
            // Before AppContext is set, this returns null and both jar methods do nothing.
            return context == null ? null : context.getSharedPreferences("net", Context.MODE_PRIVATE);
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            SharedPreferences prefs = prefs();
            if (prefs == null) return;
            SharedPreferences.Editor editor = prefs.edit();
            for (Cookie cookie : cookies) {
                // For example, cookie "sid" from host "h" is stored under "h|sid".
                editor.putString(url.host() + "|" + cookie.name(), cookie.toString());
            }
            // apply writes asynchronously, so saving does not block the network thread.
            editor.apply();
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            SharedPreferences prefs = prefs();
            if (prefs == null) return cookies;
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                // The prefix includes the "|", so host "h" matches "h|sid" but not "xh|sid"; text
                // that Cookie.parse rejects gives null and is skipped.
                Cookie cookie = entry.getKey().startsWith(url.host() + "|") ? Cookie.parse(url, String.valueOf(entry.getValue())) : null;
                // Expired cookies are left out of the request.
                if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) cookies.add(cookie);
            }
            return cookies;
        }
    }
}
