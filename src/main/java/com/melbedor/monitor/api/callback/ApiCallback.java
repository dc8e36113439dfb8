/*
 * Adapts Retrofit's string callback to SearchCallback. The body is parsed as a JSON envelope, and
 * data is read with Gson into the type argument found by reflecting on the callback's class. Every
 * reply leads to exactly one call of onSuccess or onFailure. Code 10403 also opens the
 * follow-block page before onFailure runs.
 */
package com.melbedor.monitor.api.callback;

import android.app.Activity;
import android.content.Intent;

import com.cynetor.core.CoreConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbedor.common.lifecycle.AppLifecycleCallbacks;
import com.melbedor.monitor.domain.ExtDataBean;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.common.AppContext;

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
        // The HTTP status and reason stand when the reply is not 2xx; a 2xx reply replaces them
        // with the envelope's code and message.
        int code = response.code();
        String message = response.message();
        B data = null;
        try {
            if (response.isSuccessful()) {
                // A body that is not an object, a missing code or malformed data throws a
                // RuntimeException, which the catch below handles.
                JsonObject json = new JsonParser().parse(response.body()).getAsJsonObject();
                code = json.get("code").getAsInt();
                JsonElement msg = json.get("message");
                // message may be absent or JSON null, and both become "".
                message = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
                if (code == 0) {
                    // data is parsed only for code 0, and a missing data field gives null.
                    data = new Gson().fromJson(json.get("data"), dataType());
                }
            }
        } catch (RuntimeException e) {
            // -1 marks a local parse failure, the same code onFailure below uses for network
            // errors.
            code = -1;
            message = String.valueOf(e.getMessage());
        }
        if (code == 0) {
            callback.onSuccess(data, new ExtDataBean(message));
        } else {
            if (code == 10403) {
                block(code, message);
            }
            callback.onFailure(code, message, new ExtDataBean(message));
        }
    }

    /**
     * A reply without business permission opens the follow-block page, unless a page of
     * CoreConfig.followBlockPages is on top.
     */
    private static void block(int code, String message) {
        Activity top = AppLifecycleCallbacks.top();
        // Nothing opens when no block page is configured or a listed page is already on top, which
        // keeps repeated replies from stacking copies.
        if (CoreConfig.CLS_FOLLOW_BLOCK == null
                || top != null && CoreConfig.followBlockPages.contains(top.getClass().getName())) {
            return;
        }
        // Uses the application context, so NEW_TASK is required; code and message travel as the
        // extras var1 and var2.
        AppContext.getContext().startActivity(new Intent().setClassName(AppContext.getContext(), CoreConfig.CLS_FOLLOW_BLOCK)
                .putExtra("var1", code).putExtra("var2", message).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // Network and conversion failures report -1, and String.valueOf turns a null message into
        // "null".
        callback.onFailure(-1, String.valueOf(t.getMessage()), new ExtDataBean(t.getMessage()));
    }

    /**
     * B as the implementing class wrote it, e.g. {@code new SearchCallback<UserBean>() {}}.
     */
    private Type dataType() {
        // Walks up the class chain, because the parameterized SearchCallback may be declared by a
        // superclass of the callback's class rather than by the class itself. Only direct
        // implementations are found.
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == SearchCallback.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        // Without a parameterized declaration, Gson reads data as plain maps, lists, strings,
        // doubles and booleans.
        return Object.class;
    }
}
