/*
 * Filters a city's cached map points by resource type and starts cinema searches through a
 * CinemaApi model. The type set by newPointArray is stored in resType and later applied by
 * listCinemas. If listCinemas runs before any newPointArray call, it uses type 0. cityCache,
 * searchCache, cinemaModel and dataCallback are inherited from CinemaMapPresenterImpl.
 */
package com.melbedor.proxyer.cinema.presenter

import com.melbedor.monitor.cinema.contract.CinemaMapView
import com.melbedor.monitor.cinema.presenter.CinemaMapPresenterImpl
import com.melbedor.monitor.domain.PointMapBean
import com.melbedor.proxyer.cinema.contract.CinemaPointPresenter
import com.melbedor.proxyer.api.CinemaApi
import dc.log.Logger
import dc.android.common.bean.BaseBean

class CinemaListPresenter<V : CinemaMapView> : CinemaMapPresenterImpl<V>(), CinemaPointPresenter<V> {

    override fun getPointsByKey(cityName: String?): List<PointMapBean<out BaseBean>> {
        Logger.log(javaClass.simpleName, cityName, cityCache)
        return super.getPointsByKey(cityName)
    }

    private var resType: Int = 0

    /**
     * Merges the bean lists under every key for the city. Type 0 keeps all beans, and any other
     * type keeps only beans with that resType. A city missing from cityCache gives an empty list.
     */
    override fun getPointMaps(cityName: String, type: Int): List<PointMapBean<out BaseBean>> {
        val cacheBeans: MutableList<PointMapBean<out BaseBean>> = mutableListOf()
        cityCache[cityName]?.forEach { key, v ->
            run {
                v.forEach {
                    if (type == 0 || type == it.resType)
                        cacheBeans.add(it)
                }
            }
        }
        return cacheBeans
    }

    override fun newPointArray(resType: Int) {
        this.resType = resType
    }

    override fun listCinemas(cityName: String): List<PointMapBean<out BaseBean>> {
        return getPointMaps(cityName, resType)
    }

    /**
     * A key with no search entry falls back to the entry stored under the null key.
     */
    override fun loadMapSearch(key: String?) {
        (cinemaModel as CinemaApi).loadCinemasAround(searchCache.get(key) ?: searchCache.get(null), dataCallback)
    }


    override fun createCinemaModel() {
        cinemaModel = CinemaApi()
    }

}
