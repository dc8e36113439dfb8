/*
 * Lists a customer's orders in a paged RecyclerView, for the order status passed as the "var1"
 * argument. onCreateView binds views, and initRecyclerView wraps an ItemAdapter in a
 * HeaderFooterAdapter with a footer. initPresenter creates the order-list presenter and a
 * WithdrawPresenter used for payment verification. A refresh clears the presenter's shared orders
 * list, resets it to page 1 and calls loadNextPage. The presenter then calls notifyDataChanged,
 * which copies that list into the adapter. Item clicks dispatch on the clicked child view's id,
 * and the clicked orderId is kept for the later showCodeSent callback.
 */
package com.melbedor.proxyer.customer.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melbedor.base.BaseListFragment
import com.melbedor.common.util.ListUtils
import com.melbedor.common.util.StringUtils
import com.melbedor.common.util.ToastUtils
import com.melbedor.common.util.UrlBuilder
import com.melbedor.common.views.CenterDialog
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.monitor.order.view.activity.RelatedAdListActivity
import com.melbedor.monitor.wallet.contract.PasswordPresenter
import com.melbedor.monitor.wallet.contract.PasswordView
import com.melbedor.monitor.wallet.presenter.WithdrawPresenter
import com.melbedor.proxyer.customer.contract.CustomerOrderListPresenter
import com.melbedor.proxyer.customer.contract.CustomerOrderListView
import com.melbedor.proxyer.customer.presenter.CustomerOrderListPresenterImpl
import com.melbedor.proxyer.customer.view.adapter.ProxyCustomerOrderListViewHolder
import com.melbedor.proxyer.domain.ProxyCustomerOrderListBean
import com.cynetor.libs.statistics.StatisticsTracker
import dc.log.Logger
import dc.android.base.adapter.ItemAdapter
import dc.android.base.adapter.wrapper.HeaderFooterAdapter
import dc.android.base.listener.ListActionListener
import dc.android.common.util.AutoLayoutHelper
class CustomerOrderListFragment : BaseListFragment(), View.OnClickListener,
    PasswordView, CustomerOrderListView,
    ListActionListener {

    /**
     * Bound in findView; initRecyclerView dereferences it with !!, so findView must run first.
     */
    private var tvCreatePlan: TextView? = null
    private var emptyLayout: ConstraintLayout? = null

    /**
     * Read from the arguments in initPresenter and overwritten by changeOrderStatus.
     */
    private var orderStatus: Int = 0

    /**
     * orderId of the last clicked item, also read later by showCodeSent.
     */
    private var orderId: String? = null

    private var presenter: CustomerOrderListPresenter<CustomerOrderListView>? = null
    /**
     * Inner adapter holding the rows; the inherited adapter wraps it to add the footer.
     */
    private var orderAdapter: ItemAdapter<ProxyCustomerOrderListBean.OrderList>? = null
    private var payPresenter: PasswordPresenter<PasswordView>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_proxy_customer_order_list, container, false)
        findView(rootView)
        AutoLayoutHelper.auto(rootView)
        initViews(rootView)
        return rootView
    }

    fun findView(rootView: View) {
        emptyLayout = rootView.findViewById(R.id.layout_empty)
        tvCreatePlan = rootView.findViewById(R.id.tv_create_plan)
        // Paints the list container white.
        rootView.findViewById<View>(R.id.layout_list).setBackgroundResource(R.color.white)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        orderAdapter = ItemAdapter()
        adapter = HeaderFooterAdapter(orderAdapter)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Footer added before attach so the wrapper knows of it when bound to the RecyclerView.
        adapter.addFooter(createDefaultFooterView())
        adapter.attach(this, recyclerView)
        recyclerView.adapter = adapter

        orderAdapter?.setOnItemClickListener(this)
        // Throws if findView has not set tvCreatePlan.
        tvCreatePlan!!.setOnClickListener(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // The assert does not stop a null Bundle; the !! on the next line throws instead.
        // Bundle.getInt returns 0 if "var1" is missing.
        assert(arguments != null)
        orderStatus = arguments!!.getInt("var1")
        // The status is only logged; every status registers the same view holder class.
        // orderAdapter must already exist, so initRecyclerView must precede this.
        registerViewHolder(orderStatus)
        presenter = CustomerOrderListPresenterImpl()
        presenter?.attachView(context, this)
        presenter?.initialize(orderStatus)

        payPresenter = WithdrawPresenter()
        payPresenter?.attachView(context, this)
        // Code sending is requested once at setup, independent of any click.
        payPresenter?.sendCode()
    }



    private fun registerViewHolder(status: Int) {
        Logger.log(javaClass.simpleName, status)
        orderAdapter!!.register(ProxyCustomerOrderListViewHolder::class.java)
    }

    /**
     * Every time the page starts, the list reloads from page 1.
     */
    override fun onPageStart() {
        super.onPageStart()
        onRefresh()
    }


    override fun loadData() {
        super.loadData()
        refresh()
    }

    override fun refresh() {
        startRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is the request code used for the related-ad screen below; request code 1 is also
        // accepted.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1001 || requestCode == 1)) {   // 相关广告
            startRefresh()
        }
    }

    override fun loadMore() {
        super.loadMore()
        presenter!!.loadNextPage()
    }

    override fun showMessage(msg: String) {
        // The base error view shows the message while the fragment's own empty layout stays
        // hidden.
        super.showErrorView(0, msg, 0)
        emptyLayout!!.visibility = View.GONE
    }

    override fun showErrorView(type: Int, msgStr: String, id: Int) {
        // For type 0 the incoming msgStr is ignored and the no_order string is shown. Any other
        // type hides the empty view.
        if (type == 0) {
            emptyLayout!!.visibility = View.GONE
            super.showErrorView(type, resources.getString(R.string.no_order), id)
        } else {
            emptyLayout!!.visibility = View.GONE
            super.showEmptyView(View.GONE, "")
        }
    }

    override fun showCodeSent() {
        // PasswordView callback: loads the next page, then opens the detail of the last clicked
        // orderId.
        loadMore()
        WebBridge.startOrderDetailFrom(this, orderId, "orderList")
    }

    override fun notifyDataChanged() {
        recyclerView.visibility = View.VISIBLE
        // Replaces the adapter's data with the presenter's list, then redraws through the wrapper.
        orderAdapter!!.setData(presenter!!.orders)
        adapter.notifyDataSetChanged()
    }

    fun showToast(msg: String) {
        ToastUtils.show(context, msg)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_create_plan -> {
                WebBridge.startPlanSelfHelp(0L, 0L, "")
            }
        }
    }

    override fun onClick(position: Int, v: View) {
        // position indexes the presenter's orders; the !! throws if that list is null.
        val orderList = presenter!!.orders!![position]
        orderId = orderList?.orderId
        // Clicks on an item without an orderId are dropped before any button is handled.
        if (orderId.isNullOrBlank()) return

        when (v.id) {
            R.id.layout_item -> {
                orderId?.let { WebBridge.startProxyCustomerOrderDetail(this, it, "orderList") }
            }
            R.id.tv_report_btn -> {
                StatisticsTracker.onEvent("orderPage_btn_reportDetail")
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("report/detail/", orderId)))
            }
            R.id.tv_pay_btn -> {
                StatisticsTracker.onEvent("orderPage_btn_pay")
                // An order with status 3 goes to startCashierDesk with 0. An empty payInfo or payType
                // 0 goes with 1. Any other case opens a confirm dialog.
                if (orderList != null && orderList.orderStatus == 3) {
                    WebBridge.startCashierDesk(orderId, 0)
                } else {
                    val payInfo = orderList?.payInfo
                    if (ListUtils.isEmpty(payInfo)
                        || payInfo != null && payInfo.payType == 0
                    ) {
                        WebBridge.startCashierDesk(orderId, 1)
                    } else {
                        // The dialog's text is the order's payTip, centred, and it cannot be
                        // cancelled by touching outside.
                        CenterDialog(context, false)
                            .setContentText(payInfo?.payTip, Gravity.CENTER)
                                            .setCancelText(resources.getString(R.string.cancel))
                                            .setSureText(resources.getString(R.string.confirm))
                                            .setListener(object : CenterDialog.CenterDialogListener {
                                                override fun onSureClick() {
                                                    // payType 1 triggers checkCode; any other type, e.g.
                                                    // 2, triggers setPassword for the same order.
                                                    if (payInfo != null && payInfo.payType == 1) {
                                                        payPresenter!!.checkCode(orderId)
                                                    } else {
                                                        payPresenter!!.setPassword(orderId)
                                                    }
                                                }

                                                override fun onCancelClick() {}
                                            })
                    }
                }
            }
            R.id.tv_related_ad_btn -> {
                StatisticsTracker.onEvent("orderPage_btn_associateAD")
                val intent = Intent(context, RelatedAdListActivity::class.java)
                intent.putExtra("var1", orderId)
                // Uses request code 1001, so a RESULT_OK return triggers startRefresh in
                // onActivityResult.
                startActivityForResult(intent, 1001)
            }
            else ->
                return
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Throws if initPresenter never created the presenter.
        presenter!!.detachView()
    }

    fun changeOrderStatus(status: Int) {
        orderStatus = status
        // The new status goes to the presenter through setCustomerId before reloading from page 1.
        presenter!!.setCustomerId(status)
        onRefresh()
    }

    override fun onRefresh() {
        super.onRefresh()
        // The presenter's list is cleared in place and the adapter notified first, so old rows
        // vanish before page 1 is requested. The request itself goes through loadMore and
        // loadNextPage.
        val list = presenter!!.orders
        if (list != null)
            list.clear()
        adapter.notifyDataSetChanged()
        presenter!!.setPageIndex(1)
        loadMore()
    }

    override fun onReset() {
        super.onReset()
        // Clears the rows, pushes the empty list to the adapter, then hands off to startRefresh.
        val list = presenter!!.orders
        if (list != null)
            list.clear()
        notifyDataChanged()
        refresh()
    }
}
