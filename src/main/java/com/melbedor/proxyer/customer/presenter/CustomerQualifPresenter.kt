/*
 * Fetches the qualification types through CustomerApi and collects their qualifList entries into
 * one list shown by a CustomerQualifView. loadQualifs must run before refreshQualifs or
 * getQualifs, because it creates both lateinit fields.
 */
package com.melbedor.proxyer.customer.presenter

import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.proxyer.api.CustomerApi
import com.melbedor.proxyer.customer.contract.CustomerQualifPresenter
import com.melbedor.proxyer.customer.contract.CustomerQualifView
import com.melbedor.proxyer.domain.ProxyQualifBean
import com.melbedor.proxyer.domain.ProxyQualifBean.QualifListBean
import com.cynetor.net.http.callback.SearchCallback
import dc.log.Logger
import dc.android.base.mvp.BasePresenter
class CustomerQualifPresenterImpl<V : CustomerQualifView> : BasePresenter<V>(), CustomerQualifPresenter<V> {

    /**
     * Shared by reference: getQualifs returns this same list, so later loads change what callers
     * already hold.
     */
    private lateinit var proxyQualifList: ArrayList<QualifListBean>
    private lateinit var manager: CustomerApi

    override fun loadQualifs() {
        proxyQualifList = ArrayList()
        manager = CustomerApi()
    }

    override fun getQualifs(): ArrayList<QualifListBean> {
        return proxyQualifList
    }

    /**
     * Delegates to loadQualifList, which is public and can also be called directly.
     */
    override fun refreshQualifs() {
        loadQualifList()
    }

    fun loadQualifList() {
        manager.loadQualifTypes(listCallback)
    }

    private var listCallback: SearchCallback<ProxyQualifBean> = object : SearchCallback<ProxyQualifBean> {

        override fun onFailure(code: Int, msg: String, extDataBean: ExtDataBean?) {
            Logger.log(code, msg)
            if (!isViewAttached) return
            // A failure leaves the list as it is.
            view!!.showFailure(context.resources.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(msg))
        }

        override fun onSuccess(bean: ProxyQualifBean?, extDataBean: ExtDataBean?) {
            if (!isViewAttached) return
            bean ?: return
            // Appends without clearing, so each successful refresh adds its entries after those
            // already held.
            proxyQualifList.addAll(bean.qualifList)
            view!!.showContent()
        }
    }

}
