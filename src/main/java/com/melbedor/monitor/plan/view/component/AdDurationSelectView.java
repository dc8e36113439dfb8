/*
 * A stepper that adjusts an ad duration in steps of 15, from 15 up to 90. The constructor inflates
 * a layout with a reduce button, an add button (both AdDurationView) and a number label, and makes
 * the layout this view's only child. Each click moves the duration, calls updateDisplay to refresh
 * the label and button colors, then reports the new value to the listener. Call setColorId first:
 * selectedColor and unselectedColor stay 0 until it runs.
 */
package com.melbedor.monitor.plan.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;

public class AdDurationSelectView extends LinearLayout implements View.OnClickListener {

    private View container;
    private AdDurationView reduceButton;
    private AdDurationView addButton;
    private TextView durationText;

    /**
     * Starts at 15. The buttons only move it in steps of 15, but setDuration stores any value with
     * no range check.
     */
    private int duration = 15;
    private int selectedColor;
    private int unselectedColor;
    OnAdDurationClickListener listener;

    public AdDurationSelectView(Context context) {
        this(context,null);
    }

    public AdDurationSelectView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public AdDurationSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The button colors are how the limits are shown. At 15, reduce is unselected and add is
     * selected. Strictly between 15 and 90, both are selected. At 90 (or any value above 15
     * outside that range), reduce is selected and add is unselected. For example, 45 gives both
     * selected and 90 gives only reduce selected.
     */
    private void updateDisplay (){
        if (durationText == null)return;
        durationText.setText(String.valueOf(duration));
        if (duration > 15 && duration < 90){
            reduceButton.setBgColor(selectedColor);
            addButton.setBgColor(selectedColor);
        }else {
            if (duration > 15){
                reduceButton.setBgColor(selectedColor);
                addButton.setBgColor(unselectedColor);
            }else {
                reduceButton.setBgColor(unselectedColor);
                addButton.setBgColor(selectedColor);
            }
        }
    }

    private void initView (Context context){
        // Inflated with a null parent, so the layout's own root layout_ attributes are not
        // applied. Sizing comes from the params addView assigns.
        container = LayoutInflater.from(context).inflate(R.layout.layout_ad_duration_select,null);
        reduceButton = (AdDurationView) container.findViewById(R.id.iv_ad_duration_reduce);
        addButton = (AdDurationView) container.findViewById(R.id.iv_ad_duration_add);
        durationText = (TextView) container.findViewById(R.id.tv_ad_duration);
        reduceButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        // Clearing first keeps the inflated container as the single child.
        removeAllViews();
        addView(container);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_ad_duration_reduce:
                // At or below 15 the click is dropped, with no update and no listener call.
                if (duration <= 15)return;
                duration = duration - 15;
                updateDisplay();
                if (listener != null)listener.onDurationChanged(duration);
                break;
            case R.id.iv_ad_duration_add:
                // At 90 or above the click is dropped. For example, 75 goes to 90, and the next
                // add click changes nothing. A value set above 90, say 100, can still be reduced
                // to 85.
                if (duration >= 90)return;
                duration = duration + 15;
                updateDisplay();
                if (listener != null)listener.onDurationChanged(duration);
                break;
            default:
        }
    }

    /**
     * 设置颜色
     * @param colorId  0 是蓝色  1 是橘色
     */
    public void setColorId (int colorId){
        if (colorId == 0){
            selectedColor = getResources().getColor(R.color.color_A5BEF8);
            unselectedColor = getResources().getColor(R.color.color_DCE5FD);
        }else {
            selectedColor = getResources().getColor(R.color.color_FFBF69);
            unselectedColor = getResources().getColor(R.color.color_FEE7C8);
        }
        // Always resets the buttons to the look for duration 15, whatever the current value is.
        // Call setDuration afterwards to match a different value.
        reduceButton.setBgColor(unselectedColor);
        addButton.setBgColor(selectedColor);
    }

    public void setDuration (int duration){
        this.duration = duration;
        updateDisplay();
    }

    public void setOnAdDurationClickListener (OnAdDurationClickListener onAdDurationClickListener){
        this.listener = onAdDurationClickListener;
    }

    public interface OnAdDurationClickListener {
        void onDurationChanged (int duration);
    }
}
