/*
 * Collects a customer's account, company and qualification details in one form, checks them in a
 * fixed order and submits them through the registration presenter. initView attaches three
 * presenters: the registration presenter with the activity itself as its view, the upload
 * presenter with uploadListener, and the detail presenter with dataListener. Picker screens report
 * back through onActivityResult, which fills cityId, industryId, industryCode and qaTypeCode or
 * starts an upload whose result sets uploadFileId. onResendClick then reads all of these. When
 * launched with a user id, dataListener.showEmpty prefills the form, and a successful submit ends
 * in showContent, which returns RESULT_OK and closes the screen.
 */
package com.melbedor.proxyer.customer.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.support.constraint.Group
import android.support.v4.content.ContextCompat
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.melbedor.base.LoadingActivity
import com.melbedor.common.util.ListUtils
import com.melbedor.common.util.ToastUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.CityBean
import com.melbedor.monitor.domain.UploadServerBean
import com.melbedor.monitor.upload.contract.UploadPresenter
import com.melbedor.monitor.upload.contract.UploadView
import com.melbedor.monitor.upload.presenter.UploadPresenterImpl
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.proxyer.customer.contract.CustomerAvatarView
import com.melbedor.proxyer.customer.contract.CustomerDetailPresenter
import com.melbedor.proxyer.customer.contract.CustomerRegisterContract
import com.melbedor.proxyer.customer.contract.CustomerSummaryView
import com.melbedor.proxyer.customer.presenter.CustomerDetailPresenterImpl
import com.melbedor.proxyer.customer.presenter.CustomerRegisterPresenter
import com.melbedor.proxyer.domain.ProxyAgentCustomerSummaryInfoBean
import com.cynetor.libs.statistics.StatisticsTracker
import com.cynetor.libs.pic.ImageProxy
import com.cynetor.libs.pic.ImageLoader
import dc.log.Logger
import dc.android.loading.LoadingHelper
import kotlinx.android.synthetic.main.activity_proxy_customer_request.*

/**
 * 功能描述：请求提交页面
 */
class ProxyCustomerSignAdd : LoadingActivity(), CustomerAvatarView {
    // Registration presenter. It is attached with the activity as its view in initView, called
    // from onResendClick and loadData, and detached in onDestroy, so initView must run before any
    // of those.
    private lateinit var presenter: CustomerRegisterContract<CustomerAvatarView>

    // Set only by the CityBean branch of onActivityResult; cityName comes from the "var3" extra of
    // that same result. onResendClick refuses to submit while cityId is null or empty.
    private var cityId: String? = null
    private var cityName: String? = null

    // These start as empty strings and are passed to startCompanyIndustry, so the picker receives
    // the current selection. The 1001 result replaces them with its "var3" and "var4" extras.
    private var industryId: String? = ""
    private var industryCode: String? = ""
    // Assigned only when a 1902 result carries a non-null "var2" label; onResendClick requires it
    // to be non-empty.
    private var qaTypeCode: String? = null

    // Detail presenter whose callbacks go to dataListener rather than to the activity.
    private lateinit var presenterData: CustomerDetailPresenter<CustomerSummaryView>

    companion object {
        // Starts the screen with request code 1932. The "var1" extra is added only for a non-null
        // userId, and initView reads that same key to decide whether to load an existing customer.
        fun launch(activity: Activity, userId: String?) {
            activity.startActivityForResult(
                    Intent(activity, ProxyCustomerSignAdd::class.java).apply {
                        userId?.let { id -> putExtra("var1", id) }
                    }, 1932)
        }
    }

    // Only the message is shown; the drawable is ignored.
    override fun showFailure(drawable: Drawable?, message: String?) {
        Logger.show(this, message)
    }

    override fun initLayout() {
        super.initLayout()
        // Builds the content view from the two layouts with a white color; the views looked up in
        // initView come from these layouts.
        initViews(true, createView(R.layout.activity_proxy_customer_request, R.layout.activity_proxy_customer_sign_add_view), true, ContextCompat.getColor(this, R.color.white))
    }

