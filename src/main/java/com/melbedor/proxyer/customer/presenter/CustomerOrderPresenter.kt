/*
 * Fetches one customer order's detail through CustomerApi and exposes it to a
 * CustomerOrderDetailView. loadOrderDetail creates the manager; until then manager is null, and
 * loadOrderDetailById sends nothing. The request ends in detailCallback. On success it stores the
 * bean through applyOrderDetail and calls showContent. On failure it shows the err_net drawable
 * with the message through showFailure. Both paths ignore the response when no view is attached.
 */
package com.melbedor.proxyer.customer.presenter

import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.BaseDataBean
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.proxyer.api.CustomerApi
import com.melbedor.proxyer.customer.contract.CustomerOrderDetailPresenter
import com.melbedor.proxyer.customer.contract.CustomerOrderDetailView
import com.melbedor.proxyer.domain.ProxyCustomerOrderDetailBean
import com.cynetor.net.http.callback.SearchCallback
import dc.android.base.mvp.BasePresenter
class CustomerOrderPresenter<V : CustomerOrderDetailView> : BasePresenter<V>(), CustomerOrderDetailPresenter<V> {

    private var manager: CustomerApi? = null

    /**
     * Stays null until a load succeeds while a view is attached; getOrderDetail returns it as is,
     * so callers must handle null.
     */
    private var orderDetail: ProxyCustomerOrderDetailBean? = null

    private val baseCallback: SearchCallback<BaseDataBean> = object : SearchCallback<BaseDataBean> {


        override fun onFailure(code: Int, msg: String, extDataBean: ExtDataBean?) {
            if (!isViewAttached) {
                return
            }
            view!!.showOrderInfo(msg)
        }

        override fun onSuccess(baseDataBean: BaseDataBean?, extDataBean: ExtDataBean?) {
            if (!isViewAttached) {
                return
            }
            view!!.showProgress()
        }

    }

    private var detailCallback: SearchCallback<ProxyCustomerOrderDetailBean> = object : SearchCallback<ProxyCustomerOrderDetailBean> {

        override fun onFailure(code: Int, msg: String, extDataBean: ExtDataBean?) {
            if (!isViewAttached) {
                return
            }
            view!!.showFailure(context.resources.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(msg))
        }

        override fun onSuccess(detailBean: ProxyCustomerOrderDetailBean?, extDataBean: ExtDataBean?) {
            if (!isViewAttached) {
                return
            }
            // A null body is ignored, which leaves any earlier order in place and the view
            // unchanged.
            detailBean ?: return
            applyOrderDetail(detailBean)
        }

    }

    private val completeCallback: SearchCallback<BaseDataBean> = object : SearchCallback<BaseDataBean> {

        override fun onFailure(code: Int, msg: String, extDataBean: ExtDataBean?) {
            if (!isViewAttached) {
                return
            }
            view!!.showError(msg)
        }

        override fun onSuccess(baseDataBean: BaseDataBean?, extDataBean: ExtDataBean?) {
            if (!isViewAttached) {
                return
            }
            view!!.showEmpty()

        }
    }

    /**
     * Stores the bean first, so getOrderDetail already returns the new order when showContent
     * runs.
     */
    private fun applyOrderDetail(bean: ProxyCustomerOrderDetailBean) {
        orderDetail = bean
        view!!.showContent()
    }

    /**
     * Calling it again replaces the manager with a new CustomerApi; the stored order is kept.
     */
    override fun loadOrderDetail() {
        manager = CustomerApi()
    }

    override fun loadOrderDetailById(orderId: String) {
        manager?.loadCustomerOrderDetail(orderId, detailCallback)
    }

    override fun getOrderDetail(): ProxyCustomerOrderDetailBean? = orderDetail

}
