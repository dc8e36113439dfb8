package dc.android.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Modal progress dialog with an optional message; the one showing over an activity can also be
 * dismissed through the activity.
 */
public class LoadingHelper {

    private static final Map<Context, WeakReference<Dialog>> SHOWING = new WeakHashMap<>();
    private final Context context;
    private final Dialog dialog;
    private final TextView messageView;

    public LoadingHelper(Context context) {
        this.context = context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        layout.addView(messageView);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setMessage(int resId) {
        messageView.setText(resId);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
            SHOWING.put(context, new WeakReference<>(dialog));
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        SHOWING.remove(context);
    }

    public static void dismiss(Activity activity) {
        WeakReference<Dialog> ref = SHOWING.remove(activity);
        Dialog showing = ref == null ? null : ref.get();
        if (showing != null && showing.isShowing()) {
            showing.dismiss();
        }
    }
}
