/*
 * Loads cinemas grouped by city through CinemaApi and publishes the result or the error through
 * LiveData. A successful fetch also stores the city list, which filterCinemaList reads, so
 * filtering yields an empty list until a fetch has succeeded. Filtering returns either a synthetic
 * all-cities entry followed by each non-empty city, or a single entry for one city limited to a
 * resource type. Both forms sort cinemas by predicted audience, largest first.
 */
package com.melbedor.proxyer.cinema.view.model

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.domain.CinemaAroundBean
import com.melbedor.monitor.domain.CinemaAroundBean.CinemaBean
import com.melbedor.monitor.domain.CinemaAroundBean.CityAroundBean
import com.melbedor.monitor.domain.ExtDataBean
import com.melbedor.monitor.domain.MapSearchBean
import com.melbedor.primary.domain.ResultErrBean
import com.melbedor.proxyer.api.CinemaApi
import com.cynetor.net.http.callback.SearchCallback
import dc.log.Logger

class CinemaListViewModel(private val manager: CinemaApi) : ViewModel() {

    val cinemaLiveData = MutableLiveData<CinemaAroundBean>()
    val errorLiveData = MutableLiveData<ResultErrBean>()
    /**
     * Passed unchanged to every fetchCinemas call, so callers set it before fetching.
     */
    var searchParams: MapSearchBean = MapSearchBean()
    val allCityName: String = "全部"
    /**
     * Id of the synthetic all-cities entry built in filterCinemaList.
     */
    private val allCityId: String = StringUtils.nullToEmpty(-1)

    /**
     * Set only by a successful fetch; a null bean stores null here.
     */
    var cityList: List<CityAroundBean>? = null

    fun filterCinemaList(
            cityName: String? = null,
            cinemaType: Int? = 0
    ): List<CityAroundBean> {
        Logger.log(javaClass.simpleName, cityName, cinemaType, cityList)
        if (cityList.isNullOrEmpty()) {
            return emptyList()
        }
        return when {
            cityName.isNullOrEmpty() -> {
                val result = mutableListOf<CityAroundBean>()
                // Collects cinemas from every city and is re-sorted after each city is appended,
                // so its final order is descending across all cities. Cities with a null or empty
                // list are left out of the result.
                val allCity = CityAroundBean().apply {
                    this.cityName = allCityName
                    this.cityId = allCityId
                    this.cinemaList = mutableListOf()
                }
                result.add(allCity)
                // Example: cities A [5, 2], B [] and C [7] give [all: 7, 5, 2], A, C.
                cityList?.forEach {
                    if (!it.cinemaList.isNullOrEmpty()) {
                        allCity.cinemaList.addAll(it.cinemaList)
                        allCity.cinemaList.run {
                            if (size > 1) {
                                sortWith(PredictPersonDescComparator<CinemaBean>())
                            }
                        }
                        result.add(it)
                    }
                }
                result
            }
            else -> {
                val result = mutableListOf<CityAroundBean>()
                val searchCity = CityAroundBean().apply {
                    this.cityName = cityName
                    this.cinemaList = mutableListOf()

                }

                cityList?.forEach {
                    // A cityName equal to allCityName matches every city, merging all cities'
                    // cinemas of the type into one entry.
                    if (allCityName == cityName || cityName == it.cityName) {
                        it.cinemaList?.forEach {
                            // A null cinemaType skips the block, so no cinema is added and the
                            // entry stays empty.
                            cinemaType?.apply {
                                // type 0 keeps cinemas of every resource type
                                if (cinemaType == 0
                                        || cinemaType == it.resourceType
                                ) {
                                    searchCity.cinemaList.add(it)
                                }
                            }
                        }
                    }
                }
                if (searchCity.cinemaList.size > 1) {
                    searchCity.cinemaList.sortWith(CityPredictPersonDescComparator<CinemaBean>())
                }
                // One entry is returned even when no city matched; its cinema list is then empty.
                result.add(searchCity)
                result
            }
        }
    }

    fun fetchCinemas() {
        manager.loadCinemasAround(searchParams, object : SearchCallback<CinemaAroundBean> {
            override fun onFailure(code: Int, msg: String?, bean: ExtDataBean?) {
                // Assigning value is allowed only on the main thread under LiveData's rules.
                errorLiveData.value = ResultErrBean(code, msg)
            }

            override fun onSuccess(bean: CinemaAroundBean?, extdata: ExtDataBean?) {
                // Stored before notifying observers, so an observer that calls filterCinemaList
                // sees the new cities.
                cityList = bean?.cityList
                cinemaLiveData.value = bean
            }
        })
    }

    /** Orders cinemas by predicted audience, largest first. */
    class PredictPersonDescComparator<T> : Comparator<T> {
        /**
         * The arguments are reversed to sort descending; for example, 10 and 40 order as 40 then
         * 10.
         */
        override fun compare(o1: T, o2: T) =
                compareValues(
                        (o2 as CinemaBean).predictPerson,
                        (o1 as CinemaBean).predictPerson
                )
    }

    /** Orders cinemas by predicted audience, largest first. */
    class CityPredictPersonDescComparator<T> : Comparator<T> {
        /**
         * Same reversed comparison, used for the single-city list.
         */
        override fun compare(o1: T, o2: T) =
                compareValues(
                        (o2 as CinemaBean).predictPerson,
                        (o1 as CinemaBean).predictPerson
                )
    }
}