    private lateinit var uploadPresenter: UploadPresenter<UploadView>

    private lateinit var etCompanyName: EditText
    private lateinit var etUserName: EditText
    private lateinit var etEmail: EditText
    private lateinit var etPhone: EditText

    private lateinit var etQaNumber: EditText
    private lateinit var etEmailAddress: EditText
    private lateinit var etTelNumber: EditText
    private lateinit var etContacts: EditText

    private lateinit var tvQaType: TextView
    private lateinit var tvIndustry: TextView
    private lateinit var tvAddress: TextView
    private lateinit var etDesc: EditText
    // Created in initView. uploadListener calls it through ?., so calls made before creation do
    // nothing.
    private var progressDialog: LoadingHelper? = null
    override fun initView() {
        super.initView()
        etQaNumber = findViewById(R.id.et_qNumber_text)
        tvQaType = findViewById(R.id.tv_qType_text)
        etEmailAddress = findViewById(R.id.et_emailAddress_text)
        etTelNumber = findViewById(R.id.et_telNumber_text)
        etContacts = findViewById(R.id.et_contacts_text)
        tvIndustry = findViewById(R.id.tv_industry_text)
        tvAddress = findViewById(R.id.tv_address_text)
        etDesc = findViewById(R.id.et_desc_text)

        etCompanyName = findViewById(R.id.et_companyName_text)
        etUserName = findViewById(R.id.et_userName_text)
        etEmail = findViewById(R.id.et_email_text)
        etPhone = findViewById(R.id.et_phone_text)
        progressDialog = LoadingHelper(this)

        layout_bar_title.setBackgroundResource(R.color.white)
        tv_title.setText(R.string.customer_company_name)

        // The view hidden here is iv_right; going back is handled by the iv_back listener below.
        val ivBack = iv_right
        ivBack.visibility = View.GONE

        tv_request_status.setText(R.string.proxy_request_status)

        iv_back.setOnClickListener {
            StatisticsTracker.onEvent("event_proxy_customer_request_back")
            finish()
        }

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            onResendClick()
        }

        // The upload button and the certificate image share one listener, so tapping an image that
        // is already shown picks a replacement.
        findViewById<View>(R.id.iv_upload_button).setOnClickListener(uploadClickListener)
        findViewById<ImageView>(R.id.iv_certificate_image).setOnClickListener(uploadClickListener)
        tvQaType.setOnClickListener {
            WebBridge.startProxyQualifList(this)
        }
        tvIndustry.setOnClickListener {
            WebBridge.startCompanyIndustry(this, industryId, industryCode)
        }
        tvAddress.setOnClickListener {
            WebBridge.startCitySelect(this, addressList, "", 0)
        }

        // Initial state: the image group is visible and the button group is invisible. A
        // successful upload or a prefill swaps them.
        findViewById<Group>(R.id.g_upload_button).visibility = View.INVISIBLE
        findViewById<Group>(R.id.g_upload_img).visibility = View.VISIBLE

        // Each presenter is attached before it is used, because its callbacks can update views
        // found above.
        presenter = CustomerRegisterPresenter()
        presenter.attachView(this, this)
        presenter.init()

        uploadPresenter = UploadPresenterImpl()
        uploadPresenter.attachView(this, uploadListener)
        uploadPresenter.initUploader()

        // loadDetail runs on every start; loadDetailById runs further down only when the "var1"
        // extra is present.
        presenterData = CustomerDetailPresenterImpl();
        presenterData.attachView(this, dataListener);
        //加载数据
        presenterData.loadDetail()

        disableSwipe()

        // Calls the base version explicitly, because this class overrides showContent as the
        // success handler that finishes the activity.
        super.showContent()

