/*
 * Drives a form where the user records a bank-card or alia-pay transfer and submits it for review.
 * In initData it reads the amount, pay type and order id from the arguments. It also wires three
 * presenters: one for the transfer (voucher, coin balance, submission), one for the logged-in user
 * and one for uploading the certificate image. The presenters call back into showVoucher,
 * showJyCoin, onLoggedIn and showRecharge, which fill the form or move on after a successful
 * submit. Clicks change the pay method, copy the account number, pick a date or image, or call
 * submit, which checks each field before sending.
 */
package com.melbedor.proxyer.transfer.view.list

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melbedor.base.BaseFragment
import com.melbedor.base.loading.LoadingView
import com.melbedor.common.AppConfig
import com.melbedor.common.util.DateUtils
import com.melbedor.common.util.ListUtils
import com.melbedor.common.util.ToastUtils
import com.melbedor.monitor.VsfApplication
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.TransferVoucherBean
import com.melbedor.monitor.domain.UploadServerBean
import com.melbedor.monitor.upload.contract.UploadPresenter
import com.melbedor.monitor.upload.contract.UploadView
import com.melbedor.monitor.upload.presenter.UploadPresenterImpl
import com.melbedor.monitor.logon.contract.UserPresenter
import com.melbedor.monitor.logon.contract.UserView
import com.melbedor.monitor.logon.presenter.UserPresenterImpl
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.proxyer.domain.JyCoinBean
import com.melbedor.proxyer.domain.RechargeBean
import com.melbedor.proxyer.transfer.contract.TransferSubmitPresenter
import com.melbedor.proxyer.transfer.contract.TransferSubmitView
import com.melbedor.proxyer.transfer.presenter.TransferPresenterImpl
import com.cynetor.libs.pic.ImageLoader
import com.cynetor.libs.pic.ImageProxy
import dc.log.Logger
import dc.android.common.util.AutoLayoutHelper
import dc.android.loading.LoadingHelper
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/**
 * 描述：填写转账凭证
 */
class TransferSubmitFragment2 : BaseFragment(), TextWatcher, View.OnClickListener, UserView, TransferSubmitView {
    override fun getLayoutId(): Int {
        return R.layout.fragment_proxy_transfer_submit
    }

    /**
     * Shown by the upload listener while the certificate image is uploading; it is created in
     * initData, so it is null before that.
     */
    private var loadingView: LoadingHelper? = null
    /**
     * Host-supplied view that shows the page content once a voucher arrives, or a failure state;
     * the fragment works without it, since every use is a safe call.
     */
    private var callback: LoadingView? = null
    fun setLoadingView(callback: LoadingView?) {
        this.callback = callback
    }

    /**
     * Fills the payee details from the voucher, selects bank card as the default method, and sets
     * the transfer date to now. The account number is also kept in a field so the copy button can
     * put it on the clipboard.
     */
    override fun showVoucher(voucherBean: TransferVoucherBean?) {
        callback?.showContent()
        switchPayMethod(true)
        view?.findViewById<TextView>(R.id.tv_account_name)?.also {
            it.text = voucherBean?.accountName
        }
        accountNumber = voucherBean?.accountNumber
        view?.findViewById<TextView>(R.id.tv_account_number)!!.also {
            it.text = accountNumber
        }
        view?.findViewById<TextView>(R.id.tv_account_bank)?.also {
            it.text = voucherBean?.accountBank
        }
        view?.findViewById<TextView>(R.id.tv_alia_account_name)?.also {
            it.text = voucherBean?.alipayNumber
        }
        view?.findViewById<TextView>(R.id.tv_alia_user_name)?.also {
            it.text = voucherBean?.alipayName
        }
        view?.findViewById<TextView>(R.id.tv_transfer_date)?.also {
            it.text = DateUtils.formatNow(null)
        }
    }

    /**
     * Shows the display text from the coin bean as it stands; no formatting happens here.
     */
    override fun showJyCoin(jyCoinBean: JyCoinBean) {
        val jyCoinShow = jyCoinBean.jyCoinShow
        val tvJyCoin = view?.findViewById<TextView>(R.id.tv_jy_coin_value)
        tvJyCoin!!.text = jyCoinShow
    }


