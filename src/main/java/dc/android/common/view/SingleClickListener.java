/*
 * Time-gated View.OnClickListener; subclasses implement onSingleClick and may override
 * onFastClick, which does nothing by default.
 */
package dc.android.common.view;

import android.view.View;

/**
 * Click listener that passes on one click per interval; a click within the interval goes to
 * onFastClick.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private final long interval;
    /**
     * Starts at 0, so the first click always passes.
     */
    private long lastClick;

    public SingleClickListener() {
        this(1000);
    }

    public SingleClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // With the default 1000 ms and an accepted click at t, a click at t+800 goes to
        // onFastClick and one at t+1200 passes; rejected clicks do not move lastClick, and a click
        // exactly 1000 ms later is still fast.
        if (now - lastClick > interval) {
            lastClick = now;
            onSingleClick(v);
        } else {
            onFastClick(v);
        }
    }

    protected abstract void onSingleClick(View v);

    protected void onFastClick(View v) {
    }
}
