// Stand-in for MPAndroidChart 3.1.0 Chart: a view that keeps its data, description, legend, x axis, highlights and marker.
// A tap selects the entry nearest to it (subclasses find it) and tells the value-selected listener.
// Drawing is plain: no animation; the marker is drawn at each highlighted entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    /**
     * The description and legend are kept but never drawn here, while the library draws both
     * unless they are disabled.
     */
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final XAxis xAxis = new XAxis();
    protected Highlight[] indicesToHighlight;
    protected IMarker marker;
    protected OnChartValueSelectedListener selectionListener;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private float extraBottomOffset;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        indicesToHighlight = null;
        if (data != null) {
            calculateRanges();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        indicesToHighlight = null;
        invalidate();
    }

    protected void calculateRanges() {
        xAxis.calculate(mData.getXMin(), mData.getXMax());
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setExtraBottomOffset(float offset) {
        // Used as pixels here, while the library takes this offset in dp and converts it to
        // pixels.
        extraBottomOffset = offset;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void highlightValues(Highlight[] highs) {
        indicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return indicesToHighlight;
    }

    /** Highlights (or with null clears) a value and, when asked, tells the listener. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null ? null : entryFor(high);
        highlightValues(e == null ? null : new Highlight[]{high});
        if (callListener && selectionListener != null) {
            if (e == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, high);
            }
        }
    }

    /** The entry of a data set at the highlight's x, or null. */
    public Entry entryFor(Highlight high) {
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(high.getDataSetIndex());
        if (set == null) {
            return null;
        }
        // Only an entry whose x equals the highlight's x exactly matches here, while the library
        // takes the entry closest to that x.
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == high.getX()) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    public void animateXY(int durationX, int durationY) {
        invalidate();
    }

    public void animateXY(int durationX, int durationY, Easing.EasingFunction easingX, Easing.EasingFunction easingY) {
        invalidate();
    }

    /** Pixel position of an entry of a data set, or null when not drawn. */
    protected abstract float[] positionOf(Entry e, int dataSetIndex);

    /** The highlight nearest to a touch point, or null. */
    protected abstract Highlight highlightAt(float x, float y);

    protected float contentBottom() {
        return getHeight() - getPaddingBottom() - extraBottomOffset - xAxis.getTextSize() * 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) {
            return false;
        }
        // Every lift of the finger counts as a tap, even after a drag, and tapping the highlighted
        // entry selects it again. In the library, a tap on the highlighted entry clears the
        // highlight.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightValue(highlightAt(event.getX(), event.getY()), true);
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            // Here the text is grey and starts at the centre because the paint is left-aligned,
            // while the library centres it.
            paint.setColor(Color.GRAY);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
        if (marker != null && indicesToHighlight != null) {
            for (Highlight high : indicesToHighlight) {
                Entry e = entryFor(high);
                float[] pos = e == null ? null : positionOf(e, high.getDataSetIndex());
                if (pos != null) {
                    high.setDraw(pos[0], pos[1]);
                    marker.refreshContent(e, high);
                    marker.draw(canvas, pos[0], pos[1]);
                }
            }
        }
    }

    protected abstract void drawData(Canvas canvas);
}
