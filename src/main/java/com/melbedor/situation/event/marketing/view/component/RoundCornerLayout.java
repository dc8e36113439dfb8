/*
 * Relative layout that centers its children and paints a rounded, solid-color background taken
 * from XML attributes. Every constructor chains to the three-argument one, which reads the
 * attributes before building the drawable so the radius and color are known. setSolidColor later
 * recolors that same drawable.
 */
package com.melbedor.situation.event.marketing.view.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.melbedor.monitor.advertiser.R;

/**
 * 圆角+背景色布局
 */
public class RoundCornerLayout extends RelativeLayout {
    private float cornerRadius;
    private int solidColor;
    private GradientDrawable background;

    public RoundCornerLayout(Context context) {
        this(context, null);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        applyBackground();
    }

    private void applyBackground() {
        setGravity(Gravity.CENTER);
        background = new GradientDrawable();
        background.setCornerRadius(cornerRadius);
        background.setColor(solidColor);
        setBackground(background);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundCornerLayout);
            // Styleable indices 0 and 1 are read as radius and color. With no attrs both fields
            // stay 0, which gives square corners and a fully transparent fill.
            cornerRadius = typedArray.getDimension(0, 0);
            solidColor = typedArray.getColor(1, 0x00000000);
            typedArray.recycle();
        }
    }

    /**
     * 设置背景色
     *
     * @param color solidCoolr
     */
    public void setSolidColor(int color) {
        // The drawable is created in the constructor. Setting it again after the color change
        // makes the view show the new color.
        if (background != null) {
            background.setColor(color);
            setBackground(background);
        }
    }


}
