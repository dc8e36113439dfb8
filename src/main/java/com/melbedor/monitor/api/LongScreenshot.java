/*
 * Captures a view as a bitmap, either the visible area in one pass or, for a full capture, as a
 * series of scrolled frames merged into one tall image. A handler bound to the main looper carries
 * four message codes between threads: 100 delivers a result, 200 an error, 300 asks for a scroll
 * and 400 signals the finish callback. In full mode a worker thread holds LOCK, posts a 300
 * message and waits. The UI thread then scrolls, renders the view into the shared bitmap field
 * under LOCK and notifies, and the worker copies that frame before asking for the next. After the
 * last frame the copies are merged, saved and posted back as a 100 message.
 */
package com.melbedor.monitor.api;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;

import com.melbedor.common.util.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class LongScreenshot {

    private static final String TAG = LongScreenshot.class.getCanonicalName();
    /**
     * Monitor shared by the worker and the UI thread. LOCK.wait releases it so the UI thread's
     * synchronized capture can run, and the worker resumes only after the UI thread leaves that
     * block.
     */
    private static final Object LOCK = new Object();

    private Context context;
    private View targetView;
    private String label;
    private boolean captureAll;
    private ScreenshotHandler handler;
    private CaptureTask captureTask;
    private ScreenshotCallback callback;

    private int viewHeight;

    /**
     * Set on the UI thread in captureScrolling before the worker thread is started, so
     * Thread.start guarantees the worker sees these values.
     */
    private int contentHeight;
    private int scrollCount;
    private int remainderHeight;

    /**
     * Latest frame, written by captureCurrent on the UI thread and read by the worker after each
     * wait; cancel sets it to null.
     */
    private Bitmap bitmap;

    /**
     * Every method is invoked from ScreenshotHandler, so callbacks arrive on the main looper
     * thread.
     */
    public interface ScreenshotCallback {

        void onError(int code, String message);

        void onFinish();

        void onResult(Bitmap bitmap, boolean captureAll);
    }

    public static class Builder {

        private Context context;
        private View view;
        private String key;
        private ScreenshotCallback callback;
        private boolean captureAll;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCallback(ScreenshotCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setCaptureAll(boolean captureAll) {
            this.captureAll = captureAll;
            return this;
        }

        public LongScreenshot build() {
            return new LongScreenshot(this);
        }
    }

    private LongScreenshot(Builder builder) {
        this.context = builder.context;
        this.targetView = builder.view;
        this.label = builder.key;
        this.captureAll = builder.captureAll;
        this.callback = builder.callback;
        // Binding to the main looper makes scrolling, drawing and the callbacks run on the UI
        // thread whichever thread sends the message; context must already be non-null here.
        handler = new ScreenshotHandler(context.getMainLooper());
    }

    /**
     * Only a platform WebView is changed. For state 400 the expression yields the opposite of the
     * current flag, so the vertical scroll bar is flipped; for 100 or 200 it is always true, so
     * the bar is switched on.
     */
    private void resetScrollBar(int captureState) {
        if (targetView != null) {
            if (targetView instanceof WebView) {
                WebView webView = (WebView) targetView;
                boolean isVertical = webView.isVerticalScrollBarEnabled();
                webView.setVerticalScrollBarEnabled(captureState != 400 || !isVertical);
            } else if (targetView instanceof com.tencent.smtt.sdk.WebView) {
                // X5 内核的 WebView 不做处理
            }
        }
    }

    /**
     * Scrolls to an absolute offset: the animated value plus the offset read before the animation
     * began. Example: start 1000, value 400 gives scrollTo(0, 1400), so updates never accumulate.
     */
    private void onScrollUpdate(int scrollY, ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        if (targetView != null) {
            targetView.scrollTo(0, value + scrollY);
        }
    }

    private void saveBitmap(Bitmap bitmap) {
        BitmapUtils.saveBitmap(context, bitmap);
    }

    private void onScrollStart() {

    }

    /**
     * Runs on the UI thread from a 300 message. A height of zero or less, which is what the first
     * frame sends, captures at the current position with no animation. Otherwise it animates a 100
     * ms linear scroll of that many pixels and captures in onAnimationEnd. Each path notifies LOCK
     * once, matching the worker's single wait per frame.
     */
    private void scrollBy(int height) {
        int scrollY = targetView.getScrollY();
        if (height <= 0) {
            synchronized (LOCK) {
                captureCurrent();
                Log.d(TAG, "主线程滚动截图完毕,环境LongScreenshotRunabable继续工作");
                LOCK.notify();
            }
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, height);
        Log.w("height",height+"");
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(100);
        animator.addUpdateListener(animation -> onScrollUpdate(scrollY, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                onScrollStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Capturing and notifying inside LOCK means the waiting worker cannot reacquire
                // LOCK and read bitmap until this frame has been written.
                synchronized (LOCK) {
                    captureCurrent();
                    Log.d(TAG, "主线程滚动截图完毕,环境LongScreenshotRunabable继续工作");
                    LOCK.notify();
                }
            }
        });
        animator.start();
    }

    /**
     * Returns an error text, or an empty string when both context and view are set; start treats
     * any non-empty result as error 1001.
     */
    private String checkParams() {
        if (context == null) {
            return "context not null";
        }
        if (targetView == null) {
            return "target view not null";
        }
        return "";
    }

    /**
     * Single-frame path with no worker thread: the rendered view goes through BitmapUtils.copy, is
     * saved, and a 100 message carries it to onResult.
     */
    private void captureView() {
        Bitmap bitmap = BitmapUtils.copy(BitmapUtils.viewToBitmap(targetView, context));
        saveBitmap(bitmap);
        handler.sendBitmap(bitmap);
    }

    private void captureScrolling() {
        // UNSPECIFIED specs let the view report its full content height instead of its on-screen
        // height, while getHeight keeps the laid-out height as the scroll step.
        targetView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        contentHeight = targetView.getMeasuredHeight();
        viewHeight = targetView.getHeight();
        Log.w("height",viewHeight+"ssss");
        // Example: content 2500 and view 1000 give scrollCount 2 and remainder 500, so the worker
        // takes 3 frames. The view must be laid out with a non-zero height, because that height is
        // the integer divisor.
        scrollCount = contentHeight / viewHeight;
        remainderHeight = contentHeight - scrollCount * viewHeight;
        Log.d(TAG, "WebView内容高度: " + contentHeight);
        Log.d(TAG, "WebView控件高度: " + viewHeight);
        Log.d(TAG, "WebView滚动次数: " + scrollCount);
        Log.d(TAG, "WebView剩余高度: " + remainderHeight);
        startCaptureThread();
    }

    private void startCaptureThread() {
        captureTask = new CaptureTask();
        Thread thread = new Thread(captureTask);
        thread.start();
    }

    /**
     * Holds LOCK for its whole run; LOCK.wait is the only point where the UI thread can enter its
     * capture block.
     */
    class CaptureTask implements Runnable {

        /**
         * Set by cancel from another thread and checked at the start of each loop pass. Once it is
         * true, no further scroll is requested and no merged image is posted.
         */
        private boolean cancelled = false;

        @Override
        public void run() {
            synchronized (LOCK) {
                List<Bitmap> bitmaps = new ArrayList<>();
                int s = scrollCount;
                // Content that does not divide evenly needs one extra frame. For example, 2500
                // over 1000 gives 2 full frames plus 1.
                if (remainderHeight > 0) {
                    s++;
                }
                // Queued before the first scroll, so the 400 scroll-bar change runs on the UI
                // thread ahead of the first capture, and the later 100 result switches the bar
                // back on.
                handler.sendDone();
                for (int i = 0; i < s; i++) {
                    if (cancelled) {
                        break;
                    }
                    // The first frame is taken where the view already is, since 0 means no scroll.
                    // Each later frame scrolls one full view height from where the previous step
                    // ended.
                    handler.sendScroll(i == 0 ? 0 : viewHeight);
                    try {
                        Log.d(TAG, "当前线程阻塞,等待主(UI)线程滚动截图");
                        LOCK.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The frame goes through BitmapUtils.copy before the next capture overwrites
                    // the field.
                    bitmaps.add(BitmapUtils.copy(bitmap));
                }
                if (!cancelled) {
                    // The frames are passed in capture order, together with the total content
                    // height and the height of the last partial frame.
                    Bitmap bigBitamp = BitmapUtils.merge(bitmaps, contentHeight, remainderHeight);
                    Log.d(TAG, "合并图片成功");
                    saveBitmap(bigBitamp);
                    handler.sendBitmap(bigBitamp);
                }
            }
        }
    }

    private void captureCurrent() {
        bitmap = BitmapUtils.viewToBitmap(targetView, context);
    }

    class ScreenshotHandler extends Handler {

        ScreenshotHandler(Looper looper) {
            super(looper);
        }

        private void sendDone() {
            obtainMessage(400).sendToTarget();
        }

        private void sendScroll(int y) {
            Message msg = obtainMessage(300);
            msg.arg1 = y;
            sendMessage(msg);
        }

        private void sendError(int code, String message) {
            Message msg = obtainMessage(200);
            msg.arg1 = code;
            msg.obj = message;
            sendMessage(msg);
        }

        private void sendBitmap(Bitmap bitmap) {
            Message msg = obtainMessage(100);
            msg.obj = bitmap;
            sendMessage(msg);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 300:
                    int toHeight = msg.arg1;
                    scrollBy(toHeight);
                    break;
                case 100:
                    Bitmap bitmap = (Bitmap) msg.obj;
                    if (callback != null) {
                        callback.onResult(bitmap, captureAll);
                    }
                    resetScrollBar(msg.what);
                    Log.d(TAG, "------------ finish screenshot ------------");
                    break;
                case 200:
                    int error = msg.arg1;
                    String m = (String) msg.obj;
                    if (callback != null) {
                        callback.onError(error, m);
                    }
                    resetScrollBar(msg.what);
                    // An error also flags any running worker as cancelled.
                    cancel();
                    break;
                case 400:
                    if (callback != null) {
                        callback.onFinish();
                    }
                    resetScrollBar(msg.what);
                    break;
            }
        }
    }

    /**
     * 开始截图
     */
    public void start() {
        // Parameter errors go through the handler, so onError arrives on the main looper after
        // start has returned.
        String msg = checkParams();
        if (!TextUtils.isEmpty(msg)) {
            handler.sendError(1001, msg);
            return;
        }
        if (!captureAll) {
            captureView();
        } else {
            captureScrolling();
        }
    }

    /**
     * Stops a worker only between frames. A worker blocked in LOCK.wait still needs the pending
     * capture's notify before it checks the flag, and the thread itself is never interrupted.
     */
    public void cancel() {
        bitmap = null;
        if (captureTask != null) {
            captureTask.cancelled = true;
        }
        if (handler != null) {
            handler.removeCallbacks(captureTask);
        }
    }
}
