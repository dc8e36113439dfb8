/*
 * Shows a paged, swipe-to-refresh list of proxy orders, with the list state held by an
 * OrderListPresenter from Koin and this fragment acting as its view. Arguments set the tab,
 * pay-state and time-range filters on the presenter before initData attaches the view and calls
 * init. notifyDataChanged copies model.orders into itemAdapter and redraws through
 * headerFooterAdapter, which is the adapter actually set on the RecyclerView. A refresh empties
 * the list and rewinds to page 1, loadMore asks for the next page, and each finished load is
 * passed on to an optional OrderCallback.
 */
package com.melbedor.proxyer.order.view.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melbedor.base.BaseListFragment
import com.melbedor.common.util.ToastUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.OrderBean
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.monitor.order.contract.OrderListPresenter
import com.melbedor.monitor.order.contract.OrderListView
import com.melbedor.proxyer.order.callback.OrderCallback
import com.melbedor.proxyer.order.view.holder.OrderViewHolder
import dc.log.Logger
import dc.android.base.adapter.ItemAdapter
import dc.android.base.adapter.wrapper.HeaderFooterAdapter
import dc.android.common.util.AutoLayoutHelper
import dc.android.libs.swipe.SwipeFrameLayout
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin

class ProxyerOrderListFragment : BaseListFragment(), OrderListView {

    /**
     * Resolved on first use with no locking, so it must only be touched from the main thread; the
     * setters can reach it before initData attaches the view.
     */
    val model by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<OrderListPresenter<OrderListView>>() }
    lateinit var layoutManager: LinearLayoutManager
    private var presenter: OrderCallback? = null
    lateinit var itemAdapter: ItemAdapter<OrderBean>
    lateinit var headerFooterAdapter: HeaderFooterAdapter
    /**
     * -1 is the value kept when no tab argument is given, matching the fallback in initData.
     */
    private var tabType = -1
    private var sortType = 0
    private var sortOrder = 0

    override fun onCancelSuccess() {
        onRefresh()
    }

    override fun onItemClick(view: View?, position: Int) {
        super.onItemClick(view, position)
        Logger.log(javaClass.name, model.orders[position])
        // The nullable cast means a null orderId can reach startProxyerOrderDetail.
        val bean = model.orders[position] as OrderBean?
        WebBridge.startProxyerOrderDetail(bean?.orderId)
    }

    fun setPresenter(presenter: OrderCallback) {
        this.presenter = presenter

    }

    override fun setSwipeLayout(mSwipeToLoadLayout: SwipeFrameLayout?) {
        super.setSwipeLayout(mSwipeToLoadLayout)
        mSwipeToLoadLayout?.setDurationToClose(100)
        mSwipeToLoadLayout?.setDurationToCloseHeader(100)
        mSwipeToLoadLayout?.setLoadingMinTime(0)
    }

    override fun showRefreshError(msg: String?) {
        super.showErrorView(0, msg, 0)
    }

    override fun showActionError(msg: String?) {
        ToastUtils.show(activity, msg)
    }

    fun setTabType(tabType: Int) {
        // Kept both on the presenter, as its order type, and locally, because initData later
        // passes tabType to model.init.
        model.setOrderType(tabType)
        this.tabType = tabType
    }


    override fun onRefresh() {
        super.onRefresh()
        // Clearing before the redraw keeps stale rows off screen, and rewinding to page 1 makes
        // the following loadData start again from the first page.
        model.orders.clear()
        headerFooterAdapter.notifyDataSetChanged()
        model.setPageIndex(1)
        loadData()
    }

    fun setSortType(sortType: Int) {
        // The sort type is forwarded as the presenter's pay state, and setSortOrder below forwards
        // its value as the time range.
        model.setPayState(sortType)
        this.sortType = sortType
    }

    fun setSortOrder(sortOrder: Int) {
        model.setTimeRange(sortOrder)
        this.sortOrder = sortOrder

    }

    override fun getEmptyDrawable(): Drawable =
            resources.getDrawable(R.drawable.err_empty_situation)


    /**
     * Loading more fetches the next page through loadData; onRetry and onReset restart the list
     * through startRefresh instead.
     */
    public override fun loadMore() {
        loadData()
    }


    override fun initRecyclerView() {
        super.initRecyclerView()
        //设置adapter样式
        itemAdapter = ItemAdapter()
        // itemAdapter holds the rows while the wrapper adds the footer; since the wrapper is what
        // the RecyclerView uses, every redraw goes through headerFooterAdapter.
        headerFooterAdapter = HeaderFooterAdapter(itemAdapter)

        //设置布局管理器
        layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager

        //添加布局
        val footerView = createDefaultFooterView()
        headerFooterAdapter.addFooter(footerView)

        headerFooterAdapter.attach(this, recyclerView)

        //设置列表全局Adapter
        recyclerView.adapter = headerFooterAdapter
    }


    override fun initData() {
        super.initData()
        arguments?.apply {
            // Missing keys fall back to -1, 0 and 0; with no arguments bundle at all, the fields
            // keep those same initial values.
            setTabType(getInt("var1", -1))
            setSortType(getInt("var2", 0))
            setSortOrder(getInt("var3", 0))
        }
        // Uses the lateinit itemAdapter, so initRecyclerView must already have run or this throws.
        registerItemTypes()

        // The view is attached before init so the presenter can report back through this fragment;
        // tabType here is the value just read from the arguments.
        model.attachView(activity, this)
        model.init(tabType)
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        presenter?.onResult()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log(javaClass.simpleName, requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_list_swipe, container, false)
        AutoLayoutHelper.auto(view)
        initViews(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching in onDestroy rather than onDestroyView leaves the presenter holding this
        // fragment while only its view hierarchy is torn down.
        model.detachView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onRetry() {
        super.onRetry()
        startRefresh()
    }

    override fun onReset() {
        super.onReset()
        // Unlike onRefresh, a reset also pushes the emptied list into itemAdapter before redrawing
        // and leaves the page index alone, then restarts through startRefresh.
        model.orders.clear()
        itemAdapter.setData(model.orders)
        headerFooterAdapter.notifyDataSetChanged()
        startRefresh()
    }

    override fun loadData() {
        super.loadData()
        model.loadMore()
    }

    /**
     * 加载条目要显示的布局
     */
    fun registerItemTypes() {
        Logger.log(javaClass.simpleName, tabType)
        itemAdapter.register(OrderViewHolder::class.java, R.layout.item_proxy_order_list)
    }

    override fun notifyDataChanged() {
        Logger.log(javaClass.simpleName, model.orders, itemAdapter, headerFooterAdapter, layoutManager, model, presenter, recyclerView)
        itemAdapter.setData(model.orders)
        headerFooterAdapter.notifyDataSetChanged()
    }

}
