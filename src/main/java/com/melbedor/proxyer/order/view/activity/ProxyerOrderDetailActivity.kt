/*
 * Shows one order's detail screen: it is started with an order id, loads that order through the
 * presenter, and fills the status bar, attribute rows, cinema list, ad videos and date rows from
 * the loaded bean. Control runs initData, which wires the adapters and the presenter, then
 * onRefresh and loadData, which ask the presenter for the order, then showContent, which reads the
 * presenter's bean and calls each show method in turn. The fields orderStatus, operationType,
 * payInfo, cinemaList and movieList are filled during showContent. Click listeners and the public
 * getters read that state later.
 */
package com.melbedor.proxyer.order.view.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melbedor.base.LoadingActivity
import com.melbedor.common.util.ActivityLauncher
import com.melbedor.common.util.ListUtils
import com.melbedor.common.util.ResourceUtils
import com.melbedor.common.util.StringUtils
import com.melbedor.common.util.ToastUtils
import com.melbedor.common.util.UrlBuilder
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.CoverCinemaBean
import com.melbedor.monitor.domain.CoverMovieBean
import com.melbedor.monitor.domain.KeyValueBean
import com.melbedor.monitor.domain.OrderDetailBean
import com.melbedor.monitor.domain.PayInfoBean
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.monitor.order.contract.OrderDetailPresenter
import com.melbedor.monitor.order.contract.OrderDetailView
import com.melbedor.monitor.order.presenter.OrderDetailPresenterImpl
import com.melbedor.monitor.order.view.adapter.CoverMovieViewHolder
import com.melbedor.proxyer.order.view.holder.CoverCinemaViewHolder2
import com.cynetor.libs.pic.ImageLoader
import com.cynetor.libs.pic.ImageProxy
import com.cynetor.libs.statistics.StatisticsTracker
import dc.log.Logger
import dc.android.base.adapter.ItemAdapter
import dc.android.base.adapter.wrapper.HeaderFooterAdapter
import dc.android.base.listener.ListActionListener
import dc.android.base.activity.BasicActivity
import dc.android.common.util.AutoLayoutHelper
import dc.android.loading.LoadingHelper
class ProxyerOrderDetailActivity : LoadingActivity(), OrderDetailView {
    /**
     * Only "var1" is put into the Intent, so "var2", read in initData, stays null when the screen
     * is opened through this method.
     */
    companion object Launcher {
        fun start(id: String) {
            ActivityLauncher.start(Intent().apply {
                putExtra("var1", id)
            }, ProxyerOrderDetailActivity::class.java)
        }
    }

    /**
     * Taken from the "var1" extra in initData and passed to the presenter on every load; it is
     * also the path segment for the report link.
     */
    private var orderId: String? = null
    /**
     * Set by showOrderStatus: 0 when the order can be deleted, 1 when it can only be cancelled, -1
     * when neither applies.
     */
    private var operationType = -1
    private var orderStatus = 0
    private var payInfo: PayInfoBean? = null
    private var hasCanRelateAd = false
    private var secondaryId: String? = null

    /**
     * Clears the layout first, so a refresh replaces rows instead of appending to them. Each entry
     * that passes the emptiness check becomes one inflated row. For example, a list of three
     * entries where the second is empty yields two rows.
     */
    private fun addKeyValueRows(layout: LinearLayout, list: List<KeyValueBean>?) {
        layout.removeAllViews()
        // This branch only changes the amount divider. The layout itself stays visible with no
        // children.
        if (ListUtils.isEmpty(list)) {
            // No rows: hide the divider under the amount section
            findViewById<View>(R.id.v_order_amount_line_1).visibility = View.INVISIBLE
        } else {
            for (i in list!!.indices) {
                val row = LayoutInflater.from(this).inflate(R.layout.item_order_detail_layout, null)
                AutoLayoutHelper.auto(row)
                val nameView = row.findViewById<TextView>(R.id.tv_key)
                val valueView = row.findViewById<TextView>(R.id.tv_value)
                val d = list[i]
                // Entries that ListUtils reports as empty are skipped, so the row count can be
                // lower than the list size.
                if (!ListUtils.isEmpty(d)) {
                    nameView.text = d.keyName
                    valueView.text = d.valueName
                    layout.addView(row)
                }
            }
        }
    }

