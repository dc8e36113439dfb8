/*
 * Connects SituationFragment to its layout. The constructor looks up the required swipe layout and
 * search icon in the source view, stores the swipe layout in the fragment's field and sends
 * debounced search-icon clicks to onClick. unbind undoes both and clears the target, so a second
 * unbind throws IllegalStateException.
 */
package com.melbedor.situation.situation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

import dc.android.libs.swipe.SwipeDefaultFrameLayout;

public class SituationFragment_ViewBinding implements Unbinder {
    private SituationFragment target;

    /**
     * Kept so unbind can remove the click listener.
     */
    private View ivSearch;

    public SituationFragment_ViewBinding(final SituationFragment target, View source) {
        this.target = target;

        View view;
        target.layoutSwipe = Utils.findRequiredViewAsType(source, R.id.layout_swipe, "field 'layoutSwipe'", SwipeDefaultFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        ivSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SituationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutSwipe = null;

        ivSearch.setOnClickListener(null);
        ivSearch = null;
    }
}
