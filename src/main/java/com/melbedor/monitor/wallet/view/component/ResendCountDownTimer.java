/*
 * Counts down on a resend-code TextView. While ticking, the view shows the remaining seconds in a
 * muted colour and cannot be clicked. On finish it restores the resend text, dark colour and
 * clickability.
 */
package com.melbedor.monitor.wallet.view.component;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;

public class ResendCountDownTimer extends CountDownTimer {
    private TextView textView;
    private Context context;

    public ResendCountDownTimer(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取验证码");
        textView.setClickable(true);
        textView.setTextColor(context.getResources().getColor(R.color.color_373737));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Rounds to the nearest second: 59600 ms gives 59.6, shown as "60 s".
        int tmp = (int) Math.rint(millisUntilFinished / 1000f);
        textView.setText(tmp + " s");
        textView.setTextColor(context.getResources().getColor(R.color.color_A5BEF8));
    }
}