    /**
     * Called after a successful submit; passes along the pay type and order id that initData read
     * from the arguments.
     */
    override fun showRecharge(rechargeBean: RechargeBean?) {
        WebBridge.startProxySubmitVoucherSuccess(payType, rechargeBean, orderId)
    }

    /**
     * Failures from the transfer presenter and from showError3 go to the host's LoadingView with a
     * network-error image.
     */
    override fun showError(message: String?) {
        callback?.showFailure(resources.getDrawable(R.drawable.err_net), message)
    }

    override fun showError3(errorMessage: String?) = showError(errorMessage)

    override fun afterTextChanged(editable: Editable?) {
        // Text that holds no number, such as an empty field, is skipped.
        amountValue(editable)?.let { presenter.setBalance(it) }
    }

    /**
     * Puts the logged-in user's company name into the company field, which submit later requires
     * to be non-empty.
     */
    override fun onLoggedIn() {
        val bean = logonPresenter.user
        view?.findViewById<EditText>(R.id.et_user_account)?.setText(bean.companyName)
    }

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    /**
     * Amount from the arguments in fen (hundredths of a yuan); a negative value means no preset
     * amount.
     */
    private var amount = 0L
    private var orderId: String? = null

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        assert(arguments != null)
        amount = arguments!!.getLong("var1")
        payType = arguments!!.getInt("var2", 0)
        orderId = arguments!!.getString("var3")


        loadingView = LoadingHelper(activity)
        // The transfer presenter must be attached before submit(), because its answers arrive
        // through this fragment's view methods.
        presenter = TransferPresenterImpl()
        presenter.attachView(activity, this)
        presenter.submit()

        logonPresenter = UserPresenterImpl()
        logonPresenter.attachView(activity, this)
        logonPresenter.init()
        logonPresenter.subscribe()

        // Upload results go to uploadListener rather than to this fragment, because the fragment
        // already implements other view interfaces with their own showError.
        uploadPresenter = UploadPresenterImpl()
        uploadPresenter.attachView(activity, uploadListener)
        uploadPresenter.initUploader()

