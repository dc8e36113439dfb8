/*
 * Shows one company or personal image at full screen width and half the screen height, and lets
 * the user replace it when allowed. start packs the URL, source, type and two flags into the
 * intent, and initData reads them back to pick the title and decide whether the modify button
 * shows. Tapping modify opens a photo picker with request code 1005. The returned path is uploaded
 * through a presenter that is created on first use. showUploadResult then displays the uploaded
 * image and returns its file id and URL, plus the original flags, to the caller with RESULT_OK.
 */
package com.melbedor.monitor.user.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.FileUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.UploadServerBean;
import com.melbedor.monitor.upload.contract.UploadPresenter;
import com.melbedor.monitor.upload.contract.UploadView;
import com.melbedor.monitor.upload.presenter.UploadPresenterImpl;
import com.melbedor.monitor.nav.WebBridge;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;
import dc.android.core.fragment.BaseFragment;
import dc.android.base.activity.BasicActivity;
import dc.android.common.util.ScreenUtil;
import dc.android.loading.LoadingHelper;

/**
 * 打开大图 并 更改图片
 */
public class CompanyImageActivity extends BaseActivity implements UploadView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_company_icon)
    ImageView ivCompanyIcon;
    @BindView(R.id.btn_modify)
    Button btnModify;

    //图片url
    private String imageUrl;

    //图片来源
    private String source;

    //1 为公司 其他 为个人
    private int imageType;

    //为 true 时显示修改按钮
    private boolean isFirst;

    //true为头像 false为证件
    private boolean isIcon;

    /**
     * Created lazily in loadImage and reused for later uploads; showUploadResult reads the upload
     * result back from it.
     */
    private UploadPresenter presenter;
    /**
     * Created in initLayout; showLoading and hideLoading assume it already exists.
     */
    private LoadingHelper loadingHelper;

    /**
     * Opens the image screen with request code 1003. The intent is built from the application
     * context. Only a BasicActivity or BaseFragment starts it; any other object starts nothing.
     */
    public static void start(Object context, String imageUrl, String source, int type, boolean isFirst, boolean isIcon) {
        Intent intent = new Intent(VsfApplication.getAppContext(), CompanyImageActivity.class);
        intent.putExtra("url", imageUrl);
        intent.putExtra("source", source);
        intent.putExtra("type", type);
        intent.putExtra("isFirst", isFirst);
        intent.putExtra("isIcon", isIcon);
        if (context instanceof BasicActivity) {
            ((BasicActivity) context).startActivityForResult(intent, 1003);
        } else if (context instanceof BaseFragment) {
            ((BaseFragment) context).startActivityForResult(intent, 1003);
        }
    }

    /**
     * On the first call it builds the presenter, attaches this activity as its view and
     * initializes the uploader, in that order, before uploading. Later calls reuse it, so
     * initUploader runs once per activity.
     */
    private void loadImage(String path) {
        if (presenter == null) {
            presenter = new UploadPresenterImpl<>();
            presenter.attachView(this, this);
            presenter.initUploader();
        }
        presenter.upload(path);
    }

    @Override
    public void showLoading() {
        loadingHelper.show();
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(this, error);
    }

    @Override
    public void hideLoading() {
        loadingHelper.dismiss();
    }

    @Override
    public void showUploadResult() {
        // Only the first item of the upload result is used, and every read here takes index 0 of
        // the same list. The size matches initData, e.g. a 1080x1920 screen gives 1080x960.
        ImageLoader.with(ImageProxy.SizeType.CUSTOM_SIZE).size(ScreenUtil.getScreenWidth(this), ScreenUtil.getScreenHeight(this) / 2).into(ivCompanyIcon).load(((UploadServerBean.ResultBean) presenter.getUploadServer().getItems().get(0)).getHttpsUrl()).placeholder(R.color.color_F2F2F2).error(R.color.color_F2F2F2).show();
        Intent intent = new Intent();
        // The caller gets back fileId, the isIcon and type it passed in, and the https URL, so it
        // can tell which image slot changed.
        intent.putExtra("fileId", ((UploadServerBean.ResultBean) presenter.getUploadServer().getItems().get(0)).getFileId());
        intent.putExtra("isIcon", isIcon);
        intent.putExtra("type", imageType);
        intent.putExtra("url", ((UploadServerBean.ResultBean) presenter.getUploadServer().getItems().get(0)).getHttpsUrl());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_company_image);
        loadingHelper = new LoadingHelper(this);
    }

    @Override
    protected void initData() {
        super.initData();
        imageUrl = getIntent().getStringExtra("url");
        source = getIntent().getStringExtra("source");
        // Missing extras default to type 0 (personal), isFirst true (modify button shown) and
        // isIcon true (avatar).
        imageType = getIntent().getIntExtra("type", 0);
        isFirst = getIntent().getBooleanExtra("isFirst", true);
        isIcon = getIntent().getBooleanExtra("isIcon", true);

        // Four titles are possible: isIcon picks avatar or card, and imageType 1 picks company
        // over personal. For example, isIcon false with type 2 gives the personal card title.
        if (isIcon) {
            tvTitle.setText(imageType == 1 ? getResources().getString(R.string.company_icon) : getResources().getString(R.string.person_icon));
        } else {
            tvTitle.setText(imageType == 1 ? getResources().getString(R.string.company_card) : getResources().getString(R.string.person_card));
        }

        // Loads imageUrl together with its source, with caching turned off for this view.
        ImageLoader.with(ImageProxy.SizeType.CUSTOM_SIZE).size(ScreenUtil.getScreenWidth(this), ScreenUtil.getScreenHeight(this) / 2).into(ivCompanyIcon).cache(false).placeholder(R.color.color_F2F2F2).error(R.color.color_F2F2F2).load(imageUrl, source).show();
        btnModify.setVisibility(isFirst ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 1005 picker result is handled. A cancelled pick, missing data or an empty path
        // keeps the current image and uploads nothing.
        if (requestCode == 1005) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The picker returns the chosen file path under var1.
                    String path = data.getStringExtra("var1");
                    if (FileUtils.isNotEmpty(path)) {
                        loadImage(path);
                    }
                }
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_modify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_modify:
                // The picker's result comes back to onActivityResult under request code 1005.
                WebBridge.startTakePhotoDialog(this, 1005, false);
                break;
        }
    }
}
