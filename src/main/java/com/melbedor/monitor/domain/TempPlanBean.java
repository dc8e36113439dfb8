/*
 * Carries one plan id string, exposed through its only getter.
 */
package com.melbedor.monitor.domain;

public class TempPlanBean extends BaseDataBean {
    private String tempPlanId; //方案id

    public String getTempPlanId() {
        return tempPlanId;
    }
}
