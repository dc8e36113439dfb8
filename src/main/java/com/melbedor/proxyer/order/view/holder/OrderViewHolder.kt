/*
 * Renders one order row. bind stores the item, adapter, context and position in fields, logs them,
 * and then calls bindData. bindData reads those fields to fill the type badge, name, status, plan
 * type and period, colour the status by its code and set up the report button. bindData depends on
 * the fields being set first, and bind assigns them before calling it.
 */
package com.melbedor.proxyer.order.view.holder

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.melbedor.common.util.StringUtils
import com.melbedor.common.util.UrlBuilder
import com.melbedor.monitor.advertiser.R.id as Id
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.OrderBean
import com.melbedor.monitor.nav.WebBridge
import dc.android.base.adapter.ItemAdapter
import dc.android.common.util.AutoLayoutHelper
import com.melbedor.common.util.ResourceUtils
import dc.log.Logger

class OrderViewHolder(itemView: View) : ItemAdapter.ViewHolder<OrderBean>(itemView) {
    /**
     * These are lateinit, so touching ctx, bean or adapter before the first successful bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ctx: Context
    lateinit var bean: OrderBean
    lateinit var adapter: ItemAdapter<*>
    private var position: Int = 0

    init {
        AutoLayoutHelper.auto(itemView)
    }


    private fun bindData() {
        // Uses the same badge mapping as the cinema holder: 1 and 2 show styled labels, and other
        // values hide the badge but still reset it for recycling.
        when (bean.resourceType) {
            1 -> {
                itemView.findViewById<TextView>(Id.tv_type).visibility = View.VISIBLE
                itemView.findViewById<TextView>(Id.tv_type).setText(R.string.stock_cinema_type_self)
                itemView.findViewById<TextView>(Id.tv_type).setTextColor(ResourceUtils.getColor(R.color.color_8798AF))
                itemView.findViewById<TextView>(Id.tv_type).setBackgroundResource(R.drawable.shape_radius15_b_8798af)
            }
            2 -> {
                itemView.findViewById<TextView>(Id.tv_type).visibility = View.VISIBLE
                itemView.findViewById<TextView>(Id.tv_type).setText(R.string.stock_cinema_type_melbedor)
                itemView.findViewById<TextView>(Id.tv_type).setTextColor(ResourceUtils.getColor(R.color.color_7AA0F5))
                itemView.findViewById<TextView>(Id.tv_type).setBackgroundResource(R.drawable.shape_radius15_b_7aa0f5)
            }
            else -> {
                itemView.findViewById<TextView>(Id.tv_type).visibility = View.GONE
                itemView.findViewById<TextView>(Id.tv_type).setText(R.string.stock_cinema_type_all)
                itemView.findViewById<TextView>(Id.tv_type).setTextColor(ResourceUtils.getColor(R.color.color_8798AF))
                itemView.findViewById<TextView>(Id.tv_type).setBackgroundResource(R.drawable.shape_radius10_white)
            }
        }
        itemView.findViewById<TextView>(Id.tv_name).setText(bean.orderName)
        itemView.findViewById<TextView>(Id.tv_status).setText(bean.orderStatusShow)
        itemView.findViewById<TextView>(Id.tv_plan_type_value).setText(bean.throwType)
        itemView.findViewById<TextView>(Id.tv_plan_period_value).setText(bean.throwPeriod)
        // Statuses 1, 6 and 7 share colour FD3E72, and 8 uses 7AA0F5. For example, status 3 falls
        // to else and gets 2E2F5A.
        val color = when (bean.orderStatus) {
            6, 7 -> R.color.color_FD3E72
            1 -> R.color.color_FD3E72
            8 -> R.color.color_7AA0F5
            else -> R.color.color_2E2F5A
        }
        itemView.findViewById<TextView>(Id.tv_status).setTextColor(ResourceUtils.getColor(color))
        itemView.findViewById<Button>(Id.btn_report).visibility = if (bean.isHasLookReport) View.VISIBLE else View.GONE
        // The listener reads the bean field at click time, so it opens dailyreport/detail/ plus
        // the orderId of whichever item was most recently bound to this holder.
        itemView.findViewById<Button>(Id.btn_report).setOnClickListener { WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("dailyreport/detail/", bean.orderId))) }
    }

    override fun bind(bean: OrderBean?, adapter: ItemAdapter<*>?, context: Context?, position: Int) {
        // If any of bean, adapter or context is null, nothing is stored, logged or redrawn.
        if (null == bean || null == adapter || null == context) {
            return
        }
        this.bean = bean
        this.adapter = adapter
        this.ctx = context
        this.position = position
        Logger.log(javaClass.simpleName, bean, this.ctx, adapter, this.position)
        bindData()
    }


}
