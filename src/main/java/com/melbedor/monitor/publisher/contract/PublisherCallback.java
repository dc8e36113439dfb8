/*
 * Callbacks a fragment uses to have its host recolor the status bar or switch to the report tab.
 */
package com.melbedor.monitor.publisher.contract;

public interface PublisherCallback {

    void refreshStatusBar();

    /**
     * 选择报表tab
     */
    void selectReportTab();
}
