/*
 * Lets the user enter one positive whole number and hands it back to the screen that opened this
 * one. start packs the current value, a prompt text and a title into extras var1, var2 and var3,
 * then launches with request code 1001. initData fills the screen from those extras, and the save
 * button set up in initView parses the field. A positive number goes back under var1 with
 * RESULT_OK; anything else shows the var2 text as a toast, and the screen stays open.
 */
package com.melbedor.monitor.plan.view.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.melbedor.base.BaseActivity
import com.melbedor.common.util.ResourceUtils
import com.melbedor.common.util.StringUtils
import com.melbedor.common.util.ToastUtils
import com.melbedor.monitor.advertiser.R
import dc.android.core.fragment.BaseFragment
import dc.android.common.AppContext
import dc.android.base.activity.BasicActivity
import kotlinx.android.synthetic.main.activity_edit_text.*

class EditTextActivity : BaseActivity() {


    override fun initView() {
        super.initView()
        initTitleBar(R.layout.activity_edit_text)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        // Save starts disabled; the text watcher added in initData switches it on whenever the
        // field holds text.
        findViewById<TextView>(R.id.tv_right).isEnabled = false
        findViewById<TextView>(R.id.tv_right).text = ResourceUtils.getString(R.string.save)
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            val content = StringUtils.toInt(et_text.text.toString())
            if (content > 0) {
                val intent = Intent()
                // The reply reuses the key var1, but as an Int, while the value that came in under
                // var1 is a String.
                intent.putExtra("var1", content)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                ToastUtils.show(this, intent.getStringExtra("var2"))
            }
        }
    }

    override fun initData() {
        super.initData()
        et_text.hint = intent.getStringExtra("var2")
        et_text.inputType = InputType.TYPE_CLASS_NUMBER
        // The watcher is attached before setText below, so a prefilled value already enables save
        // and shows the clear icon.
        et_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    findViewById<TextView>(R.id.tv_right).isEnabled = it.isNotEmpty()
                    v_clear.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // A stored value of "-1" stands for no value: the field stays empty, so save stays
        // disabled and the clear icon stays hidden.
        et_text.setText(if (intent.getStringExtra("var1") == (-1).toString()) {
            ""
        } else {
            intent.getStringExtra("var1")
        })
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("var3")
    }

    // Clearing the field goes through the watcher, which then disables save and hides the clear
    // icon.
    fun click(v: View) {
        when (v.id) {
            R.id.v_clear -> et_text.setText("")
            else -> {

            }
        }
    }

    companion object {

        /**
         * Launches only from a BasicActivity or BaseFragment; any other caller starts nothing.
         * The result comes back with request code 1001.
         */
        fun start(any: Any, value: String?, toast: String?, title: String?) {
            val intent = Intent(AppContext.getContext(), EditTextActivity::class.java)
            intent.putExtra("var1", value)
            intent.putExtra("var2", toast)
            intent.putExtra("var3", title)
            if (any is BasicActivity) {
                any.startActivityForResult(intent, 1001)
            } else if (any is BaseFragment) {
                any.startActivityForResult(intent, 1001)
            }
        }
    }
}
