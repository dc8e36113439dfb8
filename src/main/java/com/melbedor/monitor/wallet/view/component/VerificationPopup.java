/*
 * A bottom popup for entering a verification code, with a balance line and a resend button.
 * Showing it dims the activity window, starts a 60-second resend countdown and opens the keyboard.
 * Entering six digits hides the keyboard and passes the code to VerificationListener. Dismissal
 * restores the window, resets the resend label and clears the code boxes.
 */
package com.melbedor.monitor.wallet.view.component;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;

import dc.android.common.util.AutoLayoutHelper;

public class VerificationPopup implements View.OnClickListener, PopupWindow.OnDismissListener, VerificationCodeView.InputListener {
    private TextView amountView;
    private VerificationCodeView codeView;
    private TextView errorView;
    private TextView resendView;
    private ResendCountDownTimer timer;
    private Activity activity;
    private PopupWindow popup;
    VerificationListener listener;

    public VerificationPopup(Activity activity) {
        this.activity = activity;
        initView();
    }

    /**
     * Alpha 0.5 dims the activity behind the popup, and 1 restores it.
     */
    private void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.window_verifica_code, null);
        amountView = v.findViewById(R.id.tv_amount);
        codeView = v.findViewById(R.id.layout_verification_code);
        errorView = v.findViewById(R.id.tv_code_error);
        resendView = v.findViewById(R.id.tv_again_get_code);
        AutoLayoutHelper.auto(v);
        popup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is set together with outside touch, so a tap outside the popup dismisses
        // it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(this);
        // Every touch in the popup hides the keyboard. Returning false lets the touch continue to
        // its normal handling.
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                codeView.hideKeyboard();
                return false;
            }
        });
        initTimer();
        resendView.setOnClickListener(this);
        codeView.setOnInputListener(this);
    }

    private void initTimer() {
        // Counts down 60000 ms with a tick every 1000 ms, showing 60 s down to the resend text.
        timer = new ResendCountDownTimer(activity, resendView, 60000, 1000);
    }

    @Override
    public void onCodeIncomplete() {

    }

    public void setListener(VerificationListener listener) {
        this.listener = listener;
    }

    /**
     * Without a listener nothing happens. Otherwise the keyboard is hidden before the code is
     * handed on, and the filled boxes stay as entered.
     */
    @Override
    public void onCodeComplete(String code) {
        if (listener != null) {
            resetCode();
            listener.onVerified(code);
        }
    }

    public void hide() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public void setBalance(String balance) {
        amountView.setText("余额：" + balance);
    }

    public void resetCode() {
        codeView.hideKeyboard();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_again_get_code:
                // Restarts the countdown. The resend view is not clickable while it ticks, which
                // blocks repeat taps until it finishes.
                timer.start();
                if (listener != null) {
                    listener.onResendClick();
                }
                break;
        }
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(activity, 1);
        // Calling onFinish directly puts back the resend label and clickability straight away.
        timer.onFinish();
        codeView.clearCode();
    }

    public void showWindow(View parent) {
        // The showing check keeps a second call from restarting the timer or dimming again.
        if (popup != null && !popup.isShowing()) {
            timer.start();
            setWindowAlpha(activity, 0.5f);
            popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            if (codeView != null) {
                codeView.showKeyboard();
            }
        }
    }

    public interface VerificationListener {
        void onVerified(String code);

        void onResendClick();
    }
}