    /**
     * Same row building as addKeyValueRows but with the grey row layout. Here an empty or null
     * list hides the whole container, and a non-empty list makes it visible again after an earlier
     * hide.
     */
    private fun addGreyKeyValueRows(layout: LinearLayout, list: List<KeyValueBean>?) {
        layout.removeAllViews()
        if (ListUtils.isEmpty(list)) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        for (i in list!!.indices) {
            val row = LayoutInflater.from(this).inflate(R.layout.item_order_detail_layout_grey, null)
            AutoLayoutHelper.auto(row)
            val nameView = row.findViewById<TextView>(R.id.tv_key)
            val valueView = row.findViewById<TextView>(R.id.tv_value)

            val d = list[i]
            if (!ListUtils.isEmpty(d)) {
                nameView.text = d.keyName
                valueView.text = d.valueName
                layout.addView(row)
            }
        }
    }

    /**
     * A null info yields a null title and, through the two row builders, an empty attribute block
     * and a hidden plan list.
     */
    private fun showOrderInfo(info: OrderDetailBean.OrderInfoBean?) {
        findViewById<TextView>(R.id.tv_top_order_name).text = info?.orderName
        addKeyValueRows(findViewById(R.id.layout_order_info), info?.attributeList)
        addGreyKeyValueRows(findViewById(R.id.layout_order_plan_list), info?.deliveryMovieList)
    }

    private fun showOrderTimeInfo(info: OrderDetailBean.OrderDateInfoBean?) {
        addKeyValueRows(findViewById(R.id.layout_order_time_info), info?.attributeList)
    }

