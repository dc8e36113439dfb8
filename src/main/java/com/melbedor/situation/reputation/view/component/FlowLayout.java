/*
 * Shows keyword chips in rows that wrap at the right padding, and reports taps and wrapping to one
 * listener. setData builds one TextView chip per keyword. A tap selects that chip through
 * setSelect and passes its text to onItemClick. onMeasure sizes the view with a wrapping pass and
 * records whether any chip wrapped. onLayout repeats the same pass to place the chips, then hands
 * that flag to onLayoutChanged.
 */
package com.melbedor.situation.reputation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.ReputationMoreBean;

import java.util.List;

/**
 * Keyword chips laid out left to right, wrapping into rows. A tap selects the chip and reports its
 * keyword; after each layout the listener learns whether the chips fit on one row.
 */
public class FlowLayout extends ViewGroup {

    private OnItemClickListener listener;
    /**
     * Written by onMeasure and read by onLayout and isSingleLine, so it always reflects the last
     * measure pass.
     */
    private boolean singleLine = true;

    public interface OnItemClickListener {
        void onItemClick(String text);

        void onLayoutChanged(boolean isLine);
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Drops all old chips first, and keywords must not be null. The margins (20 right and bottom)
     * and the padding (24 left and right, 8 top and bottom) are raw pixels.
     */
    public void setData(List<ReputationMoreBean.KeywordListBean> keywords) {
        removeAllViews();
        for (ReputationMoreBean.KeywordListBean keyword : keywords) {
            TextView chip = new TextView(getContext());
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 20, 20);
            chip.setLayoutParams(lp);
            chip.setPadding(24, 8, 24, 8);
            chip.setText(keyword.getKeyword());
            chip.setOnClickListener(v -> {
                setSelect(indexOfChild(v));
                if (listener != null) {
                    listener.onItemClick(((TextView) v).getText().toString());
                }
            });
            addView(chip);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * An index outside 0..childCount-1, such as -1, clears the selection on every chip.
     */
    public void setSelect(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView chip = (TextView) getChildAt(i);
            chip.setSelected(i == index);
            chip.setTextColor(getResources().getColor(i == index ? R.color.color_3973FF : R.color.color_303030));
        }
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the spec's size whatever its mode, so the view always takes the
        // full offered width and only the height is computed.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int right = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        singleLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps only when the chip overflows and is not first in its row, so an over-wide chip
            // still gets a row of its own. Example: right edge 300, x 250 and a chip slot of 80
            // give 330 > 300, so the chip starts a new row at the left padding.
            if (x + w > right && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
                singleLine = false;
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // Height is the last row's top plus that row's height and the bottom padding, then
        // reconciled with the height spec by resolveSize.
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Must mirror the wrap rule in onMeasure, or chips would land on rows that the
            // measured height left out.
            if (x + w > right && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        // Fires on every layout pass, not only when the flag changes.
        if (listener != null) {
            listener.onLayoutChanged(singleLine);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Both passes cast the child params to MarginLayoutParams, so other types are rejected here
     * and converted by generateLayoutParams.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
