/*
 * Shows a full-width, non-focusable dropdown list of cities anchored under a view, and reports
 * which city was tapped. The constructor inflates the search layout, binds the list view, and
 * connects the adapter, the click handler and the popup. Callers then use filter to mark the
 * current city and show to open the list. A tap gives the city at that list position to the select
 * listener and closes the popup, and each dismissal is passed on to the dismiss listener.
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
import com.melbedor.monitor.cinema.view.adapter.PointMapCityListAdapter;
import com.melbedor.monitor.cinema.view.adapter.PointMapCityListSelectViewHolder;
import com.melbedor.monitor.domain.MapSearchBean;
import com.cynetor.base.listener.DismissListener;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import java.util.List;

public class AroundListCityPopup {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private PointMapCityListAdapter adapter;
    private Context context;

    /**
     * This is the same list given to the adapter, so a click position indexes the city that row
     * displayed.
     */
    private List<MapSearchBean> cities;
    private AnchoredPopup popup;
    private CitySelectListener listener;
    private DismissListener dismissListener;

    public interface CitySelectListener {
        void onSelected(MapSearchBean item);
    }

    public AroundListCityPopup(Context context, List<MapSearchBean> list, CitySelectListener listener, DismissListener dismissListener) {
        this.context = context;
        this.cities = list;
        this.listener = listener;
        this.dismissListener = dismissListener;
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_cinema_search, null);
        AutoLayoutHelper.auto(rootView);
        // Binding has to come before any use of rvList below, because only the binder assigns that
        // field.
        ButterKnife.bind(this, rootView);

        rvList.setNestedScrollingEnabled(false);
        adapter = new PointMapCityListAdapter();
        adapter.register(PointMapCityListSelectViewHolder.class);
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
     * Marks selectedCity in the adapter and redraws every row to show the mark; the rows still
     * come from the same full list.
     */
    public void filter(String selectedCity) {
        adapter.setSelectedCity(selectedCity);
        adapter.notifyDataSetChanged();
    }

    public void show(View leftView) {
        popup.show(leftView);
    }

    private ListActionListener itemClickListener = new ListActionListener() {
        @Override
        public void onClick(int position, View v) {
            // With no listener or no list, nothing is reported, but the popup still closes.
            if (listener != null && cities != null) {
                listener.onSelected(cities.get(position));
            }
            popup.dismiss();
        }
    };
}
