/*
 * Declares a single no-argument onResult hook for callers to implement.
 */
package com.melbedor.proxyer.order.callback;

public interface OrderCallback {
    void onResult();
}
