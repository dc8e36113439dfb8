/*
 * Shows a full-width, non-focusable dropdown list of distance labels anchored under a view, and
 * reports which label was tapped. The constructor inflates the search layout, binds the list view,
 * and connects the adapter, the click handler and the popup. Callers use filter to mark the
 * current distance and show to open the list. A tap gives the label and its position to the select
 * listener and closes the popup, and each dismissal is passed on to dismissListener.
 */
package com.melbedor.monitor.cinema.view.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.views.AnchoredPopup;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.cinema.view.adapter.DistanceListAdapter;
import com.melbedor.monitor.cinema.view.adapter.DistanceListSelectViewHolder;
import com.cynetor.base.listener.DismissListener;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import java.util.List;

public class AroundListDistancePopup {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private DistanceListAdapter adapter;
    private Context context;

    /**
     * This is the same list given to the adapter, so the click position is also the index into
     * items.
     */
    private List<String> items;
    private AnchoredPopup popup;
    private DistanceSelectListener listener;
    private DismissListener dismissListener;

    public interface DistanceSelectListener {
        void onSelected(String item, int position);
    }

    public AroundListDistancePopup(Context context, List<String> list, DistanceSelectListener listener, DismissListener dismissListener) {
        this.context = context;
        this.items = list;
        this.listener = listener;
        this.dismissListener = dismissListener;
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_cinema_search, null);
        AutoLayoutHelper.auto(rootView);
        // Binding has to come before any use of rvList below, because only the binder assigns that
        // field.
        ButterKnife.bind(this, rootView);

        rvList.setNestedScrollingEnabled(false);
        adapter = new DistanceListAdapter();
        adapter.register(DistanceListSelectViewHolder.class);
        adapter.setData(list);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
        adapter.setOnItemClickListener(itemClickListener);
        rvList.setAdapter(adapter);

        popup = new AnchoredPopup(context, rootView);
        // Each dismissal reaches dismissListener, which must be non-null because notifyDismiss
        // calls it without a check.
        popup.setOnDismissListener(() -> notifyDismiss(dismissListener));
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setFocusable(false);
    }


    private static void notifyDismiss(DismissListener listener) {
        listener.onDismiss();
    }

    /**
     * Marks selectedDistance in the adapter and redraws all rows; the rows themselves stay the
     * same.
     */
    public void filter(String selectedDistance) {
        adapter.setSelectedDistance(selectedDistance);
        adapter.notifyDataSetChanged();
    }

    public void show(View leftView) {
        popup.show(leftView);
    }

    private ListActionListener itemClickListener = new ListActionListener() {
        @Override
        public void onClick(int position, View v) {
            // The position is passed with the label, so callers can map the pick by index, not
            // only by text; with no listener or list, the popup still closes.
            if (listener != null && items != null) {
                listener.onSelected(items.get(position), position);
            }
            popup.dismiss();
        }
    };

}
