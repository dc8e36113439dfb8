/*
 * Shows or hides the soft keyboard through the system InputMethodManager; showing first focuses
 * the view, and hiding uses the window token of the given view or, for an activity, of its focused
 * view.
 */
package dc.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void showSoftInput(View view, Context context) {
        // The input method only opens for a focused view, so focus is requested before asking.
        view.requestFocus();
        manager(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view, Context context) {
        manager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view still carries the window token the hide call needs.
        hideSoftInput(focus != null ? focus : activity.getWindow().getDecorView(), activity);
    }

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
