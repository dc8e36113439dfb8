/*
 * Fetches the proxy order message count from PlanApi and exposes the result, or a failure as a
 * ResultErrBean, through LiveData.
 */
package com.melbedor.proxyer.order.view.model

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.primary.domain.ResultErrBean
import com.melbedor.proxyer.api.PlanApi
import com.melbedor.proxyer.domain.ProxyOrderMessageCountBean
import com.cynetor.net.http.callback.SearchCallback

class ProxyerOrderStatViewModel(private val manager: PlanApi) :
        ViewModel() {
    val countLiveData = MutableLiveData<ProxyOrderMessageCountBean>()
    val errorLiveData = MutableLiveData<ResultErrBean>()

    fun loadCount() {
        // Every call reuses the same callback, so repeated loads overwrite countLiveData with
        // whichever response arrives last.
        manager.loadOrderMessageCount(countCallback)
    }

    /**
     * Declared after loadCount but initialized during construction, so it exists before any call
     * can use it.
     */
    private var countCallback: SearchCallback<ProxyOrderMessageCountBean> = object : SearchCallback<ProxyOrderMessageCountBean> {
        override fun onFailure(code: Int, str: String, extDataBean: ExtDataBean?) {
            // Setting value directly assumes PlanApi delivers the failure on the main thread.
            errorLiveData.value = ResultErrBean(code, str)
        }

        override fun onSuccess(result: ProxyOrderMessageCountBean?, extDataBean: ExtDataBean?) {
            countLiveData.value = result
        }
    }

}
