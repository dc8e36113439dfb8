/*
 * A dialog for entering a plan name. onCreate inflates the layout, scales it with AutoLayoutHelper
 * and binds the views, then raises the soft keyboard after a short delay. Saving trims the text. A
 * non-empty name goes to the listener, then the keyboard is hidden and the dialog dismissed. An
 * empty name is only logged and the dialog stays open. A touch-down outside the window hides the
 * keyboard before the normal dialog touch handling runs.
 */
package com.melbedor.monitor.plan.view.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;

import dc.log.Logger;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.util.KeyboardUtils;
import java.util.Objects;

public class PlanNameDialog extends Dialog implements View.OnClickListener {

    private EditText etPlanName;
    private TextView tvSave;
    private TextView tvPlanName;
    OnSaveClickListener listener;
    private Context context;

    public PlanNameDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Kept for inflation in onCreate and for the keyboard helpers.
        this.context = context;
    }

    private void initViews() {
        tvPlanName = (TextView) findViewById(R.id.tv_plan_name);
        etPlanName = (EditText) findViewById(R.id.et_plan_name);
        tvSave = (TextView) findViewById(R.id.tv_plan_name_save);
        // Outside touches cancel the dialog through Dialog.onTouchEvent. onTouchEvent below hides
        // the keyboard just before that happens.
        setCanceledOnTouchOutside(true);
        tvSave.setOnClickListener(this);
        // Posted to the EditText with a 100 ms delay rather than called directly inside onCreate.
        etPlanName.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(etPlanName, context);
            }
        }, 100);
    }

    /**
     * 判断touch事件是否发生在window之外
     */
    private boolean isTouchOutsideWindow(Context context, MotionEvent event) {
        // The coordinates are relative to the window. A point counts as outside only beyond the
        // bounds plus the window touch slop. For example, with slop 16 and a 600 px wide decor
        // view, x = -20 is outside but x = 610 is not.
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        // Throws NullPointerException when the dialog has no window.
        final View decor = Objects.requireNonNull(getWindow()).getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decor.getWidth() + slop)) || (y > (decor.getHeight() + slop));
    }


    public PlanNameDialog setOnSaveClickListener(OnSaveClickListener onSaveClickListener) {
        listener = onSaveClickListener;
        return this;
    }

    /**
     * 隐藏软键盘
     */
    public void dismissKeyboard() {
        // Does nothing before onCreate has bound the EditText.
        if (etPlanName == null || context == null)return;
        KeyboardUtils.hideSoftInput(etPlanName, context);
    }

    public boolean isDismissTouch(Context context, MotionEvent event) {
        // Only ACTION_DOWN counts, and only once the decor view exists.
        return event.getAction() == MotionEvent.ACTION_DOWN && isTouchOutsideWindow(context, event)
                && Objects.requireNonNull(getWindow()).peekDecorView() != null;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_plan_name_save){
            // Trimmed, so input made only of spaces counts as empty.
            String saveName = etPlanName.getText().toString().trim();
            if (!ListUtils.isEmpty(saveName)){
                //隐藏键盘
                if (listener != null)listener.onSaveClick(saveName);
                KeyboardUtils.hideSoftInput(etPlanName, context);
                dismiss();
            }else {
                Logger.log(this,"请输入方案名称");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View planNameView = inflater.inflate(R.layout.dialog_plan_name, null);
        setContentView(planNameView);
        AutoLayoutHelper.auto(planNameView);
        initViews();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only hides the keyboard. The super call still handles the event, including the cancel on
        // an outside touch.
        if (isShowing() && isDismissTouch(getContext(), event)) {
            dismissKeyboard();
        }
        return super.onTouchEvent(event);
    }

    public interface OnSaveClickListener {
        void onSaveClick(String saveName);
    }
}
