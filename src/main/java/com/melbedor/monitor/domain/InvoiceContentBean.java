/*
 * Wraps the list of invoice content options, each a ContentBean, behind a single getter.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/**
 * 发票内容
 *
 */
public class InvoiceContentBean extends BaseDataBean {
    private List<ContentBean> contentList;

    public List<ContentBean> getContentList() {
        return contentList;
    }
}
