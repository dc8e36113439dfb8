/*
 * Builds a new list of the two supported invoice types each time, each a ContentBean pairing a
 * code with its display label, general before special.
 */
package com.melbedor.monitor.common;

import com.melbedor.monitor.domain.ContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票类型
 *
 */
public class InvoiceTypeProvider {

    public static List<ContentBean> getInvoiceTypes() {
        List<ContentBean> results = new ArrayList<>();
        results.add(new ContentBean("VAT_GENERAL_INVOICE", "增值税普通发票"));
        results.add(new ContentBean("VAT_SPECIAL_INVOICE", "增值税专用发票"));
        return results;
    }

}
