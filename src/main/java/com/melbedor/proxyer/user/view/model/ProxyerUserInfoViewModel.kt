/*
 * A ViewModel that loads the agent's profile through AccountApi and keeps the last answer. A
 * success replaces userInfoData and a failure sets errorData; outside the class, both are exposed
 * only as read-only LiveData.
 */
package com.melbedor.proxyer.user.view.model

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.primary.domain.ResultErrBean
import com.melbedor.proxyer.api.AccountApi
import com.melbedor.proxyer.domain.ProxyerUserInfoBean
import com.cynetor.net.http.callback.SearchCallback

class ProxyerUserInfoViewModel(private val manager: AccountApi) : ViewModel() {
    private val userInfoData = MutableLiveData<ProxyerUserInfoBean>()
    private val errorData = MutableLiveData<ResultErrBean>()

    /**
     * Returns the last loaded profile. It is null before the first success, or after a success
     * that carried null; a failure leaves the previous profile in place.
     */
    fun userInfo(): ProxyerUserInfoBean? = userInfoData.value

    fun userInfoLiveData(): LiveData<ProxyerUserInfoBean> = userInfoData

    fun errorLiveData(): LiveData<ResultErrBean> = errorData

    fun loadUserInfo() {
        manager.loadUserInfo(object : SearchCallback<ProxyerUserInfoBean> {
            override fun onFailure(code: Int, msg: String?, ext: ExtDataBean?) {
                errorData.value = ResultErrBean(code, msg)
            }

            override fun onSuccess(bean: ProxyerUserInfoBean?, ext: ExtDataBean?) {
                userInfoData.value = bean
            }
        })
    }
}
