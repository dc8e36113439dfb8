/*
 * Shows a full-width anchored popup of three radio buttons for picking a plan type and reports
 * each pick to a PlanTypeSelectListener. A click maps the button's index to a code in values, and
 * selectOption unchecks the other buttons before passing that code and the button's text to the
 * listener.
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
 * 计划类型选择弹窗
 */
class PlanTypePopup(private val ctx: Context, private val listenerClick: PlanTypeSelectListener) {

    val popupWindow: AnchoredPopup
    private val buttons: Array<RadioButton>

    /**
     * Index-aligned with buttons: all gives 0, period gives 3, show gives 2, so reordering one
     * array needs the same change in the other.
     */
    val values = arrayOf(0, 3, 2)

    init {
        val contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_proxyer_plan_type, null)
        AutoLayoutHelper.auto(contentView)
        popupWindow = AnchoredPopup(ctx, contentView).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = false
        }

        buttons = arrayOf(
            contentView.findViewById(R.id.rb_plan_type_all),
            contentView.findViewById(R.id.rb_plan_type_period),
            contentView.findViewById(R.id.rb_plan_type_show)
        )

        // Taps on the content area are consumed by this handler, which only logs.
        contentView.findViewById<View>(R.id.v_content).setOnClickListener { Logger.log() }

        buttons.forEachIndexed { index, rb ->
            rb.setOnClickListener {
                selectOption(index, values[index])
            }
        }
    }

    /**
     * 选择选项 [index]
     */
    fun selectOption(index: Int, value: Int) {
        // The chosen button is not checked here; a click has checked it already, so a direct call
        // should target a checked button.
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
        // Height must be set before show to take effect when the window opens.
        popupWindow.height = height
        popupWindow.show(anchor)
    }

    interface PlanTypeSelectListener {
        /**
         * [value] 选中结果
         * [label] 选中项文案
         */
        fun onSelected(value: Int, label: String)
    }
}
