/*
 * Compound row that shows a label, a progress bar and a value text for one heat entry. Every
 * constructor funnels into initView, which inflates the row once. The three setters then write
 * into the found children and return the same instance, so calls can be chained.
 */
package com.melbedor.situation.actor.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;

public class HeatProgressBarLayout extends LinearLayout {

    private TextView tvKey;
    private ProgressBar progressBar;
    private TextView tvProgress;

    public HeatProgressBarLayout(Context context) {
        this(context, null);
    }

    public HeatProgressBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeatProgressBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        // Clears any existing children so that the inflated row ends up as the only child.
        removeAllViews();
        // Inflating with a null root attaches nothing and applies no parent layout params, hence
        // the explicit match-parent width set before addView.
        View parentView = inflate(getContext(), R.layout.layout_progressbar_heat, null);
        parentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvKey = parentView.findViewById(R.id.tv_key);
        progressBar = parentView.findViewById(R.id.progressBar);
        tvProgress = parentView.findViewById(R.id.tv_progress);

        setGravity(Gravity.CENTER_VERTICAL);
        addView(parentView);
    }

    public HeatProgressBarLayout setProgress(int progress) {
        progressBar.setProgress(progress);
        return this;
    }

    public HeatProgressBarLayout setKey(String key) {
        tvKey.setText(key);
        return this;
    }

    public HeatProgressBarLayout setProgressText(String text) {
        tvProgress.setText(text);
        return this;
    }
}
