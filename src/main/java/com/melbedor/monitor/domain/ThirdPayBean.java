/*
 * Carries one form XML string, exposed read-only through a getter.
 */
package com.melbedor.monitor.domain;

public class ThirdPayBean extends BaseDataBean {
    private String formXML;

    public String getFormXML() {
        return formXML;
    }
}
