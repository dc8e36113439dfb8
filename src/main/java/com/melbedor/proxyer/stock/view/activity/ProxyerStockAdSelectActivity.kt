/*
 * Gathers stock search criteria (a movie scope, a date period, an ad time point and an interval)
 * and enables the search button only while they form a complete query. The movie, period and time
 * point are picked on other screens through WebBridge. The picks come back in onActivityResult,
 * which stores them in fields, updates the matching label and rechecks the button through
 * onResendClick. initData shows the first interval, observes the user info and time point view
 * models, then refreshes; loadData loads the time points and shows content after a short delay.
 * search hands the stored fields to the stock ad list screen.
 */
package com.melbedor.proxyer.stock.view.activity

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import com.melbedor.base.LoadingActivity
import com.melbedor.common.util.ActivityLauncher
import com.melbedor.common.util.DateUtils
import com.melbedor.common.util.ResourceUtils
import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.primary.domain.ResultErrBean
import com.melbedor.proxyer.ProxyConstants
import com.melbedor.proxyer.domain.ProxyerUserInfoBean
import com.melbedor.proxyer.domain.StockAdTimePointBean
import com.melbedor.proxyer.stock.view.model.TimePointListViewModel
import com.melbedor.proxyer.user.view.model.ProxyerUserInfoViewModel
import com.melbedor.situation.domain.RivalSetBean
import dc.log.Logger
import dc.android.common.util.AutoLayoutHelper
import org.koin.android.ext.android.inject

/**
 * 库存广告筛选页.
 *
 */
class ProxyerStockAdSelectActivity : LoadingActivity() {

    companion object {

        fun start() {
            val intent = Intent()
            ActivityLauncher.start(intent, ProxyerStockAdSelectActivity::class.java)
        }

    }

    private var viewCache: HashMap<Int, View>? = null

    private val userInfoViewModel: ProxyerUserInfoViewModel by inject()
    private val timePointViewModel: TimePointListViewModel by inject()

    /**
     * Period bounds from the calendar pick. 0 means not chosen and keeps search disabled.
     */
    private var periodStart = 0L
    private var periodEnd = 0L

    private var selectedRival: RivalSetBean.SelectedRivalListBean? = null

    /**
     * Key and display text of the chosen time point. They are first set from the loaded default
     * and later replaced by a pick.
     */
    private var adPositionKey: String? = null
    private var timePointValue: String? = null

    /**
     * Index into ProxyConstants.INTERVAL_MINUTES, wrapped at both ends by onTimesChanged.
     */
    private var timesIndex = 0

    override fun bindViews() {

    }

    override fun initView() {
        super.initView()

        initTitleBar(createView(R.layout.activity_content, R.layout.activity_stock_select))

        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).setText(R.string.stock_select)

