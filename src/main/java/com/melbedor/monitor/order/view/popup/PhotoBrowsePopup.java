/*
 * Full-screen popup whose content is a black ViewPager of images. Build it with an Activity, give
 * it images with showPhotos, then show it centred with showWindow.
 */
package com.melbedor.monitor.order.view.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.monitor.order.view.adapter.ImagePagerAdapter;

import java.util.List;

/**
 * Full-screen pager over an order's receipt images; a tap on an image closes it.
 */
public class PhotoBrowsePopup extends PopupWindow {
    private final Activity activity;
    private final ViewPager pager;

    public PhotoBrowsePopup(Activity activity) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        pager = new ViewPager(activity);
        pager.setBackgroundColor(Color.BLACK);
        setContentView(pager);
        // Focusable, so the popup takes key events such as Back away from the activity beneath it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.BLACK));
    }

    /**
     * Each call builds a fresh adapter, replacing any earlier photos, and the adapter's listener
     * is set to dismiss this popup.
     */
    public void showPhotos(List<ImageBean> photos) {
        ImagePagerAdapter adapter = new ImagePagerAdapter(activity, photos);
        adapter.setListener(this::dismiss);
        pager.setAdapter(adapter);
    }

    public void showWindow(View anchor) {
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
