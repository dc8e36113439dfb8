/*
 * Contract for a plugin activity: the host passes itself through attach and forwards each of its
 * lifecycle callbacks to the matching method.
 */
package dc.android.libs.plugin;

import android.app.Activity;
import android.os.Bundle;

/**
 * An activity of a plugin, run inside a host activity that forwards its lifecycle.
 */
public interface IActivityPlugin {
    void attach(Activity host);

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onDestroy();
}
