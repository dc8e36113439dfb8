/*
 * Switches a TabLayout tab's label between bold and normal by reading the tab view's private
 * textView field through reflection. If the field is missing or inaccessible, the stack trace is
 * printed and the typeface is left unchanged.
 */
package com.melbedor.monitor.order.view.popup

import android.graphics.Typeface
import android.support.design.widget.TabLayout
import android.widget.FrameLayout
import android.widget.TextView

class TabTypefaceHelper protected constructor() : FrameLayout(null) {

    companion object {

        @JvmStatic
        fun setTabTypeface(tab: TabLayout.Tab, bold: Boolean) {
            val layoutClazz: Class<*>

            layoutClazz = tab.view.javaClass
            try {
                // TabView keeps its label in a private field
                val field = layoutClazz.getDeclaredField("textView")
                // Without this, get() on the private field throws IllegalAccessException.
                field.isAccessible = true
                (field.get(tab.view) as TextView).typeface = if (bold) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                    Typeface.NORMAL)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }


        }
    }
}
