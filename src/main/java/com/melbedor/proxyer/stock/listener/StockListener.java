/*
 * Extends LoadingView with an onSelect callback taking start and end times.
 */
package com.melbedor.proxyer.stock.listener;

import com.melbedor.base.loading.LoadingView;

public interface StockListener extends LoadingView {
    void onSelect(String startTime, String endTime);
}
