/*
 * Connects a TransferListActivity to its inflated layout. The constructor looks up the title text,
 * right icon, tab strip and pager by id and stores them in the activity's fields. Clicks on the
 * right and back icons go to the activity's onClick through debouncing listeners. unbind reverses
 * this by nulling the fields and detaching both listeners; it clears target first, so a second
 * call throws.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class TransferListActivity_ViewBinding implements Unbinder {
    private TransferListActivity target;

    /**
     * The clickable views are also held here because iv_back has no activity field, and unbind
     * must reach both views to remove their listeners after the fields are nulled.
     */
    private View ivRightView;
    private View ivBackView;

    public TransferListActivity_ViewBinding(final TransferListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // One lookup serves both the field and the click handler. The description string names
        // both uses, so the error for a missing view mentions each.
        View view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_tab_menu, "field 'layoutStatus'", TabLayout.class);
        target.vpTransferList = Utils.findRequiredViewAsType(source, R.id.vp_transfer_list, "field 'vpTransferList'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransferListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivRight = null;
        target.layoutStatus = null;
        target.vpTransferList = null;

        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
