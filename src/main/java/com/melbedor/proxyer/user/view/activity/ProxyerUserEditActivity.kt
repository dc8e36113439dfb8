/*
 * Screen for editing one profile text field: the name when the type is 1, otherwise the email.
 * start packs the type and the current value into an Intent, and initData reads them back to set
 * the title, hint and text. Saving sends the input to the injected view model and shows a
 * non-cancelable loading dialog. The dialog stays up until errorData or successData fires, which
 * dismisses it and then either toasts the error or closes the screen.
 */
package com.melbedor.proxyer.user.view.activity

import android.arch.lifecycle.Observer
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.melbedor.base.LoadingActivity
import com.melbedor.common.util.ActivityLauncher
import com.melbedor.common.util.ResourceUtils
import com.melbedor.common.util.ToastUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.EmptyBean
import com.melbedor.primary.domain.ResultErrBean
import com.melbedor.proxyer.user.view.model.ProxyerUserEditViewModel
import dc.android.loading.LoadingHelper
import kotlinx.android.synthetic.main.activity_proxyer_user_edit.*
import org.koin.android.ext.android.inject

class ProxyerUserEditActivity : LoadingActivity() {
    companion object {
        /**
         * The keys "var1" and "var2" must match the ones initData reads.
         */
        fun start(type: Int, text: String?) = Intent().apply {
            putExtra("var1", type)
            putExtra("var2", text)
        }.run { ActivityLauncher.start(this, ProxyerUserEditActivity::class.java) }
    }

    lateinit var loadingDialog: LoadingHelper
    private val viewModel by inject<ProxyerUserEditViewModel>()

    /**
     * 1 means name; initData treats any other value as email.
     */
    private var editType = 1

    // Clears the input.
    fun click(v: View) {
        et_input.setText("")
    }

    override fun initView() {
        super.initView()
        initTitleBar(createView(R.layout.activity_content_rightbar, R.layout.activity_proxyer_user_edit))
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_right).setText(R.string.save)
        findViewById<EditText>(R.id.et_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the clear icon and darkens the save label only while the input has at
                // least one character.
                val hasText = s?.length!! > 0
                iv_clear.visibility = if (hasText) View.VISIBLE else View.INVISIBLE
                findViewById<TextView>(R.id.tv_right).setTextColor(ResourceUtils.getColor(
                        if (hasText) R.color.color_2E2F5A else R.color.color_8798AF
                ))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        findViewById<TextView>(R.id.tv_right).setOnClickListener { submit() }
        loadingDialog = LoadingHelper(this)
        // Non-cancelable, so the only way it goes away is through one of the view model observers
        // dismissing it.
        loadingDialog.setCancelable(false)
        loadingDialog.setMessage(R.string.proxy_user_edit_loading)
    }

    override fun initData() {
        super.initData()
        showContent()
        disableSwipe()
        // Falls back to 1, the name field, when the extra is missing.
        editType = intent.getIntExtra("var1", 1)
        val editText = intent.getStringExtra("var2")
        findViewById<TextView>(R.id.tv_title).setText(if (editType == 1) R.string.proxy_user_name_title else R.string.proxy_user_email_title)
        et_input.setText(editText)
        et_input.setHint(if (editType == 1) R.string.proxy_user_edit_hit_name else R.string.proxy_user_edit_hit_email)

        // On an error, the screen stays open with the input intact, so the user can retry the
        // save.
        viewModel.errorData.observe(this, Observer<ResultErrBean> {
            loadingDialog.dismiss()
            ToastUtils.show(this, "${it?.msg} ${it?.code}")
        })
        viewModel.successData.observe(this, Observer<EmptyBean> {
            loadingDialog.dismiss()
            finish()
        })
    }

    override fun bindViews() {
    }

    fun submit() {
        val text = et_input.text
        // Input of only spaces is ignored without any feedback: neither the dialog nor the request
        // starts.
        if (text.isBlank()) return
        loadingDialog.show()
        viewModel.updateUserInfo(editType, et_input.text.toString())
    }
}
