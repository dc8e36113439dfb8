/*
 * Draws a vertical picker by hand. offset is the scroll position in pixels, 0 at the first item
 * and (count - 1) × itemHeight at the last, and item i is drawn at centre + i × itemHeight -
 * offset. Touches move offset freely, and release rounds it to an item through settle. settle
 * stores the item via setCurrentItem and notifies the listener only when it changed. With no
 * adapter the count is 0, so touches are refused and nothing is drawn.
 */
package com.melbedor.libs.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.melbedor.libs.citypicker.adapter.ArrayWheelAdapter;
import com.melbedor.libs.citypicker.listener.OnItemSelectedListener;

/**
 * A wheel of items, {@link #VISIBLE_ITEMS} shown with the current one in the middle between two
 * lines. Dragging turns it; on release it settles on the item nearest the middle, and a tap settles
 * on the item tapped. Settling on a new item tells the listener; setCurrentItem does not.
 */
public class WheelView extends View {
    public static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float itemHeight;
    private final int touchSlop;
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean isOptions;
    private int currentItem;
    /**
     * Pixels scrolled. setCurrentItem snaps it to currentItem × itemHeight, and drags move it
     * freely in between.
     */
    private float offset;
    /**
     * downY is where the touch began, used for the tap test; lastY is the previous event's y, used
     * for the drag step.
     */
    private float downY, lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by density, e.g. 40 dp is 120 px at density 3.
        itemHeight = 40 * density;
        textPaint.setTextSize(16 * density);
        linePaint.setColor(Color.LTGRAY);
        // A gesture that moves less than the platform slop counts as a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        // Clamps to 0..count - 1. With no items the upper bound is -1, and max makes the index 0.
        currentItem = Math.max(0, Math.min(index, count() - 1));
        offset = currentItem * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Options wheels (linked pickers) centre their text; others start it at the left padding. */
    public void setIsOptions(boolean isOptions) {
        this.isOptions = isOptions;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void settle(int index) {
        int previous = currentItem;
        setCurrentItem(index);
        // The comparison runs after clamping, so a tap beyond either end that lands on the current
        // item sends nothing.
        if (currentItem != previous && listener != null) {
            listener.onItemSelected(currentItem);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows, e.g. 200 dp; resolveSize caps this at an AT_MOST limit or replaces
        // it with an EXACTLY size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with no items lets the touch go to parent views.
        if (count() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down raises y and lowers offset, turning toward earlier items;
                // the result is clamped between the first and last item.
                offset = Math.max(0, Math.min(offset - (event.getY() - lastY), (count() - 1) * itemHeight));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Tap: the rows between the centre and the touch pick the item, e.g. height 200,
                // rows 40, tap at y 170 gives round(70 / 40) = 2 items after the current one.
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    settle(currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                } else {
                    // Drag: e.g. offset 130 with 40 px rows rounds 3.25 to item 3.
                    settle(Math.round(offset / itemHeight));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getHeight() / 2f;
        // The two lines frame the middle row, half an item above and below the centre.
        canvas.drawLine(0, centre - itemHeight / 2, getWidth(), centre - itemHeight / 2, linePaint);
        canvas.drawLine(0, centre + itemHeight / 2, getWidth(), centre + itemHeight / 2, linePaint);
        textPaint.setTextAlign(isOptions ? Paint.Align.CENTER : Paint.Align.LEFT);
        // Centred text is anchored at the middle of the view; left-aligned text starts at the left
        // padding.
        float x = isOptions ? getWidth() / 2f : getPaddingLeft();
        for (int i = 0; i < count(); i++) {
            float y = centre + i * itemHeight - offset;
            // Rows more than one item outside the view are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // During a drag the row nearest the middle is drawn dark before it is settled.
            textPaint.setColor(i == Math.round(offset / itemHeight) ? Color.BLACK : Color.GRAY);
            // ascent is negative, so subtracting half of ascent plus descent centres the glyphs
            // vertically on y.
            canvas.drawText(String.valueOf(adapter.getItem(i)), x, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}
