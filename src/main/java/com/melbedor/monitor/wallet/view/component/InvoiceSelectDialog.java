/*
 * Shows a bottom-sheet list of ContentBean entries with one row highlighted, starting at the given
 * index. Tapping a row moves the highlight and updates the selected bean and index together. The
 * confirm button dismisses the dialog and passes both to SureClickListener, while cancel only
 * dismisses. The dialog is shown from the constructor, so creating one displays it.
 */
package com.melbedor.monitor.wallet.view.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ContentBean;
import com.melbedor.monitor.wallet.view.adapter.ContentListAdapter;

import dc.android.common.util.AutoLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择对话框
 */
public class InvoiceSelectDialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Dialog dialog;
    private Context context;
    private ListView listView;
    private ContentListAdapter adapter;
    private TextView titleView;
    private TextView cancelView;
    private TextView sureView;
    private String title;
    private List<ContentBean> contents = new ArrayList<>();
    /**
     * Bean under the highlight. It stays null if the constructor gets an empty or null list.
     */
    private ContentBean selectedContent;
    private int selectedIndex;
    SureClickListener listener;

    /**
     * When contentBeans is non-empty, selectedIndex must be a valid position in it, or get throws
     * IndexOutOfBoundsException before any view exists. The list is copied into contents, and that
     * copy backs the adapter.
     */
    public InvoiceSelectDialog(Context context, String title, List<ContentBean> contentBeans, int selectedIndex) {
        this.context = context;
        this.title = title;
        this.selectedIndex = selectedIndex;
        if (!ListUtils.isEmpty(contentBeans)) {
            contents.clear();
            contents.addAll(contentBeans);
            selectedContent = contentBeans.get(selectedIndex);
        }
        initView();
    }

    private void initView() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_invoice, null);
        listView = v.findViewById(R.id.lv_list);
        cancelView = v.findViewById(R.id.tv_cancel);
        sureView = v.findViewById(R.id.tv_sure);
        titleView = v.findViewById(R.id.tv_title);
        AutoLayoutHelper.auto(v);
        titleView.setText(title);
        dialog = new Dialog(context, R.style.BottomDialogStyle);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // Stretches the window to the full display width (factor 1), so the sheet spans the
            // screen.
            lp.width = (int) (wm.getDefaultDisplay().getWidth() * 1);
            dialog.getWindow().setAttributes(lp);
        }
        dialog.show();
        adapter = new ContentListAdapter(context, contents);
        listView.setAdapter(adapter);
        // Highlights the starting row so it matches selectedContent from the constructor.
        adapter.setSelectedPosition(selectedIndex);
        listView.setOnItemClickListener(this);
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    public void setListener(SureClickListener listener) {
        this.listener = listener;
    }

    /**
     * Confirm with no listener returns without dismissing. Otherwise it dismisses first and then
     * reports the current bean and index.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                if (listener == null) {
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                listener.onSureClick(selectedContent, selectedIndex);
                break;
            case R.id.tv_cancel:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }

    /**
     * Updates the bean, the adapter highlight and the index together. Confirm reads the bean and
     * index, and the adapter draws the highlight, so all three must change at once.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedContent = adapter.getContentAt(position);
        adapter.setSelectedPosition(position);
        selectedIndex = position;
    }

    public interface SureClickListener {
        void onSureClick(ContentBean content, int selectedIndex);
    }
}