        // Switching between all movies and a single movie hides or shows the movie rows and their
        // separator, and flips the separator drawable. It also moves the period title up when the
        // movie rows are gone, then rechecks the search button.
        findCachedView(R.id.rb_all).let {
            (it as RadioButton).setOnCheckedChangeListener { buttonView, isChecked ->
                findCachedView(R.id.v_rb_separate)!!.setBackgroundResource(if (isChecked) R.drawable.vector_stock_right else R.drawable.vector_stock_left)

                findCachedView(R.id.tv_stock_movie_title).let {
                    (it as TextView).visibility = if (isChecked) View.GONE else View.VISIBLE
                }

                findCachedView(R.id.tv_stock_movie_value).let {
                    (it as TextView).visibility = if (isChecked) View.GONE else View.VISIBLE
                }

                findCachedView(R.id.layout_separate_movie).let {
                    it!!.visibility = if (isChecked) View.GONE else View.VISIBLE
                }

                // The top margin is scaled by AutoLayoutHelper: 40 when the movie rows show, 0
                // otherwise. The params are assigned back so the layout picks up the change.
                findCachedView(R.id.tv_stock_period_title).let {
                    (it as TextView).layoutParams.let { lp ->
                        (lp as ConstraintLayout.LayoutParams).setMargins(0, AutoLayoutHelper.scaleSize(if (isChecked) 0 else 40), 0, 0)

                        findCachedView(R.id.tv_stock_period_title).let {
                            (it as TextView).layoutParams = lp
                        }
                    }
                }

                onResendClick()
            }
        }
    }

    override fun initData() {
        super.initData()

        // Sets the interval label before any data arrives, starting at index 0.
        onTimesChanged(timesIndex)

        userInfoViewModel.userInfoLiveData().observe(this, object : Observer<ProxyerUserInfoBean?> {
            override fun onChanged(bean: ProxyerUserInfoBean?) {
                showContent()
            }
        })

        userInfoViewModel.errorLiveData().observe(this, object : Observer<ResultErrBean?> {
            override fun onChanged(bean: ResultErrBean?) {
                showFailure(ResourceUtils.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(bean?.msg))
            }
        })

        timePointViewModel.getTimePointData().observe(this, object : Observer<StockAdTimePointBean?> {
            override fun onChanged(bean: StockAdTimePointBean?) {
                // The loaded key doubles as the default selection. Its display value is the first
                // list entry with the same key, or null if none matches.
                adPositionKey = bean?.adPositionKey
                timePointValue = bean?.adPositionList?.filter { it.key == adPositionKey }?.firstOrNull()?.value

                findCachedView(R.id.tv_stock_time_point_value).let {
                    (it as TextView).text = timePointValue
                }
            }
        })

        refreshDelayed()
    }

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

    override fun onResume() {
        super.onResume()
    }

    override fun onRefresh() {
        super.onRefresh()

        loadData()
    }

    override fun loadData() {
        super.loadData()

        timePointViewModel.loadTimePoints()
        // Content is shown half a second after the request starts, whether or not time points have
        // arrived; the observer fills the label whenever they do.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                showContent()
            }
        }, 500)
    }

    override fun showContent() {
        super.showContent()
    }

    /**
     * Dispatches taps by view id. The three value rows open picker screens, the two icons step the
     * interval, and the button runs the search.
     */
    fun click(v: View) {
        when (v.id) {
            R.id.tv_stock_movie_value -> {      // 选择影片
                WebBridge.startSearchAllFrom(this, 20, 3, 1)
            }
            R.id.tv_stock_period_value -> {     // 选择时间段
                WebBridge.startCalendar(this, periodStart, periodEnd)
            }
            R.id.tv_stock_time_point_value -> { // 选择时间点
                WebBridge.startTimePointList(this, adPositionKey)
            }
            R.id.iv_minus -> {      // 次数选择
                // May go out of range here; onTimesChanged wraps it back.
                timesIndex -= 1
                onTimesChanged(timesIndex)
            }
            R.id.iv_plus -> {       // 次数选择
                timesIndex += 1
                onTimesChanged(timesIndex)
            }
            R.id.btn_search -> {    // 查询
                search()
            }
        }
    }

    /**
     * Wraps an out of range index to the other end. If INTERVAL_MINUTES held four entries, minus
     * at 0 gives -1 and becomes 3, and plus at 3 gives 4 and becomes 0. An in range index keeps
     * timesIndex as the caller already set it.
     */
    fun onTimesChanged(index: Int) {
        Logger.log(index, ProxyConstants.INTERVAL_MINUTES.size)

        // 越界时循环到另一端
        timesIndex = when {
            index < 0 -> ProxyConstants.INTERVAL_MINUTES.size - 1
            index >= ProxyConstants.INTERVAL_MINUTES.size -> 0
            else -> timesIndex
        }

        findCachedView(R.id.tv_stock_times_value).let {
            (it as TextView).text = ResourceUtils.getString(R.string.stock_ad_times_format, ProxyConstants.INTERVAL_MINUTES[timesIndex])
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Logger.log(requestCode, resultCode, data)
        // A cancelled pick changes nothing, not even the button state.
        if (RESULT_OK != resultCode) return

        when (requestCode) {
            20 -> {         // 选择影片
                // The id is only logged. The selection used later is the parcelable under "var2",
                // which is stored even when null, while the label changes only for a non-null
                // pick.
                val rivalId = data?.getIntExtra("var1", 0)
                val rivalName = data?.getParcelableExtra<RivalSetBean.SelectedRivalListBean>("var2")
                Logger.log(rivalId, rivalName)

                this.selectedRival = rivalName

                if (rivalName != null) {
                    findCachedView(R.id.tv_stock_movie_value).let {
                        (it as TextView).text = rivalName.rivalName
                        (findCachedView(R.id.tv_stock_movie_value) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_7AA0F5))
                    }
                }
            }

            30 -> {         // 选择时间点
                // Both fields take whatever came back, null included; the label is updated only
                // when a key is present.
                adPositionKey = data?.getStringExtra("var1")
                timePointValue = data?.getStringExtra("var2")

                if (adPositionKey != null) {
                    findCachedView(R.id.tv_stock_time_point_value).let {
                        (it as TextView).text = timePointValue
                        (findCachedView(R.id.tv_stock_time_point_value) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_7AA0F5))
                    }
                }
            }

            101, 301 -> {         // 选择时间段
                if (data != null) {
                    // Missing extras read as 0, which onResendClick treats as unchosen. The label
                    // adds one to daysBetween so both end days are counted.
                    periodStart = data.getLongExtra("var1", 0)
                    periodEnd = data.getLongExtra("var2", 0)

                    Logger.log(periodStart, periodEnd)

                    findCachedView(R.id.tv_stock_period_value).let {
                        (it as TextView).text = ResourceUtils.getString(R.string.stock_ad_period_format, DateUtils.format(periodStart, "MM月dd日"), DateUtils.format(periodEnd, "MM月dd日"), DateUtils.daysBetween(periodStart, periodEnd) + 1)
                    }
                }
            }
        }

        onResendClick()
    }

    fun onResendClick() {
        // Search needs both period bounds above 0 and a non-empty time point key. It also needs
        // either all movies checked, or single movie checked with a rival chosen; with neither
        // radio checked it stays off.
        var availableSend = true
        if (periodStart <= 0) {
            availableSend = false
        }
        if (periodEnd <= 0L) {
            availableSend = false
        }
        if (adPositionKey.isNullOrEmpty()) {
            availableSend = false
        }
        if (availableSend) {
            if ((findCachedView(R.id.rb_all) as RadioButton).isChecked) {    // 全部影片
            } else if ((findCachedView(R.id.rb_movie) as RadioButton).isChecked) { // 单独影片
                if (selectedRival == null) availableSend = false
            } else {
                availableSend = false
            }
        }

        if (availableSend) {
            findCachedView(R.id.btn_search).let {
                (it as Button).alpha = 1f
            }

            findCachedView(R.id.btn_search).let {
                (it as Button).isEnabled = true
            }
        } else {
            findCachedView(R.id.btn_search).let {
                (it as Button).alpha = 0.3f
            }

            findCachedView(R.id.btn_search).let {
                (it as Button).isEnabled = false
            }
        }

    }

    fun search() {
        // All movies sends a null rival id. The interval sent is the minute value at timesIndex,
        // not the index itself.
        WebBridge.startProxyerStockAdList(if ((findCachedView(R.id.rb_all) as RadioButton).isChecked) null else selectedRival?.rivalId, periodStart, periodEnd, adPositionKey, ProxyConstants.INTERVAL_MINUTES[timesIndex])
    }

}
