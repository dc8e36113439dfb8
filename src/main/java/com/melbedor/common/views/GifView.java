/*
 * Plays a GIF raw resource named by the src XML attribute, or freezes it on one frame. The
 * resource is decoded into a Movie during construction, either straight from the stream or from a
 * byte array read out of it. Each onDraw computes the playback time as elapsed uptime modulo the
 * movie's duration, draws that frame and, while not paused, invalidates again to produce the next
 * frame. setPaused keeps currentTime and moves startTime on resume, so playback goes on from the
 * frozen frame. onMeasure sizes the view to the movie plus its padding unless an exact size is
 * given.
 */
package com.melbedor.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.melbedor.primary.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 自定义播放图片或Gif动画的View
 */
public class GifView extends View {

    /**
     * 记录当前动画所播放的时间点
     */
    private int currentTime;
    /**
     * 记录开始播放动画的时间戳
     */
    private long startTime;
    /**
     * Gif动画的对象
     */
    private Movie movie;
    /**
     * 播放图片或者Gif动画的资源Id
     */
    private int resourceId;
    /**
     * 是否使用流的方式读取图片或者Gif动画
     */
    private boolean decodeStream;
    /**
     * 记录是否暂停播放
     */
    private boolean paused = false;

    /**
     * 未指定帧时间时，默认的帧时间
     */
    private int defaultTime;

    public GifView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * 设置Gif图片的暂停状态
     *
     * @param paused 是否暂停动画
     */
    public void setPaused(boolean paused) {
        // Rebasing startTime makes elapsed time equal currentTime again; e.g. paused at
        // currentTime 300, resumed at uptime 10000, startTime becomes 9700 and the next frame is
        // at 300 ms.
        this.paused = paused;
        if (!paused) {
            startTime = SystemClock.uptimeMillis() - currentTime;
        }
        invalidate();
    }

    /**
     * 计算当前动画的播放时间
     */
    private void updateFrameTime() {
        long now = SystemClock.uptimeMillis();
        // A startTime of 0 marks the first frame, which starts playback at time 0.
        if (startTime == 0) {
            startTime = now;
        }

        int duration = movie.duration();
        // A movie reporting duration 0 would make the modulo below divide by zero
        // (ArithmeticException), so defaultTime is used instead.
        if (duration == 0) {
            duration = defaultTime;
        }
        // The time wraps so the animation loops; e.g. duration 800 and 2100 ms elapsed give
        // currentTime 500.
        currentTime = (int) ((now - startTime) % duration);
    }

    /**
     * 读取xml中和控件相关的属性值
     *
     * @param context 上下文
     * @param attrs   xml属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // With attrs null every lookup returns its default: resource -1, stream decoding on, and a
        // 1000 ms default time.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GifView);
        resourceId = typedArray.getResourceId(R.styleable.GifView_src, -1);
        decodeStream = typedArray.getBoolean(R.styleable.GifView_decode_stream, true);
        defaultTime = typedArray.getInteger(R.styleable.GifView_default_time, 1000);
        typedArray.recycle();
        setFocusable(true);
        // The resource is opened no matter which attributes were given, so the view needs an
        // existing src resource.
        InputStream is = context.getResources().openRawResource(resourceId);
        if (decodeStream) {
            movie = Movie.decodeStream(is);
        } else {
            // The non-stream path buffers the whole resource in memory first and decodes the
            // resulting array.
            byte[] array = readStream(is);
            movie = Movie.decodeByteArray(array, 0, array.length);
        }
    }

    /**
     * 在View上绘制当前帧的图形
     *
     * @param canvas 画布
     */
    private void drawFrame(Canvas canvas) {
        // The Movie is moved to currentTime before drawing. save/restore keeps any canvas state
        // that the draw changes from leaking into later drawing.
        movie.setTime(currentTime);
        canvas.save();
        movie.draw(canvas, 0, 0);
        canvas.restore();
    }

    /**
     * 将一个InputStream对象转换为一个byte数组
     *
     * @param is 输入流
     * @return 返回转换后的byte数组
     */
    private static byte[] readStream(InputStream is) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(1024);
        byte[] buffer = new byte[1024];
        try {
            int len;
            // Reads 1 KB chunks until read returns -1. An IOException stops the loop, and the
            // bytes read so far are returned.
            while ((len = is.read(buffer)) >= 0) {
                bytes.write(buffer, 0, len);
            }
        } catch (IOException ignored) {
        }
        return bytes.toByteArray();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie != null) {
            // While playing, invalidate() after each frame schedules the next draw, so frames keep
            // coming. When paused, the frame at the stored currentTime is drawn once and no
            // further redraw is requested. Without a movie nothing is drawn.
            if (!paused) {
                updateFrameTime();
                drawFrame(canvas);
                invalidate();
            } else {
                drawFrame(canvas);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth;
        int measuredHeight;
        int mWidth = 0;
        int mHeight = 0;
        if (movie != null) {
            mWidth = movie.width();
            mHeight = movie.height();
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An EXACTLY spec uses the given size. Otherwise the movie size plus padding is capped by
        // the spec size; e.g. movie width 200, padding 10 each side, AT_MOST 150 gives min(220,
        // 150) = 150.
        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        } else {
            measuredWidth = Math.min(getPaddingLeft() + mWidth + getPaddingRight(), widthSize);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else {
            measuredHeight = Math.min(getPaddingTop() + mHeight + getPaddingBottom(), heightSize);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