        val userId = intent.getStringExtra("var1");
        // For an existing user, the phone, email and user name fields combine TYPE_CLASS_TEXT with
        // TYPE_TEXT_VARIATION_PASSWORD, which masks the characters they display.
        userId?.let { userId ->
            etPhone.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
            etEmail.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
            etUserName.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
            presenterData.loadDetailById(userId)
        }
    }

    // Checks the fields in a fixed order and stops at the first failure, showing one message and
    // submitting nothing. If the format check fails for the phone or account email, that field is
    // cleared and focused and nsv_list scrolls to the top; the contact email is cleared and
    // focused without scrolling. For example, with a phone filled in but the email empty, it shows
    // proxy_please_input formatted with the proxy_tv_email label and returns.
    fun onResendClick() {
        val phoneNumber = etPhone.text.toString().trim()
        if (ListUtils.isEmpty(phoneNumber)) {
            // Most messages format proxy_please_input with the label of the missing field.
            Logger.show(this@ProxyCustomerSignAdd, String.format(resources.getString(R.string.proxy_please_input), resources.getString(R.string.proxy_tv_phone)))
            return
        }

        if (ListUtils.isNotPhone(phoneNumber)) {
            run {
                etPhone.setText("")
                etPhone.requestFocus()
                nsv_list.smoothScrollTo(0, 0)
                Logger.show(this@ProxyCustomerSignAdd, String.format(resources.getString(R.string.proxy_please_right_input), resources.getString(R.string.proxy_tv_phone)))
            }
            return
        }


        val email = etEmail.text.toString().trim()
        if (ListUtils.isEmpty(email)) {
            Logger.show(this@ProxyCustomerSignAdd, String.format(resources.getString(R.string.proxy_please_input), resources.getString(R.string.proxy_tv_email)))
            return
        }

        if (ListUtils.isNotEmail(email)) {
            run {
                etEmail.setText("")
                etEmail.requestFocus()
                nsv_list.smoothScrollTo(0, 0)
                Logger.show(this@ProxyCustomerSignAdd, getString(R.string.proxy_email_error))
            }
            return
        }

        val userName = etUserName.text.toString().trim()
        if (ListUtils.isEmpty(userName)) {
            Logger.show(this@ProxyCustomerSignAdd, String.format(resources.getString(R.string.proxy_please_input), resources.getString(R.string.proxy_tv_userName)))
            return
        }

        val companyName = etCompanyName.text.toString().trim()
        if (ListUtils.isEmpty(companyName)) {
            Logger.show(this@ProxyCustomerSignAdd, String.format(resources.getString(R.string.proxy_please_input), resources.getString(R.string.proxy_tv_companyName)))
            return
        }

        val desc = etDesc.text.toString().trim()
        if (ListUtils.isEmpty(desc)) {
            Logger.show(this@ProxyCustomerSignAdd, String.format(resources.getString(R.string.proxy_please_input), resources.getString(R.string.proxy_tv_desc)))
            return
        }

        // The check uses cityId, not the text in tvAddress. showEmpty fills tvAddress but never
        // sets cityId, so a prefilled form still stops here until a city is picked; industryId and
        // qaTypeCode behave the same way.
        val address = cityId?.trim()
        if (ListUtils.isEmpty(address)) {
            Logger.show(this@ProxyCustomerSignAdd, String.format(resources.getString(R.string.proxy_please_input), resources.getString(R.string.proxy_tv_address)))
            return
        }

        val industry = industryId?.trim()
        if (ListUtils.isEmpty(industry)) {
            Logger.show(this@ProxyCustomerSignAdd, String.format(resources.getString(R.string.proxy_please_input), resources.getString(R.string.proxy_tv_industry)))
            return
        }

        val contact = etContacts.text.toString().trim()
        if (ListUtils.isEmpty(contact)) {
            Logger.show(this@ProxyCustomerSignAdd, String.format(resources.getString(R.string.proxy_please_input), resources.getString(R.string.proxy_tv_contacts)))
            return
        }

        val tel = etTelNumber.text.toString().trim()
        if (ListUtils.isEmpty(tel)) {
            Logger.show(this@ProxyCustomerSignAdd, String.format(resources.getString(R.string.proxy_please_input), resources.getString(R.string.proxy_tv_telNumber)))
            return
        }

        val emailAddress = etEmailAddress.text.toString().trim()
        if (ListUtils.isEmpty(emailAddress)) {
            Logger.show(this@ProxyCustomerSignAdd, String.format(resources.getString(R.string.proxy_please_input), resources.getString(R.string.proxy_tv_emailAddress)))
            return
        }
        if (ListUtils.isNotEmail(emailAddress)) {
            run {
                etEmailAddress.setText("")
                etEmailAddress.requestFocus()
                Logger.show(this@ProxyCustomerSignAdd, getString(R.string.proxy_email_error))
            }
            return
        }

        val qType = qaTypeCode?.trim()
        if (ListUtils.isEmpty(qType)) {
            Logger.show(this@ProxyCustomerSignAdd, String.format(resources.getString(R.string.proxy_please_input), resources.getString(R.string.proxy_tv_qType)))
            return
        }

        val qNumber = etQaNumber.text.toString().trim()
        if (ListUtils.isEmpty(qNumber)) {
            Logger.show(this@ProxyCustomerSignAdd, String.format(resources.getString(R.string.proxy_please_input), resources.getString(R.string.proxy_tv_qNumber)))
            return
        }
        // uploadFileId is set only by showUploadResult. A licence image loaded by the prefill does
        // not satisfy this check, so an upload in this session is required.
        if (ListUtils.isEmpty(uploadFileId)) {
            Logger.show(this@ProxyCustomerSignAdd, resources.getString(R.string.proxy_up_load))
            return
        }


        // cityName and cityId are passed separately and also joined with one space into a single
        // string; for example, "A" and "12" give "A 12".
        presenter.register(phoneNumber, email, userName, companyName, desc,
                cityName, cityId, uploadFileId, cityName + " " + cityId,
                industryId, industryCode, contact, tel, emailAddress,
                qaTypeCode, qNumber)
    }

    // Success path for registration: shows the presenter's message, sets RESULT_OK for the caller
    // of launch and closes the screen.
    override fun showContent() {
        super.showContent()
        Logger.show(this@ProxyCustomerSignAdd, presenter.getMessage())
        setResult(Activity.RESULT_OK)
        finish()
    }

    // A refresh goes through loadData, which only resets the registration presenter.
    override fun onRefresh() {
        super.onRefresh()
        loadData()
    }

    override fun loadData() {
        super.loadData()
        presenter.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the registration presenter is detached here.
        presenter.detachView()
    }

    // Only showEmpty does any work: it copies the detail presenter's customer into the form,
    // trimming each value.
    private var dataListener: CustomerSummaryView = object : CustomerSummaryView {

        override fun showAvatar(drawable: Drawable?, text: String?) {
        }

        override fun showSummary(bean: ProxyAgentCustomerSummaryInfoBean?) {
        }

        override fun showEmpty() {
            val bean = presenterData.getCustomerDetail()
            etCompanyName.setText(bean.companyName.trim())
            etDesc.setText(bean.companyShortName.trim())
            tvAddress.setText(bean.companyDetailedAddr.trim())
            tvIndustry.setText(bean.companyBusinessName.trim())
            etContacts.setText(bean.companyContact.trim())
            etTelNumber.setText(bean.companyTel.trim())
            etEmailAddress.setText(bean.companyEmail.trim())
            tvQaType.setText(bean.companyQualifTypeName.trim())
            etQaNumber.setText(bean.companyQualifTypeCode.trim())

            // Shows the stored licence image and swaps the groups, just as a fresh upload does.
            val companyLicenceImg = bean.companyLicenceImg
            findViewById<Group>(R.id.g_upload_button).visibility = View.VISIBLE
            findViewById<Group>(R.id.g_upload_img).visibility = View.GONE
            // Loads into a 213 by 120 target and shows default_upload_img both while loading and
            // on error.
            ImageLoader.with(ImageProxy.SizeType.CUSTOM_SIZE)
                    .into(findViewById<ImageView>(R.id.iv_certificate_image))
                    .size(213, 120).load(companyLicenceImg.url, companyLicenceImg.source)
                    .placeholder(resources.getDrawable(R.drawable.default_upload_img))
                    .error(resources.getDrawable(R.drawable.default_upload_img))
                    .show()
            etPhone.setText(bean.accountTel.trim())
            etUserName.setText(bean.accountName.trim())
            etEmail.setText(bean.accountEmail.trim())
        }
    }


    private var uploadClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            WebBridge.startTakePhotoDialog(this@ProxyCustomerSignAdd, 1903, false)
        }

    }
    // Stays empty until an upload succeeds, and an empty value blocks submission.
    private var uploadFileId: String = ""
    // Receives the upload presenter's callbacks; progressDialog shows and hides around the upload.
    private val uploadListener: UploadView = object : UploadView {
        override fun showLoading() {
            progressDialog?.show()
        }

        override fun hideLoading() {
            progressDialog?.dismiss()
        }

        // Reads the presenter's uploadServer, stores the first item's fileId for registration and
        // shows that item's httpsUrl in the certificate image.
        override fun showUploadResult() {
            val bean: UploadServerBean = uploadPresenter.uploadServer
            val resultBean: UploadServerBean.ResultBean = bean.items[0]
            uploadFileId = resultBean.fileId
            findViewById<Group>(R.id.g_upload_img).setVisibility(View.GONE)
            findViewById<Group>(R.id.g_upload_button).setVisibility(View.VISIBLE)
            ImageLoader.with(ImageProxy.SizeType.CUSTOM_SIZE)
                    .into(findViewById<ImageView>(R.id.iv_certificate_image))
                    .size(213, 120).load(resultBean.httpsUrl)
                    .placeholder(resources.getDrawable(R.drawable.default_upload_img))
                    .error(resources.getDrawable(R.drawable.default_upload_img))
                    .show();
        }

        // Upload errors show as a toast, unlike the Logger messages used elsewhere.
        override fun showError(msg: String) {
            ToastUtils.show(this@ProxyCustomerSignAdd, msg);
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Uses only the first CityBean in the "var1" list. A missing or empty list returns
                // and leaves the previous city. The label is the "var2" area name, a space, then
                // the bean's city name.
                102 -> {
                    val list = data?.getParcelableArrayListExtra<CityBean>("var1")
                    if (list == null || list.isEmpty()) {
                        return
                    }
                    val bean = list[0]
                    cityId = bean.cityId
                    cityName = data?.getStringExtra("var3")
                    val areaName = data?.getStringExtra("var2")
                    tvAddress.setText(areaName + " " + bean.cityName)
                }
                // The type code is replaced only when a "var2" label arrives; the code then comes
                // from "var1".
                1902 -> {
                    data?.let { data ->
                        val value2 = data.getStringExtra("var2")
                        value2?.let { value ->
                            tvQaType.setText(value)
                            qaTypeCode = data.getStringExtra("var1")
                        }
                    }
                }
                // The label joins "var1" and "var2" with a space, and industryId and industryCode
                // are overwritten by "var3" and "var4" even when those extras are absent.
                1001 -> {
                    if (data == null) {
                        return
                    }
                    val value1 = data.getStringExtra("var1")
                    val value2 = data.getStringExtra("var2")
                    val idValue = data.getStringExtra("var3")
                    val codeValue = data.getStringExtra("var4")
                    industryId = idValue
                    industryCode = codeValue
                    tvIndustry.setText(value1 + " " + value2)
                }
                // 1903 is the request code given to startTakePhotoDialog. The returned "var1" path
                // is uploaded, and the outcome arrives through uploadListener.
                1903 -> {
                    if (data == null) {
                        return
                    }
                    val filePath = data.getStringExtra("var1")
                    uploadPresenter.upload(filePath)
                }
            }
        }
    }

    // Passed as it is to startCitySelect. It is initialized at construction, before any click
    // listener can use it.
    private val addressList: ArrayList<String> = ArrayList()
}
