/*
 * Binds one CinemaBean into a list row: a resource-type tag, the name, the address and an optional
 * exposure figure. A tap opens the cinema's detail page in the web bridge and records a tracking
 * event. bind stores the bean, adapter, context and position and then calls bindContent. The click
 * listener reads the stored bean when tapped, so a recycled row opens whichever cinema it was last
 * bound to.
 */
package com.melbedor.proxyer.cinema.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.melbedor.common.util.StringUtils
import com.melbedor.common.util.UrlBuilder
import com.melbedor.monitor.TrackingKeys
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.common.StatusViewHelper
import com.melbedor.monitor.domain.CinemaAroundBean
import com.melbedor.monitor.nav.WebBridge
import com.cynetor.libs.statistics.StatisticsTracker
import dc.android.base.adapter.ItemAdapter
import dc.android.common.util.AutoLayoutHelper
import dc.android.common.view.SingleClickListener
import com.melbedor.common.util.ResourceUtils
import java.text.DecimalFormat

class CinemaItemHolder(itemView: View) : ItemAdapter.ViewHolder<CinemaAroundBean.CinemaBean>(itemView) {

    /**
     * Applied once per holder at construction, not on every bind.
     */
    init {
        AutoLayoutHelper.auto(itemView)
    }

    /**
     * The URL is the path "cinema/detail/" followed by the bean's cinemaId, built through
     * UrlBuilder.
     */
    private val clickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View) {
            WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("cinema/detail/", this@CinemaItemHolder.bean.cinemaId)))
            StatisticsTracker.onEvent(TrackingKeys.detailKeys[StatusViewHelper.mapStatusCode(2, 1)])
        }
    }
    lateinit var bean: CinemaAroundBean.CinemaBean


    lateinit var adapter: ItemAdapter<*>


    lateinit var context: Context

    private var position: Int = 0

    /**
     * resourceType 1 and 2 each get their own text, colour and background. Any other value hides
     * the tag but still resets its style, so a recycled row carries none of the previous styling.
     */
    private fun bindContent() {
        when (bean.resourceType) {
            1 -> {
                itemView.findViewById<TextView>(R.id.tv_type).setVisibility(View.VISIBLE)
                itemView.findViewById<TextView>(R.id.tv_type).setText(R.string.stock_cinema_type_self)
                itemView.findViewById<TextView>(R.id.tv_type).setTextColor(ResourceUtils.getColor(R.color.color_8798AF))
                itemView.findViewById<TextView>(R.id.tv_type).setBackgroundResource(R.drawable.shape_radius15_b_8798af)
            }
            2 -> {
                itemView.findViewById<TextView>(R.id.tv_type).setVisibility(View.VISIBLE)
                itemView.findViewById<TextView>(R.id.tv_type).setText(R.string.stock_cinema_type_melbedor)
                itemView.findViewById<TextView>(R.id.tv_type).setTextColor(ResourceUtils.getColor(R.color.color_7AA0F5))
                itemView.findViewById<TextView>(R.id.tv_type).setBackgroundResource(R.drawable.shape_radius15_b_7aa0f5)
            }
            else -> {
                itemView.findViewById<TextView>(R.id.tv_type).setVisibility(View.GONE)
                itemView.findViewById<TextView>(R.id.tv_type).setText(R.string.stock_cinema_type_all)
                itemView.findViewById<TextView>(R.id.tv_type).setTextColor(ResourceUtils.getColor(R.color.color_8798AF))
                itemView.findViewById<TextView>(R.id.tv_type).setBackgroundResource(R.drawable.shape_radius10_white)
            }
        }
        itemView.findViewById<TextView>(R.id.tv_name).setText(bean.cinemaName)
        itemView.findViewById<TextView>(R.id.tv_addr).setText(bean.address)
        // A non-empty predictPersonShow shows that label with predictPerson grouped by thousands,
        // so 1234567 becomes "1,234,567". Otherwise both views are blanked so no old values
        // remain.
        if (!StringUtils.isEmpty(bean.predictPersonShow)) {
            itemView.findViewById<TextView>(R.id.tv_exposure).setText(bean.predictPersonShow)
            itemView.findViewById<TextView>(R.id.tv_exposure_count).setText(DecimalFormat("#,###").format(bean.predictPerson))
        } else {
            itemView.findViewById<TextView>(R.id.tv_exposure).setText("")
            itemView.findViewById<TextView>(R.id.tv_exposure_count).setText("")

        }
        itemView.setOnClickListener(clickListener)
    }

    override fun bind(bean: CinemaAroundBean.CinemaBean?, adapter: ItemAdapter<*>?, context: Context?,
                      position: Int) {
        // If any argument is null, bind returns without touching the row.
        if (bean == null || adapter == null || context == null) {
            return
        }
        this.bean = bean
        this.adapter = adapter
        this.context = context
        this.position = position

        bindContent()
    }

}
