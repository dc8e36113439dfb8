/*
 * Shows a screen that lists the cinemas for one order inside a single fragment, under a title bar
 * with a back button. The order id arrives as the "var1" string extra and is handed to
 * OrderFragmentFactory when the fragment is built. initData calls refreshDelayed, and each
 * onRefresh forwards to the fragment's onReset.
 */
package com.melbedor.proxyer.order.view.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.melbedor.base.LoadingActivity
import com.melbedor.base.loading.LoadingView
import com.melbedor.common.util.ActivityLauncher
import com.melbedor.monitor.advertiser.R
import com.melbedor.proxyer.order.view.OrderFragmentFactory
import com.melbedor.proxyer.order.view.fragment.StockAdListFragment

class OrderCoverCinemaListActivity : LoadingActivity(), LoadingView {

    companion object {
        fun start(orderId: String) {
            // Stores the order id under "var1", the same key initFragment reads back.
            ActivityLauncher.start(Intent().putExtra("var1", orderId), OrderCoverCinemaListActivity::class.java)
        }
    }

    lateinit var fragment: StockAdListFragment

    override fun bindViews() {
    }

    override fun initView() {
        super.initView()
        initTitleBar(R.layout.activity_content)
        findViewById<View>(R.id.iv_back).setOnClickListener({ finish() })
        findViewById<TextView>(R.id.tv_title).setText(R.string.stock_cinema_title_all)
    }

    override fun initData() {
        super.initData()
        refreshDelayed()
    }

    override fun initFragment() {
        super.initFragment()
        // A missing extra becomes an empty id instead of null.
        fragment = OrderFragmentFactory.newCoverCinemaFragment(intent.getStringExtra("var1"
                ) ?: "", this)
        addFragment(R.id.layout_container, fragment)
    }


    override fun onRefresh() {
        super.onRefresh()
        // fragment is lateinit, so a refresh before initFragment assigns it would throw
        // UninitializedPropertyAccessException.
        fragment.onReset()
    }

    override fun showContent() {
        super.showContent()
        disableSwipe()
    }
}
