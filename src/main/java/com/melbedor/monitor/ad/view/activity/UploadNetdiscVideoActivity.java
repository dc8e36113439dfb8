/*
 * Screen for creating or editing an ad given by a video link, a title, a transform choice and an
 * optional local video. The extras "var1", "var2" and "var3" supply the ad id, the link and
 * transformType (default 2). A non-empty ad id selects mode 1 and calls presenter.uploadVideo, and
 * onUploadSuccess then shows the link, the transform style, the cover and the name. submit
 * validates the form, then either uploads the picked video's first frame or, in mode 1 with no
 * video, submits at once with an empty URL. On the upload path, onServerSuccess stores fileId and
 * uploads the file, onConfigLoaded submits with the URL, and onSubmitSuccess closes the screen.
 */
package com.melbedor.monitor.ad.view.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.FileUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.ad.presenter.AdUploadPresenter;
import com.melbedor.monitor.ad.view2.AdUploadUi;
import com.melbedor.monitor.ad.view2.AdUploadView;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.AdUpLoadBean;
import com.melbedor.monitor.domain.EmptyBean;
import com.melbedor.monitor.domain.UploadServerBean;
import com.melbedor.monitor.nav.WebBridge;
import com.mtime.base.imageload.glideloader.GlideLoader;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.libs.permission.PermissionHelper;
import dc.android.libs.permission.PermissionResult;
import dc.android.loading.LoadingHelper;
import dc.log.Logger;
import dc.util.file.FileSizeUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class UploadNetdiscVideoActivity extends BaseActivity implements AdUploadUi {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name_net)
    EditText etNameNet;
    @BindView(R.id.tv_title_num_net)
    TextView tvTitleNumNet;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.et_link)
    EditText etLink;
    @BindView(R.id.layout_no_transform)
    RelativeLayout layoutNoTransform;
    @BindView(R.id.tv_no_transform)
    TextView tvNoTransform;
    @BindView(R.id.layout_transform)
    RelativeLayout layoutTransform;
    @BindView(R.id.tv_transform)
    TextView tvTransform;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.layout_img_contain)
    RelativeLayout layoutImgContain;

    /**
     * Created and attached in initView; initData, submit and the callbacks call it.
     */
    private AdUploadView presenter;
    private LoadingHelper progressDialog;
    private AdUpLoadBean adInfo;

    //当前小广告提交需要的参数
    private String localPath = "";
    /**
     * submit fills adName and link from the trimmed inputs just before sending. localPath above
     * stays empty until a picked video passes the checks in onActivityResult.
     */
    private String adName;
    /**
     * Bytes as text from File.length, set in showCover. It is empty until then and is sent empty
     * when editing without a new video.
     */
    private String fileSize = "";
    /**
     * Whole seconds as text from showCover, e.g. 45,300 ms gives "45"; it stays "0" until a video
     * is read.
     */
    private String videoDuration = "0";
    private String link = "";
    /**
     * 1 means the no-transform choice and 2 the transform choice, the same codes setTransformStyle
     * takes. initData replaces it from "var3", with 2 as the default.
     */
    private int transformType = 2;

    /**
     * Replaced by the "var1" extra in initData and passed unchanged to submitAdInfo in both modes.
     */
    private String adId = "";

    /**
     * 当前模式
     * 0代表新上传视频，1代表修改视频
     */
    private int mode = 0;

    /**
     * Opens this screen with an ad id, its link and its transform type; an empty adId selects
     * new-ad mode.
     */
    public static void start(String adId, String link, int transformType) {
        Intent intent = new Intent();
        intent.putExtra("var1", adId);
        intent.putExtra("var2", link);
        intent.putExtra("var3", transformType);
        ActivityLauncher.start(intent, UploadNetdiscVideoActivity.class);
    }

    /**
     * Attached to layoutTransform in initData. It highlights that panel and records 2 for the next
     * submit.
     */
    private void onTransformClick(View v) {
        //直接转换
        setTransformStyle(2);
        transformType = 2;
    }

    /**
     * Attached to layoutNoTransform in initData. It highlights that panel and records 1 for the
     * next submit.
     */
    private void onNoTransformClick(View v) {
        //不转换
        setTransformStyle(1);
        transformType = 1;
    }

    /**
     * Style 1 gives the no-transform panel the A5BEF8 background and 1E386F text and greys the
     * transform panel; any other value does the reverse.
     */
    private void setTransformStyle(int style) {
        //不继续转换
        layoutNoTransform.setBackgroundColor(style == 1 ? ContextCompat.getColor(this, R.color.color_A5BEF8) : ContextCompat.getColor(this, R.color.color_E0E2EF));
        tvNoTransform.setTextColor(style == 1 ? ContextCompat.getColor(this, R.color.color_1E386F) : ContextCompat.getColor(this, R.color.color_4A4A4A));
        //直接转换
        layoutTransform.setBackgroundColor(style == 1 ? ContextCompat.getColor(this, R.color.color_E0E2EF) : ContextCompat.getColor(this, R.color.color_A5BEF8));
        tvTransform.setTextColor(style == 1 ? ContextCompat.getColor(this, R.color.color_4A4A4A) : ContextCompat.getColor(this, R.color.color_1E386F));
    }

    @Override
    public void showProgress(float progress, String message) {

    }

    @Override
    public void onUploadSuccess(AdUpLoadBean bean) {
        this.adInfo = bean;
        // The transform type and link come from the launch extras, not from the bean. This
        // callback is the only place they are shown, so in new mode the panels keep their layout
        // look until one is clicked.
        if (transformType == 1) {
            setTransformStyle(1);
        } else {
            setTransformStyle(2);
        }
        if (!TextUtils.isEmpty(link)) {
            etLink.setText(link);
        }
        ImageLoader.with(this, ImageProxy.SizeType.RATIO_2_3)
                .into(ivCover)
                .load(adInfo.getAdSampleInfo().getVideoCoverUrl().getUrl(), adInfo.getAdSampleInfo().getVideoCoverUrl().getSource())
                .error(R.drawable.ic_empty_ad)
                .placeholder(R.drawable.ic_empty_ad)
                .show();
        tvModify.setVisibility(View.VISIBLE);
        etNameNet.setText(adInfo.getVideoInfo().getAdName());
    }

    @Override
    public void onSubmitSuccess(EmptyBean bean) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Logger.show(this, getResources().getString(R.string.upload_success));
        WebBridge.startAdList(true);
        finish();

    }

    @Override
    public void onServerSuccess(UploadServerBean bean) {
        // Only the first item's fileId is kept, and the upload of localPath starts only when the
        // list is non-empty.
        if (bean.getItems().size() > 0) {
            fileId = bean.getItems().get(0).getFileId();
            presenter.uploadByPath(localPath);

        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onConfigLoaded(String name, String key, String videoUrl) {
        // The returned address becomes videoUrl for submitAdInfo; name and key are not used here.
        submitUpload(videoUrl);
    }

    @Override
    public void showUploadError(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.show(this, message);
    }

    @Override
    public void onUploadStart(String message, String detail, String extra) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.show(this, message);
    }

    @Override
    public void onSubmitError(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.show(this, message);
    }

    @Override
    public void onServerError(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.show(this, message);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar(R.layout.activity_upload_netdisc);
        presenter = new AdUploadPresenter<>();
        presenter.attachView(this, this);
        presenter.init();
    }

    /**
     * Sends the fields as they stand, so submit must have refreshed adName and link first. An edit
     * without a new video sends duration "0", size "" and fileId "".
     */
    public void submitUpload(String videoUrl) {
        presenter.submitAdInfo(adId, adName, videoDuration, link, videoUrl, transformType, fileSize, fileId);
    }

    //需要回传给服务端的参数
    private String fileId = "";

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getResources().getString(R.string.upload_disc_link));
        // Captured so the lambdas and the TextWatcher can reach this screen's private click
        // methods and show toasts.
        UploadNetdiscVideoActivity activity = this;
        adId = getIntent().getStringExtra("var1");
        transformType = getIntent().getIntExtra("var3", 2);
        link = getIntent().getStringExtra("var2");
        // Edit mode asks for the details; new mode shows the picker area and hides the cover and
        // the modify label.
        if (!TextUtils.isEmpty(adId)) {
            presenter.uploadVideo(adId);
            mode = 1;
        } else {
            mode = 0;
            layoutImgContain.setVisibility(View.VISIBLE);
            ivCover.setVisibility(View.GONE);
            tvModify.setVisibility(View.GONE);
        }


        layoutNoTransform.setOnClickListener(view -> activity.onNoTransformClick(view));
        layoutTransform.setOnClickListener(view -> activity.onTransformClick(view));
        etNameNet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same counter rule as the title field: up to 30 characters updates the count, and
                // more only shows a toast without cutting the text.
                int strLength = etNameNet.getText().length();
                int MAX_TITLE_LENGTH = 30;
                if (strLength <= MAX_TITLE_LENGTH) {
                    tvTitleNumNet.setText(String.valueOf(strLength));
                } else {
                    ToastUtils.show(activity, getResources().getString(R.string.max_input));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only shows a toast; the screen is closed in onSubmitSuccess.
     */
    @Override
    public void onAdSubmitted() {
        ToastUtils.show(this, getResources().getString(R.string.upload_success));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results for request 1002 are handled. The cover and the modify label are
        // shown before validation, so a rejected pick still hides the picker area. Exactly one
        // path is accepted; zero or several show the not-found message.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            layoutImgContain.setVisibility(View.GONE);
            ivCover.setVisibility(View.VISIBLE);
            tvModify.setVisibility(View.VISIBLE);
            ArrayList<String> paths = data.getStringArrayListExtra("var1");
            if (paths == null || paths.size() != 1) {
                ToastUtils.show(this, getResources().getString(R.string.path_is_not_exit));
                return;
            }
            String tempPath = paths.get(0);
            if (FileUtils.exists(tempPath)) {
                try {
                    long fileSize = FileSizeUtils.getFileSize(new File(tempPath));
                    Log.e("TAG", "activityResult: fileSize: " + fileSize);
                    // A file is refused when fileSize / 1048476 exceeds 1024. For example,
                    // 1,074,687,900 bytes gives 1025 and is refused. A size read that throws is
                    // only printed, and the file is still accepted.
                    long fileLevel = fileSize / 1048476L;
                    if (fileLevel > 1024L) {
                        ToastUtils.show(this, getResources().getString(R.string.video_is_to_large));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                localPath = tempPath;
                showCover(localPath);
            } else {
                ToastUtils.show(this, getResources().getString(R.string.path_is_not_exit));
            }

        }
    }

    /**
     * Shows the picked video's frame as the cover and reads its size and duration with a
     * MediaPlayer that is always released. If setDataSource or prepare throws IOException, the
     * earlier fileSize and videoDuration stay.
     */
    private void showCover(String path) {
        GlideLoader.with(this).asBitmap().load(path).into(ivCover);
        tvModify.setVisibility(View.VISIBLE);
        //然后获取其文件大小和时长
        File file = new File(path);
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(file.getPath());
            player.prepare();
            fileSize = String.valueOf(file.length());//文件大小
            videoDuration = String.valueOf(player.getDuration() / 1000);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            player.release();
        }
    }

    /**
     * The cover and the picker area both request storage permissions and then open the
     * single-video picker with request 1002. The upload button hands off to submit.
     */
    @OnClick({R.id.iv_back,
            R.id.tv_upload,
            R.id.layout_img_contain,
            R.id.iv_cover})
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cover:
            case R.id.layout_img_contain:
                PermissionHelper
                        .with(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(new PermissionResult() {
                            @Override
                            protected void onResult(boolean allGranted, boolean isNeverAsk, boolean shouldReq) {
                                if (allGranted) {
                                    WebBridge.startVideoSelect(UploadNetdiscVideoActivity.this, 1002, true, 1);
                                } else {
                                    Logger.show(UploadNetdiscVideoActivity.this, UploadNetdiscVideoActivity.this.getResources().getString(R.string.permission_cant_grant));
                                }
                            }
                        }).request();
                break;
            case R.id.tv_upload:
                submit();
                break;

        }
    }

    private void submit() {
        if (mode == 1 && adInfo == null) {
            ToastUtils.show(this, getResources().getString(R.string.get_detail_faild));
        } else if (mode == 1 && !adInfo.getAdVideoStatusInfo().isHasCanEdit()) {
            ToastUtils.show(this, getResources().getString(R.string.video_cannot_edit));
        } else {
            // The trimmed values are written to the fields before they are checked, because
            // submitUpload reads the fields, not the views.
            link = etLink.getText().toString().trim();
            adName = etNameNet.getText().toString().trim();
            if (StringUtils.isEmpty(link)) {
                ToastUtils.show(this, getResources().getString(R.string.video_link_not_null));
            } else if (!link.startsWith("http")) {
                ToastUtils.show(this, getResources().getString(R.string.link_start_valid));
            } else {
                if (StringUtils.isEmpty(adName)) {
                    ToastUtils.show(this, getResources().getString(R.string.title_cannot_null));
                } else {
                    // A picked video starts the chain with its first frame. Mode 1 without a video
                    // submits at once with an empty URL. Mode 0 without a video only shows a
                    // message.
                    if (!StringUtils.isEmpty(localPath)) {
                        //开启加载弹框
                        progressDialog = new LoadingHelper(this);
                        progressDialog.show();
                        //首先上传视频首帧
                        File imagePath = presenter.getFirstFrame(localPath);
                        presenter.uploadFile(imagePath);
                    } else if (mode != 0) {
                        //开启加载弹框
                        progressDialog = new LoadingHelper(this);
                        progressDialog.show();
                        submitUpload("");
                    } else {
                        ToastUtils.show(this, getResources().getString(R.string.select_small_ad));
                    }
                }

            }
        }
    }
}
