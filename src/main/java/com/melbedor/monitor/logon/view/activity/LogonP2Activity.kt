/*
 * Adapts the logon screen to a publisher/agent role choice. The last saved role preselects a radio
 * button. On logon, the choice becomes a numeric type for the presenter and is saved for next
 * time. Closing posts true on the event_session bus before the base close runs. The agreement
 * checkbox asks the presenter to re-evaluate the button state, and the forgot-password link opens
 * a role-specific web page.
 */
package com.melbedor.monitor.logon.view.activity

import android.view.View
import com.melbedor.common.util.UrlBuilder
import com.melbedor.monitor.ApplyConfig
import com.melbedor.monitor.common.PermissionPrefs
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.monitor.user.R
import com.cynetor.common.bus.LiveDataBus
import kotlinx.android.synthetic.main.activity_logon_p2.*

class LogonP2Activity : LogonActivity() {

    override fun setLogonEnabled(enabled: Boolean) {
        // A disabled state is shown only by dimming to 30% alpha; this method does not change
        // clickability.
        btnLogon.alpha = if (enabled) 1.0f else 0.30f
    }

    override fun close() {
        // This is posted before super.close() runs.
        LiveDataBus.get().with<Boolean>("event_session").post(true)
        super.close()
    }

    override fun initRoleSelection() {
        super.initRoleSelection()
        // Any other saved value, including none, selects the publisher role.
        if ("agent" == PermissionPrefs.getInstance().lastPermission) {
            rb_proxyer.isChecked = true
        } else {
            rb_publisher.isChecked = true
        }
    }

    override fun setupStatusBar() {
        super.setupStatusBar()

        initViews(true, R.layout.activity_logon_p2, true, -1)

        findViewById<View>(R.id.layout_bar_title).setBackgroundResource(R.color.white)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        // Each toggle recomputes the logon button state from the current name, password and
        // checkbox. The back arrow shows only while this box is checked.
        cb_agree.setOnCheckedChangeListener { _, isChecked ->
            presenter.updateButtonState(etName.text.toString(), etPasswd.text.toString(), cbAgree.isChecked)
            findViewById<View>(R.id.iv_back).visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // INVISIBLE keeps the publisher registration link's space in the layout while agent is
        // chosen.
        rb_proxyer.setOnCheckedChangeListener { _, isChecked ->
            tv_publisher_reg.visibility = if (isChecked) View.INVISIBLE else View.VISIBLE
        }

    }


    override fun openForgotPasswordPage() {
        // Publishers get the configured apply URL and agents a fixed path with type=3; both are
        // built through UrlBuilder.
        val url = if (rb_publisher.isChecked) ApplyConfig.applyUrl else "apply?type=3"
        WebBridge.startBrowser(UrlBuilder.build(url))
    }

    override fun attemptLogon() {
        // Agent maps to type 2 and is saved as "agent"; anything else is type 1, saved as "ads".
        // initRoleSelection reads the saved value back.
        val type: Int
        if (rb_proxyer.isChecked) {
            type = 2
            PermissionPrefs.getInstance().saveLastPermission("agent")
        } else {
            type = 1
            PermissionPrefs.getInstance().saveLastPermission("ads")
        }

        presenter.login(et_name.text.toString(),
                et_passwd.text.toString(), type, cbAgree.isChecked)
    }

    companion object
}
