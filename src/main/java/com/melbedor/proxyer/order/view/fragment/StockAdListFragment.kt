/*
 * Shows a two-part table of cinema rows: a left list bound to StockAdDataListViewHolder and a
 * right data list bound to StockAdHeatDataViewHolder, with a header row of column keys above the
 * right side. onStart calls loadData, which asks the view model for a page using the "var1"
 * argument. The adLiveData observer then fills both adapters with the same list and rebuilds the
 * header. errorLiveData shows a failure view through listener. initData uses the views that
 * initViews assigns, so initViews has to run first.
 */
package com.melbedor.proxyer.order.view.fragment

import android.arch.lifecycle.Observer
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melbedor.base.BaseFragment
import com.melbedor.base.loading.LoadingView
import com.melbedor.common.util.ListUtils
import com.melbedor.common.util.ResourceUtils
import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.proxyer.domain.StockAdListBean
import com.melbedor.proxyer.order.view.model.OrderCoverCinemaViewModel
import com.melbedor.proxyer.stock.view.adapter.StockAdDataListViewHolder
import com.melbedor.proxyer.stock.view.adapter.StockAdHeatDataViewHolder
import com.melbedor.situation.movie.view.component.MyHorizontalScrollView
import dc.android.base.listener.ListActionListener
import dc.android.common.util.AutoLayoutHelper
import dc.android.base.adapter.ItemAdapter
import dc.android.base.adapter.wrapper.HeaderFooterAdapter
import dc.log.Logger
import org.koin.android.ext.android.inject

class StockAdListFragment : BaseFragment(), ListActionListener {
    private var queryParam: String? = null
    private lateinit var dateAdapter: ItemAdapter<StockAdListBean.CinemaBean>
    private lateinit var dateWrapper: HeaderFooterAdapter
    private lateinit var dataAdapter: ItemAdapter<StockAdListBean.CinemaBean>
    private lateinit var dataWrapper: HeaderFooterAdapter
    var listener: LoadingView? = null
    /**
     * Created on first lookup and maps a view id to its view. It is cleared in onDestroyView so a
     * recreated view never gets references to the old one.
     */
    private var viewCache: HashMap<Int, View?>? = null
    val viewModel: OrderCoverCinemaViewModel by inject()

    /**
     * getOrPut treats a stored null as absent, so an id that was not found is looked up again on
     * the next call rather than cached as null.
     */
    private fun findCachedView(cachedId: Int): View? {
        return (viewCache ?: HashMap<Int, View?>().also { viewCache = it })
                .getOrPut(cachedId) { view?.findViewById(cachedId) }
    }

    lateinit var layoutTableHeader: LinearLayout

    lateinit var hsHeaderScroll: MyHorizontalScrollView

    lateinit var layoutHeader: LinearLayout

    lateinit var layoutData: LinearLayout

    lateinit var rvDateList: RecyclerView

    lateinit var rvDataList: RecyclerView

    lateinit var hsDataScroll: MyHorizontalScrollView

    lateinit var layoutListData: LinearLayout

    /**
     * Each cast is to a non-null type, so an id missing from the layout makes the cast throw here.
     */
    override fun initViews() {
        super.initViews()
        layoutTableHeader = findCachedView(R.id.layout_table_header) as LinearLayout
        hsHeaderScroll = findCachedView(R.id.hs_header_scroll) as MyHorizontalScrollView
        layoutHeader = findCachedView(R.id.layout_header) as LinearLayout
        layoutData = findCachedView(R.id.layout_data) as LinearLayout
        rvDateList = findCachedView(R.id.rv_date_list) as RecyclerView
        rvDataList = findCachedView(R.id.rv_data_list) as RecyclerView
        hsDataScroll = findCachedView(R.id.hs_data_scroll) as MyHorizontalScrollView
        layoutListData = findCachedView(R.id.layout_list_data) as LinearLayout
    }

