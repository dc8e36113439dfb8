/*
 * Declares a single drawing callback that receives a canvas, a data set, a handler, x and y
 * coordinates and a paint.
 */
package com.github.mikephil.charting.f.a;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.e.b.k;
import com.github.mikephil.charting.utils.j;

public interface a_2 {
    void a(Canvas canvas, k dataSet, j handler, float x, float y, Paint paint);
}
