/*
 * A presenter for the agent's voucher top-up, working through one PayApi made with the presenter.
 * Each of the three requests hands its answer to its own view method. Every view call checks
 * isViewAttached first, so once checkBalance has detached the view, late callbacks still run but
 * change nothing on screen.
 */
package com.melbedor.proxyer.transfer.presenter

import com.cynetor.net.http.callback.SearchCallback

import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.api.PayApi
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.monitor.domain.TransferVoucherBean
import com.melbedor.proxyer.domain.JyCoinBean
import com.melbedor.proxyer.domain.RechargeBean
import com.melbedor.proxyer.transfer.contract.TransferSubmitPresenter
import com.melbedor.proxyer.transfer.contract.TransferSubmitView
import dc.android.base.mvp.BasePresenter
import dc.log.Logger
import java.math.BigDecimal

/**
 * The agent's own top-up by transfer voucher: submit loads the account to transfer to, setBalance
 * asks how many coins an amount buys, submitTransfer sends the voucher.
 */
class TransferPresenterImpl<V : TransferSubmitView> : BasePresenter<V>(), TransferSubmitPresenter<V> {

    private val manager = PayApi()

    override fun submit() {
        manager.getRechargeAccountInfo(object : SearchCallback<TransferVoucherBean> {
            // Failures of submit and submitTransfer share showError, which always logs and shows
            // the message only while a view is attached.
            override fun onFailure(err: Int, msg: String?, extBean: ExtDataBean?) = showError(err, msg)

            override fun onSuccess(t: TransferVoucherBean?, extBean: ExtDataBean?) {
                if (isViewAttached()) getView()!!.showVoucher(t)
            }
        })
    }

    override fun submitTransfer(transferType: Int, accountName: String, amount: Long, date: String, serialNumber: String, fileId: String) {
        manager.submitRechargeVoucher(transferType, accountName, amount, date, serialNumber, fileId, object : SearchCallback<RechargeBean> {
            override fun onFailure(err: Int, msg: String?, extBean: ExtDataBean?) = showError(err, msg)

            override fun onSuccess(t: RechargeBean?, extBean: ExtDataBean?) {
                if (isViewAttached()) getView()!!.showRecharge(t)
            }
        })
    }

    override fun setBalance(balance: BigDecimal) {
        manager.getRechargeRate(balance, object : SearchCallback<JyCoinBean> {
            // A failed rate lookup is only logged; the view is not told.
            override fun onFailure(err: Int, msg: String?, extBean: ExtDataBean?) = Logger.log(err, msg)

            override fun onSuccess(t: JyCoinBean?, extBean: ExtDataBean?) {
                // A null answer is dropped here, whereas showVoucher and showRecharge are handed
                // the answer even when it is null.
                if (isViewAttached() && t != null) getView()!!.showJyCoin(t)
            }
        })
    }

    override fun checkBalance() = detachView()

    private fun showError(err: Int, msg: String?) {
        Logger.log(err, msg)
        if (isViewAttached()) getView()!!.showError(StringUtils.nullToEmpty(msg))
    }
}
