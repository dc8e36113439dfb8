/*
 * Holds one customer's company, contact, qualification, address and account fields in a mutable
 * data class, with the licence image kept in its own nested bean. Every property is non-null and
 * has no default, so each one must be supplied at construction.
 */
package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean

// 客户列表已签约客户详情
data class ProxyCustomerDetailBean(
    var companyName: String,
    var companyShortName: String,
    var companyDetailedAddr: String,
    var companyBusinessName: String,
    var companyContact: String,
    var companyTel: String,
    var companyEmail: String,
    var companyQualifTypeName: String,
    var companyQualifTypeCode: String,
    var companyLicenceImg: CompanyLicenceImgBean,
    var accountTel: String,
    var accountName: String,
    var accountEmail: String,
    var statusShow: String,
    var signTime: String,
    var companyAddressCityId: String,
    var companyQualifCode: String,
    var customerId: String,
    var companyFirstBusinessCode: String,
    var companySecondBusinessCode: String,
    var companyAddressProvinceId: String,
    var companyAddressShow: String,
    var status: Int
) : BaseDataBean() {

    /**
     * Groups the licence image's source, url and fileId. Like the outer bean, it extends
     * BaseDataBean and needs all three values at construction.
     */
    data class CompanyLicenceImgBean(
        var source: String,
        var url: String,
        var fileId: String
    ) : BaseDataBean()
}
