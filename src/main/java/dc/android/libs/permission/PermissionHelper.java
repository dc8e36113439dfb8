/*
 * Fluent permission request: with picks the context and fragment manager, permissions and callback
 * set what to ask and whom to tell, and request checks each permission. When all are granted it
 * reports at once through dispatchResult; otherwise the whole list goes to
 * PermissionFragment.request with the same callback.
 */
package dc.android.libs.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for permissions: those already granted are answered at once, the rest through a
 * PermissionFragment.
 */
public class PermissionHelper {

    private final Context context;
    private final FragmentManager manager;
    private String[] permissions = new String[0];
    private PermissionResult callback;

    private PermissionHelper(Context context, FragmentManager manager) {
        this.context = context;
        this.manager = manager;
    }

    public static PermissionHelper with(FragmentActivity activity) {
        return new PermissionHelper(activity, activity.getSupportFragmentManager());
    }

    public static PermissionHelper with(Fragment fragment) {
        // The context is taken from the fragment at this call, and requests go through its child
        // fragment manager.
        return new PermissionHelper(fragment.getContext(), fragment.getChildFragmentManager());
    }

    public PermissionHelper permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionHelper permission(String permission) {
        // Replaces any earlier list with this single permission.
        return permissions(permission);
    }

    public PermissionHelper callback(PermissionResult callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        int[] grants = new int[permissions.length];
        // With no permissions the loop is skipped and all stays true, so the callback hears
        // onResult(true, false, false).
        boolean all = true;
        for (int i = 0; i < permissions.length; i++) {
            grants[i] = ContextCompat.checkSelfPermission(context, permissions[i]);
            all &= grants[i] == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            // Everything is granted, so the rationale flags are never read and all-false is
            // enough.
            dispatchResult(permissions, grants, new boolean[permissions.length], callback);
        } else {
            // Permissions already granted are passed on together with the missing ones.
            PermissionFragment.request(manager, permissions, callback);
        }
    }

    static boolean isNull(Object object) {
        return object == null;
    }

    static void logResult(String tag, String[] perms, int[] grants) {
        // Logs both arrays on one debug line under the given tag.
        Log.d(tag, Arrays.toString(perms) + " " + Arrays.toString(grants));
    }

    /**
     * Sorts the answers into granted, denied and denied-but-may-ask-again, then reports
     * (all granted, some may be asked again, some denied for good).
     */
    static void dispatchResult(String[] perms, int[] grants, boolean[] rationale, PermissionResult result) {
        // With no callback, nothing is sorted or reported.
        if (isNull(result)) {
            return;
        }
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>(), again = new ArrayList<>();
        for (int i = 0; i < perms.length; i++) {
            if (grants[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(perms[i]);
            } else {
                denied.add(perms[i]);
                if (rationale[i]) {
                    again.add(perms[i]);
                }
            }
        }
        result.setPermissions(granted, denied, again);
        // Example: A granted, B denied with rationale and C denied without gives granted [A],
        // denied [B, C] and again [B], then onResult(false, true, true), since two denied
        // outnumber one that may be asked again.
        result.onResult(denied.isEmpty(), !again.isEmpty(), denied.size() > again.size());
    }
}
