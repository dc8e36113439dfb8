/*
 * Shows the order list screen, with three filter labels (status, resource type, plan type) that
 * each open a popup. Picking an entry disables all three labels, writes the entry's title into its
 * label and pushes the value into the fragment, which is then reset. This activity is passed to
 * the fragment factory as the OrderCallback, and onResult turns the labels back on. The starting
 * status comes from the "var1" int extra in initData. initFragment builds the fragment from
 * status, so the fragment gets -1 unless initData has already run.
 */
package com.melbedor.proxyer.order.view.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.melbedor.base.BaseActivity
import com.melbedor.common.util.ActivityLauncher
import com.melbedor.common.util.ResourceUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.proxyer.order.callback.OrderCallback
import com.melbedor.proxyer.order.view.OrderFragmentFactory
import com.melbedor.proxyer.order.view.fragment.ProxyerOrderListFragment
import com.melbedor.proxyer.order.view.popup.OrderStatusPopup
import com.melbedor.proxyer.order.view.popup.PlanTypePopup
import com.melbedor.proxyer.order.view.popup.ResTypePopup
import dc.android.common.util.AutoLayoutHelper
import java.util.HashMap

class ProxyerOrderListActivity : BaseActivity(), OrderCallback {

    /**
     * Turns back on the labels that each popup selection disabled, so another filter can be chosen
     * only after this callback arrives.
     */
    override fun onResult() {
        setFilterEnabled(true)
    }

    /**
     * The selected state uses the highlight colour and the expansion arrow. The bounds are set by
     * hand because setCompoundDrawables draws with the drawable's existing bounds, here 12 by 6
     * units scaled by AutoLayoutHelper.
     */
    public fun applyFilterStyle(tv: TextView, selected: Boolean) {
        tv.setTextColor(ResourceUtils.getColor(if (selected) R.color.color_7AA0F5 else R.color.color_444444))
        val drawable = ResourceUtils.getDrawable(if (selected) R.drawable.vector_filter_expansion else R.drawable.vector_filter_collapse)
        drawable.setBounds(0, 0, AutoLayoutHelper.scaleWidth(12), AutoLayoutHelper.scaleHeight(6))
        tv.setCompoundDrawables(null, null, drawable, null)
        tv.setCompoundDrawablePadding(AutoLayoutHelper.scaleWidth(10))
    }

    /**
     * All three labels always change together.
     */
    public fun setFilterEnabled(enable: Boolean) {
        (findViewCached(R.id.tv_status) as TextView).setEnabled(enable)
        (findViewCached(R.id.tv_res_type) as TextView).setEnabled(enable)
        (findViewCached(R.id.tv_plan_type) as TextView).setEnabled(enable)
    }

    companion object {
        fun start(status: Int) {
            ActivityLauncher.start(Intent().putExtra("var1", status), ProxyerOrderListActivity::class.java)
        }
    }

    lateinit var fragment: ProxyerOrderListFragment

    fun click(v: View) {
        // Views with any other id are ignored.
        when (v.id) {
            R.id.tv_plan_type -> showPlanTypePopup()
            R.id.tv_res_type -> showResTypePopup()
            R.id.tv_status -> showStatusPopup()
        }
    }

    fun setStatusText(status: Int) {
        var strId: Int
        // Each known code has its own label, for example 6 becomes order_status_taking. Any other
        // value, including the default -1, shows the all-orders title.
        when (status) {
            1 -> strId = R.string.order_status_draft
            6 -> strId = R.string.order_status_taking
            7 -> strId = R.string.order_status_prep_exec
            8 -> strId = R.string.order_status_exec
            else -> strId = R.string.order_status_all_title
        }
        (findViewCached(R.id.tv_status) as TextView).setText(ResourceUtils.getString(strId))
    }

    override fun initView() {
        super.initView()
        initViews(true, R.layout.activity_proxy_order_list, true, -1)

        findViewById<View>(R.id.layout_bar_title).setBackgroundResource(R.color.white)
        findViewById<View>(R.id.iv_back).setOnClickListener({ finish() })
        findViewById<TextView>(R.id.tv_title).setText(R.string.proxy_order_list_title)
    }

    /**
     * Only initData assigns this, because the setter is private. Later popup selections go
     * straight to the fragment and leave this at its launch value.
     */
    var status = -1
        private set

