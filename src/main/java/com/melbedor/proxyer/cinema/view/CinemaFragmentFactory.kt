/*
 * Builds and refreshes the cinema list, search and map fragments, giving each its data and
 * listener before it is shown. Each new fragment gets an arguments Bundle, and only the search
 * fragment's Bundle carries data: its MapSearchBean under "var1". bindFragment reuses an existing
 * fragment instead of building one. It uses mapType to choose how the city data, the name and the
 * range reach that fragment.
 */
package com.melbedor.proxyer.cinema.view

import android.os.Bundle
import com.melbedor.base.loading.LoadingView
import com.melbedor.monitor.cinema.listener.SelectionListener
import com.melbedor.monitor.cinema.view.fragment.CinemaAroundView
import com.melbedor.monitor.domain.CinemaAroundBean.CinemaBean
import com.melbedor.monitor.domain.CinemaAroundBean.CityAroundBean
import com.melbedor.monitor.domain.MapSearchBean
import com.melbedor.monitor.domain.PointMapBean
import com.melbedor.proxyer.cinema.view.fragment.CinemaAroundFragment
import com.melbedor.proxyer.cinema.view.fragment.CinemaNavFragment
import com.melbedor.proxyer.cinema.view.fragment.ProxyerCinemaMapFragment
import dc.android.core.fragment.BaseFragment

object CinemaFragmentFactory {
fun newCinemaListFragment(list: List<CinemaBean>): CinemaAroundFragment {
    val fragment = CinemaAroundFragment()
    fragment.setCinemas(list)
    // The Bundle stays empty because the cinemas are handed over through setCinemas, not through
    // arguments.
    fragment.arguments = Bundle()
    return fragment
}

fun newMapSearchFragment(bean: MapSearchBean, cbLocal: LoadingView): CinemaNavFragment {
    val cinemaSearchFragment = CinemaNavFragment()
    cinemaSearchFragment.stateView = cbLocal
    val bundle = Bundle()
    bundle.putSerializable("var1", bean)
    cinemaSearchFragment.arguments = bundle
    return cinemaSearchFragment
}

fun newCinemaMapFragment(cinemaAroundBean: Map<String, Map<PointMapBean<CityAroundBean>, List<PointMapBean<CinemaBean>>>>?, searchCache: Map<String, MapSearchBean>?, name: String?, listener: SelectionListener?): ProxyerCinemaMapFragment {
    val fragment = ProxyerCinemaMapFragment()
    // The third argument is null here and in bindFragment.
    fragment.setData(cinemaAroundBean, searchCache, null)
    fragment.setCityName(name)
    // A new map fragment always starts at range 5, while bindFragment passes the caller's range.
    fragment.updateRange(5, 0)
    fragment.setPresenter(listener)
    fragment.arguments = Bundle()
    return fragment
}

fun bindFragment(mapType: Int, range: Int, cityCache: Map<String, Map<PointMapBean<CityAroundBean>, List<PointMapBean<CinemaBean>>>>?,
                 searchCache: MutableMap<String, MapSearchBean>?, cityName: String?, fragmentExits: BaseFragment, listener: SelectionListener?): BaseFragment {
    // A nonzero mapType needs a ProxyerCinemaMapFragment and zero needs a CinemaNavFragment. The
    // wrong type throws ClassCastException.
    if (mapType != 0) {
        (fragmentExits as ProxyerCinemaMapFragment).let { fragment ->
            fragment.setData(cityCache, searchCache, null)
            fragment.setCityName(cityName)
            fragment.updateRange(range, 0)
        }
    } else {
        (fragmentExits as CinemaNavFragment).let { fragment ->
            fragment.setData(cityCache, searchCache, null)
            // In the search fragment, the city name is used as the search keyword.
            fragment.applyKeyword(cityName)
            fragment.onRangeChanged(range, 0)
        }
    }
    (fragmentExits as CinemaAroundView).setPresenter(listener)
    // Any earlier arguments on the reused fragment are replaced by an empty Bundle.
    fragmentExits.arguments = Bundle()
    return fragmentExits
}
}
