package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean

/**
 * 代理商资质
 * @property qualifList MutableList<QualifListBean>
 */
data class ProxyQualifBean(
        var qualifList: MutableList<QualifListBean>
) : BaseDataBean() {
    /**
     *
     * @property valueName String
     * @property keyName String
     */
    data class QualifListBean(
            var valueName: String,
            var keyName: String
    ) : BaseDataBean()
}
