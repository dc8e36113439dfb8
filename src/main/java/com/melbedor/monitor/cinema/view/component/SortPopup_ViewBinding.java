/*
 * Connects SortPopup to its inflated layout. Both option rows get click listeners that cast the
 * tapped view to RelativeLayout and call onViewClicked. The two texts and two icons are gathered
 * into lists in suit-then-exposure order. unbind clears those lists and detaches both listeners,
 * so the rows no longer call the popup after unbinding.
 */
package com.melbedor.monitor.cinema.view.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class SortPopup_ViewBinding implements Unbinder {
    private SortPopup target;

    /**
     * The rows are kept only so that unbind can remove their click listeners.
     */
    private View suitLayout;
    private View exposureLayout;

    public SortPopup_ViewBinding(SortPopup target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layout_suit, "method 'onViewClicked'");
        suitLayout = view;
        // DebouncingOnClickListener filters closely repeated taps before calling doClick, and
        // castParam fails if the tapped view is not a RelativeLayout.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_exposure, "method 'onViewClicked'");
        exposureLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RelativeLayout.class));
            }
        });
        // The order of the lookups fixes the index pairing of texts and icons that SortPopup
        // relies on.
        target.listName = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.tv_suit, "field 'listName'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_exposure, "field 'listName'", TextView.class));
        target.listSelected = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.iv_suit, "field 'listSelected'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_exposure, "field 'listSelected'", ImageView.class));
    }

    @Override
    public void unbind() {
        SortPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null first, so a repeated unbind finds null and throws before touching
        // the rows again.
        this.target = null;

        target.listName = null;
        target.listSelected = null;

        suitLayout.setOnClickListener(null);
        suitLayout = null;
        exposureLayout.setOnClickListener(null);
        exposureLayout = null;
    }
}
