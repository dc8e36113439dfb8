/*
 * Fetches the transfer-account voucher information and submits transfer vouchers through PayApi
 * for a VoucherView. loadVoucher creates the PayApi and must run before refreshVoucher or
 * submitTransfer. Voucher responses go to voucherCallback, which keeps the latest voucher and
 * shows it. Submit responses go to submitCallback, which shows the submit result or an error
 * together with its code.
 */
package com.melbedor.monitor.wallet.presenter;

import com.melbedor.monitor.api.PayApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.SubmitVoucherBean;
import com.melbedor.monitor.domain.TransferVoucherBean;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.wallet.contract.VoucherView;
import com.cynetor.net.http.callback.SearchCallback;
import dc.android.base.mvp.BasePresenter;

public class VoucherPresenter<V extends VoucherView> extends BasePresenter<V> implements com.melbedor.monitor.wallet.contract.VoucherPresenter<V> {

    private PayApi repository;
    private TransferVoucherBean voucher;

    @Override
    public void loadVoucher() {
        repository = new PayApi();
    }

    @Override
    public void submitTransfer(int isLive,String accountId,int type,String orderId,long amount,String remark,String transactionSnapshot,String smsTemplateVars) {
        // All arguments go to PayApi unchanged, followed by submitCallback; none of them is
        // checked here.
        repository.submitTransferVoucher(isLive,accountId,type,orderId,amount,remark,transactionSnapshot,smsTemplateVars,submitCallback);
    }

    @Override
    public void refreshVoucher() {
        repository.getTransferAccountVoucherInfo(voucherCallback);
    }

    SearchCallback voucherCallback = new SearchCallback<TransferVoucherBean>() {

        @Override
        public void onSuccess(TransferVoucherBean data, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            if (data == null) {
                return;
            }
            // The bean is stored only after the attach and null checks pass, so a failed, null or
            // late response leaves the previously kept voucher.
            voucher = data;
            getView().showTransferVoucher(data);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            getView().showError(errorMessage);
        }
    };

    SearchCallback submitCallback = new SearchCallback<SubmitVoucherBean>() {

        @Override
        public void onSuccess(SubmitVoucherBean data, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            if (data == null) {
                return;
            }
            getView().showSubmitVoucher(data);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            // Unlike voucherCallback, this failure path passes the error code and turns a null
            // message into "".
            getView().showVoucherError(errorCode, StringUtils.nullToEmpty(errorMessage));
        }
    };

}
