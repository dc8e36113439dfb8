/*
 * Shows one company as a radio button in a list backed by CompanySelectionAdapter. bind stores the
 * company, adapter and position and then calls bindData. bindData sets the label, checks the radio
 * when the company id equals the adapter's selected id, and attaches the click handlers. A tap on
 * the row or on the radio reaches selectCompany, which reports the position to the adapter's item
 * listener.
 */
package com.melbedor.monitor.user.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.melbedor.monitor.domain.CompanyBean;
import com.melbedor.monitor.user.R;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.ItemAdapter.ViewHolder;
import dc.android.common.util.AutoLayoutHelper;
import dc.log.Logger;

public class CompanyViewHolder extends ViewHolder<CompanyBean> {
    RadioButton companyRadio;

    protected CompanyBean company;
    private Context context;
    private CompanySelectionAdapter adapter;
    private int position;

    public CompanyViewHolder(View itemView) {
        super(itemView);
        // Found by id here, not through ButterKnife like the other holders.
        companyRadio = itemView.findViewById(R.id.rb_company);
        AutoLayoutHelper.auto(itemView);
    }

    private void bindData() {
        companyRadio.setText(company.getCompanyName());
        // The null check guards equals, so with nothing selected every row shows unchecked.
        companyRadio.setChecked(adapter.getSelectedCompanyId() != null && adapter.getSelectedCompanyId()
                .equals(company.getCompanyId()));
        // Row and radio share one path, so either tap selects the company.
        companyRadio.setOnClickListener(this::onRadioClick);
        itemView.setOnClickListener(this::onItemClick);
    }

    private void selectCompany() {
        // With no listener set, a tap does nothing and the radio stays as it was.
        if (adapter.getOnItemClickListener() == null) {
            return;
        }
        adapter.getOnItemClickListener().onClick(position, itemView);
        Logger.log(itemView.getParent(), itemView.getParent() instanceof RecyclerView);
        // Only this radio is checked here. The adapter's selected id is not changed, so other rows
        // update only when rebound against a new id.
        companyRadio.setChecked(true);
    }

    private void onItemClick(View view) {
        selectCompany();
    }

    private void onRadioClick(View view) {
        selectCompany();
    }

    @Override
    public void bind(CompanyBean companyBean, ItemAdapter adapter, Context context, int position) {
        this.context = context;
        company = companyBean;
        // The cast throws ClassCastException if the holder is used with any other adapter type.
        this.adapter = (CompanySelectionAdapter) adapter;
        this.position = position;
        bindData();
    }
}
