/*
 * Builds a full-width dialog pinned to the bottom of the screen from the dialog_bottom layout and
 * shows it right away in the constructor. The dialog is already visible when the caller sets the
 * text and listener through the setters. A tap on either button notifies the listener, if one is
 * set, and then dismisses the dialog. The content text setters return this so calls can be
 * chained.
 */
package com.melbedor.common.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melbedor.common.util.StringUtils;
import com.melbedor.primary.R;

import dc.android.common.util.AutoLayoutHelper;

/**
 * 底部弹窗
 */

public class BottomDialog implements View.OnClickListener{
    private final Context context;
    private Dialog dialog;
    private TextView upButton;
    private TextView downButton;
    private TextView contentView;

    /**
     * May stay null; button taps then only dismiss the dialog.
     */
    BottomDialogListener listener;

    public interface BottomDialogListener {
        void onUpClick();

        void onDownClick();
    }

    public BottomDialog(Context context) {
        this.context = context;
        initDialog();
    }

    private void initDialog() {
        //获取自定义视图
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null);
        // The three views are looked up before AutoLayoutHelper.auto scales the inflated tree.
        contentView = (TextView) dialogView.findViewById(R.id.tv_bottom_dialog_content);
        downButton = (TextView) dialogView.findViewById(R.id.tv_bottom_dialog_down_btn);
        upButton = (TextView) dialogView.findViewById(R.id.tv_bottom_dialog_up_btn);
        AutoLayoutHelper.auto(dialogView);
        //设置布局和样式
        dialog = new Dialog(context, R.style.BottomDialogStyle);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);   //影响宽度显示
            window.setWindowAnimations(R.style.BottomDialogAnimation);
            // The layout params are read after the background and animation are set. They are
            // written back so the new width takes effect on the window.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            // Multiplying by 1.0 keeps the whole display width; e.g. a 1080 px wide display gives
            // lp.width 1080, so the dialog spans the screen.
            lp.width = (int) (display.getWidth() * 1.0); //设置宽度
            dialog.getWindow().setAttributes(lp);
        }
        // The dialog is shown before the click listeners are attached and before any text is set,
        // so the first frame shows the layout's default content.
        dialog.show();
        downButton.setOnClickListener(this);
        upButton.setOnClickListener(this);
    }

    public BottomDialog setContentText(String content) {
        // Uses centered text when the caller gives no gravity.
        return setContentText(content, Gravity.CENTER);
    }

    /**
     * gravity takes Gravity constants. A null content shows as the result of
     * StringUtils.nullToEmpty, not as null.
     */
    public BottomDialog setContentText(String content, int gravity) {
        // The content passes through StringUtils.nullToEmpty before display.
        contentView.setText(StringUtils.nullToEmpty(content));
        contentView.setGravity(gravity);
        return this;
    }

    public void setListener(BottomDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Only the two button ids reach the dismiss at the end. The listener runs first, so its
        // callback sees the dialog still showing. Any other id returns without dismissing.
        int id = view.getId();
        if (id == R.id.tv_bottom_dialog_down_btn) {
            if (dialog == null) {
                return;
            }
            if (listener != null) {
                listener.onDownClick();
            }
        } else if (id == R.id.tv_bottom_dialog_up_btn) {
            if (dialog == null) {
                return;
            }
            if (listener != null) {
                listener.onUpClick();
            }
        } else {
            return;
        }
        dialog.dismiss();
    }
}
