/*
 * Drives a home screen for a proxy user: it shows the user's name or a logged-out placeholder,
 * three plan counts, and tiles that each open a page through WebBridge. refresh is the single
 * reload path, reached from onVisible, onPageResume and pull-to-refresh. It asks logonService for
 * user data when logged in and asks planStatViewModel for the counts. Results return through the
 * UserView callback onLoggedIn and two LiveData observers, which call onReload to end the
 * pull-to-refresh spinner. Views are fetched through an id cache that onDestroyView empties.
 */
package com.melbedor.p2.plan.view.fragment

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Build
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.melbedor.base.BaseFragment
import com.melbedor.common.util.ResourceUtils
import com.melbedor.common.util.ToastUtils
import com.melbedor.monitor.ApplyConfig
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.CityBean
import com.melbedor.monitor.logon.contract.UserPresenter
import com.melbedor.monitor.logon.contract.UserView
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.monitor.common.PermissionPrefs
import com.melbedor.monitor.publisher.contract.PlanView
import com.melbedor.p2.domain.PlanStatBean
import com.melbedor.p2.plan.view.model.ProxyerPlanStatViewModel
import com.melbedor.primary.domain.ResultErrBean
import com.cynetor.libs.statistics.StatisticsTracker
import dc.log.Logger
import dc.android.libs.swipe.SwipeDefaultFrameLayout
import dc.android.libs.swipe.SwipeDefaultListenerImpl
import dc.android.libs.swipe.SwipeFrameLayout
import dc.android.libs.swipe.listener.SwipeListener
import org.koin.android.ext.android.inject

class ProxyerPlanFragment : BaseFragment(), UserView {
    override fun getLayoutId(): Int {
        return R.layout.fragment_plan_proxyer
    }

    private var viewCache: HashMap<Int, View?>? = null

    fun findViewCached(ids: Int): View? {
        // Looks each view up once and keeps it by id
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![ids]
        // A null entry is looked up again, so an id that findViewById could not find is retried on
        // the next call. With no view yet, null is returned and nothing is cached.
        if (cachedView == null) {
            val v = this.getView() ?: return null
            cachedView = v.findViewById(ids)
            viewCache!![ids] = cachedView
        }
        return cachedView
    }

    override fun bindViews(view: View) {

    }

    private var publisherCallback: PlanView? = null

    fun setPublisherCallback(cbLocal: PlanView) {
        this.publisherCallback = cbLocal
    }

    override fun showError3(msg: String?) {

    }


    override fun onLoggedIn() {
        // Nothing changes without a user in ApplyConfig; otherwise the proxy_good format string is
        // filled with user.text.
        val user = ApplyConfig.user ?: return
        val tvName = findViewCached(R.id.tv_name) as TextView?
        if (tvName != null) {
            val text = getString(R.string.proxy_good)
            tvName.text = String.format(text, user.text)
        }
    }

    /**
     * Both come from Koin's inject and are resolved lazily on first access.
     */
    private val logonService: UserPresenter<UserView> by inject()
    private val planStatViewModel: ProxyerPlanStatViewModel by inject()


    /**
     * Public entry used by the pull-to-refresh listener; it only forwards to refresh.
     */
    fun refreshPlan() {
        refresh()
    }

    private fun openUserPage() {
        val permission = PermissionPrefs.getInstance()
        // Logged-in users get startProxyerUserInfo and others openLogon. The event is tracked in
        // both cases.
        if (permission.isLoggedIn) {
            WebBridge.startProxyerUserInfo()
        } else {
            WebBridge.openLogon()
        }

        StatisticsTracker.onEvent("homePage_Info")
    }

    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    override fun bindListeners() {
        super.bindListeners()
        (findViewCached(R.id.layout_swipe) as SwipeDefaultFrameLayout).setSwipeListener(object : SwipeListener {
            // Starting a pull calls refreshPlan, and the spinner stays until onReload finds it
            // refreshing and completes it.
            override fun onRefreshBegin(swipeFrameLayout: SwipeFrameLayout) {
                refreshPlan()
            }

            // Delegates to the library's default check of whether the content can be pulled down.
            override fun checkCanDoRefresh(swipeFrameLayout: SwipeFrameLayout, view: View, view1: View): Boolean {
                return SwipeDefaultListenerImpl.canPullDown(swipeFrameLayout, view, view1)
            }
        })

        (findViewCached(R.id.iv_header_photo) as ImageView).setOnClickListener { openUserPage() }
        (findViewCached(R.id.iv_header_photo) as ImageView).setOnLongClickListener(PlanLongClickListener)
        (findViewCached(R.id.tv_name) as TextView).setOnClickListener { openUserPage() }

        (findViewCached(R.id.iv_customer_service) as ImageView).setOnClickListener(CustomerServiceListener)

        (findViewCached(R.id.layout_plan_stat) as ConstraintLayout).setOnClickListener(PlanStatListener)
        (findViewCached(R.id.layout_plan_cinema) as RelativeLayout).setOnClickListener { WebBridge.startProxyerCitySelect(this@ProxyerPlanFragment, null, "", 1) }
        (findViewCached(R.id.layout_plan_stock) as RelativeLayout).setOnClickListener(PlanStockListener)
        (findViewCached(R.id.layout_order) as RelativeLayout).setOnClickListener(OrderListener)
        (findViewCached(R.id.layout_plan_report) as RelativeLayout).setOnClickListener(PlanReportListener)
    }

