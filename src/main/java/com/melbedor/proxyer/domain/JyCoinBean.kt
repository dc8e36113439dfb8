package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean

/**
 * Coins a transfer amount buys, as the text to show.
 */
data class JyCoinBean(var jyCoinShow: String?) : BaseDataBean()
