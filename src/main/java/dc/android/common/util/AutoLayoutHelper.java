/*
 * Resizes view trees drawn against a fixed design canvas (750 by 1334 by default) to fit the real
 * screen. init sets the canvas and the screen metrics; without it, auto takes the metrics from the
 * first view it sees. auto walks a tree once, rescaling positive sizes, margins, paddings and text
 * sizes, and records each view in a weak set.
 */
package dc.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Scales sizes given in design pixels to the screen: widths by the width ratio, heights by the
 * height ratio, other sizes by the smaller of the two.
 */
public class AutoLayoutHelper {
    /**
     * Weak keys let scaled views be garbage-collected. Views are matched by identity, so each view
     * is scaled at most once in its lifetime.
     */
    private static final java.util.Set<View> SCALED = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    private static int designWidth = 750;
    private static int designHeight = 1334;
    private static DisplayMetrics metrics;

    public static void init(Context context, boolean debug, int width, int height) {
        designWidth = width;
        designHeight = height;
        metrics = context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics metrics(View view) {
        if (metrics == null) {
            metrics = view.getResources().getDisplayMetrics();
        }
        return metrics;
    }

    private static float ratioW() {
        // Example: a 1080-pixel-wide screen and the default design width of 750 give 1.44, so
        // scaleWidth(100) returns 144. While no metrics exist the ratio is 1 and sizes pass
        // through unchanged.
        return metrics == null ? 1f : metrics.widthPixels / (float) designWidth;
    }

    private static float ratioH() {
        return metrics == null ? 1f : metrics.heightPixels / (float) designHeight;
    }

    public static int scaleWidth(int size) {
        return Math.round(size * ratioW());
    }

    public static int scaleHeight(int size) {
        return Math.round(size * ratioH());
    }

    public static int scaleSize(int size) {
        return Math.round(size * Math.min(ratioW(), ratioH()));
    }

    public static void auto(Activity activity) {
        auto(activity.findViewById(android.R.id.content));
    }

    /**
     * Scales the view tree's fixed sizes, margins, paddings and text sizes once.
     */
    public static void auto(View view) {
        // A view already in the set stops the walk at that view, so children added to it later are
        // not reached through it.
        if (view == null || !SCALED.add(view)) {
            return;
        }
        metrics(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            // Only positive sizes are scaled; MATCH_PARENT, WRAP_CONTENT and 0 are left as they
            // are.
            if (lp.width > 0) lp.width = scaleWidth(lp.width);
            if (lp.height > 0) lp.height = scaleHeight(lp.height);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) lp;
                mp.setMargins(scaleWidth(mp.leftMargin), scaleHeight(mp.topMargin), scaleWidth(mp.rightMargin), scaleHeight(mp.bottomMargin));
            }
        }
        view.setPadding(scaleWidth(view.getPaddingLeft()), scaleHeight(view.getPaddingTop()),
                scaleWidth(view.getPaddingRight()), scaleHeight(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // getTextSize is already in pixels, so the scaled value is set back with
            // COMPLEX_UNIT_PX to avoid a second density conversion.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(Math.round(text.getTextSize())));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                auto(group.getChildAt(i));
            }
        }
    }
}
