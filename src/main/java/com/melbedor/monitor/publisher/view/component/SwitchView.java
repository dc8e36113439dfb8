/*
 * SwitchCompat with only the two-argument constructor, which is the one used when layout XML
 * inflates the view.
 */
package com.melbedor.monitor.publisher.view.component;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/** On/off switch of the settings page. */
public class SwitchView extends SwitchCompat {
    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
