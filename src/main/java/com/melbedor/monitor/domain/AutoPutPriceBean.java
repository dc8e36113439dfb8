/*
 * Wraps a list of RecommendPriceBean entries behind a single getter, with no setter.
 */
package com.melbedor.monitor.domain;

import java.util.List;

public class AutoPutPriceBean extends BaseDataBean {
    private List<RecommendPriceBean> priceList;

    public List<RecommendPriceBean> getPriceList() {
        return priceList;
    }
}
