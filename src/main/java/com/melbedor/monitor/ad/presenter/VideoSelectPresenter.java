/*
 * Lists the device's images and videos from MediaStore and launches the camera to capture new
 * media. init(Context) must run first, because queryMedia uses that context and fills the list
 * that init creates. loadMedia picks images (0), videos (1), or both merged by date (2), then
 * notifies the view. Nothing here clears videoList, so repeated loads append to earlier results.
 * capture builds the output file and URI, keeps the file for getCaptureFile, and starts the camera
 * with the page index as the request code.
 */
package com.melbedor.monitor.ad.presenter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.ad.view2.VideoSelectUi;
import com.melbedor.monitor.ad.view2.VideoSelectView;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.VideoSelectBean;

import dc.android.base.mvp.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoSelectPresenter<V extends VideoSelectUi> extends BasePresenter<V> implements VideoSelectView<V> {
    private Context context;
    private List<VideoSelectBean> videoList;

    private Uri captureUri;
    private File captureFile;

    @Override
    public File getCaptureFile() {
        return captureFile;
    }

    @Override
    public void loadMedia(int pagerIndex) {
        try {
            // Any other index does nothing. An exception from a query is printed, and the view is
            // not notified.
            if (1 == pagerIndex) {
                queryMedia(1);
                getView().onMediaLoaded();
            } else if (pagerIndex == 0) {
                //查询图片
                queryMedia(0);
                getView().onMediaLoaded();
            } else if (2 == pagerIndex) {
                queryMedia(0);
                queryMedia(1);
                // Each query returns rows newest first, so the combined list is sorted again,
                // newest first across both types.
                Collections.sort(videoList, (a, b) -> compareByDate(a, b));
                getView().onMediaLoaded();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void capture(Activity activity, int pagerIndex) {
        // Index 0 takes a photo; any other index records video.
        String action = pagerIndex == 0 ?
                MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE;
        Intent intent = new Intent(action);
        if (pagerIndex == 0) {
            //获取隐式intent的信息 跳转之前需要先判断是否有能接受隐式跳转的activity
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (pagerIndex == 1) {
            intent.addCategory(Intent.CATEGORY_DEFAULT);
        }
        // The output file and URI are set, and the capture started, only when some activity can handle
        // the intent.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            //准备一个用来存放图像数据的文件
            File dir = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED) ? new File(Environment
                    .getExternalStorageDirectory(), "/DCIM/camera/")
                    : Environment
                    .getDataDirectory();
            // The name is prefix plus current millis plus suffix, such as IMG_<millis>.jpg.
            captureFile = pagerIndex == 0 ? createCaptureFile(dir, "IMG_", ".jpg")
                    : createCaptureFile(dir, "VIDEO_", ".mp4");

            Log.e("TAG", "takePicture: " + captureFile);
            // Up to API 23 a plain file URI is passed. Above that, a FileProvider content URI with
            // the authority "<package>.fileProvider" is used, and every activity that can take the
            // intent gets read and write access so the camera can fill the file.
            if (Build.VERSION.SDK_INT <= 23) {
                captureUri = Uri.fromFile(captureFile);
            } else {
                //用来创建一个文件URI,如果使用file://的时候,在Android7.0以上会出现FileUriExposedException
                captureUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", captureFile);
                List<ResolveInfo> resInfoList = activity.getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, captureUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
            // 设置图像被存放到这个文件中
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            // The request code is the page index, so the result handler can tell a photo (0) from
            // a video.
            activity.startActivityForResult(intent, pagerIndex);
        }
    }

    /**
     * 按时间排序数字比较器
     */
    private static int compareByDate(VideoSelectBean a, VideoSelectBean b) {
        // Returns a positive value when b is newer, which orders the list newest first; the long
        // difference is narrowed to int.
        return (int) (b.getDate() - a.getDate());
    }

    /**
     * 创建一个文件
     */
    private File createCaptureFile(File dir, String first, String last) {
        // Creates the folder, with any missing parents, before a file is named inside it.
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        String fileName = first + System.currentTimeMillis() + last;
        return new File(dir, fileName);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        videoList = new ArrayList<>();
    }

    @Override
    public List<VideoSelectBean> getVideoList() {
        return videoList;
    }

    //查询手机内视频或图片
    private void queryMedia(int mPagerIndex) {
        String[] columns;
        // Image queries read three columns and video queries read four, adding the duration.
        if (mPagerIndex == 0) {
            columns = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.DATA
            };
        } else {
            columns = new String[]{
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATE_MODIFIED,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION
            };
        }
        //查询的URI
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // The images URI is the default, and index 1 switches to the video store.
        if (mPagerIndex == 1) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }

        //所有视频都按照时间降序排列
        String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC";

        ContentResolver contentResolver = context.getContentResolver();
        //查询数据
        Cursor cursor = contentResolver.query(uri, columns, null, null, sortOrder);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                VideoSelectBean videoSelectBean = new VideoSelectBean();
                // Columns are read by position, matching the arrays above: 1 is date modified, 2
                // is the path and 3 is the duration.
                String videoPath = cursor.getString(2);
                long date = cursor.getLong(1);
                String duration;
                if (!ListUtils.isEmpty(videoPath)) {
                    if (mPagerIndex == 1) {
                        // Milliseconds become whole seconds by integer division, so 65432 becomes
                        // "65". Images get no length.
                        duration = "" + cursor.getInt(3) / 1000;//毫秒转为秒，去掉小数点
                        videoSelectBean.setLength(duration);
                    }
                    videoSelectBean.setVideoPath(videoPath);
                    videoSelectBean.setDate(date);
                    videoSelectBean.setType(mPagerIndex);
                    videoList.add(videoSelectBean);
                } else {
                    // Each row without a path is skipped and shows its own toast.
                    ToastUtils.show(context, context.getResources().getString(R.string.path_is_not_exit));
                }
            }
            cursor.close();
        }
    }
}
