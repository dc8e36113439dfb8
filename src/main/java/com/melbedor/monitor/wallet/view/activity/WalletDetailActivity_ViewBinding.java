/*
 * Binds a WalletDetailActivity to its view tree. Eight views are looked up by id and stored in the
 * activity's fields. Then the back icon, the details text and the recharge text each get a
 * debouncing click listener that passes the clicked view to onViewClicked. tv_recharge is bound
 * only for clicks and has no activity field. unbind clears target first, so a second call throws,
 * then nulls the eight fields and removes the three listeners.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class WalletDetailActivity_ViewBinding implements Unbinder {
    private WalletDetailActivity target;

    /**
     * These references to the three clickable views outlive the field clearing in unbind, so their
     * listeners can still be removed.
     */
    private View ivBackView;
    private View tvRightView;
    private View tvRechargeView;

    public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.layoutBarTitle = Utils.findRequiredViewAsType(source, R.id.layout_bar_title, "field 'layoutBarTitle'", RelativeLayout.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvBalanceFrozen = Utils.findRequiredViewAsType(source, R.id.tv_balanceFrozen, "field 'tvBalanceFrozen'", TextView.class);
        target.tvJyWallet = Utils.findRequiredViewAsType(source, R.id.tv_jy_balance, "field 'tvJyWallet'", TextView.class);
        target.tvJyFrozen = Utils.findRequiredViewAsType(source, R.id.tv_jy_frozen, "field 'tvJyFrozen'", TextView.class);
        // iv_back is found a second time here, for the click handler. The lookup is against the
        // same source and id as the field lookup above, so it yields the same view.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // onViewClicked decides the action by view id, not by which listener fired; this view
        // reaches its default branch.
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
        tvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WalletDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.layoutBarTitle = null;
        target.tvBalance = null;
        target.tvBalanceFrozen = null;
        target.tvJyWallet = null;
        target.tvJyFrozen = null;

        // Removing the listeners drops the anonymous classes that capture the activity, which
        // would otherwise keep it reachable from the views.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvRechargeView.setOnClickListener(null);
        tvRechargeView = null;
    }
}
