/*
 * Pages through a customer sign list with CustomerApi and appends each page to one list shown by a
 * CustomerSignListView. loadSignList must run first, because it sets pageSize to 8 and creates
 * manager and customerList. loadPage maps the view's type to a status string and requests the
 * current pageIndex. listCallback appends the returned customers and advances pageIndex, then
 * updates the empty view and the footer.
 */
package com.melbedor.proxyer.customer.presenter

import android.view.View
import com.melbedor.common.util.ListUtils
import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.proxyer.api.CustomerApi
import com.melbedor.proxyer.customer.contract.CustomerSignListPresenter
import com.melbedor.proxyer.customer.contract.CustomerSignListView
import com.melbedor.proxyer.domain.ProxyCustomerSignListBean
import com.melbedor.proxyer.domain.ProxyCustomerSignListBean.CustomerListBean
import com.cynetor.net.http.callback.SearchCallback
import dc.log.Logger
import dc.android.base.mvp.BasePresenter
class CustomerSignListPresenterImpl<V : CustomerSignListView> : BasePresenter<V>(), CustomerSignListPresenter<V> {

    private lateinit var manager: CustomerApi
    /**
     * One-based page counter. loadPage sends the current value, and it advances only once that
     * page has loaded.
     */
    private var pageIndex = 1
    private var pageSize: Int = 0
    private lateinit var customerList: ArrayList<CustomerListBean>

    override fun loadSignList() {
        pageSize = 8
        manager = CustomerApi()
        customerList = ArrayList()
    }

    /**
     * Type 0 requests status "3" and type 3 requests status "0", both with empty extended data;
     * any other type sends no request.
     */
    override fun loadPage(type: Int) {
        when (type) {
            0 -> {
                loadPageByStatus(pageIndex, "3", "")
            }
            3 -> {
                loadPageByStatus(pageIndex, "0", "")
            }
        }
    }

    override fun getSignList(): ArrayList<CustomerListBean> {
        return customerList
    }

    /**
     * Sets the next page index, for example 1 to restart from the first page.
     * customerList keeps its items.
     */
    override fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    /**
     * Uses the index passed in, not the field; the field still advances after a successful
     * response that ListUtils does not report as empty.
     */
    fun loadPageByStatus(pageIndex: Int, status: String, extendedData: String?) {
        manager.loadCustomerSignList(pageIndex.toString(), status, extendedData, listCallback)
    }

    private var listCallback: SearchCallback<ProxyCustomerSignListBean> = object : SearchCallback<ProxyCustomerSignListBean> {
        override fun onFailure(code: Int, msg: String, extDataBean: ExtDataBean?) {
            Logger.log(code, msg)
            if (!isViewAttached) {
                return
            }
            view!!.hideLoading()
            // The error view is shown only when nothing has been loaded yet; otherwise the message
            // goes to the footer, which stays empty while the list is blank.
            view!!.showErrorView(if (customerList.isEmpty()) View.VISIBLE else View.GONE, StringUtils.nullToEmpty(msg), 0)
            view!!.setFooterTextDefault(if (customerList.isEmpty()) "" else StringUtils.nullToEmpty(msg))
        }

        override fun onSuccess(bean: ProxyCustomerSignListBean?, extDataBean: ExtDataBean?) {
            if (!isViewAttached) {
                return
            }
            view!!.hideLoading()
            // An empty response adds nothing, but the empty view and footer are still updated.
            if (!ListUtils.isEmpty(bean)) {
                pageIndex++
            }
            bean?.customerList?.let {
                if (it.isNotEmpty()) {
                    customerList.addAll(it)
                }
            }
            view!!.showProgress()
            view!!.hideLoading()
            // Example: a first page of 8 customers gives a list of 8, hides the empty view and
            // calls setFooterText(null, 8, 8, 8). A later page with no customers keeps the list at
            // 8 and passes 0 as the returned count.
            view!!.showEmptyView(if (customerList.isEmpty()) View.VISIBLE else View.GONE, context.getString(R.string.empty_list))
            view!!.setFooterText(null, customerList.size, bean?.customerList?.size ?: 0, pageSize)

        }

    }

}
