/*
 * Fetches plan statistics and hands the outcome to observers. loadPlanStat asks the repository,
 * and the callback posts either the bean or a code-and-message error to its LiveData field.
 */
package com.melbedor.p2.plan.view.model

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.p2.domain.PlanStatBean
import com.melbedor.p2.stat.PlanStatRepository
import com.melbedor.primary.domain.ResultErrBean
import com.cynetor.net.http.callback.SearchCallback

class ProxyerPlanStatViewModel(private val manager: PlanStatRepository) : ViewModel() {

    val planStatLiveData = MutableLiveData<PlanStatBean>()
    val resultErrLiveData = MutableLiveData<ResultErrBean>()


    fun loadPlanStat() {
        manager.loadPlanStat(object : SearchCallback<PlanStatBean> {
            override fun onSuccess(bean: PlanStatBean?, extData: ExtDataBean?) {
                // postValue is used because the callback may run off the main thread; a null bean
                // is posted as is.
                planStatLiveData.postValue(bean)
            }

            override fun onFailure(code: Int, msg: String?, extData: ExtDataBean?) {
                // The failure code and message go into a ResultErrBean for observers of
                // resultErrLiveData.
                resultErrLiveData.postValue(ResultErrBean(code, msg))
            }
        })
    }
}
