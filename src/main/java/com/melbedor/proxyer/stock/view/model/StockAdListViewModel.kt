/*
 * Fetches a stock ad list through the given StockAdApi and publishes the outcome as LiveData. A
 * successful response goes into the list LiveData, and a failure becomes a ResultErrBean in the
 * error LiveData. Observers reach both through the getters.
 */
package com.melbedor.proxyer.stock.view.model

import com.cynetor.net.http.callback.SearchCallback

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.primary.domain.ResultErrBean
import com.melbedor.proxyer.api.StockAdApi
import com.melbedor.proxyer.domain.StockAdListBean
import com.melbedor.proxyer.domain.StockAdListRequestBean
import com.melbedor.monitor.api.BaseApi

class StockAdListViewModel(private val manager: StockAdApi) : ViewModel() {

    private val adList = MutableLiveData<StockAdListBean>()
    private val errorData = MutableLiveData<ResultErrBean>()

    fun getAdList(): MutableLiveData<StockAdListBean> = adList

    fun getError(): MutableLiveData<ResultErrBean> = errorData

    /**
     * Each call starts a new request. The callbacks assign value directly, which LiveData allows
     * only on the main thread. A null success bean is published as null.
     */
    fun loadAdList(bean: StockAdListRequestBean?) {
        manager.loadStockAdList(bean, object : SearchCallback<StockAdListBean> {
            override fun onFailure(code: Int, msg: String?, extBean: ExtDataBean?) {
                errorData.value = ResultErrBean(code, msg)
            }

            override fun onSuccess(bean: StockAdListBean?, extBean: ExtDataBean?) {
                adList.value = bean
            }
        })
    }
}
