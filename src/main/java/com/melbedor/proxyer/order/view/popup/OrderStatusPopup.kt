/*
 * Shows a full-width anchored popup of nine radio buttons for choosing an order status and reports
 * each choice to a StatusSelectListener. A button's index in buttons picks its code in
 * statusValues. A click goes through selectOption to the listener, while selectByValue only
 * changes which buttons are checked.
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
 * 订单状态选择弹窗
 */
class OrderStatusPopup(private val ctx: Context, private val listenerClick: StatusSelectListener) {

    val popupWindow: AnchoredPopup
    private val buttons: Array<RadioButton>

    /**
     * 状态值与按钮对应
     */
    val statusValues = arrayOf(-1, 1, 3, 6, 7, 8, 12, 13, 15)

    init {
        val contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_proxyer_order_status, null)
        AutoLayoutHelper.auto(contentView)
        popupWindow = AnchoredPopup(ctx, contentView).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = false
        }

        buttons = arrayOf(
            contentView.findViewById(R.id.rb_status_all),
            contentView.findViewById(R.id.rb_status_draft),
            contentView.findViewById(R.id.rb_status_prep_pay),
            contentView.findViewById(R.id.rb_status_taking),
            contentView.findViewById(R.id.rb_status_prep_exec),
            contentView.findViewById(R.id.rb_status_exec),
            contentView.findViewById(R.id.rb_status_finish),
            contentView.findViewById(R.id.rb_status_invalid),
            contentView.findViewById(R.id.rb_status_cancel)
        )

        contentView.findViewById<View>(R.id.v_content).setOnClickListener { Logger.log() }

        buttons.forEachIndexed { index, rb ->
            rb.setOnClickListener {
                // A RadioButton click has already checked rb itself, so selectOption only clears
                // the others.
                selectOption(index, statusValues[index])
            }
        }
    }

    /**
     * 根据[value]选中按钮
     */
    fun selectByValue(value: Int) {
        // Checks the first match, e.g. 6 checks index 3; besides that only index 0 is cleared, the
        // listener is not called and an unknown value changes nothing.
        statusValues.forEachIndexed { index, status ->
            if (status == value) {
                buttons[0].isChecked = false
                buttons[index].isChecked = true
                return
            }
        }
    }

    /**
     * 选择选项 [index]
     */
    fun selectOption(index: Int, statusValue: Int) {
        // Never checks buttons[index], so a direct call relies on it already being checked; an
        // index outside 0..8 throws before the listener runs.
        buttons.forEachIndexed { i, rb ->
            if (i != index) {
                rb.isChecked = false
            }
        }
        listenerClick.onSelected(statusValue, buttons[index].text.toString())
    }

    /**
     * 以[height]高度在[anchor]处显示弹窗
     */
    fun showAt(anchor: View, height: Int) {
        // Set before show so the window opens at the caller's height.
        popupWindow.height = height
        popupWindow.show(anchor)
    }

    interface StatusSelectListener {
        fun onSelected(value: Int, statusStr: String)
    }
}
