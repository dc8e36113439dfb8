/*
 * Hosts the stock ad list fragment and drives its reloads from three status radio buttons. start
 * packs the request bean into the intent. initFragment reads it back and hands it to the fragment,
 * with this activity as the StockListener. onSelect then relabels two of the buttons and shows the
 * radio group. Choosing a status disables the buttons, passes the index to the fragment, turns
 * swipe on and asks for a delayed refresh; onRefresh then calls the fragment's lazyLoad, and
 * showContent turns swipe off and the buttons back on. Views are looked up through a lazily built
 * id cache.
 */
package com.melbedor.proxyer.stock.view.activity

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.melbedor.base.LoadingActivity
import com.melbedor.common.util.ActivityLauncher
import com.melbedor.common.util.ResourceUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.proxyer.domain.StockAdListRequestBean
import com.melbedor.proxyer.stock.listener.StockListener
import com.melbedor.proxyer.stock.view.StockAdListFragmentFactory
import com.melbedor.proxyer.stock.view.fragment.StockAdListFragment
import dc.android.libs.swipe.SwipeFrameLayout
import java.util.HashMap

/**
 * 代理商库存广告列表页.
 *
 */
class ProxyerStockAdListActivity : LoadingActivity(), StockListener {

    companion object {

        /**
         * Packs the whole filter into one bean under "var1". The last constructor argument is
         * always 0 here, and cinemaId and timePoint may be null.
         */
        fun start(cinemaId: String?, startTime: Long, endTime: Long, timePoint: String?, interval: Int) {
            val intent = Intent()
            intent.putExtra("var1", StockAdListRequestBean(cinemaId, startTime, endTime, timePoint, interval, 0))
            ActivityLauncher.start(intent, ProxyerStockAdListActivity::class.java)
        }

    }

    /**
     * Assigned in initFragment. onRefresh and onStatusSelected read it, so calling either earlier
     * throws for an uninitialized lateinit.
     */
    lateinit var fragment: StockAdListFragment
    private var viewCache: HashMap<Int, View>? = null

    override fun bindViews() {

    }

    override fun initFragment() {
        super.initFragment()

        // 接收入参.
        val requestBean = intent.getParcelableExtra<StockAdListRequestBean>("var1")

        // 初始化列表 Fragment.
        fragment = StockAdListFragmentFactory.newInstance(requestBean, this)
        addFragment(R.id.layout_container, fragment)

    }

    override fun showContent() {
        super.showContent()

        disableSwipe()
        setStatusEnabled(true)
    }

    override fun onRefresh() {
        super.onRefresh()

        fragment.lazyLoad()
    }

    override fun setSwipeLayout(layout: SwipeFrameLayout?) {
        super.setSwipeLayout(layout)

        // Short close durations and no minimum loading time, applied only when a layout is
        // supplied.
        layout?.setDurationToClose(100)
        layout?.setDurationToCloseHeader(100)
        layout?.setLoadingMinTime(0)
    }

    override fun initView() {
        super.initView()

        initTitleBar(R.layout.activity_stock_ad_list)

        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).setText(R.string.stock_cinema_title_all)

        // Each listener fires on both check and uncheck, so only the newly checked button acts:
        // all gives 0, accord 1 and not accord 2.
        findCachedView(R.id.rb_status_all).let {
            (it as RadioButton).setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) onStatusSelected(0)
            }
        }

        findCachedView(R.id.rb_status_accord).let {
            (it as RadioButton).setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) onStatusSelected(1)
            }
        }

        findCachedView(R.id.rb_status_accord_not).let {
            (it as RadioButton).setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) onStatusSelected(2)
            }
        }
    }

    /**
     * Fills the two given labels into format strings and makes the status radio group visible.
     */
    override fun onSelect(accordLabel: String?, notAccordLabel: String?) {
        findCachedView(R.id.rb_status_accord).let {
            (it as RadioButton).text = ResourceUtils.getString(R.string.stock_ad_status_accord_format, accordLabel)
        }

        findCachedView(R.id.rb_status_accord_not).let {
            (it as RadioButton).text = ResourceUtils.getString(R.string.stock_ad_status_accord_not_format, notAccordLabel)
        }

        findCachedView(R.id.rg_status).let {
            (it as RadioGroup).visibility = View.VISIBLE
        }
    }

    fun onStatusSelected(index: Int) {
        // Disabled first so no second choice can start during this reload; showContent enables
        // them again.
        setStatusEnabled(false)

        fragment.setDayIndex(index)
        enableSwipe()
        refreshDelayed()
    }

    fun setStatusEnabled(enabled: Boolean) {
        findCachedView(R.id.rb_status_all).let {
            (it as RadioButton).isEnabled = enabled
        }

        findCachedView(R.id.rb_status_accord).let {
            (it as RadioButton).isEnabled = enabled
        }

        findCachedView(R.id.rb_status_accord_not).let {
            (it as RadioButton).isEnabled = enabled
        }
    }

    /**
     * Checks the map first and calls findViewById only on a miss. A null result is stored too, so
     * that id is searched again on the next call.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view: View? = viewCache!![viewId]
        if (view == null) {
            view = findViewById(viewId)
            viewCache!!.put(viewId, view)
        }

        return view
    }

    override fun initData() {
        super.initData()

        // The first load takes the same delayed refresh path, which ends in the fragment's
        // lazyLoad.
        refreshDelayed()
    }

}
