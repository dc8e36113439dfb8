/*
 * Shows cinemas grouped by city, with one tab and one pager page per city, and a radio group that
 * narrows the current page by resource type. Data comes from the injected view model. refresh asks
 * it to fetch cinemas, and its cinema live data triggers onCitiesLoaded, which rebuilds the tabs,
 * titles and pages from filterCinemaList. Later tab or radio changes filter the list again and
 * push it into the page at the same index. arrTitle, arrTitleShow and fragments2 stay
 * index-aligned with the tabs, and initViews must run before any rebuild because it creates the
 * pager adapter.
 */
package com.melbedor.proxyer.cinema.view.fragment

import android.arch.lifecycle.Observer
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.melbedor.base.BaseFragment
import com.melbedor.base.loading.LoadingView
import com.melbedor.common.util.ResourceUtils
import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.cinema.listener.SelectionListener
import com.melbedor.monitor.cinema.view.fragment.CinemaAroundView
import com.melbedor.monitor.domain.CinemaAroundBean
import com.melbedor.monitor.domain.MapSearchBean
import com.melbedor.monitor.domain.PointMapBean
import com.melbedor.monitor.ui.TabBinder
import com.melbedor.proxyer.cinema.view.CinemaFragmentFactory
import com.melbedor.proxyer.cinema.view.model.CinemaListViewModel
import com.cynetor.base.adapter.BaseFragmentPagerAdapter
import dc.log.Logger
import org.koin.android.ext.android.inject
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class CinemaNavFragment : BaseFragment(), CinemaAroundView {

    lateinit var layoutTab: TabLayout
    lateinit var vpContainer: ViewPager
    /**
     * Raw city names in tab order; they are the keys passed to filterCinemaList, so they must stay
     * aligned with the tabs and fragments2.
     */
    lateinit var arrTitle: Array<String>
    /**
     * Tab labels built from the city name and its cinema count; onShow rewrites them.
     */
    lateinit var arrTitleShow: Array<String>
    lateinit var adapter: BaseFragmentPagerAdapter<CinemaAroundFragment>
    var stateView: LoadingView? = null

    /**
     * The city name last set by applyKeyword or a tab callback; getSelectedCity reports it.
     */
    private var keyword: String? = null
    private var citySearchMap: MutableMap<String, MapSearchBean>? = LinkedHashMap()

    val fragments2 = mutableListOf<CinemaAroundFragment>()
    val viewModel: CinemaListViewModel by inject()

    /**
     * Reads through to the view model on every access, so applySearch changes are seen at once.
     */
    val currentSearchBean: MapSearchBean
        get() = viewModel.searchParams

    override fun getLayoutId(): Int = R.layout.fragment_nav_proxyer_cinema

    /**
     * Needs rebuildPages to have run, because arrTitle is lateinit, and needs filterCinemaList to
     * return at least one entry, since only the first entry's cinemaList is shown.
     */
    fun loadCinemas(resourceType: Int) {
        val dataList = viewModel.filterCinemaList(arrTitle[selectedTabPosition], resourceType)
        Logger.log(layoutTab.getTabAt(selectedTabPosition), resourceType, arrTitle[selectedTabPosition], dataList)
        fragments2[selectedTabPosition].refreshCinemas(dataList[0].cinemaList)
    }


    fun onRangeChanged(start: Int, end: Int) {
    }

    override fun bindViews(rootView: View) {
        layoutTab = rootView.findViewById(R.id.layout_tab)
        vpContainer = rootView.findViewById(R.id.vp_container)
    }

    override fun setPresenter(presenter: SelectionListener?) {
    }

    override fun setMapSearch(keyword: String?, mapSearch: MapSearchBean?) {
    }

    fun applySearch(value: MapSearchBean) {
        viewModel.searchParams = value
    }

    /**
     * A null or empty name selects the first tab. Otherwise each tab whose raw title equals the
     * name is selected in turn, so with duplicates the last match wins. With no match the
     * selection is unchanged, though keyword still holds the name.
     */
    fun applyKeyword(cityName: String?) {
        keyword = cityName
        if (cityName.isNullOrEmpty()) {
            selectTab(0)
        } else {
            arrTitle.forEachIndexed { index, content ->
                if (cityName == content) {
                    selectTab(index)
                }
            }
        }
    }

    fun setData(
        businessArea: Map<String, Map<PointMapBean<CinemaAroundBean.CityAroundBean>, List<PointMapBean<CinemaAroundBean.CinemaBean>>>>?,
        searchMap: MutableMap<String, MapSearchBean>?,
        bounds: String?
    ) {
        Logger.log(javaClass.simpleName, businessArea)
        // Appends the source city bean of every area key under every name, so cityList gets one
        // entry per area key.
        val list = ArrayList<CinemaAroundBean.CityAroundBean>()
        businessArea?.forEach {
            it.value.forEach { item ->
                list += item.key.source
            }
        }
        viewModel.cityList = list
        // Replaces the map outright; getSearchBeans fills it only when empty, and a null here
        // makes getSearchBeans return null.
        this.citySearchMap = searchMap
    }

    protected fun setupTabs(arrTitle: Array<String>) {
        // An empty title array leaves the tab layout without tabs.
        if (arrTitle.isEmpty()) {
            return
        }
        val tabBinder = TabBinder(context, layoutTab, arrTitle, tabListener, R.layout.item_proxyer_cinema_tab)
        tabBinder.setTextColors(ResourceUtils.getArray(R.array.tab_nav_proxyer_cinema_color))
        tabBinder.setupTabs()
    }

    private val tabListener = object : TabBinder.TabCallback {
        override fun onTabSelected(i: Int) {
            // Moves the pager to the chosen tab, then labels the two filter buttons with this
            // city's cinema counts for codes 1 and 2.
            vpContainer.currentItem = i

            val rbSelf = view!!.findViewById<RadioButton>(R.id.rb_res_type_self)
            rbSelf.text = ResourceUtils.getString(R.string.proxyer_cinema_res_type_self, viewModel.filterCinemaList(
                arrTitle[i], 1
            )[0].cinemaList.size)

            val rbMelbedor = view!!.findViewById<RadioButton>(R.id.rb_res_type_melbedor)
            rbMelbedor.text =
                ResourceUtils.getString(R.string.proxyer_cinema_res_type_melbedor, viewModel.filterCinemaList(
                    arrTitle[i], 2
                )[0].cinemaList.size)

            // Stores the raw name so getSelectedCity follows the tab.
            keyword = arrTitle[i]
        }

        override fun onTabUnselected(i: Int) {

        }
    }

    fun selectTab(i: Int) {
        if (layoutTab == null) {
            return
        }
        // An index at or beyond the tab count is ignored.
        if (i < layoutTab.tabCount) {
            layoutTab.getTabAt(i)?.select()
        }
    }

    override fun initViews() {
        super.initViews()
        // Lets pager swipes move the tab selection.
        vpContainer.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(layoutTab))
        adapter = BaseFragmentPagerAdapter(childFragmentManager)
        vpContainer.adapter = adapter
        // Keeps up to 1000 pages on each side alive, so every city page stays created and can be
        // refreshed by index.
        vpContainer.offscreenPageLimit = 1000

        view!!.findViewById<RadioGroup>(R.id.rg_res_type)
            .setOnCheckedChangeListener { _, checkedId ->
                loadCinemas(
                    when (checkedId) {
                        // Resource type codes: 2 is melbedor, 1 is self, anything else is 0, which
                        // means all. The tab callbacks use the same codes.
                        R.id.rb_res_type_melbedor -> 2
                        R.id.rb_res_type_self -> 1
                        else -> 0
                    }
                )
            }
    }

    override fun initData() {
        super.initData()
        // The arguments must hold a MapSearchBean under var1; otherwise this cast throws.
        applySearch(arguments?.getSerializable("var1") as MapSearchBean)
        // Shows the network failure image with the message, or empty text when the message is
        // null. Nothing is shown while stateView is null.
        viewModel.errorLiveData.observe(this, Observer { resultErrBean ->
            stateView?.run {
                showFailure(ResourceUtils.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(resultErrBean?.msg))
            }
        })
        // Every cinema update rebuilds all the tabs and pages.
        viewModel.cinemaLiveData.observe(this, Observer { cinemaLiveData ->
            onCitiesLoaded()
        })
    }

    /**
     * Maps each city name to a one-entry map from the city's point to its cinema points, in
     * cityList order. A repeated city name replaces the earlier entry.
     */
    override fun getCityData(): Map<String, Map<PointMapBean<CinemaAroundBean.CityAroundBean>, List<PointMapBean<CinemaAroundBean.CinemaBean>>>> {
        val map =
            LinkedHashMap<String, Map<PointMapBean<CinemaAroundBean.CityAroundBean>, List<PointMapBean<CinemaAroundBean.CinemaBean>>>>()
        viewModel.cityList?.let {
            for (cityData in it) {
                val cityMap = HashMap<PointMapBean<CinemaAroundBean.CityAroundBean>, List<PointMapBean<CinemaAroundBean.CinemaBean>>>()
                val areaList = ArrayList<PointMapBean<CinemaAroundBean.CinemaBean>>()
                if (!cityData.cinemaList.isNullOrEmpty()) {
                    for (cinemaData in cityData.cinemaList) {
                        // A matchDegree of zero or below becomes 4, so 0 gives 4 while 3 stays 3.
                        areaList += PointMapBean(
                            cinemaData.cinemaId, cinemaData.cinemaName,
                            cinemaData.baiduLat, cinemaData.baiduLon, 0,
                            if (cinemaData.matchDegree > 0) cinemaData.matchDegree else 4,
                            cinemaData.matchDegreeShow,
                            cinemaData,
                            cinemaData.resourceType
                        )
                    }
                }
                // The city point carries -1 in both numeric fields and empty show text.
                cityMap[PointMapBean(
                    cityData.cityId, cityData.cityName, cityData.cityBaiduLat,
                    cityData.cityBaiduLon, 0, -1, "", cityData, -1
                )] =
                        areaList
                map[cityData.cityName] = cityMap
            }
        }
        return map;
    }

    fun onCitiesLoaded() {
        val list = viewModel.cityList
        // An empty or missing city list shows the empty-cinema state and leaves the existing tabs
        // and pages as they are.
        if (list.isNullOrEmpty()) {
            stateView?.run {
                showFailure(ResourceUtils.getDrawable(R.drawable.err_empty_cinema), ResourceUtils.getString(R.string.empty_data))
            }
            return
        }
        stateView?.showContent()
        rebuildPages()

        // rebuildPages clears the tab listeners first, so this listener is added once per load
        // rather than piling up.
        layoutTab.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // The newly selected tab shows its city's unfiltered list, which is code 0.
            override fun onTabSelected(tab: TabLayout.Tab) {
                fragments2[tab.position].refreshCinemas(
                    viewModel.filterCinemaList(
                        arrTitle[tab.position], 0
                    )[0].cinemaList
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Resets the filter to all. If the checked button changes, the group listener
                // reloads the selected tab with code 0. The page being left also gets its
                // unfiltered list back.
                view!!.findViewById<RadioButton>(R.id.rb_res_type_all).isChecked = true
                fragments2[tab.position].refreshCinemas(
                    viewModel.filterCinemaList(
                        arrTitle[tab.position], 0
                    )[0].cinemaList
                )
            }
        })
    }

    fun rebuildPages() {
        // The adapter holds no pages while the tabs are removed and rebuilt.
        fragments2.clear()
        adapter.setFragments(fragments2)
        layoutTab.removeAllTabs()
        layoutTab.clearOnTabSelectedListeners()
        val list = viewModel.filterCinemaList()
        arrTitle = Array(list.size) { "" }
        arrTitleShow = Array(list.size) { "" }
        Logger.log(list, arrTitle)
        // For city A with 3 cinemas and city B with 5, arrTitle becomes A and B, and arrTitleShow
        // gets titles formatted with 3 and 5. Two pages are created in the same order.
        list.forEachIndexed { index, cityData ->
            arrTitle[index] = cityData.cityName
            arrTitleShow[index] = ResourceUtils.getString(
                R.string.proxyer_cinema_title_format,
                cityData.cityName, cityData.cinemaList.size
            )
            fragments2 += CinemaFragmentFactory.newCinemaListFragment(cityData.cinemaList)
        }
        setupTabs(arrTitleShow)
        adapter.setFragments(fragments2)
    }

    protected val selectedTabPosition: Int
        get() = layoutTab.selectedTabPosition

    override fun getSelectedCity(): String? {
        // The name equal to viewModel.allCityName counts as no selection and gives null.
        return if (keyword == viewModel.allCityName) null else keyword
    }

    override fun getSearchBean(): MapSearchBean {
        return viewModel.searchParams
    }

    override fun onShow() {
        super.onShow()
        Logger.log(fragments2)
        if (fragments2.isNotEmpty()) {
            // Assumes filterCinemaList returns no more cities than when the pages were built,
            // since arrTitleShow kept that size.
            viewModel.filterCinemaList().forEachIndexed { index, cityData ->
                arrTitleShow[index] = ResourceUtils.getString(
                    R.string.proxyer_cinema_title_format,
                    cityData.cityName, cityData.cinemaList.size
                )
            }
            arrTitleShow.forEachIndexed { index, content ->
                layoutTab.getTabAt(index)?.customView?.run {
                    findViewById<TextView>(R.id.tv_tab_title)?.text = content
                }
            }
            // The current page is reset to its city's unfiltered list.
            fragments2[selectedTabPosition].refreshCinemas(
                viewModel.filterCinemaList(
                    arrTitle[selectedTabPosition], 0
                )[0].cinemaList
            )
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Each time the fragment becomes visible it fetches again, and the result rebuilds the
        // pages through the cinema observer.
        refresh()
    }

    override fun clearData() {
    }

    override fun refresh() {
        super.refresh()
        viewModel.fetchCinemas()
    }

    override fun getSearchBeans(): Map<String, MapSearchBean>? {
        // Builds one search bean per city only when the map is empty. Each bean copies the time,
        // ad and audience fields from the current search bean, plus the city's id, name and
        // coordinates. Once the map is filled it is returned as is, even if cityList changes. When
        // the map is null the puts do nothing and null is returned.
        if (citySearchMap.isNullOrEmpty()) {
            viewModel.cityList?.forEach { cityData ->
                citySearchMap?.put(
                    cityData.cityName, MapSearchBean(
                        cityData.cityId, cityData.cityName, null,
                        -1, currentSearchBean.startTime, currentSearchBean.endTime,
                        currentSearchBean.adType, currentSearchBean.genderPreference,
                        currentSearchBean.generation, currentSearchBean.isMarry,
                        currentSearchBean.consumerPreference, cityData.cityBaiduLat, cityData.cityBaiduLon, -1
                    )
                )
            }
        }
        return citySearchMap
    }

    override fun getSelectedIds(): String {
        return ""
    }
}
