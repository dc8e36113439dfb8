/*
 * Submits a new customer registration through CustomerApi and keeps the success message for a
 * CustomerAvatarView. init must be called before register, because it creates the lateinit
 * manager. register forwards every field to addCustomer. registerCallback then logs and shows any
 * failure. On a non-null body with a view attached, it stores the message and calls showContent.
 */
package com.melbedor.proxyer.customer.presenter

import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.EmptyBean
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.proxyer.api.CustomerApi
import com.melbedor.proxyer.customer.contract.CustomerAvatarView
import com.melbedor.proxyer.customer.contract.CustomerRegisterContract
import com.cynetor.net.http.callback.SearchCallback
import dc.log.Logger
import dc.android.base.mvp.BasePresenter
class CustomerRegisterPresenter<V : CustomerAvatarView> : BasePresenter<V>(), CustomerRegisterContract<V> {

    private lateinit var manager: CustomerApi
    /**
     * Holds the success message, not a bean; getMessage throws until a registration has succeeded
     * while a view was attached.
     */
    private lateinit var bean: String

    override fun init() {
        manager = CustomerApi()
    }

    /**
     * The nullable company fields may be passed as null. All fields are forwarded in this order to
     * addCustomer, together with registerCallback.
     */
    override fun register(accountTel: String, accountEmail: String, accountName: String, companyName: String,
                          companyShortName: String, companyWechat: String?, companyLocation: String?, companyLicenceFiledID: String, companyTel: String?, companyFax: String?, companyAddress: String?, contactName: String, contactTel: String, companyEmail: String,
                          companyContactWechat: String?, companyQualifCode: String) {
        manager.addCustomer(accountTel, accountEmail, accountName, companyName, companyShortName, companyWechat, companyLocation, companyLicenceFiledID, companyTel,
                companyFax, companyAddress, contactName, contactTel, companyEmail, companyContactWechat, companyQualifCode, registerCallback)
    }

    override fun reset() {
    }

    /**
     * showContent is called right after the message is stored, so reading it from there returns
     * the new text.
     */
    override fun getMessage(): String = bean

    private var registerCallback: SearchCallback<EmptyBean> = object : SearchCallback<EmptyBean> {

        override fun onFailure(code: Int, msg: String, extDataBean: ExtDataBean?) {
            Logger.log(code, msg)
            if (!isViewAttached) {
                return
            }
            view!!.showFailure(context.resources.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(msg))
        }

        override fun onSuccess(bean: EmptyBean?, extDataBean: ExtDataBean?) {
            if (!isViewAttached) {
                return
            }
            // A null body counts as no result: no message is stored and showContent is not called.
            bean ?: return
            // The server's message in extDataBean takes priority; when it is absent, the
            // proxy_sucess string resource is used instead.
            this@CustomerRegisterPresenter.bean = extDataBean?.msg ?: context.getString(R.string.proxy_sucess)
            view!!.showContent()
        }
    }

}
