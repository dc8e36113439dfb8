/*
 * Lets the user pick one qualification from a list the presenter loads, and returns the choice to
 * the caller. launch starts it with startActivityForResult under request 1902. The activity is its
 * own CustomerQualifView. initData attaches the presenter, calls loadQualifs and then
 * refreshDelayed. Each refresh clears presenter.qualifs and the container before loadData calls
 * refreshQualifs, and showContent adds one row per entry. Tapping a row sets RESULT_OK with the
 * key and the display name, then finishes.
 */
package com.melbedor.proxyer.customer.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.melbedor.base.LoadingActivity
import com.melbedor.monitor.advertiser.R
import com.melbedor.proxyer.customer.contract.CustomerQualifPresenter
import com.melbedor.proxyer.customer.contract.CustomerQualifView
import com.melbedor.proxyer.customer.presenter.CustomerQualifPresenterImpl
import com.melbedor.proxyer.domain.ProxyQualifBean
import com.cynetor.libs.statistics.StatisticsTracker

import dc.android.common.util.AutoLayoutHelper

import java.util.HashMap

class ProxyQualifListActivity : LoadingActivity(), CustomerQualifView {

    companion object QualifListLauncher {
        fun launch(activity: Activity) {
            val intent = Intent(activity, ProxyQualifListActivity::class.java)
            activity.startActivityForResult(intent, 1902)
        }
    }

    private var listContainer: LinearLayout? = null
    private lateinit var presenter: CustomerQualifPresenter<CustomerQualifView>
    /**
     * Created lazily on the first lookup and keyed by view id.
     */
    private var viewCache: MutableMap<Int, View?>? = null

    /**
     * On a miss, findViewById is called and its result stored. A stored null is treated as a miss
     * again, so that id is looked up again on the next call.
     */
    private fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun initLayout() {
        super.initLayout()
        this.initViews(true, this.createView(R.layout.activity_proxy_customer_request, R.layout.activity_proxy_qualif),
                false, ContextCompat.getColor(this, R.color.white))
    }

    override fun initData() {
        super.initData()
        listContainer = findViewById(R.id.layout_list)
        // The casts assume the inflated layout contains these ids with these view types.
        val ivBack = findCachedView(R.id.iv_back) as ImageView
        ivBack.setOnClickListener {
            StatisticsTracker.onEvent("event_proxy_qualif_back")
            finish()
        }
        val titleLayout = findCachedView(R.id.layout_bar_title) as ConstraintLayout
        titleLayout.setBackgroundColor(Color.WHITE)
        val titleView = findCachedView(R.id.tv_title) as TextView
        titleView.setText(R.string.need_join)

        this@ProxyQualifListActivity.presenter = CustomerQualifPresenterImpl<CustomerQualifView>()
        presenter.attachView(this@ProxyQualifListActivity, this@ProxyQualifListActivity)
        presenter.loadQualifs()
        refreshDelayed()
    }

    override fun onRefresh() {
        super.onRefresh()
        // showContent only appends rows. Without clearing both the data and the old rows, each
        // refresh would repeat the list.
        presenter.qualifs.clear()
        listContainer?.removeAllViews()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun loadData() {
        super.loadData()
        presenter.refreshQualifs()
    }

    override fun showContent() {
        super.showContent()
        // Reads presenter.qualifs as it stands when the content is shown. Each row gets its own
        // listener bound to that bean.
        for (qualifListBean in presenter.qualifs) {
            // Inflated with a null parent, so the row is not attached until addView.
            var infalter = LayoutInflater.from(this@ProxyQualifListActivity)
            val view = infalter.inflate(R.layout.item_proxy_qualif_list, null)
            AutoLayoutHelper.auto(view)
            val tvName = view.findViewById<TextView>(R.id.tv_name)
            tvName.text = qualifListBean.valueName
            listContainer?.addView(view)
            view.setOnClickListener(QualifItemClickListener(qualifListBean, this))
        }
    }

    /**
     * A nested class cannot reach the activity, so the activity is passed in explicitly for
     * setResult and finish.
     */
    class QualifItemClickListener internal constructor(private val bean: ProxyQualifBean.QualifListBean, private val activity: ProxyQualifListActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent()
            // keyName goes under "var1" and valueName under "var2". That is the same pair of keys
            // the other screens here use for id and name.
            intent.putExtra("var1", bean.keyName)
            intent.putExtra("var2", bean.valueName)
            activity.setResult(Activity.RESULT_OK,intent)
            activity.finish()
        }
    }
}
