/*
 * Hosts an order-list child fragment plus a tab row that switches which order status it shows. The
 * initial status and a back-button flag come from the arguments "var1" and "var2". initViews
 * creates the child, adds it to the container and builds the tabs, so it must run before
 * onVisible, which refreshes the child. Each tab stores a status code in its tag; selecting a tab
 * bolds its label and passes the code to the child. An optional DataDisplay callback is asked to
 * show data when the page resumes while visible.
 */
package com.melbedor.monitor.order.view.fragment

import android.support.design.widget.TabLayout
import android.view.View
import com.melbedor.base.BaseFragment
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.order.OrderFragmentFactory
import com.melbedor.monitor.order.callback.DataDisplay
import com.melbedor.monitor.order.view.popup.TabTypefaceHelper
import dc.android.common.util.AutoLayoutHelper
import kotlinx.android.synthetic.main.fragment_order.*

class OrderFragment : BaseFragment() {

    private var orderStatus: Int = 0
    private var showBack: Boolean = false

    // Created in initViews. onVisible and tab selection dereference it with !!, so they rely on
    // initViews having run first.
    private var presenter: OrderListFragment? = null

    private var callback: DataDisplay? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_order
    }

    fun setCallback(callback: DataDisplay?) {
        this.callback = callback
    }

    override fun onVisible() {
        super.onVisible()
        presenter!!.refresh()
    }

    override fun onPageResume() {
        super.onPageResume()
        if (isVisible && callback != null) {
            callback!!.showData()
        }
    }

    override fun initViews() {
        super.initViews()

        assert(arguments != null)
        // Defaults to -1 when absent, which matches the "unlimited" tab's code below.
        orderStatus = arguments!!.getInt("var1", -1)
        showBack = arguments!!.getBoolean("var2", false)

        presenter = OrderFragmentFactory.newOrderStatusFragment(orderStatus)
        addFragment(R.id.layout_contain, presenter)


        if (showBack) iv_back!!.visibility = View.VISIBLE
        else iv_back!!.visibility = View.GONE
        iv_back.setOnClickListener {
            requireActivity().finish()
        }

        // Each pair is a label and the status code later passed to setOrderType. A status matching
        // no pair selects no tab in the loop.
        val tabs: Array<Pair<String, Int>> = arrayOf(
                Pair<String, Int>(context!!.resources.getString(R.string.unlimited), -1),
                Pair<String, Int>(context!!.resources.getString(R.string.un_pay), 3),
                Pair<String, Int>(context!!.resources.getString(R.string.un_execute), 7),
                Pair<String, Int>(context!!.resources.getString(R.string.on_execute), 8),
                Pair<String, Int>(context!!.resources.getString(R.string.un_settlement), 10),
                Pair<String, Int>(context!!.resources.getString(R.string.finish), 12))

        for (tab in tabs) {
            val newTab = layout_tab_menu.newTab()
            newTab.setText(tab.first)
            newTab.setTag(tab.second)
            layout_tab_menu.addTab(newTab)
            AutoLayoutHelper.auto(newTab.view)
            // TabLayout selects the first added tab itself, so an unmatched status stays on
            // "unlimited". These selections happen before the listener below is attached, so the
            // initial tab is neither bolded nor sent to setOrderType.
            if (tab.second == orderStatus) newTab.select()
        }

        layout_tab_menu.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab) {
                TabTypefaceHelper.setTabTypeface(tab, true)
                // The tag is the Int set in the loop, so this cast holds for every tab added
                // there.
                presenter!!.setOrderType(tab.tag as Int)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabTypefaceHelper.setTabTypeface(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

    }
}
