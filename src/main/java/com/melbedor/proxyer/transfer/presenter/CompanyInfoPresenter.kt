/*
 * Shows a company's bank info and submits recharges through WalletApi, reporting to a
 * CompanyInfoView. refresh must run first because it creates the lateinit manager. loadBankInfo
 * fetches the info, and onSuccess stores it for getCompanyInfo and signals showContent. On
 * failure, both callbacks log the error and show a network error image with the message, and they
 * skip the view when it is detached.
 */
package com.melbedor.proxyer.transfer.presenter

import com.cynetor.net.http.callback.SearchCallback

import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.BaseDataBean
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.proxyer.api.WalletApi
import com.melbedor.proxyer.domain.ProxyCompanyInfoBean
import com.melbedor.proxyer.transfer.contract.CompanyInfoView
import com.melbedor.monitor.api.BaseApi
import dc.android.base.mvp.BasePresenter
import dc.log.Logger
import java.math.BigDecimal

class CompanyInfoPresenterImpl<V : CompanyInfoView> : BasePresenter<V>(), com.melbedor.proxyer.transfer.contract.CompanyInfoPresenter<V> {

    private lateinit var manager: WalletApi
    /**
     * Set only by a successful non-null load; getCompanyInfo before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var infoBean: ProxyCompanyInfoBean

    override fun refresh() {
        manager = WalletApi()
    }

    override fun submitRecharge(amount: Int, jyCoinAmount: BigDecimal, voucherFileId: String) {
        // The coin amount is scaled by 100 before sending, so 12.5 becomes 1250.0; amount is
        // passed unchanged.
        val jyAmount = jyCoinAmount.multiply(BigDecimal(100))
        manager.submitRecharge(amount, jyAmount, voucherFileId, chargeCallback)
    }

    override fun loadBankInfo(companyId: String) {
        manager.loadCompanyInfo(companyId, companyCallback)
    }

    override fun getCompanyInfo(): ProxyCompanyInfoBean {
        return infoBean
    }

    private var companyCallback = object : SearchCallback<ProxyCompanyInfoBean> {
        override fun onFailure(err: Int, msg: String, extBean: ExtDataBean?) {
            Logger.log(err, msg)
            if (!isViewAttached()) return
            getView()!!.showFailure(context.resources.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(msg))
        }

        override fun onSuccess(t: ProxyCompanyInfoBean?, extBean: ExtDataBean?) {
            if (!isViewAttached()) return
            // A null body leaves the stored info and the view as they were.
            if (t == null) return
            infoBean = t
            getView()!!.showContent()
        }
    }

    private var chargeCallback = object : SearchCallback<BaseDataBean> {
        override fun onFailure(err: Int, msg: String, extBean: ExtDataBean?) {
            Logger.log(err, msg)
            if (!isViewAttached()) return
            getView()!!.showFailure(context.resources.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(msg))
        }

        override fun onSuccess(t: BaseDataBean?, extBean: ExtDataBean?) {
            if (!isViewAttached()) return
            // Success reaches the view only as a tip carrying the extBean message; without extBean
            // nothing is shown.
            if (extBean  == null) return
            getView()!!.showTip(extBean.msg)
        }
    }

}
