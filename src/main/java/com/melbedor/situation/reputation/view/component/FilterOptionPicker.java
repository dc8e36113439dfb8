/*
 * Builds a selection dialog of filter options as soon as it is constructed and passes the user's
 * choice on to a registered listener. Mode 0 offers day ranges; any other mode offers keyword
 * sentiment types. Because the constructor already creates the dialog, setListener is called after
 * construction, and the listener is only read when a choice arrives. In mode 0 the chosen bean's
 * id is rewritten from a day count to a yyyyMMdd start date before delivery.
 */
package com.melbedor.situation.reputation.view.component;

import android.content.Context;

import com.melbedor.common.util.DateUtils;
import com.melbedor.monitor.domain.ContentBean;
import com.melbedor.monitor.wallet.view.component.InvoiceSelectDialog;

import java.util.ArrayList;
import java.util.List;

public class FilterOptionPicker {

    /**
     * One day in milliseconds (86,400,000), held as a long so that multiplying by a day count is
     * done in long arithmetic.
     */
    private long dayMillis = 24 * 60 * 60 * 1000;
    private Context context;
    private int mode;
    private int initialIndex;
    private OnItemSelectListener listener;

    public FilterOptionPicker(Context context, int mode, int initialIndex) {
        this.context = context;
        this.mode = mode;
        this.initialIndex = initialIndex;
        showOptions();
    }

    private void showOptions() {
        List<ContentBean> bens = new ArrayList<>();

        // In mode 0 each id is a day count that onOptionSelected parses as an integer.
        if (mode == 0) {
            bens.add(new ContentBean("7", "最近7天"));
            bens.add(new ContentBean("15", "最近15天"));
            bens.add(new ContentBean("30", "最近30天"));
            bens.add(new ContentBean("60", "最近60天"));
            bens.add(new ContentBean("90", "最近90天"));
        } else {
            bens.add(new ContentBean("0", "全部关键词"));
            bens.add(new ContentBean("1", "只看正面词"));
            bens.add(new ContentBean("2", "只看中性词"));
            bens.add(new ContentBean("3", "只看负面词"));
        }

        String title = mode == 0 ? "选择时间" : "选择关键词类型";

        FilterOptionPicker self = this;

        // The lambda sends the dialog's selection back through onOptionSelected, so the mode 0
        // date conversion always runs before the listener sees the bean.
        new InvoiceSelectDialog(context, title, bens, initialIndex)
                .setListener((bean, index) -> self.onOptionSelected(bean, index));
    }

    private void onOptionSelected(ContentBean bean, int index) {
        if (mode == 0) {
            // Replace the day count with the start date it stands for
            String countDate = DateUtils.format(System.currentTimeMillis() - dayMillis * Integer.valueOf(bean.getContentId()), "yyyyMMdd");
            // For example, picking "7" becomes the date of now minus 7 × 86,400,000 ms. The bean
            // object itself is changed, not a copy.
            bean.setContentId(countDate);
        }

        // With no listener set, the choice is dropped after the conversion.
        if (listener != null) {
            listener.onItemSelect(bean, mode, index);
        }
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * filterMode repeats the picker's mode, so one listener can tell day ranges apart from keyword
     * types.
     */
    public interface OnItemSelectListener {
        void onItemSelect(ContentBean data, int filterMode, int index);
    }
}
