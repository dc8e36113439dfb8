package com.melbedor.monitor.api.callback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbedor.monitor.domain.ExtDataBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the reply envelope {code, message, data}: code 0 hands data, parsed as the callback's own
 * type argument, to onSuccess; any other code, an HTTP error or an IO failure goes to onFailure.
 */
public class ApiCallback<B> implements Callback<String> {

    private final SearchCallback<B> callback;

    public ApiCallback(SearchCallback<B> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        int code = response.code();
        String message = response.message();
        B data = null;
        try {
            if (response.isSuccessful()) {
                JsonObject json = new JsonParser().parse(response.body()).getAsJsonObject();
                code = json.get("code").getAsInt();
                JsonElement msg = json.get("message");
                message = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
                if (code == 0) {
                    data = new Gson().fromJson(json.get("data"), dataType());
                }
            }
        } catch (RuntimeException e) {
            code = -1;
            message = String.valueOf(e.getMessage());
        }
        if (code == 0) {
            callback.onSuccess(data, new ExtDataBean(message));
        } else {
            callback.onFailure(code, message, new ExtDataBean(message));
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        callback.onFailure(-1, String.valueOf(t.getMessage()), new ExtDataBean(t.getMessage()));
    }

    /**
     * B as the implementing class wrote it, e.g. {@code new SearchCallback<UserBean>() {}}.
     */
    private Type dataType() {
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == SearchCallback.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
