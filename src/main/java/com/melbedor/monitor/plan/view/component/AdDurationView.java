/*
 * A small round button face. It fills a circle of 10 dp radius with a background color and draws
 * an optional icon bitmap over its center. The icon resource and starting color come from the
 * AdDurationView styled attributes. setBgColor and setBitmapResource change them later and request
 * a redraw.
 */
package com.melbedor.monitor.plan.view.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.melbedor.monitor.advertiser.R;

import dc.android.common.util.DensityUtils;
@SuppressLint("Recycle")
public class AdDurationView extends View {
    private Context context;
    private Paint circlePaint;
    private int bgColor;
    private Bitmap bitmap;
    private Paint bitmapPaint;
    private int bitmapResId;

    public AdDurationView(Context context) {
        this(context,null);
    }

    public AdDurationView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public AdDurationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context,attrs);
    }

    private void initAttributes (Context context,AttributeSet attributeSet){
        // When built without XML attributes, the styled attributes fall back to their defaults.
        if (context == null)return;
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AdDurationView);
        // Index 0 of the styled attributes is the icon resource; -1 is kept when it is absent.
        bitmapResId = typedArray.getResourceId(0, -1);
        // Index 1 is the background color, defaulting to color_A5BEF8.
        bgColor = typedArray.getColor(1, getResources().getColor(R.color.color_A5BEF8));

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(bgColor);


        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        // onDraw only draws the bitmap when this decode produced one.
        bitmap = BitmapFactory.decodeResource(getResources(), bitmapResId);
        typedArray.recycle();
    }



    /**
     * 绘制自己
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        // Half the width serves as both the x and y of the center, so height is not used. For
        // example, a 60 px wide view centers at (30, 30).
        int radius = width / 2;

        // The color is reapplied on every draw, so a value from setBgColor shows on the next
        // frame.
        circlePaint.setColor(bgColor);

        // draw a circle to the center of canvas
        canvas.drawCircle(radius, radius, DensityUtils.dp2px(context,10), circlePaint);

        // draw bitmap
        if (bitmap != null){
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // This centers the bitmap on the circle. For example, a 24 px bitmap in a 60 px view
            // starts at 30 - 12 = 18 on both axes.
            int startX = radius - bitmapWidth / 2;
            int startY = radius - bitmapHeight / 2;
            canvas.drawBitmap(bitmap,startX,startY,bitmapPaint);
        }
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public void setBitmapResource (int resId){
        bitmapResId = resId;
        // Decodes a new bitmap on every call, then invalidates to redraw.
        bitmap = BitmapFactory.decodeResource(getResources(), bitmapResId);
        invalidate();
    }
}
