/*
 * Shows one image full screen. start passes the image URL as the "var1" extra, initView reads it
 * back and loads it into ivImageContent with Glide, and tapping tv_back finishes the activity.
 */
package com.melbedor.monitor.ad.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;

public class ImageLookActivity extends BaseActivity {
    public static void start(String imageUrl) {
        Intent intent = new Intent();
        intent.putExtra("var1", imageUrl);
        ActivityLauncher.start(intent, ImageLookActivity.class);
    }
    @BindView(R.id.iv_image_content)
    ImageView ivImageContent;
    private String imageUrl;


    @Override
    protected void initLayout() {
        // Sets up the layout without calling super.initLayout and passes the black colour resource
        // to initViews.
        initViews(true, R.layout.activity_image_look, true, getResources().getColor(R.color.black));
    }

    @Override
    protected void initView() {
        super.initView();
        imageUrl = getIntent().getStringExtra("var1");
        Glide.with(this).load(imageUrl).into(ivImageContent);
    }

    @OnClick(R.id.tv_back)
    public void onClick(View view) {
        if(view.getId() == R.id.tv_back){
            finish();
        }
    }
}
