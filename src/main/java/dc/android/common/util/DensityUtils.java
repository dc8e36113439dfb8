/*
 * Scales dp by the display density and sp by the font-scaled density, then rounds; 10 dp at
 * density 2.75 gives 27.5, rounded to 28 pixels.
 */
package dc.android.common.util;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }
}
