package com.melbedor.monitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import testing.AppTest;
import testing.Screens;

/** The real VsfApplication against stubs/server; screens started and followed as the app starts them. */
public abstract class ShellTestBase extends AppTest {

    protected static Activity open(Class<? extends Activity> cls, Object... extras) throws Exception {
        return Ui.open(cls, extras);
    }

    /** Waits for the next screen started by the app or by {@code a}; its class name, or null. */
    protected static String nextName(Activity a) {
        Intent i = awaitNext(a);
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    protected static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Screens.settle(300);
    }
}
