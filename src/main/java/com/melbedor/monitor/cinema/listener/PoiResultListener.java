/*
 * Callback that receives a single point-of-interest search result.
 */
package com.melbedor.monitor.cinema.listener;

import com.melbedor.monitor.domain.PoiSearchBean;

public interface PoiResultListener {
    void onResult(PoiSearchBean unitList);
}
