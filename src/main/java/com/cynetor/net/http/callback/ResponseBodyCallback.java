/*
 * Adapts a Retrofit Callback for a raw body to a SearchCallback, so streamed responses end in the
 * same two methods as parsed ones.
 */
package com.cynetor.net.http.callback;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a raw (streamed) body on to a SearchCallback, without any envelope.
 */
public class ResponseBodyCallback implements Callback<ResponseBody> {
    private final SearchCallback<ResponseBody> callback;

    public ResponseBodyCallback(SearchCallback<ResponseBody> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Only a 2xx status with a body counts as success; ext is always null.
        if (response.isSuccessful() && response.body() != null) {
            callback.onSuccess(response.body(), null);
        } else {
            // For example a 404 gives onFailure(404, the HTTP reason text).
            callback.onFailure(response.code(), response.message(), null);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // -1 marks a call that got no HTTP response at all, such as a network error or a cancel.
        callback.onFailure(-1, t.getMessage(), null);
    }
}
