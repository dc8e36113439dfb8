/*
 * The callback of a request: a parsed result or an error code and message, each with an
 * ExtDataBean; ResponseBodyCallback always passes null for ext.
 */
package com.cynetor.net.http.callback;

import com.melbedor.monitor.domain.ExtDataBean;

/**
 * Result of one request: the parsed bean, or the error code and message.
 */
public interface SearchCallback<T> {
    void onSuccess(T data, ExtDataBean ext);

    void onFailure(int code, String msg, ExtDataBean ext);
}
