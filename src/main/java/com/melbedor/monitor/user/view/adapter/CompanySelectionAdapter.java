/*
 * Item adapter that also remembers the selected company id; null means nothing is selected, and
 * CompanyViewHolder checks its radio button against this id.
 */
package com.melbedor.monitor.user.view.adapter;

import dc.android.base.adapter.ItemAdapter;

public class CompanySelectionAdapter extends ItemAdapter {

    private String selectedCompanyId;

    public void setSelectedCompanyId(String companyId) {
        selectedCompanyId = companyId;
    }

    public String getSelectedCompanyId() {
        return selectedCompanyId;
    }

}
