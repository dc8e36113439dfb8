/*
 * Shows a customer recharge list in a vertical RecyclerView with spacing between rows. The
 * presenter owns customerList, and showLoading binds that list to an ItemAdapter wrapped in a
 * HeaderFooterAdapter with a footer. The reload paths onRefresh and refresh clear the presenter's
 * list and notify the adapter before data is requested again, while loadData forwards to the
 * presenter's loadMore. initViews must create itemAdapter before initPresenter registers the row
 * type on it.
 */
package com.melbedor.proxyer.transfer.view.list

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melbedor.base.BaseListFragment
import com.melbedor.monitor.advertiser.R
import com.melbedor.proxyer.domain.ProxyRechargeListBean
import com.melbedor.proxyer.transfer.contract.RechargeListPresenter
import com.melbedor.proxyer.transfer.contract.RechargeListView
import com.melbedor.proxyer.transfer.presenter.CustomerListPresenter
import com.melbedor.proxyer.transfer.view.widget.decoration.SpacingDecoration
import com.melbedor.proxyer.transfer.view.adapter.RechargeListAdapter
import dc.android.base.adapter.ItemAdapter
import dc.android.base.adapter.wrapper.HeaderFooterAdapter
import dc.android.common.util.AutoLayoutHelper

/**
 * 类描述： 客户充值列表 Fragment
 */
class RechargeListFragment : BaseListFragment(), RechargeListView {

    /**
     * This is lateinit and set only in initPresenter, so showLoading, onRefresh and onDestroy need
     * initPresenter to have run first.
     */
    private lateinit var presenter: RechargeListPresenter<RechargeListView>
    /**
     * It is dereferenced with !!, so initViews must assign it before showLoading or initPresenter.
     */
    private var itemAdapter: ItemAdapter<ProxyRechargeListBean.CustomerList>? = null
    private lateinit var recyclerViewAdapter: HeaderFooterAdapter
    /**
     * A single instance is reused across calls to initViews.
     */
    private val itemDecoration: SpacingDecoration = SpacingDecoration()
    private var viewCache: HashMap<*, *>? = null


    override fun showLoading() {
        // Binds the presenter's list and notifies the wrapper, because the wrapper is the adapter
        // the RecyclerView shows.
        itemAdapter!!.setData(presenter.customerList)
        recyclerViewAdapter.notifyDataSetChanged()
    }


    override fun onRefresh() {
        super.onRefresh()
        // Empties and redraws before page 1 is requested, so old customers are not shown while
        // loadData fetches.
        presenter.customerList.clear()
        recyclerViewAdapter.notifyDataSetChanged()
        presenter.loadPage(1)
        loadData()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun loadMore() {
        // Does no fetch itself and delegates to the base class's startRefresh.
        startRefresh()
    }

    override fun initViews() {
        super.initViews()

        itemAdapter = ItemAdapter<ProxyRechargeListBean.CustomerList>()
        recyclerViewAdapter = HeaderFooterAdapter(itemAdapter)

        recyclerView.layoutManager = LinearLayoutManager(context)
        // Removing first means a repeat call to initViews does not add the same decoration twice,
        // which would double the spacing.
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.addItemDecoration(itemDecoration)

        recyclerViewAdapter.addFooter(createDefaultFooterView())

        // The adapter is attached to this fragment and the list before it becomes the
        // RecyclerView's adapter.
        recyclerViewAdapter.attach(this, recyclerView)
        recyclerView.adapter = recyclerViewAdapter

    }

    override fun initPresenter() {
        super.initPresenter()
        // itemAdapter must already exist here, so initViews has to run before this.
        itemAdapter!!.register(RechargeListAdapter::class.java)
        presenter = CustomerListPresenter()
        // Attaching before refresh gives the presenter a view to report to.
        presenter.attachView(context, this)
        presenter.refresh()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_proxy_customer_recharge_list, container, false)
        AutoLayoutHelper.auto(view)
        initViews(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter stays attached through onDestroyView and is released only in onDestroy.
        presenter.detachView()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onVisible() {
        super.onVisible()
        // Each time the fragment becomes visible, data is requested again through loadData.
        loadData()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        loadMore()
    }

    override fun refresh() {
        super.refresh()
        presenter.customerList.clear()
        // Rebinds the now empty list, then loadMore calls startRefresh.
        showLoading()
        loadMore()
    }

    override fun loadData() {
        super.loadData()
        // onRefresh and onVisible both reach the presenter through here.
        presenter.loadMore()
    }

}
