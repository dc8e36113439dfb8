package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean

/**
 * 描述：代理商公司信息
 */
data class ProxyCompanyInfoBean(
    var companyName: String,//公司名称
    var companyAddress: String,//公司地址
    var contact: String,//联系人
    var businessName: String,//行业信息
    var contactTel: String,//联系方式
    var email: String,//电子邮箱
    var accountTypeShow: String//账号类型
) : BaseDataBean()
