package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean
import dc.android.common.base.MineFragment2

/**
 * accountDetail and its name, phone and email parts are never null. Only the name, phone and email
 * strings inside them may be null.
 */
data class ProxyerUserInfoBean(val accountDetail: ProxyerUserBean) : BaseDataBean() {

    data class ProxyerUserBean(val nameInfo: NameBean, val contactTelInfo: PhoneBean,
                               val emailInfo: EmailBean) : MineFragment2()

    data class NameBean(
            val name: String?
    ) : MineFragment2()

    data class PhoneBean(
            val contactTel: String?
    ) : MineFragment2()

    data class EmailBean(
            val email: String?
    ) : MineFragment2()
}