        // Converts fen to yuan for display, with the currency sign in front. For example, 12345
        // becomes 123.45 and 1000 becomes 10. Dividing by 100 always ends exactly, so
        // BigDecimal.divide does not throw here.
        if (amount >= 0) {
            val decimal = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(100.0))
            val etAmount = view?.findViewById<EditText>(R.id.et_amount)
            etAmount!!.setText(resources.getString(R.string.rmb_symbol) + decimal.toPlainString())
        } else {
            val etAmount = view?.findViewById<EditText>(R.id.et_amount)
            etAmount!!.setText("")
        }
        val layoutBankCard = view?.findViewById<LinearLayout>(R.id.layout_bank_card)
        layoutBankCard!!.setOnClickListener(this)
        val tv_copy = view?.findViewById<TextView>(R.id.tv_copy)
        tv_copy!!.setOnClickListener(this)
        val layoutAliaPay = view?.findViewById<LinearLayout>(R.id.layout_alia_pay)
        layoutAliaPay!!.setOnClickListener(this)
        val certificateImg = view?.findViewById<ImageView>(R.id.iv_certificate_image)
        certificateImg!!.setOnClickListener(this)
        val confirmSubmit = view?.findViewById<TextView>(R.id.tv_confirm_submit)
        confirmSubmit!!.setOnClickListener(this)
        val tvTransferDate = view?.findViewById<TextView>(R.id.tv_transfer_date)
        tvTransferDate!!.setOnClickListener(this)
        val etAmount = view?.findViewById<EditText>(R.id.et_amount)
        etAmount!!.addTextChangedListener(this)

    }


    /**
     * 初始化备注信息
     */
    override fun initViews() {
        super.initViews()
        // The first seven characters of the rule text are drawn in grey. The rest is drawn in a
        // lighter colour and is clickable, and it opens a help page in the browser; the page
        // address differs between debug and release builds.
        val spannableString = SpannableStringBuilder(getString(R.string.proxy_transfer_submit_fragment_rule))
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_9B9B9B)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(AutoLayoutHelper.scaleHeight(30), false), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_A5BEF8)), 7, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(AutoLayoutHelper.scaleWidth(30), false), 7, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.isSelected = false
                WebBridge.startBrowser(if (AppConfig.isDebug) "https://help-dev.agency-portal.example/help/agentrechargerule" else "https://help.agency-portal.example/help/agentrechargerule")
            }

            // Keeps the link text in the same colour as its ForegroundColorSpan and removes the
            // default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_A5BEF8)
                ds.isUnderlineText = false
            }
        }, 7, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A ClickableSpan gets no taps unless the TextView has a LinkMovementMethod.
        view?.findViewById<TextView>(R.id.tv_agreement)?.movementMethod = LinkMovementMethod.getInstance()
        view?.findViewById<TextView>(R.id.tv_agreement)?.text = spannableString
    }

    /**
     * Once the image has been picked, it is handed to the upload presenter; fileId is set only
     * after the upload succeeds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1001 matches the one passed to WebBridge.startTakePhotoDialog when the certificate
        // image is tapped; the picked file path comes back in the "var1" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001 && data != null) {
            val filePath = data.getStringExtra("var1")
            uploadPresenter.upload(filePath)
        }
    }

    /**
     * Shows the detail block of the chosen method, hides the other, and swaps the two radio
     * images. The flag it sets decides the pay mode that submit sends.
     */
    private fun switchPayMethod(isBankCard: Boolean) {
        bankCardSelected = isBankCard
        if (isBankCard) {
            view?.findViewById<ConstraintLayout>(R.id.layout_bank_card_info)?.visibility = View.VISIBLE
            view?.findViewById<ConstraintLayout>(R.id.aliapayDetail)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.iv_bank_card_select)?.setImageDrawable(resources.getDrawable(R.drawable.round_checked))
            view?.findViewById<ImageView>(R.id.iv_alia_pay_select)?.setImageDrawable(resources.getDrawable(R.drawable.round_unchecked))
        } else {
            view?.findViewById<ConstraintLayout>(R.id.layout_bank_card_info)?.visibility = View.GONE
            view?.findViewById<ConstraintLayout>(R.id.aliapayDetail)?.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.iv_bank_card_select)?.setImageDrawable(resources.getDrawable(R.drawable.round_unchecked))
            view?.findViewById<ImageView>(R.id.iv_alia_pay_select)?.setImageDrawable(resources.getDrawable(R.drawable.round_checked))
        }
    }

    @SuppressLint("ClipboardManager", "ServiceCast")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_bank_card -> switchPayMethod(true)
            R.id.layout_alia_pay -> switchPayMethod(false)
            // 复制
            R.id.tv_copy -> {
                // The clipboard gets whatever accountNumber showVoucher stored; before a voucher
                // arrives that is null.
                val cmb = VsfApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setText(accountNumber)
                Logger.show(activity, resources.getString(R.string.copy_clipboard))
            }

            //上传转账凭证图片
            R.id.iv_certificate_image -> WebBridge.startTakePhotoDialog(this, 1001, false)
            //提交审核
            R.id.tv_confirm_submit -> {
                submit()
            }
            R.id.tv_transfer_date -> showDatePicker()
        }
    }

    /**
     * Checks the fields in this order: company name, amount, date, serial number and agreement
     * checkbox. It stops at the first failure and shows a hint for that field. Only when every
     * check passes is the transfer sent, with the amount turned back to fen.
     */
    private fun submit() {
        // 转账公司名称
        val companyName = view?.findViewById<EditText>(R.id.et_user_account)?.text.toString().trim()
        if (ListUtils.isEmpty(companyName)) {
            Logger.show(activity, resources.getString(R.string.confirm_account_transfer_submit_hint))
            return
        }

        // 转账金额
        val amount = amountValue(view?.findViewById<EditText>(R.id.et_amount)?.text)
        if (amount == null) {
            Logger.show(activity, resources.getString(R.string.confirm_amount_transfer_submit_hint))
            return
        }

        // 转账时间
        val date = view?.findViewById<TextView>(R.id.tv_transfer_date)?.text.toString().trim()
        if (ListUtils.isEmpty(date)) {
            Logger.show(activity, resources.getString(R.string.confirm_date_transfer_submit_hint))
            return
        }

        // 转账流水号
        val serialNum = view?.findViewById<EditText>(R.id.et_transfer_num)?.text.toString().trim()
        if (ListUtils.isEmpty(serialNum)) {
            Logger.show(activity, resources.getString(R.string.confirm_serial_number_transfer_submit_hint))
            return
        }

        val checked = view?.findViewById<CheckBox>(R.id.cb_check)!!.isChecked
        if (checked == false) {
            Logger.show(activity, resources.getString(R.string.confirm_agree_rule))
            return
        }
        //1银行卡，2支付宝
        val payMode = if (bankCardSelected) 1 else 2
        // The yuan amount is multiplied by 100 and cut to a whole number, so 50.5 becomes 5050 and
        // 1.234 becomes 123. fileId stays an empty string if no image has been uploaded.
        presenter.submitTransfer(payMode, companyName, amount.multiply(BigDecimal(100)).toLong(), date, serialNum, fileId)
    }


    /**
     * The amount field in yuan, read without the currency sign it is shown with; null when it
     * holds no number.
     */
    private fun amountValue(text: CharSequence?): BigDecimal? =
            text.toString().trim().removePrefix(getString(R.string.rmb_symbol)).toBigDecimalOrNull()

    /**
     * Opens on today's date, and the newest date it allows is now, so no later date can be chosen.
     */
    fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val show = DatePickerDialog(activity, DatePickerDialog.THEME_HOLO_LIGHT, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val tvTransferDate = view?.findViewById<TextView>(R.id.tv_transfer_date)
            // Calendar months start at zero, hence the plus one. The parts are not padded with
            // zeros, so the fifth day of March is written as year-3-5.
            tvTransferDate?.text = year.toString() + "-" + (month + 1) + "-" + (dayOfMonth)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        show.datePicker.maxDate = Date().time
        show.show()
    }

    private val uploadListener = object : UploadView {
        override fun showLoading() {
            loadingView?.show()
        }

        override fun showError(msg: String) {
            ToastUtils.show(activity, msg)
        }

        override fun hideLoading() {
            loadingView?.dismiss()
        }

        // Takes the first result item from the upload response. It keeps its file id for submit
        // and shows the uploaded image from its URL, with a default image as both placeholder and
        // error image.
        override fun showUploadResult() {
            val serverBean = uploadPresenter.uploadServer
            val resultBean = serverBean.items[0] as UploadServerBean.ResultBean
            fileId = resultBean.fileId
            //上传图片到服务器成功后，显示在控件上
            ImageLoader.with(ImageProxy.SizeType.CUSTOM_SIZE).into(this@TransferSubmitFragment2.view?.findViewById<ImageView>(R.id.iv_certificate_image))
                    .size(390, 200).load(resultBean.httpsUrl).error(resources.getDrawable(R.drawable.default_upload_img))
                    .placeholder(resources.getDrawable(R.drawable.default_upload_img)).show()
        }
    }

    /**
     * Set by showVoucher and read by the copy button.
     */
    private var accountNumber: String? = null
    /**
     * From the arguments (default 0) and only passed on to showRecharge; the pay mode sent on
     * submit comes from bankCardSelected instead.
     */
    private var payType = 0
    /**
     * Empty until an upload succeeds.
     */
    private var fileId = ""

    /**
     * 个人用户登录接口
     */
    private lateinit var logonPresenter: UserPresenter<UserView>

    /**
     * 文件上传presenter
     */
    private lateinit var uploadPresenter: UploadPresenter<UploadView>

    /**
     * True for bank card, false for alia pay; showVoucher sets it to true.
     */
    private var bankCardSelected = false

    /**
     * 转账提交presenter
     */
    private lateinit var presenter: TransferSubmitPresenter<TransferSubmitView>

    /**
     * Asks the transfer presenter to check the balance when the fragment's presenters are
     * released.
     */
    override fun releasePresenter() {
        super.releasePresenter()
        presenter.checkBalance()
    }
}
