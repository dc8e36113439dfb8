/*
 * Connects the view holder's fields and click handler to its item view, and later releases them.
 * The constructor finds each required view by id, casts it to the field's type and stores it on
 * the target. For the eight clickable views it also keeps a private reference and installs a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind may run only once after
 * construction: it nulls every target field, then detaches and drops each saved listener view.
 */
package com.melbedor.situation.user.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class LikeTop5ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private LikeTop5ViewHolder target;
    /**
     * Kept apart from the target's fields because unbind nulls those first and still needs these
     * views to remove their listeners.
     */
    private View singleView;
    private View zeroView;
    private View oneView;
    private View twoView;
    private View threeView;
    private View fourView;
    private View fiveView;
    private View checkMoreView;

    /**
     * Utils.findRequiredView and findRequiredViewAsType throw when an id is missing from source or
     * the view has the wrong type; the quoted string names the field, and where present the
     * method, in that error.
     */
    public LikeTop5ViewHolder_ViewBinding(final LikeTop5ViewHolder target, View source) {
        this.target = target;

        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        // layoutSingle is a plain View field, so the found view is assigned without a cast.
        View view = Utils.findRequiredView(source, R.id.layout_single, "field 'layoutSingle' and method 'onViewClicked'");
        target.layoutSingle = view;
        singleView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its
        // instances, so in a burst of taps on any of these views only the first is dispatched
        // until the main thread re-enables the flag.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // layoutState has no click handler, so no view reference is kept for it.
        target.layoutState = Utils.findRequiredView(source, R.id.layout_state, "field 'layoutState'");
        target.layoutGeneral = Utils.findRequiredViewAsType(source, R.id.layout_general, "field 'layoutGeneral'", LinearLayout.class);
        target.layoutPoster = Utils.findRequiredViewAsType(source, R.id.layout_poster, "field 'layoutPoster'", LinearLayout.class);
        target.tvGeneralName = Utils.findRequiredViewAsType(source, R.id.tv_general_name, "field 'tvGeneralName'", TextView.class);
        target.tvGeneralNameForeign = Utils.findRequiredViewAsType(source, R.id.tv_general_name_foreign, "field 'tvGeneralNameForeign'", TextView.class);
        target.layoutCustomMade = Utils.findRequiredViewAsType(source, R.id.layout_custom_made, "field 'layoutCustomMade'", LinearLayout.class);
        target.ivGradient = Utils.findRequiredViewAsType(source, R.id.iv_gradient, "field 'ivGradient'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNameForeign = Utils.findRequiredViewAsType(source, R.id.tv_name_foreign, "field 'tvNameForeign'", TextView.class);
        target.layoutTargetValue = Utils.findRequiredViewAsType(source, R.id.layout_target_value, "field 'layoutTargetValue'", LinearLayout.class);
        target.tvZeroName = Utils.findRequiredViewAsType(source, R.id.tv_zero_name, "field 'tvZeroName'", TextView.class);
        target.tvZeroNumber = Utils.findRequiredViewAsType(source, R.id.tv_zero_number, "field 'tvZeroNumber'", TextView.class);
        target.tvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'tvOneName'", TextView.class);
        target.tvOneNumber = Utils.findRequiredViewAsType(source, R.id.tv_one_number, "field 'tvOneNumber'", TextView.class);
        target.tvTwoName = Utils.findRequiredViewAsType(source, R.id.tv_two_name, "field 'tvTwoName'", TextView.class);
        target.tvTwoNumber = Utils.findRequiredViewAsType(source, R.id.tv_two_number, "field 'tvTwoNumber'", TextView.class);
        target.tvThreeName = Utils.findRequiredViewAsType(source, R.id.tv_three_name, "field 'tvThreeName'", TextView.class);
        target.tvThreeNumber = Utils.findRequiredViewAsType(source, R.id.tv_three_number, "field 'tvThreeNumber'", TextView.class);
        target.tvFourName = Utils.findRequiredViewAsType(source, R.id.tv_four_name, "field 'tvFourName'", TextView.class);
        target.tvFourNumber = Utils.findRequiredViewAsType(source, R.id.tv_four_number, "field 'tvFourNumber'", TextView.class);
        target.tvFiveName = Utils.findRequiredViewAsType(source, R.id.tv_five_name, "field 'tvFiveName'", TextView.class);
        target.tvFiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_five_number, "field 'tvFiveNumber'", TextView.class);
        // The found view is used twice: castView checks it against LinearLayout for the field, and
        // the uncast reference is saved for unbind.
        view = Utils.findRequiredView(source, R.id.layout_zero, "field 'layoutZero' and method 'onViewClicked'");
        target.layoutZero = Utils.castView(view, R.id.layout_zero, "field 'layoutZero'", LinearLayout.class);
        zeroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_one, "field 'layoutOne' and method 'onViewClicked'");
        target.layoutOne = Utils.castView(view, R.id.layout_one, "field 'layoutOne'", LinearLayout.class);
        oneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_two, "field 'layoutTwo' and method 'onViewClicked'");
        target.layoutTwo = Utils.castView(view, R.id.layout_two, "field 'layoutTwo'", LinearLayout.class);
        twoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_three, "field 'layoutThree' and method 'onViewClicked'");
        target.layoutThree = Utils.castView(view, R.id.layout_three, "field 'layoutThree'", LinearLayout.class);
        threeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_four, "field 'layoutFour' and method 'onViewClicked'");
        target.layoutFour = Utils.castView(view, R.id.layout_four, "field 'layoutFour'", LinearLayout.class);
        fourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_five, "field 'layoutFive' and method 'onViewClicked'");
        target.layoutFive = Utils.castView(view, R.id.layout_five, "field 'layoutFive'", LinearLayout.class);
        fiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // tvCheckMore is cast to TextView; its handler is the same onViewClicked used by the
        // layouts, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_check_more, "field 'tvCheckMore' and method 'onViewClicked'");
        target.tvCheckMore = Utils.castView(view, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
        checkMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before clearing, so a second call throws
        // IllegalStateException instead of clearing an already released holder.
        LikeTop5ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields removes the holder's references to the view tree.
        target.tvLike = null;
        target.ivBg = null;
        target.layoutSingle = null;
        target.layoutState = null;
        target.layoutGeneral = null;
        target.layoutPoster = null;
        target.tvGeneralName = null;
        target.tvGeneralNameForeign = null;
        target.layoutCustomMade = null;
        target.ivGradient = null;
        target.tvName = null;
        target.tvNameForeign = null;
        target.layoutTargetValue = null;
        target.tvZeroName = null;
        target.tvZeroNumber = null;
        target.tvOneName = null;
        target.tvOneNumber = null;
        target.tvTwoName = null;
        target.tvTwoNumber = null;
        target.tvThreeName = null;
        target.tvThreeNumber = null;
        target.tvFourName = null;
        target.tvFourNumber = null;
        target.tvFiveName = null;
        target.tvFiveNumber = null;
        target.layoutZero = null;
        target.layoutOne = null;
        target.layoutTwo = null;
        target.layoutThree = null;
        target.layoutFour = null;
        target.layoutFive = null;
        target.tvCheckMore = null;

        // Listeners are removed through the saved views because the target's fields are already
        // null at this point.
        singleView.setOnClickListener(null);
        singleView = null;
        zeroView.setOnClickListener(null);
        zeroView = null;
        oneView.setOnClickListener(null);
        oneView = null;
        twoView.setOnClickListener(null);
        twoView = null;
        threeView.setOnClickListener(null);
        threeView = null;
        fourView.setOnClickListener(null);
        fourView = null;
        fiveView.setOnClickListener(null);
        fiveView = null;
        checkMoreView.setOnClickListener(null);
        checkMoreView = null;
    }
}
