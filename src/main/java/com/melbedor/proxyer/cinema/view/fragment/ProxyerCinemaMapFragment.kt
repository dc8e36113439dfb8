/*
 * Adds resource-type labelling and filtering on top of the base cinema map fragment. Info windows
 * and the detail panel's type badge are chosen from each point's resource type. In the search
 * area, a radio group turns the checked button into a type; the presenter, cast to
 * CinemaPointPresenter, rebuilds its point array for that type before the content is redrawn.
 * Child views are looked up once through findCachedView, and that cache is emptied in
 * onDestroyView.
 */
package com.melbedor.proxyer.cinema.view.fragment

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.baidu.mapapi.map.InfoWindow
import com.melbedor.common.util.ResourceUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.cinema.contract.CinemaMapView
import com.melbedor.monitor.cinema.view.fragment.CinemaAroundView
import com.melbedor.monitor.cinema.view.fragment.CinemaMapFragment
import com.melbedor.monitor.domain.CinemaAroundBean.CinemaBean
import com.melbedor.monitor.domain.PointMapBean
import com.melbedor.proxyer.cinema.contract.CinemaPointPresenter
import com.melbedor.proxyer.cinema.presenter.CinemaListPresenter
import dc.log.Logger

class ProxyerCinemaMapFragment : CinemaMapFragment(), CinemaMapView, CinemaAroundView {

    /**
     * Lazily created map from view id to the view found under the fragment root. findCachedView
     * fills it and dismissInfoWindow empties it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    init {
        // Assigned in the initializer so the presenter already exists when base-class lifecycle
        // callbacks such as onMapLoaded read it.
        presenter = CinemaListPresenter<ProxyerCinemaMapFragment>()
    }

    override fun onMapLoaded() {
        super.onMapLoaded()
        Logger.log(presenter.mapSearchList)
    }

    /**
     * Only empties the view cache. After that, findCachedView searches the current view hierarchy
     * again instead of returning views from an earlier one.
     */
    fun dismissInfoWindow() {
        viewCache?.clear()
    }

    override fun getLayoutId(): Int = R.layout.fragment_proxyer_cinema_map

    override fun bindInfoWindowText(v: View, bean: PointMapBean<*>) {
        val view: TextView = v.findViewById(R.id.tv_info_window)
        // resource type: 1 = own cinema, 2 = melbedor cinema
        var text = when (bean.resType) {
            1 -> {
                ResourceUtils.getString(R.string.proxyer_cinema_res_self_fmt, bean.name)
            }
            2 -> {
                ResourceUtils.getString(R.string.proxyer_cinema_res_melbedor_fmt, bean.name)
            }
            else -> {
                // Any other resType shows the bare name; for example, 0 yields just the cinema's
                // name.
                bean.name
            }
        }
        view.text = text
    }

    override fun onPointClick(bean: PointMapBean<*>?, window: InfoWindow?) {
        super.onPointClick(bean, window)
        // The badge is updated only while the detail layout is visible. A null bean returns here,
        // after the base class has already handled the click.
        if (layoutDetail.visibility == View.VISIBLE) {
            bean ?: return
            val cinema = bean.source as CinemaBean
            // Resource type 2 gets the blue badge and 1 gets the grey badge. Any other value hides
            // the badge but still sets its text, colour and background.
            when (cinema.resourceType) {
                2 -> {
                    (findCachedView(R.id.tv_type) as TextView).run {
                        visibility = View.VISIBLE
                        setText(R.string.stock_cinema_type_melbedor)
                        setTextColor(ResourceUtils.getColor(R.color.color_7AA0F5))
                        (findCachedView(R.id.tv_type) as TextView).setBackgroundResource(R.drawable.shape_radius15_b_7aa0f5)
                    }
                }
                1 -> {
                    (findCachedView(R.id.tv_type) as TextView).run {
                        visibility = View.VISIBLE
                        setText(R.string.stock_cinema_type_self)
                        setTextColor(ResourceUtils.getColor(R.color.color_8798AF))
                        (findCachedView(R.id.tv_type) as TextView).setBackgroundResource(R.drawable.shape_radius15_b_8798af)
                    }
                }
                else -> {
                    (findCachedView(R.id.tv_type) as TextView).run {
                        visibility = View.GONE
                        setText(R.string.stock_cinema_type_all)
                        setTextColor(ResourceUtils.getColor(R.color.color_8798AF))
                        (findCachedView(R.id.tv_type) as TextView).setBackgroundResource(R.drawable.shape_radius10_white)
                    }
                }
            }
        }
    }

    /**
     * type is 0 for all, 1 for own and 2 for melbedor, matching the radio mapping in initData.
     * The point array is rebuilt before the content is redrawn.
     */
    fun showDistanceText(type: Int) {
        (presenter as CinemaPointPresenter).newPointArray(type)
        // Must come after newPointArray so the redraw uses the array just rebuilt for the chosen
        // type.
        showContent()
    }

    /**
     * Returns the cached view for the id, or looks it up under the fragment root and caches it.
     * Returns null without caching when the fragment has no view yet. A lookup that found nothing
     * stores null, so the next call for that id searches again.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view = viewCache!![id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(id)
            viewCache!![id] = view

        }
        return view
    }

    override fun showSearch(searchCityName: String?) {
        super.showSearch(searchCityName)
        (findCachedView(R.id.rg_res_type) as RadioGroup).visibility = layoutSearch.visibility
        // Each button's label takes the count of points of its type in the current city; for
        // example, 3 own cinemas formats the self label with 3.
        if ((findCachedView(R.id.rg_res_type) as RadioGroup).visibility == View.VISIBLE) {
            (findCachedView(R.id.rb_res_type_self) as RadioButton).run {
                text = ResourceUtils.getString(R.string.proxyer_cinema_res_type_self, (presenter as CinemaPointPresenter).getPointMaps(currentCityName, 1).size)
            }
            (findCachedView(R.id.rb_res_type_melbedor) as RadioButton).run {
                text = ResourceUtils.getString(R.string.proxyer_cinema_res_type_melbedor, (presenter as CinemaPointPresenter).getPointMaps(currentCityName, 2).size)
            }
        }
    }

    override fun initData() {
        super.initData()
        (findCachedView(R.id.rg_res_type) as RadioGroup).setOnCheckedChangeListener { group, checkedId ->
            showDistanceText(when (checkedId) {
                R.id.rb_res_type_melbedor -> 2
                R.id.rb_res_type_self -> 1
                else -> 0
            })
        }
    }

    override fun initMap() {
        super.initMap()
    }

    /**
     * The cache is cleared after the base teardown, so later lookups start fresh against the next
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissInfoWindow()
    }
}