    override fun initData() {
        super.initData()

        // May be null when no arguments were set; it is passed unchanged to loadPage.
        queryParam = arguments?.getString("var1")
        Logger.log(javaClass.simpleName, queryParam)

        dateAdapter = ItemAdapter()
        dateWrapper = HeaderFooterAdapter(dateAdapter)
        rvDateList.layoutManager = LinearLayoutManager(context)
        rvDateList.adapter = dateWrapper
        dateAdapter.register(StockAdDataListViewHolder::class.java)
        // Nested scrolling is off because bindScrollSync drives the vertical position of both
        // lists.
        rvDateList.isNestedScrollingEnabled = false
        dateAdapter.setOnItemClickListener(this)

        dataAdapter = ItemAdapter()
        dataWrapper = HeaderFooterAdapter(dataAdapter)
        rvDataList.layoutManager = LinearLayoutManager(context)
        rvDataList.adapter = dataWrapper
        dataAdapter.register(StockAdHeatDataViewHolder::class.java)
        rvDataList.isNestedScrollingEnabled = false

        // Each horizontal scroller is given the other, linking the header row to the data columns.
        hsHeaderScroll.setScrollView(hsDataScroll)
        hsDataScroll.setScrollView(hsHeaderScroll)

        viewModel.adLiveData.observe(this, Observer {
            // A null bean or a null cinemaList skips rendering, but the content state is still
            // shown below.
            it?.cinemaList?.let { cinemaList ->
                showCinemaData(cinemaList)
            }
            listener?.showContent()
        })
        viewModel.errorLiveData.observe(this, Observer {
            listener?.showFailure(ResourceUtils.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(it?.msg))
        })

        // 绑定两个List滚动事件
        bindScrollSync(rvDateList, rvDataList)
    }

    private fun bindScrollSync(view1: RecyclerView, view2: RecyclerView) {
        // Declared lateinit before assignment because each listener refers to the other, which
        // does not exist yet when the first object is built.
        lateinit var scrollListenerLeft: RecyclerView.OnScrollListener
        lateinit var scrollListenerRight: RecyclerView.OnScrollListener
        // Each listener mirrors the scroll onto the other list, detaching that list's listener meanwhile so the scroll doesn't echo back
        scrollListenerLeft = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, if the left list scrolls by dy = 30, the right list gets
                // scrollBy(0, 30) while its own listener is removed, so it does not scroll the
                // left list back.
                view2.removeOnScrollListener(scrollListenerRight)
                view2.scrollBy(dx, dy)
                view2.addOnScrollListener(scrollListenerRight)
            }
        }
        scrollListenerRight = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                view1.removeOnScrollListener(scrollListenerLeft)
                view1.scrollBy(dx, dy)
                view1.addOnScrollListener(scrollListenerLeft)
            }
        }
        view1.addOnScrollListener(scrollListenerLeft)
        view2.addOnScrollListener(scrollListenerRight)
    }

    /**
     * Row clicks on the left list reach this method but have no effect.
     */
    override fun onClick(position: Int, view: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewCache?.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_ad_list
    }

    /**
     * Both adapters get the same list, so row i on the left and row i on the right describe the
     * same cinema and stay aligned. On an empty list only layoutData is hidden, and the adapters
     * keep their previous rows.
     */
    fun showCinemaData(listData: List<StockAdListBean.CinemaBean>) {
        Logger.log(listData)
        if (!ListUtils.isEmpty(listData)) {
            layoutData.visibility = View.VISIBLE
            fillTableHeader(listData)
            dateAdapter.setData(listData)
            dateWrapper.notifyDataSetChanged()
            dataAdapter.setData(listData)
            dataWrapper.notifyDataSetChanged()
        } else {
            layoutData.visibility = View.GONE
        }

    }

    /**
     * Header columns come only from the first cinema's dataList, so the other cinemas are expected
     * to carry the same keys in the same order. The caller guarantees listData[0] exists.
     */
    private fun fillTableHeader(listData: List<StockAdListBean.CinemaBean>) {
        layoutTableHeader.removeAllViews()
        listData[0].dataList?.also {
            if (!ListUtils.isEmpty(it)) {
                for (item in it) {
                    val viewHeader = LayoutInflater.from(context).inflate(R.layout.item_playback_data_value, null) as View
                    val lp = viewHeader.findViewById<LinearLayout>(R.id.layout_item_value).layoutParams as LinearLayout.LayoutParams
                    // Fixed size of 200 by 80 for each header cell before AutoLayoutHelper
                    // processes the view.
                    lp.width = 200
                    lp.height = 80
                    viewHeader.findViewById<LinearLayout>(R.id.layout_item_value).layoutParams = lp
                    viewHeader.findViewById<TextView>(R.id.tv_data).text = item.key
                    AutoLayoutHelper.auto(viewHeader)
                    layoutTableHeader.addView(viewHeader)
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadPage(queryParam)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs on every start, so returning to the fragment reloads the page.
     */
    override fun onStart() {
        super.onStart()
        loadData()
    }
}
