/*
 * Shows a list of cinemas in a recycler whose adapter is an ItemAdapter wrapped by a
 * HeaderFooterAdapter carrying one default footer. initViews builds the adapters and binds them to
 * the recycler, and loadData or refreshCinemas then feed CinemaBean data into the inner adapter.
 * The adapters are lateinit, so initViews must run before anything touches them.
 */
package com.melbedor.proxyer.cinema.view.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melbedor.base.BaseListFragment
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.CinemaAroundBean.CinemaBean
import com.melbedor.proxyer.cinema.view.adapter.CinemaItemHolder
import dc.log.Logger
import dc.android.base.adapter.ItemAdapter
import dc.android.base.adapter.wrapper.HeaderFooterAdapter
import dc.android.common.util.AutoLayoutHelper
/**
 * Shows a list of cinemas with a default footer.
 */
class CinemaAroundFragment : BaseListFragment() {

    /**
     * 数据
     */
    private var cinemas: List<CinemaBean> = ArrayList()

    /**
     * Assigned only in initViews; reading any of these three earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager
    lateinit var itemAdapter: ItemAdapter<CinemaBean>
    lateinit var headerFooterAdapter: HeaderFooterAdapter

    private var cache: HashMap<Any, Any>? = null

    override fun onItemClick(view: View?, position: Int) {
        super.onItemClick(view, position)
        Logger.log(javaClass.name, cinemas[position])
    }

    /**
     * Only stores the reference without touching the adapter, so the list is shown at the next
     * loadData.
     */
    fun setCinemas(cinemas: List<CinemaBean>) {
        this.cinemas = cinemas
    }

    /**
     * Copies the list into a new mutable list, hands it to the inner adapter, then notifies the
     * wrapper, because the recycler is bound to the wrapper and not to itemAdapter.
     */
    fun refreshCinemas(list: List<CinemaBean>) {

        Logger.log(javaClass.simpleName,list)

        cinemas = list.toMutableList()

        itemAdapter.setData(cinemas)
        headerFooterAdapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    fun bindItemType() {
        itemAdapter.register(CinemaItemHolder::class.java, R.layout.item_list_cinema_proxyer)
    }

    fun onVisibilityChanged() {
    }

    /**
     * Order matters: the wrapper needs itemAdapter, and the footer is added and the wrapper
     * attached before it becomes the recycler's adapter.
     */
    override fun initViews() {
        super.initViews()
        itemAdapter = ItemAdapter()
        headerFooterAdapter = HeaderFooterAdapter(itemAdapter)

        layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager

        val view = createDefaultFooterView()
        headerFooterAdapter.addFooter(view)
        headerFooterAdapter.attach(this, recyclerView)

        recyclerView.adapter = headerFooterAdapter
    }

    /**
     * Pushes the stored cinemas into the adapter, then registers the holder and layout for their
     * rows.
     */
    override fun loadData() {
        super.loadData()

        val data = arguments
        itemAdapter.setData(cinemas)

        bindItemType()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log(javaClass.simpleName,requestCode,resultCode,data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_recycler, container, false)
        // Scales the inflated layout before initViews receives it.
        AutoLayoutHelper.auto(view)
        initViews(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onPageStart() {
        super.onPageStart()
        onPageStop()
    }

    override fun onPageResume() {
        // Resume and pause both route to onVisibilityChanged, whose body is empty.
        super.onPageResume()
        onVisibilityChanged()
    }

    override fun onPagePause() {
        super.onPagePause()
        onVisibilityChanged()
    }

    override fun onPageStop() {
        super.onPageStop()
    }

    fun clearCache() {
        cache?.clear()
    }
}
