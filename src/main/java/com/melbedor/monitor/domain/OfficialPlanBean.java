/*
 * Carries a single planId string, read through getPlanId; nothing in the class sets it.
 */
package com.melbedor.monitor.domain;

/**
 * ================================================
 * <p>
 * 官档排期
 * <p>
 */

public class OfficialPlanBean extends BaseDataBean {

    /**
     * planId : 123456
     */

    private String planId;

    public String getPlanId() {
        return planId;
    }

}
