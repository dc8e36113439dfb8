/*
 * Shows an ad stock table with a left column list (rvDateList) and a right list of data cells
 * (rvDataList). The right list shares its horizontal scrolling with a header row built from the
 * first row's keys. initViews binds the layout views to the lateinit fields, and initData uses
 * them, so initViews must run first. initData reads the request, builds both adapters, links the
 * scrolling and observes the view model. lazyLoad calls loadData, which asks the view model for
 * the list; results come back through the observer to renderList and the StockListener callback.
 */
package com.melbedor.proxyer.stock.view.fragment

import android.arch.lifecycle.Observer
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melbedor.base.BaseFragment
import com.melbedor.common.util.ListUtils
import com.melbedor.common.util.ResourceUtils
import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.proxyer.domain.StockAdListBean.CinemaBean
import com.melbedor.proxyer.domain.StockAdListRequestBean
import com.melbedor.proxyer.stock.listener.StockListener
import com.melbedor.proxyer.stock.view.adapter.StockAdDataListViewHolder
import com.melbedor.proxyer.stock.view.adapter.StockAdHeatDataViewHolder
import com.melbedor.proxyer.stock.view.model.StockAdListViewModel
import com.melbedor.situation.movie.view.component.MyHorizontalScrollView
import dc.android.base.listener.ListActionListener
import dc.android.common.util.AutoLayoutHelper
import dc.android.base.adapter.ItemAdapter
import dc.android.base.adapter.wrapper.HeaderFooterAdapter
import dc.log.Logger
import kotlinx.android.synthetic.main.fragment_stock_ad_list.*
import org.koin.android.ext.android.inject

class StockAdListFragment : BaseFragment(), ListActionListener {
    
    /**
     * 表格的表头布局
     */
    lateinit var layoutTableHeader: LinearLayout

    /**
     * 表头布局的滑动控制器
     */
    lateinit var hsHeaderScroll: MyHorizontalScrollView

    /**
     * 表头的横向布局
     */
    lateinit var layoutHeader: LinearLayout

    /**
     * 表格的数据布局
     */
    lateinit var layoutData: LinearLayout

    /**
     * 表格的左列
     */
    lateinit var rvDateList: RecyclerView

    /**
     * 表格的右列
     */
    lateinit var rvDataList: RecyclerView

    /**
     * 表格右列的父布局滑动控制器
     */
    lateinit var hsDataScroll: MyHorizontalScrollView

    /**
     * 列表的总父布局
     */
    lateinit var layoutListData: LinearLayout

    /**
     * 数据回调接口
     */
    var callback: StockListener? = null

    /**
     * Changes the shared request object in place, so the new value is only used on the next
     * loadData. It does nothing while requestBean is null, which is the case before initData or
     * when no argument was passed.
     */
    fun setDayIndex(dayIndex: Int) {
        requestBean?.filterAccord = dayIndex
    }

    /**
     * view model instance.
     */
    val viewModel by inject<StockAdListViewModel>()

    override fun getLayoutId() = R.layout.fragment_stock_ad_list

    /**
     * 左边日期列表的适配器
     */
    private lateinit var dateAdapter: ItemAdapter<CinemaBean>

    /**
     * 左边日期列表的适配器的外包装器
     */
    private lateinit var dateWrapper: HeaderFooterAdapter

    /**
     * 右边热度数据的适配器
     */
    private lateinit var dataAdapter: ItemAdapter<CinemaBean>

    /**
     * 右边热度数据的适配器的外包装器
     */
    private lateinit var dataWrapper: HeaderFooterAdapter

    /**
     * 渲染列表
     */
    fun renderList(listData: List<CinemaBean>) {
        Logger.log(listData)
        // An empty list hides the table, but the header and both adapters keep their old contents
        // while hidden.
        if (!ListUtils.isEmpty(listData)) {
            layoutData.visibility = View.VISIBLE
            fillTableHeader(listData)

            dateAdapter.setData(listData)
            // The wrappers are notified rather than the inner adapters because each RecyclerView
            // holds the wrapper as its adapter.
            dateWrapper.notifyDataSetChanged()

            dataAdapter.setData(listData)
            dataWrapper.notifyDataSetChanged()
        } else {
            layoutData.visibility = View.GONE
        }
    }

