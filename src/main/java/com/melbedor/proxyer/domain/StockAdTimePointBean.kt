/*
 * Pairs an ad position key with its list of key/value options.
 */
package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean
import dc.android.base.domain.KeyValueBean

data class StockAdTimePointBean(val adPositionKey:String,val adPositionList:List<KeyValueBean>) : BaseDataBean()
