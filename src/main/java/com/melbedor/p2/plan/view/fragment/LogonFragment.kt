/*
 * Shows a logon screen with two buttons; each stores a different last-permission value in
 * PermissionPrefs, and both then open the same logon page through WebBridge. Views are found
 * through a per-fragment id cache that is emptied when the view is destroyed. Becoming visible
 * notifies an optional PlanView callback and then refreshes.
 */
package com.melbedor.p2.plan.view.fragment

import android.view.View
import android.widget.Button
import com.melbedor.base.BaseFragment
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.monitor.common.PermissionPrefs
import com.melbedor.monitor.publisher.contract.PlanView
import java.util.HashMap

class LogonFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_p2_logon
    }

    private var viewCache: HashMap<Int, View?>? = null

    fun findViewCached(ids: Int): View? {
        // Looks each view up once and keeps it by id
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![ids]
        // A null entry triggers a fresh lookup, whether it was never stored or was stored because
        // findViewById found nothing. If getView is null, either before the view exists or after
        // it is gone, the method returns null and caches nothing.
        if (cachedView == null) {
            val v = this.getView() ?: return null
            cachedView = v.findViewById(ids)
            viewCache!![ids] = cachedView
        }
        return cachedView
    }

    private var publisherCallback: PlanView? = null

    fun setPublisherCallback(cbLocal: PlanView) {
        this.publisherCallback = cbLocal
    }

    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    override fun bindListeners() {
        super.bindListeners()

        (findViewCached(R.id.btn_publisher_logon) as Button).setOnClickListener(PublisherLogonListener)
        (findViewCached(R.id.btn_proxy_logon) as Button).setOnClickListener(ProxyLogonListener)
    }

    private object PublisherLogonListener : View.OnClickListener {
        override fun onClick(v: View) {
            PermissionPrefs.getInstance().saveLastPermission("ads")
            WebBridge.openLogon()
        }
    }

    private object ProxyLogonListener : View.OnClickListener {
        override fun onClick(v: View) {
            PermissionPrefs.getInstance().saveLastPermission("agent")
            WebBridge.openLogon()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied here so that a recreated view never receives views from the destroyed hierarchy
        // out of the cache.
        clearViewCache()
    }

    /**
     * showData runs only while the fragment is visible and a callback has been set, while refresh
     * runs in every case.
     */
    override fun onVisible() {
        super.onVisible()
        if (isVisible) {
            if (publisherCallback != null) {
                publisherCallback!!.showData()
            }
        }

        refresh()

    }
}
