/*
 * Plays the video at the path given in the "videoPath" extra in a VideoView with a
 * MediaController. Playback starts once the player is prepared, and on completion it seeks to 0
 * and starts again, so it loops. onPause saves the current position and pauses; onResume seeks
 * back to that position and restarts if nothing is playing. onDestroy stops playback, and the back
 * icon closes the screen.
 */
package com.melbedor.common.views;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.primary.R;

import java.io.File;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.vv_video_play)
    VideoView mVideoView;
    @BindView(R.id.iv_video_play_back)
    ImageView ivBack;

    private MediaController mediaController;
    private String videoPath;
    /**
     * Position in milliseconds saved in onPause and restored in onResume.
     */
    private int playPosition;

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_video_play, true, -1);
    }

    @Override
    protected void initData() {
        super.initData();
        videoPath = getIntent().getStringExtra("videoPath");
        // Closes only when both checks fail, and skips the setup below.
        if (!isFileExists(videoPath) && ListUtils.isEmpty(videoPath)) {
            ToastUtils.show(this, getResources().getString(R.string.file_error));
            finish();
            return;
        }
        // The path, controller and listeners are set here, and playback itself begins in
        // onPrepared.
        mediaController = new MediaController(this);
        mVideoView.setVideoPath(videoPath);
        // 设置视频控制器
        mVideoView.setMediaController(mediaController);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mVideoView.start();
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Seeking to 0 and restarting after each completion repeats the video until the
                // screen closes.
                mVideoView.seekTo(0);
                if (!mVideoView.isPlaying()) {
                    mVideoView.start();
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在销毁的时候停止播放，并且释放资源
        stopPlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is saved before pausing. pause() runs only when the view reports it can
        // pause.
        playPosition = mVideoView.getCurrentPosition();
        if (mVideoView.canPause()) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after creation, with playPosition still 0.
        if (!mVideoView.isPlaying()) {
            mVideoView.seekTo(playPosition);
            mVideoView.start();
        }
    }

    private boolean isFileExists(String path) {
        // Null or empty paths log and return false without touching the file system.
        if (TextUtils.isEmpty(path)) {
            Log.e("FileUtil", path + "is null!");
            return false;
        }
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            Log.e("FileUtil", path + " is not exist!");
            return false;
        }
    }

    private void stopPlayback() {
        try {
            // Exceptions from stopPlayback are printed and swallowed, so onDestroy still
            // completes.
            mVideoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_video_play_back)
    public void onViewClickedContent() {
        finish();
    }
}