    /**
     * 动态填充表头
     */
    private fun fillTableHeader(list: List<CinemaBean>) {
        layoutTableHeader.removeAllViews()

        // Only the first row's dataList shapes the header, so every row is assumed to carry the
        // same keys in the same order. For example, three entries in row 0 give three header
        // cells. renderList only calls this with a non-empty list, so index 0 exists.
        val dataList = list[0].dataList
        if (!ListUtils.isEmpty(dataList)) {
            for (index in dataList.indices) {
                val item = dataList[index]
                val view = LayoutInflater.from(context).inflate(R.layout.item_playback_data_value, null)

                (view.findViewById<View>(R.id.layout_item_value) as LinearLayout).also {
                    // Each header cell gets a fixed 200 by 80 size before AutoLayoutHelper.auto is
                    // applied to the view.
                    val params = it.layoutParams as LinearLayout.LayoutParams
                    params.width = 200
                    params.height = 80
                    it.layoutParams = params
                }

                val tvValue = view.findViewById<TextView>(R.id.tv_data)
                tvValue.text = item.key

                // 自动布局适配
                AutoLayoutHelper.auto(view)
                layoutTableHeader.addView(view)
            }
        }
    }

    /**
     * 请求参数
     */
    private var requestBean: StockAdListRequestBean? = null

    /**
     * Every later use of these fields depends on this binding, or Kotlin throws for an
     * uninitialized lateinit property.
     */
    override fun initViews() {
        super.initViews()
        layoutTableHeader = layout_table_header
        hsHeaderScroll = hs_header_scroll
        layoutHeader = layout_header
        layoutData = layout_data
        rvDateList = rv_date_list
        rvDataList = rv_data_list
        hsDataScroll = hs_data_scroll
        layoutListData = layout_list_data
    }

    override fun initData() {
        super.initData()

        // 读取请求数据
        requestBean = arguments?.getParcelable("var1")
        Logger.log(javaClass.simpleName, requestBean)

        // 左边日期列表的适配器
        dateAdapter = ItemAdapter()
        dateWrapper = HeaderFooterAdapter(dateAdapter)
        rvDateList.layoutManager = LinearLayoutManager(context)
        rvDateList.adapter = dateWrapper
        // Both adapters get the same list in renderList, so row positions line up across the two
        // columns.
        dateAdapter.register(StockAdDataListViewHolder::class.java)
        rvDateList.isNestedScrollingEnabled = false
        // Only left-column clicks reach onClick, and onClick does nothing.
        dateAdapter.setOnItemClickListener(this)

        // 右边热度数据的适配器
        dataAdapter = ItemAdapter()
        dataWrapper = HeaderFooterAdapter(dataAdapter)
        rvDataList.layoutManager = LinearLayoutManager(context)
        rvDataList.adapter = dataWrapper
        dataAdapter.register(StockAdHeatDataViewHolder::class.java)
        rvDataList.isNestedScrollingEnabled = false

        // 表格区域父布局的滑动控制器
        hsHeaderScroll.setScrollView(hsDataScroll)
        hsDataScroll.setScrollView(hsHeaderScroll)

        // 广告库存列表
        viewModel.getAdList().observe(this, Observer {
            // A null cinemaList skips rendering, but the callback still receives the fill counts
            // and showContent is still called.
            it?.cinemaList?.also {
                renderList(it)
            }
            callback?.onSelect(it?.cinemaFillShow, it?.cinemaNoFillShow)
            callback?.showContent()
        })

        // 错误提示
        viewModel.getError().observe(this, Observer {
            // A null message is passed on as an empty string.
            callback?.showFailure(ResourceUtils.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(it?.msg))
        })

        // 同步滚动的配置
        syncScrollListeners(rvDateList, rvDataList)
    }

    /**
     * 同步两者的OnScrollListener，一个列表滚动时另一个列表跟随滚动
     */
    private fun syncScrollListeners(dateList: RecyclerView, dataList: RecyclerView) {
        // Declaring the listeners as lateinit locals lets each one refer to the other before both
        // exist.
        lateinit var scrollListenerLeft: RecyclerView.OnScrollListener
        lateinit var scrollListenerRight: RecyclerView.OnScrollListener
        scrollListenerLeft = object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 暂时移除对方的监听，避免互相触发
                dataList.removeOnScrollListener(scrollListenerRight)
                dataList.scrollBy(dx, dy)
                dataList.addOnScrollListener(scrollListenerRight)
            }
        }
        scrollListenerRight = object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // This mirrors the left listener: the right list's scroll is copied to the left
                // list while the left listener is detached.
                dateList.removeOnScrollListener(scrollListenerLeft)
                dateList.scrollBy(dx, dy)
                dateList.addOnScrollListener(scrollListenerLeft)
            }
        }

        dateList.addOnScrollListener(scrollListenerLeft)
        dataList.addOnScrollListener(scrollListenerRight)
    }

    override fun onClick(position: Int, view: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onVisible() {
        super.onVisible()
    }

    /**
     * The first lazy load goes through loadData. loadData can also be called again to reload with
     * the current requestBean, for example after setDayIndex.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        loadData()
    }

    override fun loadData() {
        super.loadData()

        // 加载数据列表
        viewModel.loadAdList(requestBean)
    }
}
