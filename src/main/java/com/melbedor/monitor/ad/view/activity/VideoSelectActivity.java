/*
 * Lets the user pick images or videos and returns the chosen file paths to the caller as a string
 * list under "var1" with RESULT_OK. initData reads the intent extras and then either hands off to
 * the system picker or builds a three-column grid. In the grid case a VideoSelectPresenter,
 * attached to this activity, loads the media, and onMediaLoaded passes its list to the adapter.
 * The adapter reports taps back through onCheckChanged and onAddRequested. onCheckChanged tracks
 * selectedPos and, in single-select mode, the selectedPaths list that confirmSelection returns.
 * onActivityResult finishes with either a captured file from the presenter or the file chosen in
 * the system picker.
 */
package com.melbedor.monitor.ad.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.FileUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.BaseApplication;
import com.melbedor.monitor.ad.presenter.VideoSelectPresenter;
import com.melbedor.monitor.ad.view.adapter.VideoSelectAdapter;
import com.melbedor.monitor.ad.view.adapter.VideoSelectViewHolder;
import com.melbedor.monitor.ad.view2.VideoSelectUi;
import com.melbedor.monitor.ad.view2.VideoSelectView;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.VideoSelectBean;

import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.core.fragment.BaseFragment;
import dc.android.base.activity.BasicActivity;
import java.util.ArrayList;