    /**
     * Listeners declared as objects are single shared instances that hold no reference to the
     * fragment.
     */
    private object PlanReportListener : View.OnClickListener {
        override fun onClick(v: View) {
            WebBridge.startProxyReportList()
        }
    }

    private object OrderListener : View.OnClickListener {
        override fun onClick(v: View) {
            WebBridge.startProxyCustomerOrderList(-1)
        }
    }

    private object PlanLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            WebBridge.startStat()
            // Returning true consumes the long press, so the photo's click listener does not also
            // run openUserPage.
            return true
        }
    }

    private object PlanStockListener : View.OnClickListener {
        override fun onClick(v: View) {
            WebBridge.startProxyerStockAdSelect()
        }
    }

    private object PlanStatListener : View.OnClickListener {
        override fun onClick(v: View) {
            WebBridge.startProxyerOrderList(8)
        }
    }

    private object CustomerServiceListener : View.OnClickListener {
        override fun onClick(v: View) {
            WebBridge.startBrowser("https://chat.icsoc.net/user-iframe.html?channel_key=YOUR_CHANNEL_KEY&init=1")
        }
    }

    /**
     * attachView links the presenter to the activity and to this UserView before init runs. The
     * observers use the fragment as lifecycle owner, so they receive values only while it is
     * active and are removed when it is destroyed.
     */
    override fun initData() {
        super.initData()
        Logger.log(logonService)
        logonService.attachView(activity, this)
        logonService.init()
        planStatViewModel.planStatLiveData.observe(this, object : Observer<PlanStatBean> {
            override fun onChanged(it: PlanStatBean?) {
                // onReload stops a running pull-to-refresh spinner before the counts are written;
                // a null bean sets all three texts to null.
                onReload()
                Logger.log(it)
                val tvToday = findViewCached(R.id.tv_plan_toady) as TextView?
                tvToday!!.text = it?.todayAdCountShow
                val tvPublish = findViewCached(R.id.tv_plan_publish) as TextView?
                tvPublish!!.text = it?.shangKanAdCountShow
                val tvUnPublish = findViewCached(R.id.tv_plan_unpublish) as TextView?
                tvUnPublish!!.text = it?.xiaKanAdCountShow
            }
        })

        planStatViewModel.resultErrLiveData.observe(this, object : Observer<ResultErrBean> {
            override fun onChanged(it: ResultErrBean?) {
                // Errors also end the spinner. The toast shows the message and the code separated
                // by a space, and a null bean prints null for both.
                onReload()
                ToastUtils.show(activity, "${it?.msg} ${it?.code}")
            }
        })
    }

    override fun onReload() {
        super.onReload()
        // The layout is checked because onReload can run when no view exists, and refreshComplete
        // is called only while a refresh is in progress.
        if (findViewCached(R.id.layout_swipe) != null) {
            if ((findViewCached(R.id.layout_swipe) as SwipeDefaultFrameLayout).isRefreshing()) {
                (findViewCached(R.id.layout_swipe) as SwipeDefaultFrameLayout).refreshComplete()
            }
        }
    }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log(javaClass.simpleName, requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result with request code 102 is handled; any other result is just logged.
            if (requestCode == 102) {
                val datas = data?.getParcelableArrayListExtra<CityBean>("var1")
                // Stream needs API 24 (Build.VERSION_CODES.N). On older devices the result is
                // dropped and startProxyerCinemaList is never called.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    return
                }
                // Builds a comma-joined list of cityId values for cities with at least one cinema.
                // For example, ids 10 (3 cinemas), 11 (0) and 12 (2) give "10,12". A missing list
                // leaves the string empty, and startProxyerCinemaList is still called with it.
                val buffer = StringBuffer()
                datas?.stream()?.forEach { it ->
                    if (it.cinemaCount > 0) {
                        if (buffer.isNotEmpty()) {
                            buffer.append(",")
                        }
                        buffer.append(it.cityId)
                    }
                }
                WebBridge.startProxyerCinemaList(buffer.toString())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache keeps views from the destroyed hierarchy from being returned after
        // the view is recreated.
        clearViewCache()
    }

    override fun onPageResume() {
        super.onPageResume()
        refresh()
    }

    /**
     * Reloads the user header and requests new plan counts, which arrive later through
     * planStatLiveData.
     */
    override fun refresh() {
        super.refresh()
        refreshUserInfo()
        planStatViewModel.loadPlanStat()
    }

    private fun refreshUserInfo() {
        val permission = PermissionPrefs.getInstance()
        // When logged in, logonService.subscribe is asked for user data; otherwise the name and
        // photo are reset to placeholders at once.
        if (permission.isLoggedIn) {
            logonService.subscribe()
        } else {
            val tvName = findViewCached(R.id.tv_name) as TextView
            tvName.text = ResourceUtils.getString(R.string.un_login_text)
            val imgPhoto = findViewCached(R.id.iv_header_photo) as ImageView
            imgPhoto.setImageDrawable(ResourceUtils.getDrawable(R.drawable.unlogin_photo))
        }
    }

    /**
     * showData runs only while visible and with a callback set, but refresh runs every time, so
     * both becoming visible and onPageResume trigger a reload.
     */
    override fun onVisible() {
        super.onVisible()
        if (isVisible) {
            if (publisherCallback != null) {
                publisherCallback!!.showData()
            }
        }
        refresh()
    }

}
