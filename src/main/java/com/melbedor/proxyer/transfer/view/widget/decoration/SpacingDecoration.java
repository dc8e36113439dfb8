/*
 * Item decoration that adds vertical gaps of scaleSize(20) between list items and fills the canvas
 * with one colour, which shows through those gaps.
 */
package com.melbedor.proxyer.transfer.view.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import dc.android.common.util.AutoLayoutHelper;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // First item gets no gap, the last one also gets a gap below it
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0, 0, 0, 0);
        } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.set(0, AutoLayoutHelper.scaleSize(20), 0, AutoLayoutHelper.scaleSize(20));
        } else {
            outRect.set(0, AutoLayoutHelper.scaleSize(20), 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // onDraw runs before the children are drawn, so this colour fills the whole list
        // background and shows in the gaps.
        c.drawColor(Color.parseColor("#F2F3F9"));
    }
}
