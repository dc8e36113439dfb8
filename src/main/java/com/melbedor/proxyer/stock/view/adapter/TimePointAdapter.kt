/*
 * Keeps the selected time point's key, which view holders compare with each item's key when
 * binding.
 */
package com.melbedor.proxyer.stock.view.adapter

import dc.android.base.domain.KeyValueBean
import dc.android.base.adapter.ItemAdapter
class TimePointAdapter : ItemAdapter<KeyValueBean>() {

    private var selectedName: String? = null

    fun setSelectedName(selectedName: String) {
        this.selectedName = selectedName
    }

    fun getSelectedName(): String? = selectedName

}