    /**
     * Stores the status values other code reads and toggles each top action button from its own
     * flag.
     */
    private fun showOrderStatus(info: OrderDetailBean.OrderStatusInfoBean) {
        orderStatus = info.orderStatus
        payInfo = info.payInfo
        findViewById<TextView>(R.id.tv_order_top_status).text = info.orderStatusShow
        findViewById<TextView>(R.id.tv_order_top_tip).text = info.orderTip
        findViewById<TextView>(R.id.tv_order_top_tip).visibility = if (ListUtils.isEmpty(info.orderTip)) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_pay_top).visibility = if (info.isHasCanPay) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_monitor_top).visibility = if (info.isHasCanLookMonitor) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_report_top).visibility = if (info.isHasCanLookReport) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_again_put_top).visibility = if (info.isHasCanAgainPut) View.VISIBLE else View.GONE
        hasCanRelateAd = info.isHasCanRelateAd
        findViewById<TextView>(R.id.tv_related_ad_top).visibility = if (hasCanRelateAd) View.VISIBLE else View.GONE
        // The cancel/delete button is made visible first, so that a hide from an earlier refresh
        // is undone. The branches below then relabel it or hide it again.
        findViewById<TextView>(R.id.tv_cancel_order).visibility = View.VISIBLE
        // Delete takes priority: when both delete and cancel flags are true, the button reads
        // "delete" and operationType becomes 0.
        if (info.isHasCanDelete) {
            operationType = 0
            findViewById<TextView>(R.id.tv_cancel_order).text = resources.getString(R.string.delete_order)
        } else if (info.isHasCanCancel) {
            operationType = 1
            findViewById<TextView>(R.id.tv_cancel_order).text = resources.getString(R.string.cancel_order)
        } else {
            operationType = -1
            findViewById<TextView>(R.id.tv_cancel_order).visibility = View.GONE
        }
    }

    /**
     * Kept so the item click listeners and getCinemaList/getMovieList can map a position back to
     * an item.
     */
    private var cinemaList: List<CoverCinemaBean.CinemaBean>? = null
    private var movieList: List<CoverMovieBean.MovieBean>? = null
    /**
     * The section is shown only when both the bean and its cinema list are non-empty. In every
     * other case the code falls through to hide the title and the list.
     */
    private fun showCinemas(bean: CoverCinemaBean?) {
        if (!ListUtils.isEmpty(bean)) {
            cinemaList = bean!!.cinemaList
            findViewById<TextView>(R.id.tv_cinema_count).text = bean.cinemaAllCountShow
            if (!ListUtils.isEmpty(cinemaList)) {
                findViewById<View>(R.id.layout_cinema_title).visibility = View.VISIBLE
                findViewById<View>(R.id.rv_cinema_list).visibility = View.VISIBLE
                // Data goes into the inner adapter, but the RecyclerView is bound to the wrapper,
                // so the wrapper is the one notified.
                cinemaAdapter.setData(cinemaList)
                cinemaWrapper.notifyDataSetChanged()
                return
            }
        }
        findViewById<View>(R.id.layout_cinema_title).visibility = View.GONE
        findViewById<View>(R.id.rv_cinema_list).visibility = View.GONE
    }

    /**
     * Works like showCinemas and also toggles the divider above the movie block. showContent
     * passes null, so this always takes the hide path there.
     */
    private fun showMovies(bean: CoverMovieBean?) {
        if (!ListUtils.isEmpty(bean)) {
            movieList = bean?.movieList
            findViewById<TextView>(R.id.tv_movie_count).text = bean?.movieListAllCountShow
            if (!ListUtils.isEmpty(movieList)) {
                findViewById<View>(R.id.layout_movie_title).visibility = View.VISIBLE
                findViewById<View>(R.id.rv_movie_list).visibility = View.VISIBLE
                findViewById<View>(R.id.v_line_cover_movie).visibility = View.VISIBLE
                movieAdapter.setData(movieList)
                movieWrapper.notifyDataSetChanged()
                return
            }
        }
        findViewById<View>(R.id.layout_movie_title).visibility = View.GONE
        findViewById<View>(R.id.rv_movie_list).visibility = View.GONE
        findViewById<View>(R.id.v_line_cover_movie).visibility = View.GONE
    }

    /**
     * A null argument returns early and leaves the ad views as they were. A non-empty list
     * rebuilds the rows, and an empty or null list shows the empty-state text instead.
     */
    private fun showAdVideos(adVideoInfo: OrderDetailBean.AdVideoInfoBean?) {
        if (adVideoInfo == null) return
        findViewById<TextView>(R.id.tv_ad_time).text = adVideoInfo.videoSpec
        if (!adVideoInfo.adVideoList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_ad_list_empty).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_ad_list).visibility = View.VISIBLE
            // Cleared before the loop so repeated refreshes don't stack duplicate ad rows.
            findViewById<LinearLayout>(R.id.layout_ad_list).removeAllViews()
            adVideoInfo.adVideoList?.forEachIndexed { index, bean ->
                val scrollContainer = LayoutInflater.from(this).inflate(R.layout.item_order_ad, null)
                AutoLayoutHelper.auto(scrollContainer)
                val picView = scrollContainer.findViewById<ImageView>(R.id.iv_pic)
                val nameView = scrollContainer.findViewById<TextView>(R.id.tv_name)
                val idView = scrollContainer.findViewById<TextView>(R.id.tv_id)
                val periodView = scrollContainer.findViewById<TextView>(R.id.tv_period)
                val lineView = scrollContainer.findViewById<View>(R.id.v_line_1)
                ImageLoader.with(ImageProxy.SizeType.RATIO_2_3)
                        .into(picView)
                        .load(bean.videoCoverUrl.url, bean.videoCoverUrl.source)
                        .placeholder(R.drawable.ic_empty_ad)
                        .error(R.drawable.ic_empty_ad)
                        .show()
                nameView.text = bean.videoName
                idView.text = bean.videoId
                periodView.text = bean.throwPeriod
                // Hides the divider only on the final row. With three videos, lastIndex is 2, so
                // only the row at index 2 loses its line.
                if (index == adVideoInfo.adVideoList.lastIndex) lineView.visibility = View.INVISIBLE
                // Tapping the cover opens the video's URL through WebBridge outside this screen.
                picView.setOnClickListener { WebBridge.openUrlExternally(this as BasicActivity, bean.videoUrl) }
                findViewById<LinearLayout>(R.id.layout_ad_list).addView(scrollContainer)
            }
        } else {
            findViewById<TextView>(R.id.tv_ad_list_empty).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_ad_list).visibility = View.GONE
        }
    }

    /**
     * Puts a copy-to-clipboard action on the whole date block. When orderNum is null, no listener
     * is set. Because this runs after showOrderTimeInfo, the listener sits on the container whose
     * rows were just rebuilt.
     */
    private fun showOrderNumber(info: OrderDetailBean.OrderDateInfoBean?) {
        val nun = info?.orderNum ?: return
        findViewById<LinearLayout>(R.id.layout_order_time_info).setOnClickListener {
            // Any exception from the clipboard service is caught and printed, so a failed copy
            // shows no toast and does not crash the screen.
            try {
                val myClipboard: ClipboardManager = getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                val myClip = ClipData.newPlainText("Label", nun)
                myClipboard.primaryClip = myClip
                ToastUtils.show(this, R.string.copy_order_suss)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    lateinit var cinemaAdapter: ItemAdapter<CoverCinemaBean.CinemaBean>
    lateinit var cinemaWrapper: HeaderFooterAdapter
    lateinit var movieAdapter: ItemAdapter<CoverMovieBean.MovieBean>
    lateinit var movieWrapper: HeaderFooterAdapter
    /**
     * The order of steps matters. The extras and adapters must exist before the presenter is
     * attached and a refresh is scheduled, because loading ends in showContent, which uses the
     * adapters and orderId.
     */
    override fun initData() {
        super.initData()
        loadingDialog = LoadingHelper(this)
        orderId = intent.getStringExtra("var1")
        secondaryId = intent.getStringExtra("var2")

        cinemaAdapter = ItemAdapter()
        cinemaWrapper = HeaderFooterAdapter(cinemaAdapter)
        // Cinemas scroll vertically, while the movie list below uses a horizontal manager.
        findViewById<RecyclerView>(R.id.rv_cinema_list).layoutManager = LinearLayoutManager(this@ProxyerOrderDetailActivity)
        findViewById<RecyclerView>(R.id.rv_cinema_list).adapter = cinemaWrapper
        // The cinema view holder is registered with an explicit row layout, while the movie holder
        // is registered without one.
        cinemaAdapter.register(CoverCinemaViewHolder2::class.java, R.layout.item_proxyer_order_cover_cinema)
        cinemaAdapter.setOnItemClickListener(CinemaItemClickListener())

        movieAdapter = ItemAdapter()
        movieWrapper = HeaderFooterAdapter(movieAdapter)
        val manager = LinearLayoutManager(this@ProxyerOrderDetailActivity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rv_movie_list).layoutManager = manager
        findViewById<RecyclerView>(R.id.rv_movie_list).adapter = movieWrapper
        movieAdapter.register(CoverMovieViewHolder::class.java)
        movieAdapter.setOnItemClickListener(MovieItemClickListener())

        presenter = OrderDetailPresenterImpl()
        // The activity is passed both as the host and as the OrderDetailView callback target for
        // loadDetail results.
        presenter.attachView(this@ProxyerOrderDetailActivity, this)
        presenter.init()
        refreshDelayed()
    }

    override fun initView() {
        super.initView()
        // Wraps the detail layout in the right-bar shell and tints it to match the title bar
        // background set on the next line.
        initViews(true, createView(R.layout.activity_content_rightbar, R.layout.activity_proxyer_order_detail), true, ResourceUtils.getColor(R.color.color_A5BEF8))
        findViewById<View>(R.id.layout_bar_title).setBackgroundColor(ResourceUtils.getColor(R.color.color_A5BEF8))
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        // The customer-service icon and its click handler are set up, but the icon is then hidden.
        // Showing it again needs only a visibility change.
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.customer_service)
        findViewById<ImageView>(R.id.iv_right).setOnClickListener { WebBridge.startCustomerService() }
        findViewById<ImageView>(R.id.iv_right).visibility = View.GONE
    }

    /**
     * Every refresh reloads the full detail through loadData.
     */
    override fun onRefresh() {
        super.onRefresh()
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * After a submit succeeds, the dialog is dismissed, the detail is reloaded, and RESULT_OK is
     * set for the calling screen.
     */
    override fun onSubmitSuccess() {
        ToastUtils.show(this, resources.getString(R.string.cancel_order_success))
        loadingDialog.dismiss()
        refreshDelayed()
        setResult(Activity.RESULT_OK)
    }

    override fun showMessage2(msg: String) {
        loadingDialog.dismiss()
        ToastUtils.show(this, msg)
    }

    lateinit var presenter: OrderDetailPresenter<OrderDetailView>
    lateinit var loadingDialog: LoadingHelper
    override fun loadData() {
        super.loadData()
        presenter.loadDetail(orderId)
    }

    /**
     * A successful cancel closes the screen instead of reloading it.
     */
    override fun onCancelSuccess() {
        loadingDialog.dismiss()
        finish()
    }

    override fun showCancelError(msg: String) {
        loadingDialog.dismiss()
        ToastUtils.show(this, msg)
    }

    /**
     * Reads the bean the presenter holds, so it depends on loadDetail having filled it. Status
     * goes first because it sets orderStatus, payInfo and operationType.
     */
    override fun showContent() {
        super.showContent()
        val bean = presenter.getOrderDetail()
        val statusInfoBean = bean.orderStatusInfo
        val orderInfoBean = bean.orderInfo
        val adVideoInfoBean = bean.adVideoInfo
        val orderCostInfoBean = bean.orderCostInfo
        val dateInfoBean = bean.orderDateInfo

        showOrderStatus(statusInfoBean)
        showOrderInfo(orderInfoBean)
        showCinemas(bean.cinemaListInfo)
        // The movie section is always hidden here.
        showMovies(null)
        showAdVideos(adVideoInfoBean)
        // The amount block and its divider are always hidden. GONE here overrides the INVISIBLE
        // that addKeyValueRows may have set on the same divider.
        findViewById<LinearLayout>(R.id.layout_order_amount).visibility = View.GONE
        findViewById<View>(R.id.v_order_amount_line_1).visibility = View.GONE
        showOrderTimeInfo(dateInfoBean)
        bindNavigationClicks()
        showOrderNumber(dateInfoBean)
    }

    /**
     * Returns the last stored list, or null before the first showCinemas with a non-empty bean.
     */
    fun getCinemaList() = cinemaList

    fun getMovieList() = movieList

    fun getOrderId() = orderId

    /**
     * Logs a statistics event and opens the cinema page built from "cinema/detail/" plus the id at
     * the clicked position. The emptiness guard skips navigation when the stored list is empty.
     */
    private inner class CinemaItemClickListener : ListActionListener {
        override fun onClick(position: Int, view: View) {
            StatisticsTracker.onEvent("orderDetail_tocinemaDetail")
            if (!ListUtils.isEmpty(cinemaList)) {
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("cinema/detail/", cinemaList?.get(position)?.cinemaId)))
            }
        }

    }

    /**
     * The movie counterpart of CinemaItemClickListener, built from "movie/detail/" and the movie
     * id.
     */
    private inner class MovieItemClickListener : ListActionListener {
        override fun onClick(position: Int, view: View) {
            StatisticsTracker.onEvent("orderDetail_tofilmDetail")
            if (!ListUtils.isEmpty(movieList)) {
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("movie/detail/", movieList?.get(position)?.movieId)))
            }
        }

    }

    /**
     * Bound on each showContent. Setting a listener replaces the previous one, so repeated
     * refreshes don't stack handlers.
     */
    fun bindNavigationClicks() {
        findViewById<TextView>(R.id.tv_report_top).setOnClickListener {
            // Built from "dailyreport/detail/" and orderId.
            WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("dailyreport/detail/",orderId)))
        }

        findViewById<TextView>(R.id.tv_cinema_all).setOnClickListener {
            WebBridge.startProxyerOrderCoverCinemaList(orderId)
        }
    }
}
