/*
 * Shows a full-width, non-focusable sort menu with two options, suit and exposure, anchored under
 * a view. A tap on an option closes the popup, resets both option texts to the normal colour and
 * hides both check icons. It then highlights the tapped row's text, shows its last child and
 * passes the row to the click listener.
 */
package com.melbedor.monitor.cinema.view.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.common.views.AnchoredPopup;
import com.melbedor.monitor.advertiser.R;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.listener.ViewClickListener;

import java.util.List;

public class SortPopup {
    /**
     * Both lists are in the same suit-then-exposure order, so one index refers to one option's
     * text and icon.
     */
    @BindViews({R.id.tv_suit, R.id.tv_exposure})
    List<TextView> listName;

    @BindViews({R.id.iv_suit, R.id.iv_exposure})
    List<ImageView> listSelected;

    private Context context;

    private AnchoredPopup popup;
    private ViewClickListener listener;

    public SortPopup(Context context, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_cinema_sort, null);
        AutoLayoutHelper.auto(rootView);
        ButterKnife.bind(this, rootView);

        popup = new AnchoredPopup(context, rootView);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setFocusable(false);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 功能函数
    ///////////////////////////////////////////////////////////////////////////

    final ButterKnife.Action<TextView> resetColorAction = (view, index) -> {
        setNormalColor(view, index);
    };

    /**
     * The index supplied by ButterKnife.apply is not needed; every text gets the same normal
     * colour.
     */
    private void setNormalColor(TextView view, int index) {
        view.setTextColor(context.getResources().getColor(R.color.color_808080));
    }

    final ButterKnife.Action<View> hideAction = (view, index) -> {
        hideView(view, index);
    };

    private static void hideView(View view, int index) {
        view.setVisibility(View.INVISIBLE);
    }

    public AnchoredPopup getPopup() {
        return popup;
    }

    /**
     * offset is applied as the popup height, not as a position shift.
     */
    public void showAt(View leftView, int offset) {
        popup.setHeight(offset);
        popup.show(leftView);
    }

    @OnClick({R.id.layout_suit, R.id.layout_exposure})
    public void onViewClicked(RelativeLayout relativeLayout) {
        popup.dismiss();
        // The reset runs before the highlight, so exactly one option ends up marked.
        ButterKnife.apply(listName, resetColorAction);
        ButterKnife.apply(listSelected, hideAction);

        // The highlight depends on the row layout: the first child must be the TextView and the
        // last child the icon, or the text is not coloured or a different child is shown.
        if (relativeLayout.getChildAt(0) instanceof TextView) {
            ((TextView) relativeLayout.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.color_F89D06));
        }
        relativeLayout.getChildAt(relativeLayout.getChildCount() - 1).setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onClick(relativeLayout);
        }
    }

}
