/*
 * Wallet, transaction and invoice calls. Each method packs its arguments into a map keyed by the
 * server's parameter names, builds the URL with the inherited buildUrl, and passes both with the
 * caller's SearchCallback to getAsync. The one submission goes to postBodyAsync instead. The paged
 * lists send pageIndex exactly as given. Nothing is cached, so every call issues a new request.
 */
package com.melbedor.monitor.api;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.InvoiceContentBean;
import com.melbedor.monitor.domain.InvoicingApplyBean;
import com.melbedor.monitor.domain.InvoicingHistoryBean;
import com.melbedor.monitor.domain.InvoicingDetailBean;
import com.melbedor.monitor.domain.InvoicingSubmitBean;
import com.melbedor.monitor.domain.TransferDetailBean;
import com.melbedor.monitor.domain.TransferListBean;
import com.melbedor.monitor.domain.WalletDetailBean;

import java.util.HashMap;
import java.util.Map;

import com.cynetor.net.http.callback.SearchCallback;

/**
 * 发票相关
 */

public class InvoiceApi extends BaseApi {

    /**
     * 获取交易记录信息
     */
    public void getTransferList(int pageIndex,int type, SearchCallback<TransferListBean> callback) {
        // pageIndex and type are autoboxed to Integer and sent unchanged; no range check happens
        // here, so a zero or negative page reaches the server as is.
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex", pageIndex);
        param.put("type", type);
        getAsync(this, buildUrl("finance/xadvertiser/account_billList"), param, callback);
    }

    /**
     * 发票申请历史列表
     */
    public void getInvoicingList(int pageIndex, SearchCallback<InvoicingHistoryBean> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("invoice/history_list"), param, callback);
    }

    /**
     * 提交发票
     */
    public void submitInvoicingApply(InvoicingSubmitBean bean, SearchCallback<BaseDataBean> callback) {
        // Every value goes through StringUtils.nullToEmpty, so each field is sent as a string.
        Map<String, Object> param = new HashMap<>();
        // ListUtils.isEmpty is applied to the bean itself. When it reports empty, no keys are
        // added, and postBodyAsync is still called with an empty map instead of the method failing
        // locally.
        if (!ListUtils.isEmpty(bean)) {
            param.put("orderIdList", StringUtils.nullToEmpty(bean.getOrderIdList()));
            param.put("invoiceTitleTypeId", StringUtils.nullToEmpty(bean.getInvoiceTitleTypeId()));
            param.put("invoiceTypeId", StringUtils.nullToEmpty(bean.getInvoiceTypeId()));
            param.put("invoiceContentId", StringUtils.nullToEmpty(bean.getInvoiceContentId()));
            param.put("invoiceTitle", StringUtils.nullToEmpty(bean.getInvoiceTitle()));
            param.put("invoiceTaxNum", StringUtils.nullToEmpty(bean.getInvoiceTaxNum()));
            param.put("invoiceRegAddress", StringUtils.nullToEmpty(bean.getInvoiceRegAddress()));
            param.put("invoicePhone", StringUtils.nullToEmpty(bean.getInvoicePhone()));
            param.put("bankName", StringUtils.nullToEmpty(bean.getBankName()));
            param.put("bankAccountNum", StringUtils.nullToEmpty(bean.getBankAccountNum()));
            param.put("expressName", StringUtils.nullToEmpty(bean.getExpressName()));
            param.put("expressPhone", StringUtils.nullToEmpty(bean.getExpressPhone()));
            param.put("expressProvinceId", StringUtils.nullToEmpty(bean.getExpressProvinceId()));
            param.put("expressCityId", StringUtils.nullToEmpty(bean.getExpressCityId()));
            param.put("expressDistrictId", StringUtils.nullToEmpty(bean.getExpressDistrictId()));
            param.put("expressDetail", StringUtils.nullToEmpty(bean.getExpressDetail()));
            // tip is the last of seventeen keys. A field added to InvoicingSubmitBean must also be
            // put here, or it is never sent.
            param.put("tip", StringUtils.nullToEmpty(bean.getTip()));
        }
        // This is the only call in this class that uses postBodyAsync.
        postBodyAsync(this, buildUrl("invoice/apply_submit"), param, callback);
    }

    public void getWalletDetail(SearchCallback<WalletDetailBean> callback) {
        // The initial capacity of 1 is only a sizing hint; the map stays empty, so the request
        // carries no parameters.
        HashMap<String, Object> param = new HashMap<>(1);
        getAsync(this, buildUrl("xadvert/pay/amount_info"), param, callback);
    }

    /**
     * 查交易详细信息
     */
    public void getTransferDetail(String tradeId,int type, SearchCallback<TransferDetailBean> callback) {
        Map<String, Object> param = new HashMap<>();
        // tradeId is put as given, so a null id is stored in the map as null rather than as an
        // empty string, unlike the submit path, which converts nulls.
        param.put("tradeId", tradeId);
        param.put("type", type);
        getAsync(this, buildUrl("finance/xadvertiser/account_billList/info"), param, callback);
    }

    /**
     * 查询开票记录详情
     */
    public void getInvoicingDetail(String invoiceId, SearchCallback<InvoicingDetailBean> callback) {
        Map<String, Object> param = new HashMap<>();
        // invoiceId is also put without null conversion.
        param.put("invoiceId", invoiceId);
        getAsync(this, buildUrl("invoice/detail"), param, callback);
    }

    /**
     * 开票信息
     */
    public void getInvoicingApplyList(SearchCallback<InvoicingApplyBean> callback) {
        HashMap<String, Object> param = new HashMap<>();
        getAsync(this, buildUrl("invoice/apply_list"), param, callback);
    }

    /**
     * 查询发票内容列表
     */
    public void getInvoiceContentList(SearchCallback<InvoiceContentBean> callback) {
        HashMap<String, Object> param = new HashMap<>();
        getAsync(this, buildUrl("invoice/content_list"), param, callback);
    }
}
