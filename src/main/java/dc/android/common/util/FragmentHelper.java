/*
 * Runs one add or replace transaction into the container view and commits it with
 * commitAllowingStateLoss, so the call does not throw after the activity saved its state, though
 * the change can be lost when that state is restored.
 */
package dc.android.common.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class FragmentHelper {

    public static void addFragment(FragmentManager manager, int containerId, Fragment fragment) {
        manager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public static void replaceFragment(FragmentManager manager, int containerId, Fragment fragment) {
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
