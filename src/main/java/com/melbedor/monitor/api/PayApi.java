/*
 * Wraps payment, voucher and recharge requests. Each method fills a fresh parameter map and passes
 * it, with a path from buildUrl, to BaseApi's getAsync or postBodyAsync, and the SearchCallback
 * typed by the response bean receives the outcome. The order-payment methods choose the path from
 * an int type: 0 selects the deposit endpoint and any other value the tail-money one. The class
 * holds no fields, so calls share no state and can be made in any order.
 */
package com.melbedor.monitor.api;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.domain.AmountDataBean;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.CashierDeskBean;
import com.melbedor.monitor.domain.ConfirmOrderPayBean;
import com.melbedor.monitor.domain.PayCodeBean;
import com.melbedor.monitor.domain.PollPayInfoBean;
import com.melbedor.monitor.domain.SubmitVoucherBean;
import com.melbedor.monitor.domain.ThirdPayBean;
import com.melbedor.monitor.domain.TransferVoucherBean;
import com.melbedor.proxyer.domain.JyCoinBean;
import com.melbedor.proxyer.domain.RechargeBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PayApi extends BaseApi {


    public void requestPayConfirmSms(int payAmount, SearchCallback<PayCodeBean> callback){
        Map<String, Object> params = new HashMap<>();
        // The pay amount is sent under the key "amount".
        params.put("amount", payAmount);
        postBodyAsync(this, buildUrl("customer/accounts/pay_confirm_sms"), params, callback);
    }

    /**
     * bizType picks the path: 2 goes to the finance voucher path, 1 to the tail-money path, and
     * any other value, including 0, to the deposit path. orderId is added only when
     * ListUtils.isEmpty reports it non-empty, so the other six fields can be sent without an
     * order.
     */
    public void submitTransferVoucher(int bizType, String orderId, int transferType, String transferAccountName, long transferAmount, String transferDate, String serialNumber, String voucherFileId, SearchCallback<SubmitVoucherBean> callback) {
        Map<String, Object> params = new HashMap<>();

        params.put("transferType", transferType);
        params.put("transferAccountName", transferAccountName);
        params.put("transferAmount", transferAmount);
        params.put("transferDate", transferDate);
        params.put("serialNumber", serialNumber);
        params.put("voucherFileId", voucherFileId);
        if(!ListUtils.isEmpty(orderId)){
            params.put("orderId", orderId);
        }
        String url;
        if(bizType == 2){
            url = "finance/submit_transter_account_voucher";
        }else if(bizType == 1){//尾款
            url = "xadvert/pay/tail_money_submit_transter_account_voucher";
        }else{//定金
            url = "xadvert/pay/pay_deposit_submit_transter_account_voucher";
        }
        postBodyAsync(this, buildUrl(url), params, callback);
    }


    /**
     * Sends the same six voucher fields as submitTransferVoucher, but with no orderId and a single
     * wallet recharge path.
     */
    public void submitRechargeVoucher(int transferType, String transferAccountName, long transferAmount, String transferDate, String serialNumber, String voucherFileId, SearchCallback<RechargeBean> callback) {
        Map<String, Object> params = new HashMap<>();

        params.put("transferType", transferType);
        params.put("transferAccountName", transferAccountName);
        params.put("transferAmount", transferAmount);
        params.put("transferDate", transferDate);
        params.put("serialNumber", serialNumber);
        params.put("voucherFileId", voucherFileId);

        postBodyAsync(this, buildUrl("taos/wallet/recharge"), params, callback);
    }

    /**
     * 获取充值列表
     */
    public void getRechargeAmountList(SearchCallback<AmountDataBean> callback){
        HashMap<String, Object> params = new HashMap<>();
        getAsync(this, buildUrl("finance/get_recharge_amount_list"), params, callback);
    }


    /**
     * 使用金币支付
     * @param orderId
     * @param payAmount
     * @param callback
     */
    public void payOrderByCoin(String orderId, int payAmount, int type, String payTypeId, SearchCallback<BaseDataBean> callback){
        // Passes a null smsCode, so payOrderByCoinFull leaves that key out; a null payTypeId is
        // dropped there as well.
        payOrderByCoinFull(orderId, payAmount, type, payTypeId, null, callback);
    }

    /**
     * 填写短信验证码
     * @param orderId
     * @param payAmount
     * @param smsCode
     * @param callback
     */
    public void payOrderByBalance(String orderId, int payAmount, int type, String payTypeId, String smsCode, SearchCallback<BaseDataBean> callback){
        // Unlike the coin path, every key is put even when its value is null, because HashMap
        // accepts null values. payTypeId is sent under the key requestId.
        Map<String, Object> params = new HashMap<>();

        params.put("orderId", orderId);
        params.put("payAmount", payAmount);
        params.put("requestId", payTypeId);
        params.put("smsCode", smsCode);

        postBodyAsync(this, buildUrl(type == 0 ? "xadvert/pay/pay_order_deposit_by_balance" : "xadvert/pay/order_tail_money_by_balance"), params, callback);
    }

    /**
     * 获取支付列表
     */
    public void getPayTypeList(String orderId, int type, SearchCallback<CashierDeskBean> callback){
        Map<String, Object> params = new HashMap<>();

        params.put("orderId", orderId);

        // type 0 lists the deposit pay types; any other value lists the tail-money ones.
        getAsync(this, buildUrl(type == 0 ? "xadvert/pay/get_deposit_pay_type_list" : "xadvert/pay/tail_money_pay_type_list"), params, callback);
    }

    /**
     * 0元广告位完成支付结算
     * @param orderId
     * @param callback
     */
    public void settleZeroOrder(String orderId, SearchCallback<BaseDataBean> callback){
        Map<String, Object> params = new HashMap<>();

        params.put("orderId", orderId);

        postBodyAsync(this, buildUrl("xadvert/pay/zero_settle"), params, callback);
    }

    /**
     * The BigDecimal goes into the query map unchanged, and getAsync decides how it is rendered.
     */
    public void getRechargeRate(BigDecimal transferAmount,SearchCallback<JyCoinBean> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("transferAmount", transferAmount);
        getAsync(this, buildUrl("taos/wallet/recharge/rate"), params, callback);
    }
    //金币支付，requestId 和 smsCode 为空时不提交
    public void payOrderByCoinFull(String orderId, int payAmount, int type, String payTypeId, String smsCode, SearchCallback<BaseDataBean> callback){
        // Only a null value drops requestId or smsCode; an empty string is still sent.
        Map<String, Object> params = new HashMap<>();

        params.put("orderId", orderId);
        params.put("payAmount", payAmount);
        if(payTypeId != null){
            params.put("requestId" , payTypeId);
        }
        if(smsCode != null){
            params.put("smsCode", smsCode);
        }

        postBodyAsync(this, buildUrl(type == 0 ? "xadvert/pay/pay_order_deposit_by_coin" : "xadvert/pay/order_tail_money_by_coin"), params, callback);
    }


    /**
     * 确认订单
     * @param orderId
     * @param callback
     */
    public void confirmOrder(String orderId, SearchCallback<ConfirmOrderPayBean> callback){
        Map<String, Object> params = new HashMap<>();

        params.put("orderId", orderId);

        getAsync(this, buildUrl("xadvert/pay/confirm_order"), params, callback);
    }


    public void getTransferAccountVoucherInfo(SearchCallback<TransferVoucherBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        getAsync(this, buildUrl("finance/get_transfer_accounts_voucher_info"), params, callback);
    }

    /**
     * 获取充款账户信息
     * @param callback
     */
    public void getRechargeAccountInfo(SearchCallback<TransferVoucherBean> callback){
        HashMap<String, Object> params = new HashMap<>();
        getAsync(this, buildUrl("taos/wallet/recharge/account"), params, callback);
    }

    /**
     * Here the pay type id travels under the key payTypeId, not requestId as in the coin and
     * balance calls.
     */
    public void payOrderByThirdParty(String orderId, int payAmount, int type, String payTypeId, SearchCallback<ThirdPayBean> callback){
        Map<String, Object> params = new HashMap<>();

        params.put("orderId", orderId);
        params.put("payAmount", payAmount);
        params.put("payTypeId", payTypeId);

        postBodyAsync(this, buildUrl(type == 0 ? "xadvert/pay/pay_order_deposit_by_third_pay" : "xadvert/pay/order_tail_money_by_third_pay"), params, callback);
    }

    public void getOrderStatus(String orderId, SearchCallback<PollPayInfoBean> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        getAsync(this, buildUrl("xadvert/pay/order_status"), params, callback);
    }

    /**
     * Sends the same single-orderId map as settleZeroOrder, but to the back_settle path.
     */
    public void backSettleOrder(String orderId, SearchCallback<BaseDataBean> callback){
        Map<String, Object> params = new HashMap<>();

        params.put("orderId", orderId);

        postBodyAsync(this, buildUrl("xadvert/pay/back_settle"), params, callback);
    }


}
