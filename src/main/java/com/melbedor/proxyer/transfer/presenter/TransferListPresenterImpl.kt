/*
 * A paging presenter for the agent's wallet bills. refresh prepares a WalletApi, an empty list and
 * a page size of 8. Each loadMore sends the current pageIndex and then advances it, so from 1 the
 * calls ask for page 1, then 2. listCallback appends each answer to listData, which
 * getTransferList and getTransferAt read, and sets the footer, empty view and error view.
 */
package com.melbedor.proxyer.transfer.presenter

import com.cynetor.net.http.callback.SearchCallback

import android.view.View
import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.proxyer.api.WalletApi
import com.melbedor.proxyer.domain.ProxyTransferListBean
import com.melbedor.proxyer.transfer.contract.TransferListPresenter
import com.melbedor.proxyer.transfer.contract.TransferListView
import dc.android.base.mvp.BasePresenter
import dc.log.Logger

/**
 * The agent's wallet bills, page by page; pages are appended until loadPage restarts the paging.
 */
class TransferListPresenterImpl<V : TransferListView> : BasePresenter<V>(), TransferListPresenter<V> {

    private lateinit var manager: WalletApi
    private lateinit var listData: ArrayList<ProxyTransferListBean.ProxyTradeListBean>
    private var pageSize: Int = 0
    private var pageIndex = 1

    /**
     * Must run before any other call, since manager and listData are lateinit and set only here.
     * It drops loaded rows but keeps pageIndex.
     */
    override fun refresh() {
        pageSize = 8
        manager = WalletApi()
        listData = ArrayList()
    }

    override fun loadPage(page: Int) {
        pageIndex = page
    }

    override fun loadMore() {
        manager.loadWalletBills(pageIndex++, listCallback)
        getView()?.setFooterText(null, listData.size, -1, pageSize)
    }

    override fun getTransferList(): ArrayList<ProxyTransferListBean.ProxyTradeListBean> = listData

    override fun getTransferAt(index: Int): ProxyTransferListBean.ProxyTradeListBean = listData[index]

    private var listCallback = object : SearchCallback<ProxyTransferListBean> {
        override fun onFailure(err: Int, msg: String?, extBean: ExtDataBean?) {
            Logger.log(err, msg)
            if (!isViewAttached()) return
            getView()!!.hideLoading()
            // With no rows yet, the error view shows and the footer stays blank. With rows already
            // shown, the error view is hidden and the message goes to the footer instead.
            getView()!!.showErrorView(if (listData.isEmpty()) View.VISIBLE else View.GONE, StringUtils.nullToEmpty(msg), 0)
            getView()!!.setFooterTextDefault(if (listData.isEmpty()) "" else StringUtils.nullToEmpty(msg))
        }

        override fun onSuccess(t: ProxyTransferListBean?, extBean: ExtDataBean?) {
            if (!isViewAttached()) return
            t?.tradeList?.let { listData.addAll(it) }
            getView()?.showLoading()
            getView()?.hideLoading()
            getView()?.showEmptyView(if (listData.isEmpty()) View.VISIBLE else View.GONE, context.getString(R.string.empty_data))
            // With pageSize 8, 8 rows already held and a page of 3, this passes (null, 11, 3, 8);
            // a null page counts as 0.
            getView()?.setFooterText(null, listData.size, t?.tradeList?.size ?: 0, pageSize)
        }
    }
}
