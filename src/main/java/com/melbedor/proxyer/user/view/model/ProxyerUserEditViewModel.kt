/*
 * A ViewModel that sends one account-field change through AccountApi and publishes the outcome. A
 * failure sets errorData to a ResultErrBean of code and message; a success sets successData to the
 * returned bean, which may be null.
 */
package com.melbedor.proxyer.user.view.model

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.melbedor.monitor.domain.EmptyBean
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.primary.domain.ResultErrBean
import com.melbedor.proxyer.api.AccountApi
import com.cynetor.net.http.callback.SearchCallback

class ProxyerUserEditViewModel(private val manager: AccountApi) : ViewModel() {
    val errorData = MutableLiveData<ResultErrBean>()
    val successData = MutableLiveData<EmptyBean>()

    fun updateUserInfo(type: Int, text: String) {
        manager.updateAccountField(type, text, object : SearchCallback<EmptyBean> {
            override fun onFailure(code: Int, msg: String?, ext: ExtDataBean?) {
                // value is set directly, and LiveData allows that only on the main thread, so this
                // callback must arrive there.
                errorData.value = ResultErrBean(code, msg)
            }

            override fun onSuccess(bean: EmptyBean?, ext: ExtDataBean?) {
                successData.value = bean
            }
        })
    }
}
