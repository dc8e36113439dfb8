/*
 * Loads the wallet's account details for a WalletDetailView and keeps the latest result.
 * loadWallet must run first, because it creates the request object that refreshWallet uses. A
 * successful response is stored and the view is told to redraw, after which getWalletDetail
 * returns it. Failures show a network error picture with the server's message.
 */
package com.melbedor.monitor.wallet.presenter

import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.api.WalletAccountRequest
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.monitor.domain.WalletDetailBean
import com.melbedor.monitor.wallet.contract.WalletDetailPresenter as IWalletDetailPresenter
import com.melbedor.monitor.wallet.contract.WalletDetailView
import com.cynetor.net.http.callback.SearchCallback
import dc.android.base.mvp.BasePresenter
class WalletDetailPresenter<V : WalletDetailView> : BasePresenter<V>(), IWalletDetailPresenter<V> {

    lateinit var manager: WalletAccountRequest

    private lateinit var walletDetailBean: WalletDetailBean

    override fun loadWallet() {
        manager = WalletAccountRequest()
    }

    override fun refreshWallet() {

        manager.requestAccounts(callback)
    }

    /**
     * Throws if no successful response has arrived yet, because the field is lateinit.
     */
    override fun getWalletDetail(): WalletDetailBean {
        return walletDetailBean
    }

    private val callback = object : SearchCallback<WalletDetailBean> {
        override fun onSuccess(t: WalletDetailBean?, paging: ExtDataBean?) {
            // Responses that arrive after the view has detached are dropped, and a null body keeps
            // the previous details.
            if (!isViewAttached()) return
            t ?: return
            walletDetailBean = t
            getView()?.refreshView()
        }

        override fun onFailure(code: Int, str: String?, paging: ExtDataBean?) {
            if (!isViewAttached()) return
            getView()?.showNetworkError(context.resources.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(str))
        }

    }
}
