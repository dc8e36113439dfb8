/*
 * Runs the app upgrade flow. checkUpgrade asks AppConfigApi for an UpgradeBean and shows its title
 * and message in a dialog. When the user confirms, onUpgradeClick either opens the bean's app link
 * or downloads the APK. The downloaded body is written to a file on a new thread, and its MD5 is
 * compared with the bean's check code; only a match builds the install intent. upgradeBean is the
 * state all these steps share, and it is set only when the check succeeds.
 */
package com.melbedor.monitor.config.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.melbedor.common.AppConfig;
import com.melbedor.common.util.FileUtils;
import com.melbedor.monitor.api.AppConfigApi;
import com.melbedor.monitor.config.R;
import com.melbedor.monitor.config.contract.UpgradePresenter;
import com.melbedor.monitor.config.contract.UpgradeView;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.UpgradeBean;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.android.common.util.HexUtils;
import dc.log.Logger;
import com.melbedor.common.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import okhttp3.ResponseBody;

public class UpgradePresenterImpl<V extends UpgradeView> extends BasePresenter<V> implements UpgradePresenter<V> {

    private UpgradeBean upgradeBean;
    private AppConfigApi updateHelper;

    @Override
    public void init() {
        updateHelper = new AppConfigApi();
    }

    @Override
    public void checkUpgrade() {
        updateHelper.checkUpgrade(upgradeCallback);
    }

    @Override
    public UpgradeBean getUpgradeBean() {
        // Before any check succeeds, this returns a new empty bean instead of null, and that bean
        // is not stored.
        return upgradeBean == null ? new UpgradeBean() : upgradeBean;
    }

    @Override
    public void onUpgradeClick() {
        if (!isViewAttached()) {
            return;
        }
        // An empty app link means the APK is downloaded and installed here; any other link is
        // opened instead.
        if (StringUtils.isEmpty(getUpgradeBean().getApplinkData())) {
            startInstall();
        } else {
            openInBrowser();
        }
    }

    @Override
    public void startInstall() {
        Logger.log(getUpgradeBean().getDownloadUrl(), getUpgradeBean().getApplinkData());
        if (!isViewAttached()) {
            return;
        }
        // Progress stays on screen until a download, save, checksum or install step ends and calls
        // hideProgress.
        getView().showProgress();
        updateHelper.downloadFile(getUpgradeBean().getDownloadUrl(), downloadCallback);
    }

    private SearchCallback<UpgradeBean> upgradeCallback = new SearchCallback<UpgradeBean>() {
        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            Logger.log(code, message);
            if (!isViewAttached()) {
                return;
            }
        }

        @Override
        public void onSuccess(UpgradeBean data, ExtDataBean extData) {
            showUpgradeInfo(data);

        }
    };

    /**
     * 显示升级提示
     */
    private void showUpgradeInfo(UpgradeBean data) {
        if (!isViewAttached()) {
            return;
        }
        if (data == null) {
            return;
        }
        //展示升级提示
        upgradeBean = data;
        // The dialog text is the title, then AppConfig.LINE, then the message, joined into one
        // string.
        getView().showUpgradeDialog(StringUtils.concat(data.getUpgradeTitle(), AppConfig.LINE, data.getUpgradeMsg()));
    }

    private SearchCallback<ResponseBody> downloadCallback = new SearchCallback<ResponseBody>() {
        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            Logger.log(code, message);
            if (!isViewAttached()) {
                return;
            }
            getView().hideProgress();
            getView().showError(message);
        }

        @Override
        public void onSuccess(ResponseBody data, ExtDataBean extData) {
            downloadInBackground(data);
        }
    };

    private void downloadInBackground(ResponseBody data) {
        //开启一个后台任务来下载文件
        if (!isViewAttached()) {
            return;
        }
        if (data == null) {
            return;
        }
        // The body stream is written on a new thread, so the caller isn't blocked by file I/O.
        new Thread(() -> saveApkFile(data)).start();
    }

    private void saveApkFile(ResponseBody data) {
        // Progress, completion and errors from the save come back through fileCallback.
        FileUtils.saveFile(data.byteStream(), StringUtils.concat(AppConfig.DOWNLOAD_DIR, AppConfig.APK_FILE_NAME), fileCallback);
    }

    private FileUtils.DownloadCallback fileCallback = new FileUtils.DownloadCallback() {
        @Override
        public void onProgress(long loadedSize) {
            Logger.log(this.getClass().getName(), loadedSize);
        }

        @Override
        public void onComplete(String filePath) {
            Logger.log(filePath);
            checkMd5(filePath);
        }

        @Override
        public void onError(String message) {
            Logger.log(message);
            if (!isViewAttached()) {
                return;
            }
            getView().hideProgress();
            getView().showError(message);
        }
    };

    /**
     * The file's MD5 digest is hex-encoded and compared exactly with the bean's check code. On a
     * match, installApk hides progress itself and this method returns early. A mismatch, or a
     * digest or read error, shows an error and then falls through to hideProgress.
     */
    private void checkMd5(String filePath) {
        if (!isViewAttached()) {
            return;
        }

        try {
            //校验文件MD5值
            if (getUpgradeBean().getCheckCode().equals(HexUtils.encode(FileUtils.getMd5(filePath)))) {
                installApk(filePath);
                return;
            } else {
                getView().showError(context.getString(R.string.update_md5_diff));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            getView().showError(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            getView().showError(e.getMessage());
        }
        getView().hideProgress();
    }

    private void installApk(String filePath) {
        Logger.log(filePath);
        File file = new File(filePath);
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apk;
        if (Build.VERSION.SDK_INT >= 24) {//适配Android 7.0
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            apk = FileProvider.getUriForFile(context, AppConfig.APPLICATION_ID + ".fileProvider", file);
        } else {
            apk = Uri.fromFile(file);
        }
        // The package-archive MIME type routes the intent to the system package installer, and
        // NEW_TASK lets it start from a non-activity context.
        installIntent.setDataAndType(apk, "application/vnd.android.package-archive");
        getView().launchInstaller(installIntent);
        getView().hideProgress();
    }

    public void openInBrowser() {
        // Does nothing when the bean has no app link.
        if (!StringUtils.isEmpty(getUpgradeBean().getApplinkData())) {
            getView().openUrl(getUpgradeBean().getApplinkData());
        }
    }
}
