/*
 * Hosts a cinema screen that starts with a list fragment and toggles to a map fragment from the
 * title bar's right icon. initData reads the search bean passed under "var1", builds the list
 * fragment and adds it to the container. The first toggle creates the map fragment from the list
 * fragment's city data, search beans and selected city. Later toggles hide the current fragment
 * and re-show the other one. displayType holds which one is visible, and onResume refreshes that
 * fragment when PlanCinemaActivity has raised its static needRefresh flag.
 */
package com.melbedor.proxyer.cinema.view.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melbedor.base.LoadingActivity
import com.melbedor.base.loading.LoadingView
import com.melbedor.common.util.ActivityLauncher
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.cinema.listener.SelectionListener
import com.melbedor.monitor.cinema.view.fragment.CinemaAroundView
import com.melbedor.monitor.domain.MapSearchBean
import com.melbedor.monitor.plan.view.activity.PlanCinemaActivity
import com.melbedor.proxyer.cinema.view.CinemaFragmentFactory
import dc.log.Logger
import dc.android.core.fragment.BaseFragment
class ProxyerCinemaListActivity : LoadingActivity(), LoadingView {
    /**
     * The right icon is set INVISIBLE in initLayout and shown only here, so the list/map toggle
     * cannot be pressed before content has loaded.
     */
    override fun showContent() {
        super.showContent()
        disableSwipe()
        findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
    }

    override fun startLoading() {
        super.startLoading()
        refreshDelayed()
    }

    /**
     * This refreshes the fragment built in initData, whatever displayType currently is.
     */
    override fun onRefresh() {
        super.onRefresh()
        fragment.refresh()
    }

    private val cinemaListener = DisplayStatusListener()

    /**
     * The static flag is read after super.onResume and then cleared, so each time it is raised it
     * causes at most one refresh of the visible fragment.
     */
    override fun onResume() {
        Logger.log("planSwitchSession", 61)
        super.onResume()
        Logger.log("planSwitchSession", 71, PlanCinemaActivity.needRefresh)
        Logger.log(javaClass.simpleName, PlanCinemaActivity.needRefresh)
        if (PlanCinemaActivity.needRefresh) {
            fragments[displayType].refresh()
        }
        PlanCinemaActivity.needRefresh = false
    }



    /**
     * Passed to the map fragment as its selection callback; clearSelection does nothing and
     * setSelectedIds only logs the ids it receives.
     */
    class DisplayStatusListener : SelectionListener {
        override fun clearSelection() {
        }

        override fun setSelectedIds(arrStatus: IntArray) {
            Logger.log(javaClass.name, arrStatus)
        }

    }


    /**
     * The "var1" extra must hold a MapSearchBean, as Launcher.start supplies; if it is absent the
     * non-null cast throws.
     */
    override fun initData() {
        super.initData()
        val searchBeans: MapSearchBean = intent.getSerializableExtra("var1") as MapSearchBean
        fragment = CinemaFragmentFactory.newMapSearchFragment(searchBeans, this)
        addFragment(R.id.layout_container, fragment)
    }

    override fun initLayout() {
        super.initLayout()

        initViews(true, R.layout.activity_content_rightbar, true, -1)
        findViewById<View>(R.id.layout_bar_title).setBackgroundResource(R.color.white)
        findViewById<View>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        findViewById<TextView>(R.id.tv_title).setText(R.string.proxyer_cinema_list)
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.proxyer_cinema_map)
        findViewById<ImageView>(R.id.iv_right).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onResendClick()
            }

        })

        findViewById<ImageView>(R.id.iv_right).visibility = View.INVISIBLE
    }

    /**
     * Indexes fragments: 0 is the list and 1 is the map.
     */
    private var displayType = 0//：0-列表, 1-地图

    /**
     * The first click has displayType 0 and fragments.size 1. displayType becomes 1, fragments[0]
     * is hidden, and a new map fragment is appended at index 1 and added to the container. The
     * second click turns 1 into 0, hides fragments[1] and, because size is now 2, binds fresh data
     * into fragments[0] and shows it.
     */
    fun onResendClick() {
        val listFragment: CinemaAroundView = fragments[displayType] as CinemaAroundView
        Logger.log("processClickInfoWindow", listFragment.getCityData(), listFragment.getSearchBeans())
        displayType = if (displayType == 0) 1 else 0
        when (displayType) {
            0 -> {
                findViewById<TextView>(R.id.tv_title).setText(R.string.proxyer_cinema_list)
                findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.proxyer_cinema_map)
            }
            1 -> {
                findViewById<TextView>(R.id.tv_title).setText(R.string.proxyer_cinema_map)
                findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.proxyer_cinema_list)
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Hides the fragment that was visible before the switch, which is the index opposite the
        // new displayType.
        transaction.hide(fragments[if (1 == displayType) 0 else 1])
        // Size 1 is only possible on the first toggle, so the append always lands at index 1,
        // matching displayType 1.
        if (fragments.size == 1) {
            fragments.add(CinemaFragmentFactory.newCinemaMapFragment(listFragment.getCityData(), listFragment.getSearchBeans(), listFragment.getSelectedCity(), cinemaListener))
            transaction.add(R.id.layout_container, fragments[displayType])
        } else {
            transaction.show(CinemaFragmentFactory.bindFragment(displayType, 5, listFragment.getCityData(), listFragment.getSearchBeans(), listFragment.getSelectedCity(), fragments[displayType], cinemaListener))
            fragments[displayType].onShow()
        }
        transaction.commit()
    }
    lateinit var fragment: BaseFragment

    /**
     * to show ProxyerCinemaListActivity
     */
    companion object Launcher {
        /**
         * The search key is wrapped with a null second argument under the same "var1" key that
         * initData reads back.
         */
        fun start(searchKey: String) {
            val intent = Intent()
            val searchBean = MapSearchBean(searchKey, null)
            intent.putExtra("var1", searchBean)
            ActivityLauncher.start(intent, ProxyerCinemaListActivity::class.java)
        }
    }
}
