/*
 * Binds one entry of a media picker grid, or an add cell when the entry is null. How an entry is
 * shown depends on the adapter's media type and, for type 2, on the entry's own type. Images open
 * a preview in ImageLookActivity, while videos get a length label and a play icon that opens an
 * external player. Tapping the item layout toggles the entry's checked flag and reports the change
 * to the adapter's listener; tapping the add cell asks that listener for an addition.
 */
package com.melbedor.monitor.ad.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.ad.view.activity.ImageLookActivity;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.VideoSelectBean;
import com.mtime.base.imageload.glideloader.GlideLoader;

import java.io.File;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;

/**
 * 视频选择项
 */
@ItemLayout(R.layout.item_video_select)
public class VideoSelectViewHolder extends ItemAdapter.ViewHolder<VideoSelectBean> {

    @BindView(R.id.iv_video_view)
    ImageView ivVideoView;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;
    @BindView(R.id.iv_video_select)
    ImageView ivVideoSelect;
    @BindView(R.id.layout_video_select)
    RelativeLayout layoutVideoSelect;

    public VideoSelectViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(VideoSelectBean videoBean, ItemAdapter adapter, Context context, int position) {
        // A null entry marks the add cell; each view that a real entry may have changed is reset
        // here, because the same holder can be bound again with different content.
        if (null == videoBean) {
            ivPlayIcon.setVisibility(View.GONE);
            ivVideoSelect.setImageResource(0);
            tvLength.setText("");
            layoutVideoSelect.setOnClickListener(null);
            ivVideoView.setImageResource(((VideoSelectAdapter) adapter).getMediaType() == 0 ? R.drawable.camera : R.drawable.icon_video);
            ivVideoView.setScaleType(ImageView.ScaleType.CENTER);
            ivVideoView.setOnClickListener((view) -> onAddClick(adapter, view));
        } else {
            ivVideoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            VideoSelectAdapter videoAdapter = (VideoSelectAdapter) adapter;
            if (1 == videoAdapter.getMediaType()) {
                showVideo(videoBean, context);
            } else if (0 == videoAdapter.getMediaType()) {
                showImage(videoBean, context);
            } else if (2 == videoAdapter.getMediaType()) {
                // In the mixed type 2, each entry picks its own display: type 0 as an image and
                // type 1 as a video; any other type leaves the thumbnail as it was.
                if (videoBean.getType() == 0) {
                    showImage(videoBean, context);
                } else if (videoBean.getType() == 1) {
                    showVideo(videoBean, context);
                }
            }
            // toggleCheck changes only the entry's flag, so this icon shows the change the next
            // time bind runs for the row.
            ivVideoSelect.setImageResource(videoBean.isChecked() ? R.drawable.icon_checked : R.drawable.icon_can_check);
            layoutVideoSelect.setOnClickListener((view) -> toggleCheck(videoBean, adapter, context, position, view));
        }
    }

    private void showVideo(VideoSelectBean videoBean, Context context) {
        // The video file at the path is decoded as a bitmap for the thumbnail, and the thumbnail
        // click is cleared so that only the play icon reacts.
        GlideLoader.with(context).asBitmap().load(videoBean.getVideoPath()).into(ivVideoView);
        ivVideoView.setOnClickListener(null);
        tvLength.setVisibility(View.VISIBLE);
        ivPlayIcon.setVisibility(View.VISIBLE);
        // For example, a length of 15 is shown as 15秒.
        tvLength.setText(videoBean.getLength() + "秒");

        ivPlayIcon.setOnClickListener((view) -> playVideo(videoBean, context, view));
    }

    private void playVideo(VideoSelectBean videoBean, Context context, View view) {
        openWithPlayer(videoBean.getVideoPath(), context);
    }

    /**
     * 使用第三方播放器打开视频
     */
    private void openWithPlayer(String path, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The path becomes a file URI with a generic video MIME type, so any app that views video
        // can take it; if there is none, startActivity throws ActivityNotFoundException.
        intent.setDataAndType(Uri.fromFile(new File(path)), "video/*");
        context.startActivity(intent);
    }

    private void showImage(VideoSelectBean videoBean, Context context) {
        Glide.with(context).load(videoBean.getVideoPath()).into(ivVideoView);
        ivVideoView.setOnClickListener((view) -> previewVideo(videoBean, view));

        tvLength.setVisibility(View.GONE);
        ivPlayIcon.setVisibility(View.GONE);
    }

    private static void previewVideo(VideoSelectBean videoBean, View view) {
        ImageLookActivity.start(videoBean.getVideoPath());
    }

    private static void onAddClick(ItemAdapter adapter, View view) {
        ((VideoSelectAdapter) adapter).getAdListAdapter().onAddRequested();
    }

    private static void toggleCheck(VideoSelectBean videoBean, ItemAdapter adapter, Context context, int position, View view) {
        // && binds before ||, so the tap is refused with a toast in two cases: a type 0 entry when
        // the max count is 1, or a type 1 entry when it is 0. A type 0 entry with a max of 3
        // passes.
        if (videoBean.getType() == 0 && 1 == ((VideoSelectAdapter) adapter).getMaxCount() || videoBean.getType() == 1 && ((VideoSelectAdapter) adapter).getMaxCount() == 0) {
            ToastUtils.show(context, context.getResources().getString(R.string.type_isnot_right));
            return;
        }
        // Flips the flag and passes the new value with the bound position to the listener.
        if (!videoBean.isChecked()) {
            videoBean.setChecked(true);
            ((VideoSelectAdapter) adapter).getAdListAdapter().onCheckChanged(position, true);
        } else {
            videoBean.setChecked(false);
            ((VideoSelectAdapter) adapter).getAdListAdapter().onCheckChanged(position, false);
        }
    }
}
