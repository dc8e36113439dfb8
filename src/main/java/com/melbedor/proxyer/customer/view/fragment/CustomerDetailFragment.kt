/*
 * Shows one customer's detail record in a fixed set of text views. onViewCreated looks up the
 * fifteen TextViews. initPresenter creates the presenter, attaches this view to it and asks it for
 * loadDetail. loadData and refresh ask for loadDetailById with the "var1" argument. When the
 * presenter calls showEmpty, the fragment reads the presenter's customerDetail and copies its
 * fields into the views. So the views must be bound in onViewCreated before a non-null detail
 * reaches showEmpty, or the lateinit fields throw.
 */
package com.melbedor.proxyer.customer.view.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.melbedor.base.BaseFragment
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.proxyer.customer.contract.CustomerDetailPresenter
import com.melbedor.proxyer.customer.contract.CustomerSummaryView
import com.melbedor.proxyer.customer.presenter.CustomerDetailPresenterImpl
import com.melbedor.proxyer.domain.ProxyAgentCustomerSummaryInfoBean

class CustomerDetailFragment : BaseFragment(), CustomerSummaryView {
    override fun getLayoutId(): Int {
        return R.layout.fragment_proxy_detail
    }

    override fun loadData() {
        super.loadData()
        // The id is the "var1" string argument; with no arguments Bundle, null is passed to the
        // presenter.
        presenter?.loadDetailById(arguments?.getString("var1"))
    }

    override fun refresh() {
        super.refresh()
        presenter?.loadDetailById(arguments?.getString("var1"))
    }

    private lateinit var tvCompanyName: TextView
    private lateinit var tvDesc: TextView
    private lateinit var tvAddress: TextView
    private lateinit var tvIndustry: TextView
    private lateinit var tvContacts: TextView
    private lateinit var tvTelNumber: TextView
    private lateinit var tvEmailAddress: TextView
    private lateinit var tvQType: TextView
    private lateinit var tvQNumber: TextView
    private lateinit var tvQPhoto: TextView
    private lateinit var tvPhone: TextView
    private lateinit var tvEmail: TextView
    private lateinit var tvUserName: TextView
    private lateinit var tvSignStatus: TextView
    private lateinit var tvSignTime: TextView

    /**
     * Stays null until initPresenter runs, so the loadDetailById calls above are skipped before
     * then.
     */
    private var presenter: CustomerDetailPresenter<CustomerSummaryView>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvCompanyName = view.findViewById(R.id.tv_companyName_text)
        tvDesc = view.findViewById(R.id.tv_desc_text)
        tvAddress = view.findViewById(R.id.tv_address_text)
        tvIndustry = view.findViewById(R.id.tv_industry_text)
        tvContacts = view.findViewById(R.id.tv_contacts_text)
        tvTelNumber = view.findViewById(R.id.tv_telNumber_text)
        tvEmailAddress = view.findViewById(R.id.tv_emailAddress_text)
        tvQType = view.findViewById(R.id.tv_qType_text)
        tvQNumber = view.findViewById(R.id.tv_qNumber_text)
        tvQPhoto = view.findViewById(R.id.tv_qPhoto_text)

        tvPhone = view.findViewById(R.id.tv_phone_text)
        tvEmail = view.findViewById(R.id.tv_email_text)
        tvUserName = view.findViewById(R.id.tv_userName_text)
        tvSignStatus = view.findViewById(R.id.tv_signStatus_text)
        tvSignTime = view.findViewById(R.id.tv_signTime_text)
    }

    override fun initPresenter() {
        super.initPresenter()
        presenter = CustomerDetailPresenterImpl()
        // The view is attached before loadDetail, so the presenter has a target for its callbacks.
        presenter?.attachView(context, this)
        presenter?.loadDetail()
    }

    override fun showEmpty() {
        // Nothing is displayed when the presenter holds no customerDetail; run then skips the
        // whole block.
        val bean = presenter?.customerDetail
        bean?.run {

            // Each field is trimmed of leading and trailing whitespace before it is shown.
            tvCompanyName.text = companyName.trim()
            tvDesc.text = companyShortName.trim()
            tvAddress.text = companyAddressShow.trim()
            tvIndustry.text = companyBusinessName.trim()
            tvContacts.text = companyContact.trim()
            tvTelNumber.text = companyTel.trim()
            tvEmailAddress.text = companyEmail.trim()
            tvQType.text = companyQualifTypeName.trim()
            tvQNumber.text = companyQualifCode.trim()

            // This local shadows the outer bean. It pins the licence image the listener will use
            // when tapped.
            val bean = companyLicenceImg
            // The photo row gets no text, only a click listener; each showEmpty call replaces the
            // previous listener.
            tvQPhoto.setOnClickListener { WebBridge.startProxyQualifPhoto(bean.url, bean.source) }

            tvPhone.text = accountTel.trim()
            tvUserName.text = accountName.trim()
            tvEmail.text = accountEmail.trim()
            tvSignStatus.text = statusShow.trim()
            tvSignTime.text = signTime.trim()
        }
    }

    /**
     * Empty: avatar and summary callbacks from the presenter are ignored by this screen.
     */
    override fun showAvatar(drawable: Drawable, companyShortName: String) {
    }

    override fun showSummary(data: ProxyAgentCustomerSummaryInfoBean) {

    }
}
