/*
 * Loads pages of stock cinemas for a search keyword through PlanApi and posts each page, or the
 * failure code and message, to LiveData for an observer.
 */
package com.melbedor.proxyer.order.view.model

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.primary.domain.ResultErrBean
import com.melbedor.proxyer.api.PlanApi
import com.melbedor.proxyer.domain.StockAdListBean
import com.cynetor.net.http.callback.SearchCallback

class OrderCoverCinemaViewModel(private val manager: PlanApi) : ViewModel() {
    val adLiveData = MutableLiveData<StockAdListBean>()
    val errorLiveData = MutableLiveData<ResultErrBean>()
    //开始页不为0
    private var pageIndex = 1

    fun loadPage(keyword: String?) {
        // pageIndex++ sends the current page and then advances it, so calls request 1, 2, 3 in
        // turn; the counter is shared across keywords.
        manager.loadStockCinemas(keyword, pageIndex++, object : SearchCallback<StockAdListBean> {
            override fun onFailure(code: Int, msg: String?, extDataBean: ExtDataBean?) {
                errorLiveData.value = ResultErrBean(code, msg)
            }

            override fun onSuccess(result: StockAdListBean?, extDataBean: ExtDataBean?) {
                // A null result is posted as it is; setting value needs the callback to arrive on
                // the main thread.
                adLiveData.value = result
            }
        })
    }
}
