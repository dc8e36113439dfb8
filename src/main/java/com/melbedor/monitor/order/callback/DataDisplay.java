/*
 * One-method callback that OrderFragmentFactory attaches to an OrderFragment through setCallback.
 */
package com.melbedor.monitor.order.callback;

public interface DataDisplay {
    void showData();
}
