/*
 * Shows one customer's detail screen: a summary block of text fields that a presenter fills, above
 * a tab strip and pager that hold a single fragment built for the customer id. The launcher stores
 * the id under "var1" and the name under "var2", and initData reads the same keys back. initData
 * uses the views bound in initLayout, so it must run after it. initData then builds the tab, the
 * adapter and the presenter, attaches an inline view that copies summary fields into the text
 * views, and starts loading. onDestroy detaches the presenter again.
 */
package com.melbedor.proxyer.customer.view.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.melbedor.base.BaseActivity
import com.melbedor.common.util.ActivityLauncher
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.order.view.popup.TabTypefaceHelper
import com.melbedor.proxyer.customer.CustomerFragments
import com.melbedor.proxyer.customer.contract.CustomerDetailPresenter
import com.melbedor.proxyer.customer.contract.CustomerSummaryView
import com.melbedor.proxyer.customer.presenter.CustomerDetailPresenterImpl
import com.melbedor.proxyer.domain.ProxyAgentCustomerSummaryInfoBean

import java.util.ArrayList

class ProxyCustomerDetailActivity : BaseActivity() {

    companion object CustomerDetailLauncher {
        /**
         * The name comes first in the parameters, but the id is stored first ("var1"). initData
         * reads these exact keys, so any change must be made on both sides.
         */
        fun launch(customerName: String, customerId: String) {
            val intent = Intent()
            intent.putExtra("var1", customerId)
            intent.putExtra("var2", customerName)
            ActivityLauncher.start(intent, ProxyCustomerDetailActivity::class.java)
        }
    }

    private lateinit var vTitleBar: View
    private lateinit var layoutTab: TabLayout
    private lateinit var vpViewPager: ViewPager

    private lateinit var ivRight: ImageView
    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvAccountInfo: TextView
    private lateinit var tvSignStatus: TextView
    private lateinit var tvRechargeCount: TextView
    private lateinit var tvOrderCount: TextView
    private lateinit var tvUseCount: TextView
    private lateinit var tvHistory: TextView

    private var customerId: String = ""
    private var customerName: String = ""

    /**
     * One shared instance, registered in initData. It tells TabTypefaceHelper true for a newly
     * selected tab and false for the tab being left.
     */
    private val tabListener = TabSelectionListener()

    /**
     * Assigned only in initData. onDestroy relies on that having happened.
     */
    private lateinit var presenter: CustomerDetailPresenter<CustomerSummaryView>
    override fun initLayout() {
        super.initLayout()
        initViews(true, R.layout.activity_proxy_customer_detail_list, true, -1)
        this.vTitleBar = findViewById(R.id.layout_bar_title)
        this.layoutTab = findViewById(R.id.layout_tab_status)
        this.vpViewPager = findViewById(R.id.vp_list)
        vTitleBar.setBackgroundResource(R.color.white)
        ivRight = findViewById(R.id.iv_right)
        ivBack = findViewById(R.id.iv_back)
        tvTitle = findViewById(R.id.tv_title)
        tvAccountInfo = findViewById(R.id.tv_account_info_text)
        tvSignStatus = findViewById(R.id.tv_sign_status_text)
        tvRechargeCount = findViewById(R.id.tv_recharge_count_text)
        tvOrderCount = findViewById(R.id.tv_order_count_text)
        tvUseCount = findViewById(R.id.tv_use_count_text)
        tvHistory = findViewById(R.id.tv_history_text)
    }

    override fun initData() {
        super.initData()
        // Falling back to "" keeps both fields non-null when the launching intent lacks an extra.
        customerId = intent.getStringExtra("var1") ?: ""
        customerName = intent.getStringExtra("var2") ?: ""
        ivRight.visibility = View.GONE
        tvTitle.text = customerName
        ivBack.setOnClickListener {
            finish()
        }
        // Only one title exists, so the pager has exactly one page. getPageTitle indexes this
        // array by adapter position, so it must stay as long as tabFragmentList.
        val tabTitles = arrayOf(getString(R.string.proxy_company_info))

        val tabFragmentList = ArrayList<Fragment>()
        layoutTab.setupWithViewPager(vpViewPager)
        for (i in tabTitles.indices) {
            val tab = layoutTab.newTab()
            layoutTab.addTab(tab.setText(tabTitles[i]))
            // The first tab gets the selected style here because tabListener is registered only
            // afterwards and misses that first selection.
            TabTypefaceHelper.setTabTypeface(tab, i == 0)
        }
        layoutTab.addOnTabSelectedListener(tabListener)
        tabFragmentList.add(CustomerFragments.newSearchFragment(customerId))

        // The adapter reads the two local lists captured from initData. Both pages and titles come
        // from them.
        val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {

            // fragment shown on the page at the given position
            override fun getItem(position: Int): Fragment {
                return tabFragmentList[position]
            }

            override fun getCount(): Int {
                return tabFragmentList.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitles[position]
            }
        }
        vpViewPager.setAdapter(pagerAdapter)

        // The activity itself is passed as the first argument, and an inline object serves as the
        // view. Only showSummary writes to the screen.
        presenter = CustomerDetailPresenterImpl<CustomerSummaryView>().apply {
            attachView(this@ProxyCustomerDetailActivity, object : CustomerSummaryView {
                override fun showAvatar(drawable: Drawable?, ossPath: String?) {
                }

                override fun showEmpty() {
                }

                // Each field is copied only when both info and that field are non-null. Otherwise
                // the text view keeps its current text. For example, info with accountInfo null
                // and statusShow set updates only tvSignStatus.
                override fun showSummary(info: ProxyAgentCustomerSummaryInfoBean?) {
                    info?.let {
                        it.accountInfo?.let {
                            tvAccountInfo.text = it
                        }
                    }
                    info?.let {
                        it.statusShow?.let {
                            tvSignStatus.text = it
                        }
                    }
                    info?.let {
                        it.chargeCountShow?.let {
                            tvRechargeCount.text = it
                        }
                    }
                    info?.let {
                        it.allOrderNumShow?.let {
                            tvOrderCount.text = it
                        }
                    }
                    info?.let {
                        it.zhiXingOrderNumShow?.let {
                            tvUseCount.text = it
                        }
                    }
                    info?.let {
                        it.lastOrderTime?.let {
                            tvHistory.text = it
                        }
                    }
                }
            })
        }
        // loadDetail takes no argument. Only updateRemark receives the customer id read in
        // initData.
        presenter.loadDetail()
        presenter.updateRemark(customerId)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * A nested class, so it holds no reference to the activity. It assumes TabLayout never passes
     * a null tab, because of the !! calls.
     */
    class TabSelectionListener : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            //NOOP
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            TabTypefaceHelper.setTabTypeface(tab!!, false)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            TabTypefaceHelper.setTabTypeface(tab!!, true)
        }
    }
}
