/*
 * Describes a stock ad list response: optional fill and no-fill display texts plus a nullable list
 * of cinemas, each carrying key/value rows flagged for highlighting.
 */
package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean

/**
 * <pre>
 *     @desc:   存量广告列表
 * </pre>
 */
data class StockAdListBean(val cinemaFillShow:String?,val cinemaNoFillShow:String?,val cinemaList:List<CinemaBean>?) : BaseDataBean() {
    data class CinemaBean(val cinemaId:String,val cinemaName:String,val cinemaCode:String,val resourceType:Int,val dataList:List<CinemaValueListBean>) : BaseDataBean()
    data class CinemaValueListBean(val key:String,val value:String,val hasHighlight:Boolean) : BaseDataBean()
}
