/*
 * Shows the proxy user's phone, name and email, which it gets through an injected view model.
 * initData subscribes to the view model's user-info and error streams, and loadData asks it to
 * fetch. When user info arrives, showContent reads the view model's current value into the text
 * views. An error shows a failure screen with the network-error image and the error message. Each
 * resume calls refreshDelayed, and tapping the name or email title opens an edit page.
 */
package com.melbedor.proxyer.user.view.activity

import android.arch.lifecycle.Observer
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.melbedor.base.LoadingActivity
import com.melbedor.common.util.ActivityLauncher
import com.melbedor.common.util.ResourceUtils
import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.proxyer.user.view.model.ProxyerUserInfoViewModel
import kotlinx.android.synthetic.main.activity_proxy_user_info.*
import org.koin.android.ext.android.inject

/**
 * 代理用户详情页
 */
class ProxyerUserInfoActivity : LoadingActivity() {
    companion object Launcher {
        fun launch() {
            ActivityLauncher.start(Intent(), ProxyerUserInfoActivity::class.java)
        }
    }

    private val viewModel: ProxyerUserInfoViewModel by inject()

    override fun bindViews() {

    }

    /**
     * Passes type code 1 for the name and 2 for the email, along with the current value. That
     * value may be null if no user info is held yet.
     */
    fun click(v: View) {
        when (v.id) {
            R.id.tv_name_title -> WebBridge.startProxyerUserEdit(1, viewModel.userInfo()?.accountDetail?.nameInfo?.name)
            R.id.tv_email_title -> WebBridge.startProxyerUserEdit(2, viewModel.userInfo()?.accountDetail?.emailInfo?.email)
        }
    }

    override fun initView() {
        super.initView()
        initTitleBar(createView(R.layout.activity_content, R.layout.activity_proxy_user_info))
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).setText(R.string.user_detail)
    }

    override fun initData() {
        super.initData()
        // The emitted value is ignored, because showContent reads viewModel.userInfo() itself.
        viewModel.userInfoLiveData().observe(this, Observer {
            showContent()
        })
        viewModel.errorLiveData().observe(this, Observer {
            // A null error or a null message becomes an empty string.
            showFailure(ResourceUtils.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(it?.msg))
        })
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadUserInfo()
    }

    override fun showContent() {
        super.showContent()
        tv_phone_value.text = viewModel.userInfo()?.accountDetail?.contactTelInfo?.contactTel
        tv_name_value.run {
            // Plain let rather than ?.let lets a null name reach the block, where null, empty and
            // whitespace-only text all show the placeholder string in its own color.
            viewModel.userInfo()?.accountDetail?.nameInfo?.name.let {
                if (it.isNullOrBlank()) {
                    setTextColor(ResourceUtils.getColor(R.color.color_AFBED4))
                    text = ResourceUtils.getString(R.string.proxy_user_empty)
                } else {
                    setTextColor(ResourceUtils.getColor(R.color.color_A5BEF8))
                    text = it
                }
            }
        }
        tv_email_value.run {
            // Same rule as the name: a blank or null email shows the placeholder.
            viewModel.userInfo()?.accountDetail?.emailInfo?.email.let {
                if (it.isNullOrBlank()) {
                    setTextColor(ResourceUtils.getColor(R.color.color_AFBED4))
                    text = ResourceUtils.getString(R.string.proxy_user_empty)
                } else {
                    setTextColor(ResourceUtils.getColor(R.color.color_A5BEF8))
                    text = it
                }
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // A refresh goes through loadData, so it uses the same fetch path as the first load.
        loadData()
    }

    override fun onResume() {
        super.onResume()
        refreshDelayed()
    }
}
