/*
 * Carries one requestId string, read through getRequestId; nothing in the class sets it.
 */
package com.melbedor.monitor.domain;

/**
 * ================================================
 * <p>
 * 支付码bean
 * <p>
 */

public class PayCodeBean extends BaseDataBean {

    /**
     * requestId : 123456
     */


    private String requestId;

    public String getRequestId() {
        return requestId;
    }
}
