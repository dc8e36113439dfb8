/*
 * The agent's mine page. bindListeners wires the header, wallet, customer, order, service and
 * setting entries to WebBridge screens, some also logging a StatisticsTracker event. initData
 * attaches and starts the UserPresenter and observes the count and error LiveData of
 * ProxyerOrderStatViewModel. Every onShow and refresh goes through loadData, which re-subscribes
 * the presenter and reloads the counts; the counts come back through the observer set up in
 * initData. onLoggedIn copies the current user's text into the name.
 */
package com.melbedor.proxyer.user.view.fragment

import android.arch.lifecycle.Observer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melbedor.base.BaseFragment
import com.melbedor.common.util.ToastUtils
import com.melbedor.common.util.UrlBuilder
import com.melbedor.monitor.ApplyConfig
import com.melbedor.monitor.advertiser.R.id as Id
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.logon.contract.UserPresenter
import com.melbedor.monitor.logon.contract.UserView
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.monitor.publisher.contract.MineView
import com.melbedor.proxyer.order.view.model.ProxyerOrderStatViewModel
import com.cynetor.libs.statistics.StatisticsTracker
import dc.log.Logger
import org.koin.android.ext.android.inject

class AgentFragment:BaseFragment(),UserView{

    /**
     * Both fields are lazy delegates from Koin's inject. Nothing is resolved until initData first
     * touches them, and each then stays one instance for the fragment's life.
     */
    private val presenter:UserPresenter<UserView> by inject()

    private val viewModel:ProxyerOrderStatViewModel by inject()

    private var mineView: MineView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_proxyer_mine
    }

    override fun bindViews(view: View) {
    }

    override fun showError3(errorMessage: String) {

    }

    /**
     * The reference is only read in onRefresh; until it is set, refreshes update this fragment
     * alone.
     */
    fun setMineView(cbLocal: MineView){
        mineView = cbLocal
    }

    override fun onLoggedIn() {
        // With no current user, the name keeps whatever text it already had.
        val user = ApplyConfig.user?:return
        // view!! means onLoggedIn, like the click and observer code in this class, must only run
        // while the fragment's view exists; otherwise it throws.
        val nameView=view!!.findViewById<TextView>(Id.tv_name)
        nameView.text=user.text
    }

    override fun bindListeners() {
        super.bindListeners()
        // The head image and the name open the same profile screen.
        view!!.findViewById<ImageView>(Id.iv_head).setOnClickListener {
            WebBridge.startProxyerUserInfo()

        }
        view!!.findViewById<TextView>(Id.tv_name).setOnClickListener {
            WebBridge.startProxyerUserInfo()
        }
        view!!.findViewById<View>(Id.v_bg_wallet).setOnClickListener{
            WebBridge.startProxyWallet()
        }
        view!!.findViewById<View>(Id.v_bg_proxy).setOnClickListener {
            WebBridge.startProxyCustomerSignList()
            StatisticsTracker.onEvent("mimePage_My_Customer")
        }
        // v_order_all calls startProxyerOrderList, while tv_order_all further down calls
        // startProxyCustomerOrderList with -1. They are separate views with separate targets.
        view!!.findViewById<View>(Id.v_order_all).setOnClickListener {
            WebBridge.startProxyerOrderList()
            StatisticsTracker.onEvent("mimePage_My_Order")
        }

        // Each status row passes its own fixed number to startProxyCustomerOrderList: 3, 7, 8 and
        // 10 here, and -1 for tv_order_all.
        view!!.findViewById<TextView>(Id.tv_order_prep_pay).setOnClickListener {
            WebBridge.startProxyCustomerOrderList(3)
        }
        view!!.findViewById<TextView>(Id.tv_order_prep_exec).setOnClickListener {
            WebBridge.startProxyCustomerOrderList(7)
        }
        view!!.findViewById<TextView>(Id.tv_order_exec).setOnClickListener{
            WebBridge.startProxyCustomerOrderList(8)
        }
        view!!.findViewById<TextView>(Id.tv_order_taking).setOnClickListener {
            WebBridge.startProxyCustomerOrderList(10)
        }
        view!!.findViewById<TextView>(Id.tv_order_all).setOnClickListener {
            WebBridge.startProxyCustomerOrderList(-1)
        }
        view!!.findViewById<TextView>(Id.tv_service_status).setOnClickListener {
            WebBridge.startBrowser(UrlBuilder.build("my/service"))
            StatisticsTracker.onEvent("minePage_serviceList")
        }

        // The event is logged before the chat page opens through the same browser bridge as the
        // service-status row.
        view!!.findViewById<TextView>(Id.tv_service_online).setOnClickListener {
            StatisticsTracker.onEvent("minePage_toservice")
            WebBridge.startBrowser("https://chat.icsoc.net/user-iframe.html?channel_key=YOUR_CHANNEL_KEY&init=1")
        }
        view!!.findViewById<TextView>(Id.tv_setting).setOnClickListener {
            StatisticsTracker.onEvent("minePage_setting_bottom")
            WebBridge.startSetting()
        }
    }

    override fun initData() {
        super.initData()
        // The presenter is attached before init and subscribe, so its callbacks such as onLoggedIn
        // have this view to reach.
        presenter.attachView(context,this)
        presenter.init()

        // With the fragment as lifecycle owner, updates are delivered only while it is at least
        // started, and the observer is removed on destroy.
        viewModel.countLiveData.observe(this, Observer { bean ->
            //daiFuKuanShow 待付款  daiZhiXingShow 已预约   zhiXingZhongShow 进行中，待结算 daiJieSuanShow
            Logger.log(bean)

            // For example, a bean with daiFuKuanShow "3" and a blank daiJieSuanShow shows 3 on
            // tv_order_num_draft and hides tv_order_num_taking. The ids do not follow the field
            // names, so the taking badge carries daiJieSuanShow.
            view!!.findViewById<TextView>(Id.tv_order_num_draft).apply {
                text = bean?.daiFuKuanShow
                // A null bean, or a null or blank count, hides the badge rather than showing an
                // empty one; the same rule holds for all four badges below.
                visibility = if (bean?.daiFuKuanShow.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            view!!.findViewById<TextView>(Id.tv_order_num_taking).apply {
                text = bean?.daiJieSuanShow
                visibility = if (bean?.daiJieSuanShow.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            view!!.findViewById<TextView>(Id.tv_order_num_prep_exec).apply {
                text = bean?.daiZhiXingShow
                visibility = if (bean?.daiZhiXingShow.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            view!!.findViewById<TextView>(Id.tv_order_num_exec).apply {
                text = bean?.zhiXingZhongShow
                visibility = if (bean?.zhiXingZhongShow.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        })

        // Each load error is shown as a toast with the message followed by the code.
        viewModel.errorLiveData.observe(this, Observer {bean->
            ToastUtils.show(activity, "${bean?.msg} ${bean?.code}")
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The profile and order counts are reloaded every time the page is shown, not only on first
     * creation.
     */
    override fun onShow() {
        super.onShow()
        loadData()
    }

    /**
     * In this class it is reached from onShow and refresh. The counts come back through
     * countLiveData or errorLiveData, which have been observed since initData.
     */
    override fun loadData() {
        super.loadData()
        presenter.subscribe()
        viewModel.loadCount()
    }

    override fun refresh() {
        super.refresh()
        viewModel.loadCount()
        // The refresh is passed on to mineView only while this fragment is visible, and is skipped
        // if setMineView was never called.
        if (isVisible) {
            mineView?.showData()
        }
        loadData()
    }
}
