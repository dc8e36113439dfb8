/*
 * Wraps one account detail made of name, phone and email beans; only the outer wrapper extends
 * BaseDataBean, while the nested ones extend BaseBean.
 */
package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean
import dc.android.common.bean.BaseBean
data class ProxyerUserInfoBean(val accountDetail: ProxyerUserBean) : BaseDataBean() {

    /**
     * The three parts are non-null, but each inner value is nullable.
     */
    data class ProxyerUserBean(val nameInfo: NameBean, val contactTelInfo: PhoneBean,
                               val emailInfo: EmailBean) : BaseBean()

    data class NameBean(
            val name: String?
    ) : BaseBean()

    data class PhoneBean(
            val contactTel: String?
    ) : BaseBean()

    data class EmailBean(
            val email: String?
    ) : BaseBean()
}
