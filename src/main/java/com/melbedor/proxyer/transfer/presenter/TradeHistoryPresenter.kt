/*
 * Pages through recharge history via WalletApi for a RechargeHistoryView and accumulates trade
 * rows across pages. refresh must run first: it sets the page size to 8 and creates the manager
 * and the empty list. loadPage may set the starting page. Each loadMore requests the current page
 * and then advances the index. Success appends the rows before updating loading, empty-view and
 * footer state.
 */
package com.melbedor.proxyer.transfer.presenter

import com.cynetor.net.http.callback.SearchCallback

import android.view.View
import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.proxyer.api.WalletApi
import com.melbedor.proxyer.domain.ProxyRechargeHistoryBean
import com.melbedor.proxyer.transfer.contract.RechargeHistoryPresenter
import com.melbedor.proxyer.transfer.contract.RechargeHistoryView
import com.melbedor.monitor.api.BaseApi
import dc.android.base.mvp.BasePresenter
import dc.log.Logger

class TradeHistoryPresenter<V : RechargeHistoryView> : BasePresenter<V>(), RechargeHistoryPresenter<V> {

    private lateinit var manager: WalletApi
    private lateinit var listData: ArrayList<ProxyRechargeHistoryBean.TradeList>
    private var pageSize: Int = 0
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
        // Post-increment sends the current index, so calls from page 1 fetch 1, 2, 3; the index
        // advances even when a request fails.
        manager.loadRechargeHistory(pageIndex++, listCallback)
        // While the request is pending, the footer gets the held count, with -1 as the fetched
        // count.
        getView()!!.setFooterText(null, listData.size, -1, pageSize)
    }

    override fun getTradeList(): ArrayList<ProxyRechargeHistoryBean.TradeList> {
        return listData
    }

    private var listCallback = object : SearchCallback<ProxyRechargeHistoryBean> {
        override fun onFailure(err: Int, msg: String, extBean: ExtDataBean?) {
            Logger.log(err, msg)
            Logger.log(err, msg)
            if (!isViewAttached()) return
            getView()!!.hideLoading()
            getView()!!.showErrorView(if (listData.isEmpty()) View.VISIBLE else View.GONE, StringUtils.nullToEmpty(msg), 0)
            // The footer message is blank when no rows are held, since the error view shows it
            // then.
            getView()!!.setFooterTextDefault(if (listData.isEmpty()) "" else StringUtils.nullToEmpty(msg))
        }

        override fun onSuccess(t: ProxyRechargeHistoryBean?, extBean: ExtDataBean?) {
            if (!isViewAttached()) return
            // Appends, so after pages of 8 and 3 rows the list holds 11; a null body or list adds
            // nothing.
            t?.tradeList?.let { listData.addAll(it) }
            getView()?.showLoading()
            getView()?.hideLoading()
            getView()?.showEmptyView(if (listData.isEmpty()) View.VISIBLE else View.GONE, context.getString(R.string.empty_data))
            getView()?.setFooterText(null, listData.size, t?.tradeList?.size ?: 0, pageSize)
        }
    }

}
