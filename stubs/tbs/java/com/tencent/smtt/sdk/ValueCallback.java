// Stand-in for the Tencent X5 com.tencent.smtt.sdk.ValueCallback: receives a script result.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
