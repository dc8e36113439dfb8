/*
 * Builds a centered dialog from the dialog_center layout with a message, a cancel button and a
 * sure button, and shows it from the constructor. Each constructor stores the two cancel flags
 * before calling initDialog, because initDialog applies them to the new Dialog. Chainable setters
 * then change the text, visibility and colour of the views on the visible dialog. A tap on either
 * button calls the matching listener method, if a listener is set, and then dismisses the dialog.
 */
package com.melbedor.common.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melbedor.common.util.StringUtils;
import com.melbedor.primary.R;

import dc.android.common.util.AutoLayoutHelper;

/**
 * 中间弹窗
 */

public class CenterDialog implements DialogInterface.OnDismissListener, View.OnClickListener {
    private Context context;
    private Dialog dialog;

    /**
     * Defaults: outside touches do not cancel the dialog, while the back key does (cancelable
     * starts true).
     */
    private boolean canceledOnTouchOutside;
    private boolean cancelable = true;

    private TextView contentView;
    private TextView cancelView;
    private TextView sureView;

    CenterDialogListener listener;

    public interface CenterDialogListener {
        void onSureClick();

        void onCancelClick();
    }

    public CenterDialog(Context context) {
        // Leaves cancelable at its default of true.
        this(context, false);
    }

    public CenterDialog(Context context, boolean canceledOnTouchOutside) {
        this.context = context;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        initDialog();
    }

    public CenterDialog(Context context, boolean canceledOnTouchOutside, boolean cancelable) {
        this.context = context;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
        initDialog();
    }

    private void initDialog() {
        //获取自定义视图
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_center, null);
        contentView = (TextView) dialogView.findViewById(R.id.tv_center_dialog_content);
        cancelView = (TextView) dialogView.findViewById(R.id.tv_center_dialog_cancel);
        sureView = (TextView) dialogView.findViewById(R.id.tv_center_dialog_sure);
        AutoLayoutHelper.auto(dialogView);

        //设置布局和样式
        dialog = new Dialog(context, R.style.CenterDialogStyle);
        // Both flags are applied before show(), so they hold from the moment the dialog appears.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        dialog.setContentView(dialogView);
        dialog.show();
        // The dismiss listener is registered after show(), so this object's empty onDismiss runs
        // on every later dismiss, whether from a button or a cancel.
        dialog.setOnDismissListener(this);
        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    /**
     * Takes a View visibility constant such as View.GONE, which hides the cancel button.
     */
    public CenterDialog setCancelVisibility(int visibility) {
        cancelView.setVisibility(visibility);
        return this;
    }

    public CenterDialog setCancelText(String text) {
        // The text and the cancel string resource id are both passed to StringUtils.textOrDefault,
        // which decides what is displayed.
        cancelView.setText(StringUtils.textOrDefault(text, R.string.cancel));
        return this;
    }

    public CenterDialog setContentText(String content, int gravity) {
        // A null content goes through StringUtils.nullToEmpty. gravity takes Gravity constants.
        contentView.setText(StringUtils.nullToEmpty(content));
        contentView.setGravity(gravity);
        return this;
    }

    public void setListener(CenterDialogListener listener) {
        this.listener = listener;
    }

    public CenterDialog setSureColor(int color){
        // color is a colour resource id that is resolved through Resources.getColor, not an ARGB
        // value; an id with no matching resource makes the lookup throw
        // Resources.NotFoundException.
        sureView.setBackgroundColor(context.getResources().getColor(color));
        return this;
    }

    public CenterDialog setSureText(String sureText){
        // Like setCancelText, but uses the sure string resource id.
        sureView.setText(StringUtils.textOrDefault(sureText, R.string.sure));
        return this;
    }

    @Override
    public void onClick(View view) {
        // The listener is notified before dismiss(). Ids other than the two buttons return without
        // closing the dialog.
        int id = view.getId();
        if (id == R.id.tv_center_dialog_cancel) {
            if (dialog == null) {
                return;
            }
            if (listener != null) {
                listener.onCancelClick();
            }
        } else if (id == R.id.tv_center_dialog_sure) {
            if (dialog == null) {
                return;
            }
            if (listener != null) {
                listener.onSureClick();
            }
        } else {
            return;
        }
        dialog.dismiss();
    }
}
