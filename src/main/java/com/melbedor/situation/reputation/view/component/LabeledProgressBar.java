/*
 * Compound view that inflates a layout holding a label, a progress bar and a progress text, then
 * adds it as its single full-width child, centred vertically. Every constructor leads into the
 * three-argument one, so init runs once per instance. The setters return this, so the label, bar
 * value and text can be chained after construction.
 */
package com.melbedor.situation.reputation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;

public class LabeledProgressBar extends LinearLayout {

    private TextView keyView;
    private ProgressBar progressBar;
    private TextView progressText;

    public LabeledProgressBar(Context context) {
        this(context, null);
    }

    public LabeledProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabeledProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Clearing existing children first leaves the inflated layout as the only child.
        removeAllViews();

        // Inflating with no parent means the layout gets no parent-supplied params, which is why
        // they are set explicitly next.
        View layout = inflate(getContext(), R.layout.layout_progressbar, null);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // These lookups run on the inflated layout before it is attached. The ids must exist in
        // that layout, or the setters below would dereference null.
        keyView = (TextView) layout.findViewById(R.id.tv_key);
        progressBar = (ProgressBar) layout.findViewById(R.id.progressBar);
        progressText = (TextView) layout.findViewById(R.id.tv_progress);

        setGravity(Gravity.CENTER_VERTICAL);
        addView(layout);
    }

    /**
     * The value is read against the bar's max from the layout, and ProgressBar clamps it to the
     * range 0 to max.
     */
    public LabeledProgressBar setProgress(int progress) {
        progressBar.setProgress(progress);
        return this;
    }

    public LabeledProgressBar setKey(String key) {
        keyView.setText(key);
        return this;
    }

    public LabeledProgressBar setProgressText(String text) {
        progressText.setText(text);
        return this;
    }

}
