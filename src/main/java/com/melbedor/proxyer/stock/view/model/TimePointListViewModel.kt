/*
 * Loads ad time points through StockAdApi and keeps the selected ad position next to them. A
 * successful response fills a list of key/value positions and supplies a default key, used only
 * when no key was set before. getPositionValue and getPositionIndex resolve the current key
 * against that list. Failures go to a separate LiveData as ResultErrBean.
 */
package com.melbedor.proxyer.stock.view.model

import com.cynetor.net.http.callback.SearchCallback

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.primary.domain.ResultErrBean
import com.melbedor.proxyer.api.StockAdApi
import com.melbedor.proxyer.domain.StockAdTimePointBean
import com.melbedor.monitor.api.BaseApi
import dc.android.base.domain.KeyValueBean

class TimePointListViewModel(private val manager: StockAdApi) : ViewModel() {

    /**
     * Null until setPositionList or a successful load; both lookups below treat null like a list
     * with no match.
     */
    private var positionList: List<KeyValueBean>? = null
    private var positionKey: String? = null

    private val timePointData = MutableLiveData<StockAdTimePointBean>()
    private val errorData = MutableLiveData<ResultErrBean>()

    fun setPositionKey(positionKey: String?) {
        this.positionKey = positionKey
    }

    fun setPositionList(positionList: List<KeyValueBean>?) {
        this.positionList = positionList
    }

    fun getTimePointData(): MutableLiveData<StockAdTimePointBean> = timePointData

    fun getError(): MutableLiveData<ResultErrBean> = errorData

    fun getPositionList(): List<KeyValueBean>? {
        return positionList
    }

    fun getPositionKey(): String? {
        return positionKey
    }

    fun loadTimePoints() {
        manager.loadAdTimePoints(object : SearchCallback<StockAdTimePointBean> {
            override fun onFailure(code: Int, msg: String?, extBean: ExtDataBean?) {
                errorData.value = ResultErrBean(code, msg)
            }

            override fun onSuccess(bean: StockAdTimePointBean?, extBean: ExtDataBean?) {
                setPositionList(bean?.adPositionList)
                // A key already set by the caller survives reloads; only a null or empty key is
                // replaced by the response's key.
                if (getPositionKey().isNullOrEmpty()) {
                    setPositionKey(bean?.adPositionKey)
                }
                // Published last, so observers that read the position list and key here see the
                // values just stored.
                timePointData.value = bean
            }
        })
    }

    /**
     * Returns the value of the first entry whose key equals positionKey, or an empty string when
     * the list is null or nothing matches.
     */
    fun getPositionValue(): String {
        positionList?.forEach {
            if (it.key == positionKey) {
                return it.value
            }
        }
        return ""
    }

    /**
     * Index of the first matching key, so key c in [a, b, c] gives 2; a null list or no match also
     * gives 0, the same as a match at the first entry.
     */
    fun getPositionIndex(): Int {
        positionList?.forEachIndexed { i, element ->
            if (element.key == positionKey) {
                return i
            }
        }
        return 0
    }
}
