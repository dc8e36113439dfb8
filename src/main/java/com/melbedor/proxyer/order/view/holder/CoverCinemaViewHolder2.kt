/*
 * Renders one cinema row for an ItemAdapter list. bind drops a null item and hands the rest to
 * bindData. bindData styles a resource-type badge from bean.resourceType and writes the cinema
 * name. OrderViewHolder applies the same badge mapping to its own tv_type view.
 */
package com.melbedor.proxyer.order.view.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import com.melbedor.monitor.advertiser.R.id as Id
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.domain.CoverCinemaBean
import dc.android.base.adapter.ItemAdapter
import dc.android.common.util.AutoLayoutHelper
import com.melbedor.common.util.ResourceUtils

class CoverCinemaViewHolder2(itemView: View) : ItemAdapter.ViewHolder<CoverCinemaBean.CinemaBean>(itemView) {

    init {
        AutoLayoutHelper.auto(itemView)
    }


    private fun bindData(bean: CoverCinemaBean.CinemaBean) {
        // Value 1 shows the self-type label with colour 8798AF, and value 2 shows the melbedor
        // label with 7AA0F5. Any other value, such as 0 or 3, falls into else.
        when (bean.resourceType) {
            1 -> {
                itemView.findViewById<TextView>(Id.tv_cinema_res_type).visibility = View.VISIBLE
                itemView.findViewById<TextView>(Id.tv_cinema_res_type).setText(R.string.stock_cinema_type_self)
                itemView.findViewById<TextView>(Id.tv_cinema_res_type).setTextColor(ResourceUtils.getColor(R.color.color_8798AF))
                itemView.findViewById<TextView>(Id.tv_cinema_res_type).setBackgroundResource(R.drawable.shape_radius15_b_8798af)
            }
            2 -> {
                itemView.findViewById<TextView>(Id.tv_cinema_res_type).visibility = View.VISIBLE
                itemView.findViewById<TextView>(Id.tv_cinema_res_type).setText(R.string.stock_cinema_type_melbedor)
                itemView.findViewById<TextView>(Id.tv_cinema_res_type).setTextColor(ResourceUtils.getColor(R.color.color_7AA0F5))
                itemView.findViewById<TextView>(Id.tv_cinema_res_type).setBackgroundResource(R.drawable.shape_radius15_b_7aa0f5)
            }
            else -> {
                // The badge is hidden but still given the all-type text and a white background, so
                // a recycled row drops styling left over from an earlier item.
                itemView.findViewById<TextView>(Id.tv_cinema_res_type).visibility = View.GONE
                itemView.findViewById<TextView>(Id.tv_cinema_res_type).setText(R.string.stock_cinema_type_all)
                itemView.findViewById<TextView>(Id.tv_cinema_res_type).setTextColor(ResourceUtils.getColor(R.color.color_8798AF))
                itemView.findViewById<TextView>(Id.tv_cinema_res_type).setBackgroundResource(R.drawable.shape_radius10_white)
            }
        }
        itemView.findViewById<TextView>(Id.tv_cinema_name).setText(bean.cinemaName)
    }

    override fun bind(bean: CoverCinemaBean.CinemaBean?, adapter: ItemAdapter<*>?, context: Context?, position: Int) {
        // A null item returns early and leaves every view as it was last bound.
        if (null == bean) {
            return
        }
        bindData(bean)
    }


}
