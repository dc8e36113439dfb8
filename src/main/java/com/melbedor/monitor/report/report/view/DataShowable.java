/*
 * Single-method contract for anything that can display its data on demand.
 */
package com.melbedor.monitor.report.report.view;

public interface DataShowable {
    void showData();
}
