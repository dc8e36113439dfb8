/*
 * Shows a full-width anchored popup of three radio buttons for picking a resource type and reports
 * each pick to a ResTypeSelectListener. The index of the clicked button selects its code from
 * values, and selectOption clears every other button before handing that code and the button's
 * label to the listener.
 */
package com.melbedor.proxyer.order.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.melbedor.common.views.AnchoredPopup
import com.melbedor.monitor.advertiser.R
import dc.log.Logger
import dc.android.common.util.AutoLayoutHelper
/**
 * 资源类型选择
 */
class ResTypePopup(private val ctx: Context, private val listenerClick: ResTypeSelectListener) {

    val popupWindow: AnchoredPopup
    private val buttons: Array<RadioButton>

    val values = arrayOf(0, 1, 2)

    init {
        val contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_proxyer_plan_res_type, null)
        AutoLayoutHelper.auto(contentView)
        popupWindow = AnchoredPopup(ctx, contentView).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = false
        }

        // The order must match values: all reports 0, self reports 1 and melbedor reports 2.
        buttons = arrayOf(
            contentView.findViewById(R.id.rb_res_type_all),
            contentView.findViewById(R.id.rb_res_type_self),
            contentView.findViewById(R.id.rb_res_type_melbedor)
        )

        // Taps on the content area are taken by this handler, which only writes a log call.
        contentView.findViewById<View>(R.id.v_content).setOnClickListener { Logger.log() }

        buttons.forEachIndexed { index, rb ->
            rb.setOnClickListener {
                // The RadioButton has checked itself on click, so selectOption only needs to clear
                // the remaining two.
                selectOption(index, values[index])
            }
        }
    }

    /**
     * 选择选项 [index]
     */
    fun selectOption(index: Int, value: Int) {
        // An index of 3 or more passes this loop but throws when reading the label, so the
        // listener is not called.
        buttons.forEachIndexed { i, rb ->
            if (i != index) {
                rb.isChecked = false
            }
        }
        listenerClick.onSelected(value, buttons[index].text.toString())
    }

    /**
     * 以[height]高度在[anchor]处显示弹窗
     */
    fun showAt(anchor: View, height: Int) {
        // Set before show so the window opens at the given height.
        popupWindow.height = height
        popupWindow.show(anchor)
    }

    interface ResTypeSelectListener {
        /**
         * [value] 选中结果
         * [label] 选中项文案
         */
        fun onSelected(value: Int, label: String)
    }
}
