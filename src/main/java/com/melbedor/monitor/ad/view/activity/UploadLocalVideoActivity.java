/*
 * Screen for creating or editing a video ad from a video file on the device. An empty "var1" extra
 * starts mode 0 (new ad); a non-empty one starts mode 1, which calls presenter.uploadVideo(adId)
 * and relies on onUploadSuccess to fill the form and keep adInfo. Picking a video with request
 * 1001 or 1002 stores videoPath, and showLocalVideo then sets fileSize and videoDuration. On
 * upload the first frame goes to presenter.uploadFile. onServerSuccess then stores fileId and
 * calls uploadByPath, onConfigLoaded passes the returned URL to submitUpload, and onAdSubmitted
 * closes the screen.
 */
package com.melbedor.monitor.ad.view.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.FileUtils;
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

public class UploadLocalVideoActivity extends BaseActivity implements AdUploadUi {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name_local)
    EditText etNameLocal;
    @BindView(R.id.tv_title_num_local)
    TextView tvTitleNumLocal;
    @BindView(R.id.tv_edit_local)
    TextView tvEditLocal;
    @BindView(R.id.vv_ad)
    VideoView vvAd;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.iv_cover_local)
    ImageView ivCoverLocal;
    @BindView(R.id.tv_video_length)
    TextView tvVideoLength;
    @BindView(R.id.layout_img_contain)
    RelativeLayout layoutImgContain;

    //视频路径
    private String videoPath = "";
    /**
     * Created and attached in initView; initData, the upload click and the callbacks all call it.
     */
    private AdUploadView presenter;

    /**
     * A new helper is created on each upload click that starts work and is null before the first
     * one, which is why every dismiss checks for null.
     */
    private LoadingHelper progressDialog;
    /**
     * Ad details from onUploadSuccess. It stays null in mode 0, and in mode 1 until the details
     * arrive; the upload button refuses mode 1 while it is null.
     */
    private AdUpLoadBean adInfo;
    //上传视频使用的文件大小和时长
    private String fileSize = "0";
    /**
     * Whole seconds as text, set by showLocalVideo and empty until a video is read. fileSize above
     * holds bytes as text and starts at "0", so the size check on upload can parse it before any
     * video is picked.
     */
    private String videoDuration = "";

    /**
     * 当前模式
     * 0代表新上传视频，1代表修改视频
     */
    private int mode = 0;

    //需要回传给服务端的参数
    private String fileId = "";
    /**
     * Ad id from the "var1" extra. submitUpload sends it only in mode 1 and sends an empty string
     * otherwise.
     */
    private String adId;

    /**
     * State 0 shows only the empty picker area; any other value hides it and shows the cover, the
     * edit link and the length label. initData uses 0 for a new ad, and onActivityResult uses 1
     * once request 1002 returns.
     */
    private void setEditMode(int state) {
        if (state == 0) {
            layoutImgContain.setVisibility(View.VISIBLE);
            tvEditLocal.setVisibility(View.GONE);
            ivCoverLocal.setVisibility(View.GONE);
            tvVideoLength.setVisibility(View.GONE);

        } else {
            layoutImgContain.setVisibility(View.GONE);
            tvEditLocal.setVisibility(View.VISIBLE);
            ivCoverLocal.setVisibility(View.VISIBLE);
            tvVideoLength.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens this screen. A null or empty adId selects new-upload mode; any other value edits that
     * ad.
     */
    public static void start(String adId) {
        Intent intent = new Intent();
        intent.putExtra("var1", adId);
        ActivityLauncher.start(intent, UploadLocalVideoActivity.class);
    }

    @Override
    public void showProgress(float progress, String message) {
    }

    @Override
    public void onUploadSuccess(AdUpLoadBean bean) {
        // Kept so the upload button can check that details exist and that getAdVideoStatusInfo
        // allows editing.
        this.adInfo = bean;
        ImageLoader.with(ImageProxy.SizeType.RATIO_2_3)
                .into(ivCoverLocal)
                .load(adInfo.getAdSampleInfo().getVideoCoverUrl().getUrl(), adInfo.getAdSampleInfo().getVideoCoverUrl().getSource())
                .error(R.drawable.ic_empty_ad)
                .placeholder(R.drawable.ic_empty_ad)
                .show();
        etNameLocal.setText(adInfo.getVideoInfo().getAdName());
        // Shows the stored length with the seconds suffix, e.g. 15 becomes "15秒".
        tvVideoLength.setText(adInfo.getAdSampleInfo().getVideoLength() + "秒");
    }

    @Override
    public void onSubmitSuccess(EmptyBean bean) {

    }

    @Override
    public void onServerSuccess(UploadServerBean bean) {
        // Only the first item's fileId is used. An empty list leaves fileId unchanged and starts
        // no video upload.
        if (bean.getItems().size() > 0) {
            fileId = bean.getItems().get(0).getFileId();
            //开始上传文件
            presenter.uploadByPath(videoPath);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(this, message);
    }

    /**
     * videoUrl is the uploaded video's address; name and key are not used here.
     */
    @Override
    public void onConfigLoaded(String name, String key, String videoUrl) {
        //提交视频地址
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
        initTitleBar(R.layout.activity_upload_local);
        presenter = new AdUploadPresenter<>();
        presenter.attachView(this, this);
        presenter.init();
    }

    @Override
    protected void initData() {
        super.initData();
        // The mode is decided here. Edit mode requests the ad details, while new mode shows the
        // picker area at once.
        adId = getIntent().getStringExtra("var1");
        if (TextUtils.isEmpty(adId)) {
            mode = 0;
            setEditMode(0);
        } else {
            mode = 1;
            presenter.uploadVideo(adId);
        }
        tvTitle.setText(getResources().getString(R.string.upload_local_video));
        etNameLocal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length is read from the view on every change. Up to 30 characters updates
                // the counter. Longer text only shows a toast, and both the text and the counter's
                // last value stay as they were; e.g. pasting from 10 to 40 characters leaves "10"
                // on the counter.
                int strLength = etNameLocal.getText().length();
                int MAX_TITLE_LENGTH = 30;
                if (strLength <= MAX_TITLE_LENGTH) {
                    tvTitleNumLocal.setText(String.valueOf(strLength));
                } else {
                    ToastUtils.show(UploadLocalVideoActivity.this, getResources().getString(R.string.max_input));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sends the typed name, duration, size and fileId with videoUrl. When mode 1 submits without a
     * new video, videoUrl is empty and the fields keep their defaults ("", "0", "").
     */
    public void submitUpload(String videoUrl) {
        String adName = etNameLocal.getText().toString();
        presenter.submitAdBanner(mode == 1 ? adId : "", adName, videoDuration, videoUrl, fileSize, fileId);

    }

    /**
     * Ends a successful submit: it closes the dialog, shows the success message, opens the ad list
     * with true and finishes this screen.
     */
    @Override
    public void onAdSubmitted() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Logger.show(this, getResources().getString(R.string.upload_success));
        WebBridge.startAdList(true);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Request 1001 comes from the long press on tv_edit_local
        // and returns one path in "var1". Request 1002 comes from the video picker and returns a
        // list, of which the first entry is used.
        if (resultCode == RESULT_OK) {
            String path;
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        videoPath = data.getStringExtra("var1");
                        path = videoPath;
                    } else {
                        return;
                    }
                    break;
                case 1002:
                    // The cover layout is switched on before the path is checked, so a rejected
                    // pick still leaves the picker area hidden.
                    setEditMode(1);
                    ArrayList<String> paths = data.getStringArrayListExtra("var1");
                    if (paths == null || paths.size() == 0) {
                        ToastUtils.show(this, getResources().getString(R.string.path_is_not_exit));
                        return;
                    }
                    String tempPath = paths.get(0);
                    if (FileUtils.exists(tempPath)) {
                        try {
                            long fileSize = FileSizeUtils.getFileSize(new File(tempPath));
                            Log.e("TAG", "activityResult: fileSize: " + fileSize);
                            // A file is refused when fileSize / 1048476 exceeds 1024. A file of
                            // 1,074,687,900 bytes gives 1025 and is refused; one byte less gives
                            // 1024 and passes. If reading the size throws, the trace is printed
                            // and the file is accepted anyway.
                            long fileLevel = fileSize / 1048476L;
                            if (fileLevel > 1024L) {
                                ToastUtils.show(this, getResources().getString(R.string.video_is_to_large));
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        videoPath = tempPath;
                        path = videoPath;
                    } else {
                        ToastUtils.show(this, getResources().getString(R.string.path_is_not_exit));
                        return;
                    }
                    break;
                default:
                    return;
            }
            //显示封面
            showLocalVideo(path);
        }
    }

    /**
     * Glide decodes a frame of the picked video into the cover. Then a MediaPlayer reads the
     * length and the size synchronously, and it is released in every case, including failure.
     */
    private void showLocalVideo(String path) {
        //首先加载封面
        GlideLoader.with(this).asBitmap().load(path).into(ivCoverLocal);
        //然后获取其文件大小和时长
        File file = new File(path);
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(file.getPath());
            player.prepare();
            // Milliseconds are divided by 1000 and truncated, e.g. 12,800 ms becomes "12". If
            // setDataSource or prepare throws IOException, videoDuration, fileSize and the length
            // label keep their previous values.
            videoDuration = String.valueOf(player.getDuration() / 1000);
            fileSize = String.valueOf(file.length());//文件大小
            tvVideoLength.setText(videoDuration + "秒");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            player.release();
        }
    }

    /**
     * A long press on the edit link opens the take-photo dialog with request 1001. Returning true
     * consumes the press, so no click follows it.
     */
    @OnLongClick(R.id.tv_edit_local)
    public boolean setLongClick() {
        WebBridge.startTakePhotoDialog(this, 1001, true);
        return true;
    }

    @OnClick({R.id.iv_back,
            R.id.tv_upload,
            R.id.layout_img_contain,
            R.id.tv_edit_local})
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_upload:
                // The checks run in order, and the first failure shows its message: mode 1 needs
                // loaded details, the trimmed name must not be empty, mode 1 needs the edit flag,
                // and the file must stay within the size limit. The edit-flag check dereferences
                // adInfo, so it must stay after the null check.
                if (mode == 1 && adInfo == null) {
                    ToastUtils.show(this, getResources().getString(R.string.get_detail_faild));
                } else if (TextUtils.isEmpty(etNameLocal.getText().toString().trim())) {
                    ToastUtils.show(this, getResources().getString(R.string.title_cannot_null));
                } else if (mode == 1 && !adInfo.getAdVideoStatusInfo().isHasCanEdit()) {
                    ToastUtils.show(this, getResources().getString(R.string.video_cannot_edit));
                } else if (Long.parseLong(fileSize) / 1024 > 2097152) {
                    //文件大于2G
                    ToastUtils.show(this, getResources().getString(R.string.video_out_size));
                } else {
                    //选择过本地视频才可以进行上传操作
                    if (!TextUtils.isEmpty(videoPath)) {
                        //开启加载弹框
                        progressDialog = new LoadingHelper(this);
                        progressDialog.show();
                        //首先上传视频首帧
                        File imagePath = presenter.getFirstFrame(videoPath);
                        // A picked video starts the chain by uploading its first frame. Editing
                        // without a new video submits at once with an empty URL. A new ad with no
                        // video only shows a message.
                        presenter.uploadFile(imagePath);
                    } else if (mode != 0) {
                        //开启加载弹框
                        progressDialog = new LoadingHelper(this);
                        progressDialog.show();
                        submitUpload("");
                    } else {
                        ToastUtils.show(this, getResources().getString(R.string.select_local_video));
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit_local:
            case R.id.layout_img_contain:
                // The edit link and the picker area both request storage read and write
                // permissions, then open the single-video picker with request 1002. If permission
                // is refused, only a message is shown.
                PermissionHelper
                        .with(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(new PermissionResult() {
                            @Override
                            protected void onResult(boolean allGranted, boolean isNeverAsk, boolean shouldReq) {
                                if (allGranted) {
                                    WebBridge.startVideoSelect(UploadLocalVideoActivity.this, 1002, true, 1);
                                } else {
                                    Logger.show(UploadLocalVideoActivity.this, UploadLocalVideoActivity.this.getResources().getString(R.string.permission_cant_grant));
                                }
                            }
                        }).request();
                break;
        }
    }
}
