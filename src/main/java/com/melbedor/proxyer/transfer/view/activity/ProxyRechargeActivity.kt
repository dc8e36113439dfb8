/*
 * Screen where a recharge is submitted for a customer: it shows company contact details, takes an
 * amount and an optional certificate image, then submits all three. Two presenters drive it.
 * CompanyInfoPresenter loads the company info that showContent displays and handles the submit;
 * success ends in showTip and failure in showFailure. UploadPresenter uploads the photo returned
 * under request code 1001 and reports back through uploadListener, which stores the file id. A
 * TextWatcher trims the amount field as the user types.
 */
package com.melbedor.proxyer.transfer.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.melbedor.base.LoadingActivity
import com.melbedor.common.util.ListUtils
import com.melbedor.common.util.ToastUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.UploadServerBean
import com.melbedor.monitor.upload.contract.UploadPresenter
import com.melbedor.monitor.upload.contract.UploadView
import com.melbedor.monitor.upload.presenter.UploadPresenterImpl
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.proxyer.transfer.contract.CompanyInfoPresenter
import com.melbedor.proxyer.transfer.contract.CompanyInfoView
import com.melbedor.proxyer.transfer.presenter.CompanyInfoPresenterImpl
import com.cynetor.libs.statistics.StatisticsTracker
import com.cynetor.libs.pic.ImageLoader
import com.cynetor.libs.pic.ImageProxy
import dc.log.Logger
import dc.android.loading.LoadingHelper
import java.math.BigDecimal

class ProxyRechargeActivity : LoadingActivity(), CompanyInfoView {

    /**
     * Created in initView and shown or dismissed only around uploads through uploadListener; until
     * then it is null and the ?. calls do nothing.
     */
    private var loadingDialog: LoadingHelper? = null
    private var customerMode: Boolean = false
    private var amountInput: EditText? = null
    private lateinit var presenter: CompanyInfoPresenter<CompanyInfoView>
    private lateinit var uploadPresenter: UploadPresenter<UploadView>
    /**
     * File id from the last successful certificate upload; it stays empty when no image was
     * uploaded and is passed as-is to submitRecharge.
     */
    private var uploadedFileId = ""
    /**
     * Raw customer id from the launching intent's var1 extra; it is converted to a number only at
     * submit time.
     */
    private var customerId = ""

    /**
     * Callbacks for UploadPresenter, kept apart from this activity's own CompanyInfoView callbacks
     * so upload loading and errors are reported separately from the company info.
     */
    private val uploadListener = object : UploadView {

        override fun showLoading() {
            loadingDialog?.show()
        }

        override fun showError(msg: String) {
            ToastUtils.show(this@ProxyRechargeActivity, msg)
        }

        override fun hideLoading() {
            loadingDialog?.dismiss()
        }

        override fun showUploadResult() {
            // Only the first returned item is used: its fileId is kept for submission, its
            // httpsUrl becomes the certificate preview, and the upload button is hidden once an
            // image exists.
            val data = uploadPresenter.uploadServer
            val upload = data.items[0] as UploadServerBean.ResultBean
            val fileId = upload.fileId
            uploadedFileId = fileId
            findViewById<View>(R.id.v_upload_button).visibility = View.GONE
            ImageLoader.with(ImageProxy.SizeType.CUSTOM_SIZE)
                    .into(findViewById<ImageView>(R.id.iv_certificate_image))
                    .size(390, 200)
                    .load(upload.httpsUrl)
                    .placeholder(resources.getDrawable(R.drawable.default_upload_img))
                    .error(resources.getDrawable(R.drawable.default_upload_img))
                    .show()
        }

    }

    override fun showFailure(icon: Drawable?, error: String?) {
        super.showFailure(icon, error)
        // Re-enables the submit button that the click handler disabled, so the user can retry
        // after a failed submission.
        findViewById<TextView>(R.id.tv_confirm_submit).isEnabled = true
    }

