/*
 * Shows customer orders under a row of status tabs and delegates the list itself to a child
 * fragment created by CustomerFragments.newSummaryFragment. Arguments give the starting status
 * ("var1", default -1) and whether a back button shows ("var2"). The tabs are built and the
 * matching one selected before the listener is attached. After that, each tab pick passes the
 * tab's integer tag to the child through changeOrderStatus, and refresh is forwarded to the same
 * child.
 */
package com.melbedor.proxyer.customer.view.fragment

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.view.View
import android.widget.TextView
import com.melbedor.base.BaseFragment
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.order.callback.DataDisplay
import com.melbedor.monitor.order.view.popup.TabTypefaceHelper
import com.melbedor.proxyer.customer.CustomerFragments
import dc.android.common.util.AutoLayoutHelper
import kotlinx.android.synthetic.main.fragment_proxy_customer_order.*

class CustomerOrderFragment : BaseFragment() {
    private var tabType = 0
    private var dataListener: DataDisplay? = null
    // Only set in onViewCreated; if initData runs earlier, the ?. below skips the title text.
    private var titleView: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_proxy_customer_order
    }

    private var showBackButton = false

    fun setDataListener(listener: DataDisplay?) {
        dataListener = listener
    }

    override fun initData() {
        super.initData()
        // Kotlin's assert is only checked when JVM assertions are enabled, so the arguments!!
        // below is what actually fails on missing arguments.
        assert(arguments != null)
        tabType = arguments!!.getInt("var1", -1)
        showBackButton = arguments!!.getBoolean("var2", false)
        if (showBackButton) {
            iv_back!!.visibility = View.VISIBLE
        } else {
            iv_back!!.visibility = View.GONE
        }
        titleView?.text = getString(R.string.proxy_customer_order)
        iv_back.setOnClickListener { activity.finish() }
        // Each pair is a tab label and the status integer stored as the tab's tag, which
        // onTabSelected later casts back to Int.
        arrayOf<Pair<String, Int>>(
                context!!.resources.getString(R.string.unlimited) to -1,
                context!!.resources.getString(R.string.un_pay) to 3,
                context!!.resources.getString(R.string.un_execute) to 7,
                context!!.resources.getString(R.string.on_execute) to 8,
                context!!.resources.getString(R.string.un_settlement) to 10
        ).forEach {
            val tab = layout_tab_menu.newTab()
            tab.setText(it.first)
            tab.setTag(it.second)
            layout_tab_menu.addTab(tab)
            AutoLayoutHelper.auto(tab.view)
            // TabLayout selects the first tab added on its own; this moves the selection to the
            // tab whose tag equals tabType.
            if (it.second == tabType) {
                tab.select()
            }
        }
        // Added after the loop so the initial selection fires no callback; the child instead
        // receives tabType when it is created.
        layout_tab_menu.addOnTabSelectedListener(tabSelectedListener)

        presenter = CustomerFragments.newSummaryFragment(tabType)
        addFragment(R.id.layout_contain, presenter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.tv_title)
    }

    override fun refresh() {
        super.refresh()
        presenter!!.refresh()
    }

    override fun onHide() {
        super.onHide()
        // showData only runs if the fragment still reports visible after the base onHide.
        if (isVisible) {
            dataListener?.showData()
        }
    }


    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            TabTypefaceHelper.setTabTypeface(tab, true)
            // The tag was set from the pair's Int in initData, so the cast matches.
            val type = tab.tag as Int
            presenter!!.changeOrderStatus(type)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            TabTypefaceHelper.setTabTypeface(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    }

    // Holds the child list fragment, not a presenter; refresh and tab changes go through it and
    // assume initData has set it.
    private var presenter: CustomerOrderListFragment? = null
}
