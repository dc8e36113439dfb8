/*
 * A dialog built and shown entirely in its constructor: a three-column grid of quotas, with
 * selected positions copied in from the given list. Both buttons dismiss it, and sure first sends
 * a copy of the selection to the listener, if one is set.
 */
package com.melbedor.situation.movie.view.component;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.QuotaBean;
import com.melbedor.situation.movie.view.adapter.QuotaSelectionAdapter;
import com.melbedor.situation.movie.view.adapter.QuotaSettingViewHolder;

import dc.android.common.util.AutoLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 指标设置: shows at once; a tap toggles a column, "sure" hands the chosen indexes to the listener.
 */
public class QuotaSettingDialog implements View.OnClickListener {

    private Dialog dialog;
    private QuotaSelectionAdapter adapter;
    private OnQuotaSelectListener listener;

    public interface OnQuotaSelectListener {
        void onQuotaSelected(List<Integer> selectedIndexes);
    }

    public QuotaSettingDialog(Context context, List<QuotaBean> quotaList, List<Integer> selected) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_quota_setting, null);
        AutoLayoutHelper.auto(view);
        RecyclerView rvQuota = view.findViewById(R.id.rv_quota);
        rvQuota.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new QuotaSelectionAdapter();
        adapter.register(QuotaSettingViewHolder.class);
        // Duplicates are kept. Seeded with [2, 2], a tap on 2 removes one copy and the cell stays
        // selected.
        adapter.getSelectedPositions().addAll(selected);
        adapter.setOnItemClickListener((position, v) -> toggle(position));
        adapter.setData(quotaList);
        rvQuota.setAdapter(adapter);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);

        dialog = new Dialog(context, R.style.CenterDialogStyle);
        dialog.setContentView(view);
        dialog.show();
    }

    private void toggle(int position) {
        List<Integer> selected = adapter.getSelectedPositions();
        // Integer.valueOf makes this remove(Object), which removes the value. remove(int) would
        // treat position as an index, so with [1, 5] a tap on 5 would go out of bounds. When
        // nothing was removed, the position is added.
        if (!selected.remove(Integer.valueOf(position))) {
            selected.add(position);
        }
        adapter.notifyItemChanged(position);
    }

    public void setOnQuotaSelectListener(OnQuotaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure && listener != null) {
            // The indexes come in the order they were seeded and tapped, not sorted: seeded with
            // [0, 2], a tap on 1 gives [0, 2, 1].
            listener.onQuotaSelected(new ArrayList<>(adapter.getSelectedPositions()));
        }
        dialog.dismiss();
    }
}