    /**
     * The popup is built on first access, so selectByValue marks whatever status holds at that
     * moment.
     */
    val statusPopup: OrderStatusPopup by lazy {
        var sp = OrderStatusPopup(this, object : OrderStatusPopup.StatusSelectListener {
            override fun onSelected(status: Int, title: String) {
                this@ProxyerOrderListActivity.setFilterEnabled(false)
                (findViewCached(R.id.tv_status) as TextView).setText(title)
                applyStatus(status)
                // statusPopup can be read inside its own initializer because this listener runs
                // only on a selection, after the lazy block has returned.
                statusPopup.popupWindow.dismiss()
            }
        }).apply {
            // Every dismissal, whether from a selection or a tap on the content view, reverts the
            // selected style that showStatusPopup applied.
            popupWindow.setOnDismissListener({ applyFilterStyle(findViewCached(R.id.tv_status) as TextView, false) })
            popupWindow.contentView.setOnClickListener({ popupWindow.dismiss() });
            selectByValue(this@ProxyerOrderListActivity.status)
        }

        sp
    }

    /**
     * This stays 0 and is used only as the fragment's starting value. A popup selection calls
     * applyResType instead of updating this field.
     */
    private var resType: Int = 0

    val resTypePopup: ResTypePopup by lazy {
        ResTypePopup(this, object : ResTypePopup.ResTypeSelectListener {
            override fun onSelected(resTypeVal: Int, title: String) {
                this@ProxyerOrderListActivity.setFilterEnabled(false)
                (findViewCached(R.id.tv_res_type) as TextView).setText(title)
                applyResType(resTypeVal)
                resTypePopup.popupWindow.dismiss()
            }
        }).apply {
            popupWindow.setOnDismissListener({ applyFilterStyle(findViewCached(R.id.tv_res_type) as TextView, false) })
            popupWindow.contentView.setOnClickListener({ popupWindow.dismiss() });
        }
    }

    /**
     * This also stays 0 and is used only as the fragment's starting value. Selections go through
     * applyPlanType.
     */
    private var planType: Int = 0

    val planTypePopup: PlanTypePopup by lazy {
        PlanTypePopup(this, object : PlanTypePopup.PlanTypeSelectListener {
            override fun onSelected(orderTypeVal: Int, title: String) {
                this@ProxyerOrderListActivity.setFilterEnabled(false)
                (findViewCached(R.id.tv_plan_type) as TextView).setText(title)
                applyPlanType(orderTypeVal)
                planTypePopup.popupWindow.dismiss()
            }
        }).apply {
            popupWindow.setOnDismissListener({ applyFilterStyle(findViewCached(R.id.tv_plan_type) as TextView, false) })
            popupWindow.contentView.setOnClickListener({ popupWindow.dismiss() });
        }
    }

    fun applyStatus(statusVal: Int) {
        // Each apply method sets one fragment parameter and then calls onReset, so the list
        // reloads with the new filter. Status maps to setTabType, resource type to setSortType and
        // plan type to setSortOrder.
        fragment.setTabType(statusVal)
        fragment.onReset()
    }

    fun applyResType(resTypeVal: Int) {
        fragment.setSortType(resTypeVal)
        fragment.onReset()
    }

    fun applyPlanType(planType: Int) {
        fragment.setSortOrder(planType)
        fragment.onReset()
    }

    override fun initData() {
        super.initData()
        // This must run before initFragment reads status.
        status = intent.getIntExtra("var1", -1)
        setStatusText(status)
    }


    override fun initFragment() {
        super.initFragment()
        fragment = OrderFragmentFactory.newOrderListFragment(status, resType, planType, this)
        addFragment(R.id.layout_container, fragment)
    }


    private var viewCache: HashMap<Int, View>? = null

    fun findViewCached(resId: Int): View {
        // The map is created on the first lookup.
        var cache = viewCache ?: kotlin.run {
            viewCache = HashMap()
            viewCache!!
        }
        // Each id is passed to findViewById only once. For example, the first call for
        // R.id.tv_status stores the view, and later calls return it from the map.
        return cache[resId] ?: kotlin.run {
            findViewById<View>(resId).let {
                cache[resId] = it
                it
            }
        }
    }

    public fun showStatusPopup() {
        // All three popups anchor below v_line_1, at the offset calculateOffset computes. The
        // label is then styled as selected until the popup's dismiss listener reverts it.
        statusPopup.showAt(findViewCached(R.id.v_line_1), statusPopup.popupWindow.calculateOffset(this, findViewCached(R.id.v_line_1)))
        (findViewCached(R.id.tv_status) as TextView).let { applyFilterStyle(it, true) }
    }

    public fun showResTypePopup() {
        resTypePopup.showAt(findViewCached(R.id.v_line_1), resTypePopup.popupWindow.calculateOffset(this, findViewCached(R.id.v_line_1)))
        (findViewCached(R.id.tv_res_type) as TextView).let { applyFilterStyle(it, true) }
    }

    public fun showPlanTypePopup() {
        planTypePopup.showAt(findViewCached(R.id.v_line_1), planTypePopup.popupWindow.calculateOffset(this, findViewCached(R.id.v_line_1)))
        (findViewCached(R.id.tv_plan_type) as TextView).let { applyFilterStyle(it, true) }
    }
}
