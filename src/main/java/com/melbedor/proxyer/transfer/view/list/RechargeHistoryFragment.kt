/*
 * Shows recharge history records in a vertical list. The presenter owns tradeList, and showLoading
 * binds that list to an ItemAdapter wrapped in a HeaderFooterAdapter with a footer. The reload
 * paths onRefresh and refresh clear the presenter's list and notify the adapter before data is
 * requested again, while loadData forwards to the presenter's loadMore. initViews must create
 * itemAdapter before initPresenter registers the row type on it.
 */
package com.melbedor.proxyer.transfer.view.list

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melbedor.base.BaseListFragment
import com.melbedor.monitor.advertiser.R
import com.melbedor.proxyer.domain.ProxyRechargeHistoryBean
import com.melbedor.proxyer.transfer.contract.RechargeHistoryPresenter
import com.melbedor.proxyer.transfer.contract.RechargeHistoryView
import com.melbedor.proxyer.transfer.presenter.TradeHistoryPresenter
import com.melbedor.proxyer.transfer.view.adapter.RechargeHistoryAdapter
import dc.android.base.adapter.ItemAdapter
import dc.android.base.adapter.wrapper.HeaderFooterAdapter
import dc.android.common.util.AutoLayoutHelper

/**
 * 类描述： 客户充值历史
 */
class RechargeHistoryFragment : BaseListFragment(), RechargeHistoryView {

    /**
     * This is lateinit and is assigned only in initPresenter, so showLoading, onRefresh or
     * onDestroy throw if they run before it.
     */
    private lateinit var presenter: RechargeHistoryPresenter<RechargeHistoryView>
    /**
     * It is dereferenced with !!, so initViews must assign it before showLoading or initPresenter
     * run.
     */
    private var itemAdapter: ItemAdapter<ProxyRechargeHistoryBean.TradeList>? = null
    private lateinit var recyclerViewAdapter: HeaderFooterAdapter
    private var viewCache: HashMap<*, *>? = null


    override fun showLoading() {
        // Binds the presenter's current list, then notifies the wrapper, because the wrapper is
        // the adapter set on the RecyclerView.
        itemAdapter!!.setData(presenter.tradeList)
        recyclerViewAdapter.notifyDataSetChanged()
    }


    override fun onRefresh() {
        super.onRefresh()
        // Clearing and notifying before page 1 is requested keeps stale rows off screen while the
        // first page loads through loadData.
        presenter.tradeList.clear()
        recyclerViewAdapter.notifyDataSetChanged()
        presenter.loadPage(1)
        loadData()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun loadMore() {
        // Fetches nothing itself and hands off to the base class's startRefresh.
        startRefresh()
    }

    override fun initViews() {
        super.initViews()

        itemAdapter = ItemAdapter<ProxyRechargeHistoryBean.TradeList>()
        // The HeaderFooterAdapter is what the RecyclerView displays, so all change notifications
        // go through it.
        recyclerViewAdapter = HeaderFooterAdapter(itemAdapter)

        recyclerView.layoutManager = LinearLayoutManager(context)

        recyclerViewAdapter.addFooter(createDefaultFooterView())

        recyclerViewAdapter.attach(this, recyclerView)
        recyclerView.adapter = recyclerViewAdapter

    }

    override fun initPresenter() {
        super.initPresenter()
        // Needs itemAdapter from initViews, otherwise !! throws.
        itemAdapter!!.register(RechargeHistoryAdapter::class.java)
        presenter = TradeHistoryPresenter()
        // The view is attached before refresh so that the presenter has a view when loading
        // starts.
        presenter.attachView(context, this)
        presenter.refresh()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_proxy_customer_recharge_history_list, container, false)
        AutoLayoutHelper.auto(view)
        initViews(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached in onDestroy rather than onDestroyView, so it outlives a
        // destroyed view until the fragment itself goes.
        presenter.detachView()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onVisible() {
        super.onVisible()
        // Each time the fragment becomes visible, this requests more data through the presenter.
        loadData()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        loadMore()
    }

    override fun refresh() {
        super.refresh()
        presenter.tradeList.clear()
        // The list was just cleared, so showLoading binds an empty list before loadMore calls
        // startRefresh.
        showLoading()
        loadMore()
    }

    override fun loadData() {
        super.loadData()
        // onRefresh and onVisible both end here.
        presenter.loadMore()
    }

}
