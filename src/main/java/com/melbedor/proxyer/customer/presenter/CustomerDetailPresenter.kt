/*
 * Loads one customer's detail record and summary through CustomerApi and passes the outcome to an
 * attached CustomerSummaryView. loadDetail must run first, because it creates the lateinit manager
 * that loadDetailById and updateRemark call into. Each request completes in its own callback. That
 * callback logs a failure, or stores a non-null result in a field and then notifies the view. When
 * no view is attached, the result is dropped and nothing is stored.
 */
package com.melbedor.proxyer.customer.presenter

import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.proxyer.api.CustomerApi
import com.melbedor.proxyer.customer.contract.CustomerSummaryView
import com.melbedor.proxyer.customer.contract.CustomerDetailPresenter
import com.melbedor.proxyer.domain.ProxyAgentCustomerSummaryInfoBean
import com.melbedor.proxyer.domain.ProxyCustomerDetailBean
import com.cynetor.net.http.callback.SearchCallback
import dc.log.Logger
import dc.android.base.mvp.BasePresenter
class CustomerDetailPresenterImpl<V : CustomerSummaryView> : BasePresenter<V>(), CustomerDetailPresenter<V> {

    private lateinit var manager: CustomerApi

    /**
     * Set only by a successful detail load, so getCustomerDetail throws until the first
     * detailCallback success has arrived.
     */
    private lateinit var bean: ProxyCustomerDetailBean

    private lateinit var summary: ProxyAgentCustomerSummaryInfoBean

    override fun loadDetail() {
        manager = CustomerApi()
    }

    /**
     * A null id sends no request and leaves the view untouched.
     */
    override fun loadDetailById(customerId: String?) {
        customerId?.let {
            manager.loadCustomerDetail(it, detailCallback)
        }
    }

    override fun getCustomerDetail(): ProxyCustomerDetailBean {
        return bean
    }

    /**
     * Fetches the customer summary for customerId; summaryCallback stores it and passes it to
     * showSummary.
     */
    override fun updateRemark(customerId: String) {
        manager.loadCustomerSummary(customerId, summaryCallback)
    }

    private var detailCallback: SearchCallback<ProxyCustomerDetailBean> = object : SearchCallback<ProxyCustomerDetailBean> {

        override fun onFailure(code: Int, msg: String, extDataBean: ExtDataBean?) {
            Logger.log(code, msg)
            if (!isViewAttached) {
                return
            }
            // Failures are reported through showAvatar with the err_net drawable and the server
            // message.
            view!!.showAvatar(context.resources.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(msg))
        }

        override fun onSuccess(bean: ProxyCustomerDetailBean?, extDataBean: ExtDataBean?) {
            if (!isViewAttached) {
                return
            }
            bean ?: return
            this@CustomerDetailPresenterImpl.bean = bean
            // Detail success only signals showEmpty; the record itself is reachable only through
            // getCustomerDetail.
            view!!.showEmpty()
        }

    }

    private var summaryCallback: SearchCallback<ProxyAgentCustomerSummaryInfoBean> = object : SearchCallback<ProxyAgentCustomerSummaryInfoBean> {

        override fun onFailure(code: Int, msg: String, extDataBean: ExtDataBean?) {
            Logger.log(code, msg)
            if (!isViewAttached) {
                return
            }
            view!!.showAvatar(context.resources.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(msg))
        }

        override fun onSuccess(bean: ProxyAgentCustomerSummaryInfoBean?, extDataBean: ExtDataBean?) {
            if (!isViewAttached) {
                return
            }
            bean ?: return
            summary = bean
            view!!.showSummary(bean)
        }

    }

}
