/*
 * Loads one transfer's detail by trade id through WalletApi for a TransferDetailView. refresh
 * creates the manager and must come before loadDetail. A non-null result is kept for
 * getTransferDetail and announced with showContent. Failures are logged and, when a view is
 * attached, shown with a network error image and the message.
 */
package com.melbedor.proxyer.transfer.presenter

import com.cynetor.net.http.callback.SearchCallback

import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.proxyer.api.WalletApi
import com.melbedor.proxyer.domain.ProxyTransferDetailBean
import com.melbedor.proxyer.transfer.contract.TransferDetailView
import com.melbedor.monitor.api.BaseApi
import dc.android.base.mvp.BasePresenter
import dc.log.Logger

class TransferDetailPresenterImpl<V : TransferDetailView> : BasePresenter<V>(), com.melbedor.proxyer.transfer.contract.TransferDetailPresenter<V> {

    private lateinit var manager: WalletApi
    /**
     * Holds the last non-null detail; getTransferDetail before the first success throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bean: ProxyTransferDetailBean

    override fun refresh() {
        manager = WalletApi()
    }

    override fun loadDetail(tradeId: String) {
        manager.loadTransferDetail(tradeId, detailCallback)
    }

    override fun getTransferDetail(): ProxyTransferDetailBean {
        return bean
    }

    private var detailCallback = object : SearchCallback<ProxyTransferDetailBean> {
        override fun onFailure(err: Int, msg: String, extBean: ExtDataBean?) {
            Logger.log(err, msg)
            if (!isViewAttached()) return
            getView()!!.showFailure(context.resources.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(msg))
        }

        override fun onSuccess(t: ProxyTransferDetailBean?, extBean: ExtDataBean?) {
            if (!isViewAttached()) return
            // A null body leaves the stored detail and the view as they were.
            if (t == null) return
            bean = t
            getView()!!.showContent()
        }
    }

}
