/*
 * Binds the activity's view fields and click handlers. The constructor looks up each required view
 * in source, casts it to its field type and stores it on target, and routes clicks on the back
 * icon and the finish button to target.onClick. unbind reverses all of this and may run only once.
 */
package com.melbedor.proxyer.transfer.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ProxySubmitVoucherSuccessActivity_ViewBinding implements Unbinder {

    private ProxySubmitVoucherSuccessActivity target;
    /**
     * Kept so that unbind can detach the listeners set on these two views.
     */
    private View ivBackView;
    private View tvFinishView;

    /**
     * findRequiredView and the cast helpers throw IllegalStateException when an id is missing or
     * has the wrong type, so the layout must hold all five views.
     */
    public ProxySubmitVoucherSuccessActivity_ViewBinding(final ProxySubmitVoucherSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after a
        // handled click, so a fast double tap is not passed on twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        tvFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProxySubmitVoucherSuccessActivity target = this.target;
        // A second unbind fails here instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvMoney = null;
        target.tvTip = null;
        target.tvFinish = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // classes, which capture target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
    }

}
