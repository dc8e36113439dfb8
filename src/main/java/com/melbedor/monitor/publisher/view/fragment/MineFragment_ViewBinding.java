/*
 * Binds the views of the MineFragment layout into the fragment's fields and sends their clicks to
 * the fragment's one onClick(View), then undoes both in unbind(). The constructor looks up each
 * view in the given source view. For each field it casts the view to the field's widget type and
 * stores it on the target. It also keeps a private reference to every view that received a click
 * listener. unbind() clears the target's fields and detaches each stored listener, and a second
 * call throws IllegalStateException. All clickable views share the same handler, so the fragment
 * tells them apart by the view it receives.
 */
package com.melbedor.monitor.publisher.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this binding can release it with unbind().
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); a null value marks the bindings as already
     * cleared.
     */
    private MineFragment target;

    /**
     * source is the root of the inflated layout, and each lookup throws if its id is missing or
     * has the wrong type, so the layout must contain every id used below.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused for each lookup that needs both a field and a listener; views that only fill a
        // field use findRequiredViewAsType instead.
        View view;
        // The description string is only used in Butter Knife's error message when the id is
        // absent or the cast fails.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Keeping the raw view lets unbind() remove the listener after target.ivBack has already
        // been set to null.
        ivBackView = view;
        // DebouncingOnClickListener ignores a click that follows an accepted one too quickly, so a
        // fast double tap on a bound view reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, so onClick can switch on its id to tell the many callers
                // of the shared handler apart.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        ivMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These four views are found and cast in one call each; only the head photo and account
        // name get listeners, further down.
        target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
        target.ivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'ivHeadPhoto'", ImageView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.tvAccountStatus = Utils.findRequiredViewAsType(source, R.id.tv_account_status, "field 'tvAccountStatus'", TextView.class);
        // These two listeners are attached through the field values, so both fields must be set
        // first; the stored copies let unbind() detach them after the fields are cleared.
        ivHeadPhotoView = target.ivHeadPhoto;
        tvAccountNameView = target.tvAccountName;
        // Each of the two views gets its own debouncing listener, and both route to
        // target.onClick.
        for (View clickable : new View[]{ivHeadPhotoView, tvAccountNameView}) {
            clickable.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onClick'");
        target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
        tvTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each order-status group pairs a count TextView that only fills a field with a
        // FrameLayout that also gets a listener. The same pattern repeats for the next four
        // groups.
        target.tvPendingPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pending_pay_num, "field 'tvPendingPayNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_pending_pay, "field 'layoutPendingPay' and method 'onClick'");
        target.layoutPendingPay = Utils.castView(view, R.id.layout_pending_pay, "field 'layoutPendingPay'", FrameLayout.class);
        layoutPendingPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPendingExecutionNum = Utils.findRequiredViewAsType(source, R.id.tv_pending_execution_num, "field 'tvPendingExecutionNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_pending_execution, "field 'layoutPendingExecution' and method 'onClick'");
        target.layoutPendingExecution = Utils.castView(view, R.id.layout_pending_execution, "field 'layoutPendingExecution'", FrameLayout.class);
        layoutPendingExecutionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvExecutingNum = Utils.findRequiredViewAsType(source, R.id.tv_executing_num, "field 'tvExecutingNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_executing, "field 'layoutExecuting' and method 'onClick'");
        target.layoutExecuting = Utils.castView(view, R.id.layout_executing, "field 'layoutExecuting'", FrameLayout.class);
        layoutExecutingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPendingSettlementNum = Utils.findRequiredViewAsType(source, R.id.tv_pending_settlement_num, "field 'tvPendingSettlementNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_pending_settlement, "field 'layoutPendingSettlement' and method 'onClick'");
        target.layoutPendingSettlement = Utils.castView(view, R.id.layout_pending_settlement, "field 'layoutPendingSettlement'", FrameLayout.class);
        layoutPendingSettlementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPendingAllNum = Utils.findRequiredViewAsType(source, R.id.tv_pending_all_num, "field 'tvPendingAllNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_pending_all, "field 'layoutPendingAll' and method 'onClick'");
        target.layoutPendingAll = Utils.castView(view, R.id.layout_pending_all, "field 'layoutPendingAll'", FrameLayout.class);
        layoutPendingAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The menu entries from here on are TextViews that each take both a field and a listener,
        // except layoutService.
        view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onClick'");
        target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
        tvWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ad, "field 'tvAd' and method 'onClick'");
        target.tvAd = Utils.castView(view, R.id.tv_ad, "field 'tvAd'", TextView.class);
        tvAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_custom_service, "field 'tvCustomService' and method 'onClick'");
        target.tvCustomService = Utils.castView(view, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
        tvCustomServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
        target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        tvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invoicing_apply, "field 'tvInvoicingApply' and method 'onClick'");
        target.tvInvoicingApply = Utils.castView(view, R.id.tv_invoicing_apply, "field 'tvInvoicingApply'", TextView.class);
        tvInvoicingApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_service, "field 'tvMineService' and method 'onClick'");
        target.tvMineService = Utils.castView(view, R.id.tv_mine_service, "field 'tvMineService'", TextView.class);
        tvMineServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_like, "field 'tvMineLike' and method 'onClick'");
        target.tvMineLike = Utils.castView(view, R.id.tv_mine_like, "field 'tvMineLike'", TextView.class);
        tvMineLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_event_track, "field 'tvEventTrack' and method 'onClick'");
        target.tvEventTrack = Utils.castView(view, R.id.tv_event_track, "field 'tvEventTrack'", TextView.class);
        tvEventTrackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // layoutService gets no listener, so it has no stored view and unbind() only nulls its
        // field.
        target.layoutService =
                Utils.findRequiredViewAsType(source, R.id.layout_service, "field 'layoutService'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_mine_proxy, "field 'tvMineProxy' and method 'onClick'");
        target.tvMineProxy = Utils.castView(view, R.id.tv_mine_proxy, "field 'tvMineProxy'", TextView.class);
        tvMineProxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // relHeader has no field on the fragment, so the view is kept only here, and the error
        // text names just the method binding.
        view = Utils.findRequiredView(source, R.id.relHeader, "method 'onClick'");
        relHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local first so the target's fields can still be cleared after this.target
        // is nulled.
        MineFragment target = this.target;
        // A null target means unbind() already ran; throwing here stops a second call before it
        // dereferences the view fields nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later unbind() call hit the check above.
        this.target = null;
        // After this the fragment holds no views from this layout, and any MineFragment code that
        // reads these fields sees null.
        target.ivBack = null;
        target.ivMessage = null;
        target.ivSetting = null;
        target.tvMessageNum = null;
        target.ivHeadPhoto = null;
        target.tvAccountName = null;
        target.tvAccountStatus = null;
        target.tvTips = null;
        target.tvPendingPayNum = null;
        target.layoutPendingPay = null;
        target.tvPendingExecutionNum = null;
        target.layoutPendingExecution = null;
        target.tvExecutingNum = null;
        target.layoutExecuting = null;
        target.tvPendingSettlementNum = null;
        target.layoutPendingSettlement = null;
        target.tvPendingAllNum = null;
        target.layoutPendingAll = null;
        target.tvWallet = null;
        target.tvAd = null;
        target.tvCustomService = null;
        target.tvSetting = null;
        target.tvInvoicingApply = null;
        target.tvMineService = null;
        target.tvMineLike = null;
        target.tvEventTrack = null;
        target.layoutService = null;
        target.tvMineProxy = null;
        // Listeners are removed through the stored views because the target fields are already
        // null. Each removal also drops the anonymous listener, which captured target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivMessageView.setOnClickListener(null);
        ivMessageView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        tvTipsView.setOnClickListener(null);
        tvTipsView = null;
        layoutPendingPayView.setOnClickListener(null);
        layoutPendingPayView = null;
        layoutPendingExecutionView.setOnClickListener(null);
        layoutPendingExecutionView = null;
        layoutExecutingView.setOnClickListener(null);
        layoutExecutingView = null;
        layoutPendingSettlementView.setOnClickListener(null);
        layoutPendingSettlementView = null;
        layoutPendingAllView.setOnClickListener(null);
        layoutPendingAllView = null;
        tvWalletView.setOnClickListener(null);
        tvWalletView = null;
        tvAdView.setOnClickListener(null);
        tvAdView = null;
        tvCustomServiceView.setOnClickListener(null);
        tvCustomServiceView = null;
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
        tvInvoicingApplyView.setOnClickListener(null);
        tvInvoicingApplyView = null;
        tvMineServiceView.setOnClickListener(null);
        tvMineServiceView = null;
        tvMineLikeView.setOnClickListener(null);
        tvMineLikeView = null;
        tvEventTrackView.setOnClickListener(null);
        tvEventTrackView = null;
        tvMineProxyView.setOnClickListener(null);
        tvMineProxyView = null;
        // relHeaderView has no matching target field, so this is the only place it is released.
        relHeaderView.setOnClickListener(null);
        relHeaderView = null;
        // The head photo and account name, which got their listeners in the loop, are released
        // last.
        ivHeadPhotoView.setOnClickListener(null);
        ivHeadPhotoView = null;
        tvAccountNameView.setOnClickListener(null);
        tvAccountNameView = null;
    }

    /**
     * Views that carry a click listener, kept so unbind() can detach it; each is set once in the
     * constructor and nulled in unbind().
     */
    private View ivBackView;
    private View ivMessageView;
    private View ivSettingView;
    private View tvTipsView;
    private View layoutPendingPayView;
    private View layoutPendingExecutionView;
    private View layoutExecutingView;
    private View layoutPendingSettlementView;
    private View layoutPendingAllView;
    private View tvWalletView;
    private View tvAdView;
    private View tvCustomServiceView;
    private View tvSettingView;
    private View tvInvoicingApplyView;
    private View tvMineServiceView;
    private View tvMineLikeView;
    private View tvEventTrackView;
    private View tvMineProxyView;
    private View relHeaderView;
    private View ivHeadPhotoView;
    private View tvAccountNameView;
}
