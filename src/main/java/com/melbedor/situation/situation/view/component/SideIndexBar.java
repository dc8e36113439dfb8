/*
 * Draws a fixed vertical column of 25 index labels, three section labels followed by letters, and
 * turns touches on it into section changes. onSizeChanged divides the height into equal slots.
 * onDraw centers each label in its slot, and onTouchEvent maps finger positions back to a slot. A
 * touch on a new slot is reported to the IndexChangeListener and its label is shown in the
 * optional overlay TextView. Lifting the finger clears the selection and hides the overlay.
 */
package com.melbedor.situation.situation.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;

import dc.android.common.util.DensityUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字母索引栏
 */
public class SideIndexBar extends View {

    private Paint normalPaint;
    private Paint selectedPaint;
    private int textSize;
    private int normalColor;

    private List<String> indexItems;
    private int navigationBarHeight; // 虚拟按键栏高度

    private int selectedColor;
    private static final String[] INDEX_LABELS = new String[]{"最近", "区域", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};
    /**
     * -1 means no label is pressed; it holds a slot index only while a finger is down.
     */
    private int currentIndex = -1;
    private IndexChangeListener listener;
    private int viewWidth;
    private int viewHeight;
    private float itemHeight;
    private float offsetY;
    private TextView overlayView;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        indexItems = new ArrayList<>();
        indexItems.addAll(Arrays.asList(INDEX_LABELS));
        textSize = DensityUtils.sp2px(context, 12);
        normalColor = context.getResources().getColor(R.color.color_303030);
        selectedColor = context.getResources().getColor(R.color.color_303030);
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(normalColor);
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setTextSize(textSize);
        selectedPaint.setColor(selectedColor);
    }

    public SideIndexBar setOverlayView(TextView overlayView) {
        this.overlayView = overlayView;
        return this;
    }

    public SideIndexBar setIndexChangeListener(IndexChangeListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Defaults to 0. A size change of exactly this amount is treated as the navigation bar
     * appearing or disappearing; see onSizeChanged.
     */
    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < indexItems.size(); i++) {
            String data = indexItems.get(i);
            Paint.FontMetrics fontMetrics = normalPaint.getFontMetrics();
            //当前文字所占区域的中心线
            float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
            // The baseline centers the text's top-to-bottom span in slot i: slot center plus half
            // the font height, minus the descent below the baseline. With itemHeight 40, offsetY
            // 5, top -11 and bottom 3, slot 0 gives 5 + 0 + 20 + 7 - 3 = 29.
            float yPos = offsetY + itemHeight * i + itemHeight / 2 + fontTotalHeight / 2 - fontMetrics.bottom;
            float xPos = (viewWidth - normalPaint.measureText(data)) / 2;
            canvas.drawText(data, xPos, yPos, i == currentIndex ? selectedPaint : normalPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        //高度变化正好等于虚拟按键栏高度时直接使用新高度
        if (Math.abs(h - oldh) == navigationBarHeight) {
            viewHeight = h;
        } else {
            // Any other change, such as something shrinking the view, keeps the larger of the
            // current and previous heights, so the labels are not squeezed.
            viewHeight = Math.max(this.getHeight(), oldh);
        }
        // Integer division: 1010 px over 25 labels gives 40, and offsetY splits the 10 px left
        // over, 5 above and 5 below.
        itemHeight = viewHeight / indexItems.size();
        offsetY = (viewHeight - itemHeight * indexItems.size()) / 2;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Runs on every event, including each move.
        performClick();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float pos = event.getY();
                int size = indexItems.size();
                // The slot is y / itemHeight without offsetY, clamped to 0..size-1. For example, y
                // = 130 with itemHeight 40 gives 3, the letter A; touches above or below the bar
                // pick the first or last label.
                int i = (int) (pos / itemHeight); //判断触摸的位置
                if (i < 0) {
                    i = 0;
                } else if (i >= size) {
                    i = size - 1;
                }
                //切换一次才进行回调，避免重复回调
                if (listener != null && i >= 0 && i < size && i != currentIndex) {
                    currentIndex = i;
                    if (overlayView != null) {
                        overlayView.setVisibility(View.VISIBLE);
                        overlayView.setText(indexItems.get(currentIndex));
                    }
                    listener.onIndexChanged(indexItems.get(i), i);
                    break;
                } else {
                    // Returning here skips invalidate, so staying in the same slot does not
                    // redraw. With no listener set, the selection never changes at all.
                    return true;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling drops the highlight and hides the overlay before the
                // redraw below.
                currentIndex = -1;
                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                }
                break;
            default:
                // Any other action is consumed without a redraw.
                return true;
        }
        invalidate();
        return true;
    }

    /**
     * 文字索引变换
     */
    public interface IndexChangeListener {
        /**
         * 当索引根据屏幕位置变换时
         *
         * @param indexItem 索引名称
         * @param position  索引位置
         */
        void onIndexChanged(String indexItem, int position);
    }

}