public class VideoSelectActivity extends BaseActivity implements VideoSelectUi, VideoSelectAdapter.VideoSelectListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private boolean multiSelect;
    private int requestType; //0:image 1:video
    private boolean pickMixed;
    private VideoSelectView mediaPresenter;
    /**
     * 0 or 1 copied from requestType, or 2 when pickMixed asks for images and videos together.
     */
    private int mediaType;
    private VideoSelectAdapter adapter;
    private HeaderFooterAdapter wrapperAdapter;
    /**
     * -1 means no item has been tapped yet; otherwise the list index of the last tapped item.
     */
    private int selectedPos = -1;
    /**
     * Filled only in single-select mode; in multi-select mode the checked beans are scanned
     * instead.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Request code for the system picker, matched again in onActivityResult.
     */
    private int localRequestCode;
    private boolean isLocal; //是否启动系统选择


    /**
     * Nothing starts unless reference is a BasicActivity or BaseFragment. "var3" and
     * "isLocal" are never set here, so this path always opens the grid with pickMixed false.
     */
    public static void start(Object reference, int requestCode, boolean multiSelect, int requestType) {
        // "var1" is also the key under which the selected paths are sent back.
        Intent intent = new Intent(BaseApplication.getContext(), VideoSelectActivity.class);
        intent.putExtra("var1", multiSelect);
        intent.putExtra("var2", requestType);
        if (reference instanceof BasicActivity) ((BasicActivity) reference).startActivityForResult(intent, requestCode);
        else if (reference instanceof BaseFragment) ((BaseFragment) reference).startActivityForResult(intent, requestCode);
    }

    private void refreshItem(int position) {
        // Passes the bean as the change payload, so the holder gets a partial rebind; the same
        // index is used for the wrapper and the list.
        wrapperAdapter.notifyItemChanged(position, mediaPresenter.getVideoList().get(position));
    }

    private void clearChecked() {
        // Index 0 may hold the null placeholder added in onMediaLoaded, hence the null check.
        for (int i = 0; i < mediaPresenter.getVideoList().size(); i++) {
            VideoSelectBean videoSelectBean = (VideoSelectBean) mediaPresenter.getVideoList().get(i);
            if (videoSelectBean != null) videoSelectBean.setChecked(false);
        }
    }

    private void confirmSelection() {
        ArrayList<String> paths = new ArrayList<>();
        if (multiSelect) {
            for (int i = 0; i < mediaPresenter.getVideoList().size(); i++) {
                VideoSelectBean videoSelectBean = (VideoSelectBean) mediaPresenter.getVideoList().get(i);
                if (videoSelectBean != null && videoSelectBean.isChecked()) paths.add(videoSelectBean.getVideoPath());
            }
        } else paths = selectedPaths;
        // With nothing chosen the user sees a toast and the screen stays open.
        if (paths.size() == 0) {
            ToastUtils.show(this, getResources().getString(R.string.select_non_video));
            return;
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("var1", paths);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void pickFromSystem() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        Uri uri = null;
        String type = null;
        // Only requestType 1 opens videos; 0 and any other value, including the -1 default, open
        // images.
        if (1 == requestType) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            type = "video/*";
        } else {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            type = "image/*";
        }//系统选择图片 or 视频
        intent.setDataAndType(uri, type);
        startActivityForResult(intent, localRequestCode);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_video_select);
    }

    @Override
    protected void initData() {
        // Defaults when extras are absent: multi-select on, requestType -1.
        multiSelect = getIntent().getBooleanExtra("var1", true);
        requestType = getIntent().getIntExtra("var2", -1);
        pickMixed = getIntent().getBooleanExtra("var3", false);
        isLocal = getIntent().getBooleanExtra("isLocal", false);


        if (isLocal) {
            localRequestCode = getIntent().getIntExtra("requestCode", -2);
            pickFromSystem();
            // Returning here skips the grid setup, so mediaPresenter stays null; onActivityResult
            // checks for that before using it.
            return;
        }

        // Only 0 and 1 go on; any other value shows an error and returns before the adapter and
        // presenter are built.
        if (requestType != 0 && 1 != requestType) {
            ToastUtils.show(this, getResources().getString(R.string.error_type));
            return;
        }

        // For example, requestType 1 with pickMixed false gives mediaType 1 and the video title.
        if (!pickMixed) mediaType = requestType;//image or video
        else mediaType = 2;//image+video
        if (1 == mediaType) tvTitle.setText(getResources().getString(R.string.video));
        else if (mediaType == 0) tvTitle.setText(getResources().getString(R.string.picture));
        else if (2 == mediaType) tvTitle.setText(getResources().getString(R.string.picture) + "/" + getResources().getString(R.string.video));
        tvSure.setText(getResources().getString(R.string.sure));
        ivBack.setVisibility(View.VISIBLE);
        adapter = new VideoSelectAdapter();
        wrapperAdapter = new HeaderFooterAdapter(adapter);
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        rvList.setAdapter(wrapperAdapter);
        // The adapter must know its holder type before it can create rows.
        adapter.register(VideoSelectViewHolder.class);
        mediaPresenter = new VideoSelectPresenter<>();
        // The presenter reports back through this activity as the VideoSelectUi, calling
        // onMediaLoaded when loading ends.
        mediaPresenter.attachView(this, this);
        mediaPresenter.init(this);
        mediaPresenter.loadMedia(mediaType);
        adapter.setAdListAdapter(this);
        adapter.setMediaType(mediaType);
        adapter.setMaxCount(requestType);
        adapter.setMultiSelect(multiSelect);
    }

    @OnClick({R.id.tv_sure, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                confirmSelection();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onMediaLoaded() {
        //add first placeholder
        if (1 == mediaType || mediaType == 0) {
            // In image-only or video-only mode a null is put at index 0: an empty list becomes
            // [null], and [a, b] becomes [null, a, b]. A list that already starts with null is
            // left alone, so a reload adds no second placeholder. Mixed mode gets no placeholder.
            if (mediaPresenter.getVideoList().isEmpty() || mediaPresenter.getVideoList().get(0) != null) {
                mediaPresenter.getVideoList().add(0, null);
            }
        }
        adapter.setData(mediaPresenter.getVideoList());
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddRequested() {
        mediaPresenter.capture(this, mediaType);
    }

    @Override
    public void onCheckChanged(int position, boolean isChecked) {
        // The first tap only records its position. A tap on a different item clears all checks in
        // multi-select mode, sets this bean's state, and redraws both the old and the new row. A
        // repeat tap on the same item only redraws it.
        if (selectedPos == -1) {
            selectedPos = position;
            refreshItem(position);
        } else if (selectedPos != position) {
            if (multiSelect) clearChecked();
            VideoSelectBean videoSelectBean = (VideoSelectBean) mediaPresenter.getVideoList().get(position);
            videoSelectBean.setChecked(isChecked);
            refreshItem(selectedPos);//清除上一个选择
            refreshItem(position);
            selectedPos = position;
        } else refreshItem(position); //相等取消上一个选择
        // In single-select mode the path list follows each tap: checking item 3 adds its path, and
        // unchecking it removes that path again.
        if (!multiSelect) {
            VideoSelectBean videoSelectBean = (VideoSelectBean) mediaPresenter.getVideoList().get(position);
            if (isChecked) selectedPaths.add(videoSelectBean.getVideoPath());//选择添加
            else selectedPaths.remove(videoSelectBean.getVideoPath()); //取消选择
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request codes 0 and 1 come back from a capture started by the presenter
        if (resultCode == RESULT_OK && mediaPresenter != null && mediaPresenter.getCaptureFile() != null
                && (requestCode == 0 || 1 == requestCode)) {
            // The capture path is returned and the activity finishes, but there is no return here.
            // Without isLocal, localRequestCode keeps its default 0, but the block below only
            // runs when isLocal is set.
            ArrayList<String> paths = new ArrayList<>();
            paths.add(mediaPresenter.getCaptureFile().getAbsolutePath());
            Intent intent = new Intent();
            intent.putStringArrayListExtra("var1", paths);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }


        // The system-picker path always finishes. A path is returned only on RESULT_OK with a data
        // Uri, converted by FileUtils.getPath; otherwise no result is set and the caller gets the
        // default RESULT_CANCELED.
        if (isLocal && requestCode == localRequestCode) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri uri = data.getData();
                if (null == uri) return;
                String path = FileUtils.getPath(this, uri);
                ArrayList<String> paths = new ArrayList<>();
                paths.add(path);
                Intent intent = new Intent();
                intent.putStringArrayListExtra("var1", paths);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        }


    }
}
