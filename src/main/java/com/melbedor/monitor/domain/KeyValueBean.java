package com.melbedor.monitor.domain;

/**
 * 键值对
 *
 */
public class KeyValueBean extends dc.android.common.bean.BaseBean {
    /**
     * Label/value pair used by the attribute lists in InvoicingDetailBean.
     */
    private String keyName;
    private String valueName;

    public String getKeyName() {
        return keyName;
    }

    public String getValueName() {
        return valueName;
    }
}
