/*
 * Loads a recharge list with type "3" through WalletApi and feeds customer rows to a
 * RechargeListView. refresh must be called first: it sets the page size to 8 and creates the
 * manager and the empty row list. loadPage picks the page and loadMore requests it. On success,
 * the callback replaces the stored rows with the response's customer list, then updates loading,
 * empty-view and footer state from the row count.
 */
package com.melbedor.proxyer.transfer.presenter

import com.cynetor.net.http.callback.SearchCallback

import android.view.View
import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.proxyer.api.WalletApi
import com.melbedor.proxyer.domain.ProxyRechargeListBean
import com.melbedor.proxyer.transfer.contract.RechargeListPresenter
import com.melbedor.proxyer.transfer.contract.RechargeListView
import com.melbedor.monitor.api.BaseApi
import dc.android.base.mvp.BasePresenter
import dc.log.Logger

class CustomerListPresenter<V : RechargeListView> : BasePresenter<V>(), RechargeListPresenter<V> {

    private lateinit var manager: WalletApi
    private lateinit var listData: ArrayList<ProxyRechargeListBean.CustomerList>
    private var pageSize: Int = 0
    /**
     * loadMore never advances this, so repeated calls fetch the same page until loadPage changes
     * it.
     */
    private var pageIndex = 1

    override fun refresh() {
        pageSize = 8
        manager = WalletApi()
        listData = ArrayList()
    }

    override fun loadPage(page: Int) {
        pageIndex = page
    }

    override fun loadMore() {
        val type = "3"
        manager.loadRechargeList(pageIndex, type, null, listCallback)
        // The footer is updated before the response arrives, with -1 as the fetched count and 1 in
        // place of pageSize.
        getView()?.setFooterText(null, 0, -1, 1)
    }

    override fun getCustomerList(): ArrayList<ProxyRechargeListBean.CustomerList> {
        return listData
    }

    private var listCallback = object : SearchCallback<ProxyRechargeListBean> {
        override fun onFailure(err: Int, msg: String, extBean: ExtDataBean?) {
            Logger.log(err, msg)
            Logger.log(err, msg)
            if (!isViewAttached()) return
            getView()!!.hideLoading()
            // The error view is visible only when no rows are held; with rows present it stays
            // hidden and the message goes to the footer instead.
            getView()!!.showErrorView(if (listData.isEmpty()) View.VISIBLE else View.GONE, StringUtils.nullToEmpty(msg), 0)
            getView()!!.setFooterTextDefault(if (listData.isEmpty()) "" else StringUtils.nullToEmpty(msg))
        }

        override fun onSuccess(t: ProxyRechargeListBean?, extBean: ExtDataBean?) {
            if (!isViewAttached()) return
            // Rows are replaced, not appended, so the list holds only the last loaded page; a null
            // body or list keeps the old rows.
            t?.customerList?.let {
                listData.clear()
                listData.addAll(it)
            }
            getView()!!.showLoading()
            getView()!!.hideLoading()
            getView()?.showEmptyView(if (listData.isEmpty()) View.VISIBLE else View.GONE, context.getString(R.string.empty_data))
            // Passes the held count, this response's count (0 when absent) and pageSize.
            getView()?.setFooterText(null, listData.size, t?.customerList?.size ?: 0, pageSize)
        }
    }

}
