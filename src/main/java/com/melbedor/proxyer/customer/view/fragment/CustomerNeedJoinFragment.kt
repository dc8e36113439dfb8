/*
 * Shows a paged list of customers from the same presenter type as CustomerBeSignFragment, with
 * rows drawn by CustomerNeedJoinAdapter. The integer under "var1" is read in onCreate and sent
 * with every loadPage call. A pull to refresh clears the presenter's list and resets paging to
 * page 1. An outside refresh clears the list, shows it empty, then starts a refresh. Each time the
 * fragment becomes visible it calls startRefresh, so data is reloaded on every return.
 */
package com.melbedor.proxyer.customer.view.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melbedor.base.BaseListFragment
import com.melbedor.monitor.advertiser.R
import com.melbedor.proxyer.customer.contract.CustomerSignListPresenter
import com.melbedor.proxyer.customer.contract.CustomerSignListView
import com.melbedor.proxyer.customer.presenter.CustomerSignListPresenterImpl
import com.melbedor.proxyer.domain.ProxyCustomerSignListBean
import com.melbedor.proxyer.transfer.view.widget.decoration.SpacingDecoration
import com.melbedor.proxyer.customer.view.adapter.CustomerNeedJoinAdapter
import dc.android.base.adapter.ItemAdapter
import dc.android.base.adapter.wrapper.HeaderFooterAdapter
import dc.android.base.listener.ListActionListener
import dc.android.common.util.AutoLayoutHelper

class CustomerNeedJoinFragment : BaseListFragment(), CustomerSignListView, ListActionListener {
    /**
     * Defaults to 0 both before onCreate runs and when the arguments lack "var1".
     */
    private var status: Int = 0

    override fun showProgress() {
        // Reused as the "data changed" callback: the item adapter gets the presenter's list and
        // the outer adapter is notified so the footer redraws with the rows.
        listAdapter!!.setData(presenter!!.getSignList())
        adapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        super.onRefresh()
        presenter!!.getSignList().clear()
        adapter.notifyDataSetChanged()
        // Paging restarts at 1 here; loadMore reuses loadData without touching the index.
        presenter!!.setPageIndex(1)
        loadData()
    }

    override fun loadMore() {
        loadData()
    }

    override fun loadData() {
        super.loadData()
        presenter!!.loadPage(this.status)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        listAdapter = ItemAdapter()
        // HeaderFooterAdapter wraps the item adapter so a footer row can follow the list; only the
        // wrapper is set on the RecyclerView.
        adapter = HeaderFooterAdapter(listAdapter)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val footerView = createDefaultFooterView()
        adapter.addFooter(footerView)
        adapter.attach(this, recyclerView)
        // The same decoration object is removed before adding, so a repeat call leaves exactly one
        // spacing decoration.
        recyclerView.removeItemDecoration(dividerDecoration)
        recyclerView.addItemDecoration(dividerDecoration)
        recyclerView.adapter = adapter
        listAdapter?.setOnItemClickListener(this)
        listAdapter?.register(CustomerNeedJoinAdapter::class.java)
    }

    override fun initData() {
        super.initData()
        presenter = CustomerSignListPresenterImpl()
        presenter?.attachView(activity, this)
        // initData must run before any other presenter use, since the other methods dereference it
        // with !!.
        presenter?.loadSignList()
    }

    override fun onClick(position: Int, view: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = arguments!!.getInt("var1")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_proxy_order_list, container, false)
        AutoLayoutHelper.auto(view)
        initViews(view)
        view.findViewById<View>(R.id.layout_list).setBackgroundResource(R.color.white)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.detachView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Becoming visible loads the list (the first time too), so the first show asks for page 1 once.
     */
    override fun lazyLoad() {
    }

    override fun onVisible() {
        super.onVisible()
        startRefresh()
    }

    override fun refresh() {
        super.refresh()
        presenter!!.getSignList().clear()
        // After the clear this pushes an empty list to the screen, then startRefresh requests
        // fresh data.
        showProgress()
        startRefresh()
    }

    private var presenter: CustomerSignListPresenter<CustomerSignListView>? = null
    private var listAdapter: ItemAdapter<ProxyCustomerSignListBean.CustomerListBean>? = null
    private val dividerDecoration = SpacingDecoration()
}
