package com.melbedor.monitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import testing.Screens;

/** Screen actions shared by the advertiser tests. */
public final class Ui {
    private Ui() {
    }

    /** Starts {@code cls} with extras given as key/value pairs. */
    public static Activity open(Class<? extends Activity> cls, Object... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        Bundle b = new Bundle();
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) b.putInt((String) extras[i], (Integer) v);
            else if (v instanceof Long) b.putLong((String) extras[i], (Long) v);
            else if (v instanceof Boolean) b.putBoolean((String) extras[i], (Boolean) v);
            else b.putString((String) extras[i], (String) v);
        }
        return Screens.start(intent.putExtras(b));
    }

    public static void click(View v) {
        press(v);
        Screens.settle(600);
    }

    /** Taps {@code v} as a finger would: only a shown view with a size can be tapped. */
    public static void press(View v) {
        Screens.settle(50);
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.toString();
            throw new AssertionError(name + " can't be tapped: " + v.getWidth() + "x" + v.getHeight() + (v.isShown() ? "" : ", not shown"));
        }
        v.performClick();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Waits for {@code text} to show on {@code a}'s screen; tells whether it did. */
    public static boolean shows(Activity a, String text) {
        return Screens.until(() -> Screens.dump(a).contains(text), 10000);
    }

    /** Waits for {@code text} to leave {@code a}'s screen; tells whether it did. */
    public static boolean lacks(Activity a, String text) {
        return Screens.until(() -> !Screens.dump(a).contains(text), 3000);
    }

    /** Waits for the app to start an activity; its class name, or "" when none did. */
    public static String awaitNext() {
        Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        return next();
    }

    /** The class name of the next activity the app started, or "" when none. */
    public static String next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null || i.getComponent() == null ? "" : i.getComponent().getClassName();
    }

    /** The item view of a list that shows {@code text}, waited for; or null. */
    public static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        Screens.until(() -> (row[0] = findRow(list, text)) != null, 10000);
        return row[0];
    }

    private static View findRow(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.settle(60);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && contains(holder.itemView, text)) return holder.itemView;
        }
        return null;
    }

    private static boolean contains(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
