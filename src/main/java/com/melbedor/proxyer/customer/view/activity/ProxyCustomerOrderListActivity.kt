/*
 * Hosts a customer's order list fragment in a container. launch stores the integer id under
 * "var1", and initData reads it back and hands it to CustomerFragments.newOrderListFragment.
 */
package com.melbedor.proxyer.customer.view.activity

import android.content.Intent

import com.melbedor.base.BaseActivity
import com.melbedor.common.util.ActivityLauncher
import com.melbedor.monitor.advertiser.R
import com.melbedor.proxyer.customer.CustomerFragments

class ProxyCustomerOrderListActivity : BaseActivity() {

    companion object CustomerOrderListLauncher {
        @JvmStatic
        fun launch(customerId: Int) {
            val intent = Intent()
            intent.putExtra("var1", customerId)
            ActivityLauncher.start(intent, ProxyCustomerOrderListActivity::class.java)
        }
    }

    override fun initLayout() {
        super.initLayout()
        initViews(true, R.layout.activity_proxy_customer_order_list, true, -1)
    }

    override fun initData() {
        super.initData()
        // When the extra is missing, -1 is read and passed on to the fragment unchanged.
        val customerId = intent.getIntExtra("var1", -1)
        addFragment(R.id.layout_container, CustomerFragments.newOrderListFragment(customerId, true, null))
    }
}
