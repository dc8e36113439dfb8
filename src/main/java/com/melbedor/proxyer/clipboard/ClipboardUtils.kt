/*
 * Attaches a click listener that copies a fixed text to the system clipboard as plain text and
 * then runs a callback.
 */
package com.melbedor.proxyer.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

class ClipboardUtils {

    companion object {

        /**
         * To copy text on clipboard.
         */
        @JvmStatic
        fun copyOnClick(context: Context, clickView: View, text: String?, callBck: () -> Unit) {
            // A null text leaves the view's current click listener unchanged.
            if (text != null)
                clickView.setOnClickListener(CopyClickListener(text, clickView, context, callBck))

        }

        private class CopyClickListener internal constructor(private val text: String, private val clickView: View,
                                                             private val context: Context, private val callback: () -> Unit) : View.OnClickListener {

            override fun onClick(view: View?) {
                try {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // "Label" is the clip's description, not the copied text.
                    val clip = ClipData.newPlainText("Label", text)
                    clipboard.setPrimaryClip(clip)
                    // The callback runs only after the clip is set. Any exception skips the
                    // callback and is only printed.
                    callback()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
}
