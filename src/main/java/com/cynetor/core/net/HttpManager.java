/*
 * Single holder of the app's Retrofit: init builds it from a URL and a client, and getRetrofit
 * builds a default one on first use.
 */
package com.cynetor.core.net;

import com.cynetor.config.ApiConfig;
import com.cynetor.core.net.config.HttpConfigBuilder;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds the one Retrofit of the app; until init is called it uses ApiConfig.BASE_URL.
 */
public class HttpManager {
    private static final HttpManager instance = new HttpManager();
    private Retrofit retrofit;

    public static HttpManager getInstance() {
        return instance;
    }

    /**
     * Callbacks run on the main thread through a Handler; plain text bodies go through the scalars
     * converter, and JSON goes through Gson.
     */
    public synchronized void init(String baseUrl, OkHttpClient client) {
        retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    /**
     * Synchronized with init, so two first callers cannot build two instances.
     */
    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // The default client comes from HttpConfigBuilder; calling init later replaces the
            // instance, but services made before that keep the old one.
            init(ApiConfig.BASE_URL, new HttpConfigBuilder().build());
        }
        return retrofit;
    }
}
