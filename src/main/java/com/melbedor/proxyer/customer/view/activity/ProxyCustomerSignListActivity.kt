/*
 * Shows a sign list fragment in a container and forwards one kind of result to it. launch always
 * stores 1 under "var1". initData reads that value, with -1 as the default, and passes it to
 * newOrderDetailFragment.
 */
package com.melbedor.proxyer.customer.view.activity

import android.app.Activity
import android.content.Intent

import com.melbedor.base.BaseActivity
import com.melbedor.common.util.ActivityLauncher
import com.melbedor.monitor.advertiser.R
import com.melbedor.proxyer.customer.CustomerFragments
import com.melbedor.proxyer.customer.view.fragment.CustomerSignFragment

class ProxyCustomerSignListActivity : BaseActivity() {

    companion object CustomerSignListLauncher {
        @JvmStatic
        fun launch() {
            val intent = Intent()
            intent.putExtra("var1", 1)
            ActivityLauncher.start(intent, ProxyCustomerSignListActivity::class.java)
        }
    }

    /**
     * Kept so onActivityResult can reach the fragment. It is null until initData runs.
     */
    private var listFragment: CustomerSignFragment? = null

    override fun initLayout() {
        super.initLayout()
        initViews(true, R.layout.activity_proxy_customer_sign_list, true, -1)
    }

    override fun initData() {
        super.initData()
        val customerId = intent.getIntExtra("var1", -1)
        listFragment = CustomerFragments.newOrderDetailFragment(customerId, true, null)
        addFragment(R.id.layout_container, listFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1932 with RESULT_OK is passed on to the fragment. Any other result stops at
        // the super call.
        if (requestCode == 1932 && resultCode == Activity.RESULT_OK) {
            listFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
