/*
 * Holds quatoCode, title and unit as Strings with getters only. No setters are declared, so each
 * field reads null unless it is assigned by code outside this class.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

public class QuotaBean extends BaseDataBean {
    private String quatoCode;
    private String title;
    private String unit;

    public String getQuatoCode() {
        return quatoCode;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }
}
