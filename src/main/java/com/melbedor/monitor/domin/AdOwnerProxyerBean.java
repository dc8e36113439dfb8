/*
 * Keeps two lists of string-keyed maps and an int sign status on top of BaseDataBean. Plain
 * getters and setters expose them, and nothing validates or copies the values.
 */
package com.melbedor.monitor.domin;

import com.melbedor.monitor.domain.BaseDataBean;

import java.util.List;
import java.util.Map;

public class AdOwnerProxyerBean extends BaseDataBean {

    /**
     * The setters store the caller's list reference, so later changes to that list show through
     * the getters.
     */
    private List<Map<String,String>> commonList;
    private List<Map<String,String>> signList;
    private int signStatus;

    public List<Map<String, String>> getCommonList() {
        return commonList;
    }

    public List<Map<String, String>> getSignList() {
        return signList;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setCommonList(List<Map<String, String>> commonList) {
        this.commonList = commonList;
    }

    public void setSignList(List<Map<String, String>> signList) {
        this.signList = signList;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }
}
