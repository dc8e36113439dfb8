/*
 * One system the account may use, as a code and a display name, both read-only.
 */
package com.melbedor.monitor.domain;

/** A system the account may use: code ("ads", "resource", ...) and name. */
public class PermissionBean extends BaseDataBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
