/*
 * Hosts two child list fragments, one per tab, in the same container and swaps them as tabs
 * change, keeping the shown one in currentFragment. Views are looked up in onViewCreated and used
 * in initData, which builds both children, sets up the title bar and the add-customer icon, and
 * adds the two tabs. Tab 0 maps to beSignFragment and tab 1 to needJoinFragment. The other
 * screen's OK result refreshes both children, while refresh reaches only beSignFragment.
 */
package com.melbedor.proxyer.customer.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melbedor.base.BaseFragment
import com.melbedor.base.BaseListFragment
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.order.callback.DataDisplay
import com.melbedor.monitor.order.view.popup.TabTypefaceHelper
import com.melbedor.proxyer.customer.CustomerFragments
import dc.android.common.util.AutoLayoutHelper

class CustomerSignFragment : BaseFragment() {
    /**
     * Starts at 0, so during initData the first tab always matches and the be-sign list is shown
     * first.
     */
    private var tabType = 0
    private var beSignFragment: CustomerBeSignFragment? = null
    private var needJoinFragment: CustomerNeedJoinFragment? = null
    /**
     * Passed as the outgoing fragment to replaceFragment; it is null for the first swap in
     * initData.
     */
    private var currentFragment: BaseListFragment? = null
    /**
     * lateinit: reading it before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tablayout: TabLayout
    private var dataListener: DataDisplay? = null
    private var rightIcon: ImageView? = null
    private var backButton: ImageView? = null
    private var titleView: TextView? = null
    private var titleBar: View? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_proxy_customer_sign_list
    }

    fun setDataListener(listener: DataDisplay?) {
        dataListener = listener
    }

    override fun initData() {
        super.initData()
        // Enforced only when JVM assertions are enabled; the rest of initData reads nothing from
        // the arguments.
        assert(arguments != null)
        beSignFragment = CustomerFragments.newSignListFragment()
        needJoinFragment = CustomerFragments.newQualifFragment()
        titleView?.text = getString(R.string.proxy_my_customer)
        // The icon's size is scaled through AutoLayoutHelper so it follows the same screen scaling
        // as the auto-laid-out views.
        rightIcon?.layoutParams?.width = AutoLayoutHelper.scaleWidth(112)
        rightIcon?.layoutParams?.height = AutoLayoutHelper.scaleHeight(72)
        rightIcon?.setImageResource(R.drawable.proxy_add_customer)
        rightIcon?.setOnClickListener {
            // Opens the add-customer page with null as its second argument; any OK result is
            // handled in onActivityResult.
            WebBridge.startProxyCustomerSignAdd(activity, null)
        }
        backButton?.setOnClickListener {
            activity?.finish()
        }
        titleBar?.setBackgroundColor(Color.WHITE)
        arrayOf<Pair<String, Int>>(
                context!!.resources.getString(R.string.be_sign) to 0,
                context!!.resources.getString(R.string.need_join) to 1).forEach {
            val tab = tablayout.newTab()
            tab.setText(it.first)
            tab.setTag(it.second)
            tablayout.addTab(tab)
            AutoLayoutHelper.auto(tab.view)
            // Only the tab matching tabType (0 at this point) gets selected and shown, and that is
            // always the be-sign list.
            if (it.second == tabType) {
                tab.select()
                replaceFragment(R.id.layout_contain, currentFragment, beSignFragment)
                currentFragment = beSignFragment
            }
        }
        // Registered after the initial selection, so building the tabs triggers no extra swap.
        tablayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A matching OK result reloads both lists, including the one not on screen. Each
        // reload goes through startRefresh.
        if (requestCode == 1932 && resultCode == Activity.RESULT_OK) {
            beSignFragment?.refresh()
            needJoinFragment?.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar = view.findViewById(R.id.layout_bar_title)
        backButton = view.findViewById(R.id.iv_back)
        titleView = view.findViewById(R.id.tv_title)
        rightIcon = view.findViewById(R.id.iv_right)
        tablayout = view.findViewById(R.id.layout_tab_menu)
    }

    override fun refresh() {
        super.refresh()
        // Only the be-sign list reloads here, even when the need-join tab is showing.
        beSignFragment!!.refresh()
    }

    override fun onHide() {
        super.onHide()
        // The listener is told to show data only if this fragment still reports visible after the
        // base onHide.
        if (isVisible) {
            dataListener?.showData()
        }
    }


    private val tabSelectedListener = object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
        override fun onTabSelected(tab: TabLayout.Tab) {
            TabTypefaceHelper.setTabTypeface(tab, true)
            // Tags are the 0 and 1 set in initData; any value other than 0 shows the need-join
            // list.
            tabType = tab.tag as Int
            if (tabType == 0) {
                replaceFragment(R.id.layout_contain, currentFragment, beSignFragment)
                currentFragment = beSignFragment
            } else {
                replaceFragment(R.id.layout_contain, currentFragment, needJoinFragment)
                // Tracking the shown fragment lets the next swap name it as the one being
                // replaced.
                currentFragment = needJoinFragment
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            TabTypefaceHelper.setTabTypeface(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    }
}
