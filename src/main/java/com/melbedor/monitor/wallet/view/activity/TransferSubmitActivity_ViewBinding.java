/*
 * Attaches a TransferSubmitActivity to its layout. The back and description icons are each looked
 * up once, stored in the activity's fields and given debouncing listeners that pass the clicked
 * view to onClick, whose id switch picks the action. The title text is bound without a listener.
 * unbind nulls the three fields and removes both listeners; it throws on a second call because
 * target is cleared first.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class TransferSubmitActivity_ViewBinding implements Unbinder {
    private TransferSubmitActivity target;

    /**
     * These private copies of the clickable views let unbind remove their listeners after the
     * activity fields are cleared.
     */
    private View ivBackView;
    private View ivDescriptionView;

    public TransferSubmitActivity_ViewBinding(final TransferSubmitActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_description, "field 'ivDescription' and method 'onClick'");
        target.ivDescription = Utils.castView(view, R.id.iv_description, "field 'ivDescription'", ImageView.class);
        ivDescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransferSubmitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivDescription = null;

        // The listeners are anonymous classes that capture target, so removing them stops the
        // views from keeping the activity reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivDescriptionView.setOnClickListener(null);
        ivDescriptionView = null;
    }
}
