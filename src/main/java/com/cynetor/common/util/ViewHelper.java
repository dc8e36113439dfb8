/*
 * Static view helpers: wrapping a content layout in a frame layout, and checking a scrolling
 * view's position.
 */
package com.cynetor.common.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class ViewHelper {

    /**
     * Inflates the frame layout and puts the content layout into its container.
     */
    public static View createView(Activity activity, int frameLayoutId, int containerId, int layoutId) {
        // With a null parent, the frame's root layout_ attributes are not applied; the caller sets
        // the frame's place.
        View frame = activity.getLayoutInflater().inflate(frameLayoutId, null);
        ViewGroup container = (ViewGroup) frame.findViewById(containerId);
        // attachToRoot true adds the content to the container; the frame, not the content, is
        // returned.
        activity.getLayoutInflater().inflate(layoutId, container, true);
        return frame;
    }

    public static boolean isScrolledToTop(View view) {
        // -1 asks about scrolling up; a view that cannot scroll at all also counts as at the top.
        return !view.canScrollVertically(-1);
    }
}