    override fun showTip(msg: String) {
        Logger.show(this, msg)
        // Success path of submitRecharge: the message is shown, then RESULT_OK reaches the caller
        // of openRecharge (request code 1931) as the activity closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun initView() {
        super.initView()
        val contentView = createView(R.layout.activity_proxy_recharge, R.layout.activity_customer_jycoin_recharge)
        initViews(true, contentView, true,
                ContextCompat.getColor(this, R.color.white))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            StatisticsTracker.onEvent("event_proxy_recharge_back")
            finish()
        }
        loadingDialog = LoadingHelper(this)
        val mTitle = findViewById<TextView>(R.id.tv_title)
        mTitle.text = getString(R.string.customer_recharge)
        findViewById<ConstraintLayout>(R.id.layout_bar_title).setBackgroundColor(Color.WHITE)
        amountInput = findViewById<EditText>(R.id.et_amount)
        // The amount filter is attached here and removed again in onDestroy.
        amountInput?.addTextChangedListener(amountWatcher)
    }

    override fun initData() {
        super.initData()
        // Falls back to an empty string when the extra is missing; an empty id is later sent as 0.
        customerId = intent.getStringExtra("var1") ?: ""
        presenter = CompanyInfoPresenterImpl()
        presenter.attachView(this, this)
        presenter.refresh()
        uploadPresenter = UploadPresenterImpl()
        // The upload presenter reports to uploadListener rather than to this activity.
        uploadPresenter.attachView(this, uploadListener)
        uploadPresenter.initUploader()
        if (customerMode) {
            refreshDelayed()
        } else {
            onRefresh()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is the request code passed to WebBridge.startTakePhotoDialog from the certificate image
        // click.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001 && data != null) {
            val backBean = data.getStringExtra("var1")
            // The chosen photo comes back as the var1 string extra and goes to the upload
            // presenter, whose result arrives in uploadListener.showUploadResult.
            uploadPresenter.upload(backBean)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        amountInput?.removeTextChangedListener(amountWatcher)
        presenter.detachView()
        loadingDialog?.dismiss()
    }

    override fun loadData() {
        super.loadData()
        // Company info is fetched for the customer id; showContent later reads it back from the
        // presenter.
        presenter.loadBankInfo(customerId)
    }

    override fun showContent() {
        super.showContent()
        val bean = presenter.getCompanyInfo()
        var text = bean.companyName
        findViewById<TextView>(R.id.tv_companyName)?.text = text
        text = bean.contact
        findViewById<TextView>(R.id.tv_account_info)?.let { textView ->
            val str = getString(R.string.proxy_contact)
            textView.text = String.format(str, text)
        }
        text = bean.contactTel
        findViewById<TextView>(R.id.tv_username_name)?.let { textView ->
            val str = getString(R.string.contactTel)
            textView.text = String.format(str, text)
        }
        val confirmView = findViewById<TextView>(R.id.tv_confirm_submit)
        confirmView?.setOnClickListener { view ->
            view.isEnabled = false
            val amountText = amountInput?.text.toString()
                    .trim { it <= ' ' }
            // Example: input of only spaces trims to empty, so a hint is shown and nothing is
            // submitted.
            if (ListUtils.isEmpty(amountText)) {
                view.isEnabled = true
                Logger.show(this, getResources().getString(R.string.confirm_amount_transfer_submit_jy_coin_hint))
                return@setOnClickListener
            }
            // Only an all-digit id is converted: "42" gives 42, while "" or "a42" gives 0.
            val id = if ("\\d+".toRegex().matches(customerId)) customerId.toInt() else 0
            // By this point amountWatcher has cut the text to at most two decimals, for example
            // "12.34", before BigDecimal parses it.
            presenter.submitRecharge(id, BigDecimal(amountText), uploadedFileId)
        }
        findViewById<ImageView>(R.id.iv_certificate_image).setOnClickListener {
            // Opens the photo picker with request code 1001, whose result is handled in
            // onActivityResult.
            WebBridge.startTakePhotoDialog(this, 1001, false)
        }
    }

    // Limits the amount to two decimal places and clears a leading dot.
    private val amountWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            var toIndex: Int
            if (s == null) return
            // The listener is removed while the text is rewritten so setText does not re-enter
            // afterTextChanged; it is added back at the end.
            amountInput?.removeTextChangedListener(this)
            // Index of the first dot in the text, or -1 when there is none.
            val last = s.indexOf(".", 0, false)
            // A dot typed first, as in ".5", clears the whole field.
            if (last == 0) {
                amountInput?.setText("")
            } else if (last > 0 && s.length - last > 2) {
                amountInput?.let { amount -> toIndex = last + 3; amount.setText(s.subSequence(0, toIndex)) }
                // Moves the cursor to the end of the shortened text and then drops focus.
                amountInput?.let { amount -> amount.setSelection(amountInput?.text?.length ?: 0) }
                amountInput?.clearFocus()
            }
            amountInput?.addTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    companion object RechargeLauncher {

        @JvmStatic
        fun openRecharge(activity: Activity, customerId: String) {
            val intent = Intent(activity, ProxyRechargeActivity::class.java)
            intent.putExtra("var1", customerId)
            // Started for a result with request code 1931; the customer id travels as the var1
            // extra that initData reads.
            activity.startActivityForResult(intent, 1931)
        }
    }
}
