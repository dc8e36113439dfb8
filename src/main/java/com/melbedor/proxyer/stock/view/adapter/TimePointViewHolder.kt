/*
 * Binds one KeyValueBean row of the time point list by showing its value, styled bold and dark
 * when the adapter's selected name equals the row's key and normal and grey otherwise. bind stores
 * the bean, adapter, context and position before refreshView reads them. A tap forwards the stored
 * position to the adapter's item click listener.
 */
package com.melbedor.proxyer.stock.view.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.melbedor.monitor.advertiser.R
import dc.android.base.domain.KeyValueBean
import dc.android.common.util.AutoLayoutHelper
import com.melbedor.common.util.ResourceUtils
import dc.android.base.adapter.ItemAdapter
import dc.log.Logger
import kotlinx.android.synthetic.main.item_time_point_list.view.*

class TimePointViewHolder(itemView: View) : ItemAdapter.ViewHolder<KeyValueBean>(itemView) {

    // Set in bind before refreshView reads it; reading it before the first bind throws
    // UninitializedPropertyAccessException.
    private lateinit var bean: KeyValueBean

    private var position: Int = 0

    lateinit var ctx: Context

    lateinit var adapter: TimePointAdapter

    init {
        AutoLayoutHelper.auto(itemView)
    }

    override fun bind(bean: KeyValueBean?, adapter: ItemAdapter<*>?, context: Context?, position: Int) {
        // Nothing is stored or redrawn unless bean, adapter and context are all non-null.
        if (null != bean && null != adapter && null != context) {
            this.bean = bean
            this.adapter = adapter as TimePointAdapter
            this.ctx = context
            this.position = position
            Logger.log(this::class.java.simpleName, bean, this.ctx, adapter, this.position, adapter.getSelectedName())

            refreshView()

        }
    }

    private fun refreshView() {
        itemView.tv_value.text = bean.value
        // The selected time point is shown bold and dark, the others normal and grey
        adapter.getSelectedName()?.also {
            // Only reached when a selected name exists; otherwise the typeface and colour from the
            // previous binding stay as they were.
            if (it == bean.key) {
                itemView.tv_value.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                itemView.tv_value.setTextColor(ResourceUtils.getColor(R.color.color_2E2F5A))
            } else {
                itemView.tv_value.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                itemView.tv_value.setTextColor(ResourceUtils.getColor(R.color.color_8798AF))
            }
        }

        // The listener captures the position stored by the latest bind.
        itemView.setOnClickListener {
            adapter.getOnItemClickListener().onClick(position, itemView)
        }
    }


}
