/*
 * Lets the user get an image from the camera or from the gallery, or pick a video from the
 * gallery, and hands back the chosen file path. Boolean extras "var1" and "var2" show or hide the
 * camera and gallery buttons, and "var3" selects video mode, which skips the buttons and opens the
 * gallery at once. Each onStart requests the storage permissions: the button layout stays hidden
 * until they are granted, and the activity finishes if they are not. The camera and the gallery
 * both use request code 2, so the source field set on each choice tells onActivityResult how to
 * get the path. The path goes to the static listener and back to the caller as the "var1" extra
 * with RESULT_OK.
 */
package com.melbedor.common.views;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbedor.common.util.FileUtils;
import com.melbedor.monitor.BaseApplication;
import com.melbedor.primary.R;
import com.cynetor.base.debug.ErrorReporter;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.libs.permission.PermissionHelper;
import dc.android.libs.permission.PermissionResult;
import dc.log.Logger;

import java.io.File;
import java.util.List;

/**
 * 拍照/相册选择
 */
public class TakePhotoDialogActivity extends FragmentActivity implements View.OnClickListener {

    private LinearLayout dialogLayout;
    private TextView cameraView;
    private TextView photoView;
    private TextView cancelView;

    /**
     * -1 until a choice is made, 0 for the camera and 1 for the gallery; onActivityResult reports
     * an empty path for any other value.
     */
    private int source = -1;
    private boolean showCamera = true;
    private boolean showPhoto = true;
    /**
     * The camera's output target, set by takePhoto and read back when the camera returns.
     */
    private File photoFile;
    private boolean isVideo = false;

    /**
     * Static, so every instance shares it and it stays set after the activity finishes.
     */
    public static PhotoPickListener listener;

    public interface PhotoPickListener {
        void onPhotoPicked(String photoUrl);
    }

    //生成一个文件
    private File createImageFile(File storageDir, String filePrefix, String fileSuffix) {
        // Creates the directory when it is missing, but does not create the file; the camera
        // writes it. Names look like "IMG_" + millis + ".jpg", e.g. IMG_12345.jpg.
        if (!storageDir.exists() || !storageDir.isDirectory()) {
            storageDir.mkdirs();
        }
        // 采用时间戳作为文件名
        String fileName = filePrefix + System.currentTimeMillis() + fileSuffix;
        return new File(storageDir, fileName);
    }

    private void initViews() {
        // In video mode no views are looked up and source is set to 1 before the gallery opens, so
        // the result is read as a gallery pick.
        if (isVideo) {
            source = 1;
            pickFromGallery();
        } else {
            dialogLayout = (LinearLayout) findViewById(R.id.layout_take_photo_dialog);
            cameraView = (TextView) findViewById(R.id.tv_take_photo_dialog_camera);
            photoView = (TextView) findViewById(R.id.tv_take_photo_dialog_photo);
            cancelView = (TextView) findViewById(R.id.tv_take_photo_dialog_cancel);
            AutoLayoutHelper.auto(this);
            cameraView.setVisibility(showCamera ? View.VISIBLE : View.GONE);      //是否显示拍照
            photoView.setVisibility(showPhoto ? View.VISIBLE : View.GONE);      //是否显示相册快速选择
            cameraView.setOnClickListener(this);
            photoView.setOnClickListener(this);
            cancelView.setOnClickListener(this);
            // The buttons start hidden; the permission callback in onStart makes them visible once
            // access is granted.
            dialogLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Only "var3" is sent, so "var1" and "var2" fall back to true and both buttons show. Objects
     * that are neither type start nothing. The result goes back to the fragment or activity under
     * the caller's request code.
     */
    public static void start(Object object, int request, boolean isVideo) {
        Intent intent = new Intent(BaseApplication.getContext(), TakePhotoDialogActivity.class);
        intent.putExtra("var3", isVideo);
        if (object instanceof dc.android.core.fragment.BaseFragment) {
            ((dc.android.core.fragment.BaseFragment) object).startActivityForResult(intent, request);
        } else if (object instanceof dc.android.base.activity.BasicActivity) {
            ((dc.android.base.activity.BasicActivity) object).startActivityForResult(intent, request);
        }
    }

    //从相册中选择照片或视频
    private void pickFromGallery() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        Uri uri;
        String type;
        // The MediaStore collection URI and a matching MIME type limit ACTION_PICK to videos or
        // images.
        if (isVideo) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            type = "video/*";
        } else {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            type = "image/*";
        }
        //设置类型，这里从相册中选择
        pickIntent.setDataAndType(uri, type);
        // Uses request code 2, the same as the camera, so source must already be set before the
        // result comes back.
        startActivityForResult(pickIntent, 2);
    }

    //启动相机拍照
    public void takePhoto(Activity activity) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //判断拍照intent是否有能响应的activity
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            //判断SDcard是否挂载
            String storageState = Environment.getExternalStorageState();
            if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                // With external storage mounted the photo goes under DCIM/camera on it; otherwise
                // the internal data directory is used.
                photoFile = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/");
            } else {
                //这个path是内部存储的路径
                photoFile = Environment.getDataDirectory();
            }
            photoFile = createImageFile(photoFile, "IMG_", ".jpg");
            Uri imageUri;
            Log.e("TAG", "takePicture: " + photoFile);
            if (Build.VERSION.SDK_INT <= 23) {      //6.0及以下直接使用文件Uri
                imageUri = Uri.fromFile(photoFile);
            } else {            //6.0以上通过FileProvider获取Uri
                //把文件地址转换成Uri格式
                imageUri = FileProvider.getUriForFile(activity,
                        getPackageName() + ".fileProvider", photoFile);
                //设置URI的权限
                List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                // Every activity that can handle the capture intent gets read and write access to
                // the Uri, so the camera app can write the photo.
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
            //指定拍照的输出位置
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        // The launch runs even when no camera activity resolved; the exception then thrown is
        // caught and reported in onClick.
        activity.startActivityForResult(takePictureIntent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK finishes with no result set, so the caller gets
        // RESULT_CANCELED.
        if (2 == requestCode) {
            if (resultCode != Activity.RESULT_OK) {
                finish();
                return;
            }
            String imagePath = "";
            if (source == 0) {
                // The camera result carries no data; the path is the file that takePhoto passed as
                // EXTRA_OUTPUT.
                imagePath = photoFile.getAbsolutePath();
            } else if (source == 1) {
                // On an empty pick the activity finishes without reporting a path.
                if (data == null || data.getData() == null) {
                    finish();
                    return;
                } else {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // The gallery returns a content Uri, which FileUtils.getPath turns into a
                        // file path.
                        imagePath = FileUtils.getPath(this, uri);
                    }
                }
            }
            // The listener and the returned intent get the same path, and the listener is called
            // first.
            if (listener != null) {
                listener.onPhotoPicked(imagePath);
            }
            Intent intent = new Intent();
            intent.putExtra("var1", imagePath);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        // Any exception while starting the camera or gallery is logged and sent to ErrorReporter,
        // and the activity stays open.
        try {
            int id = view.getId();
            if (id == R.id.tv_take_photo_dialog_camera) {
                takePhoto(this);
                // source is set after takePhoto returns. That is still before the result arrives,
                // and an exception from takePhoto leaves source unchanged.
                source = 0;
            } else if (id == R.id.tv_take_photo_dialog_photo) {
                source = 1;
                pickFromGallery();
            } else if (id == R.id.tv_take_photo_dialog_cancel) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo_dialog);
        // Bottom gravity with full width and wrapped height makes the activity appear as a sheet
        // at the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        showCamera = getIntent().getBooleanExtra("var1", true);
        showPhoto = getIntent().getBooleanExtra("var2", true);
        // The extras are read before initViews, because initViews branches on isVideo.
        isVideo = getIntent().getBooleanExtra("var3", false);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again when the camera or gallery returns, so the permission request repeats
        // each time the activity becomes visible.
        PermissionHelper.with(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionResult() {
                    @Override
                    protected void onResult(boolean allOrganized, boolean someNeverAsked, boolean someNeverReminded) {
                        if (allOrganized == false) {
                            Logger.show(TakePhotoDialogActivity.this, TakePhotoDialogActivity.this.getResources().getString(R.string.permission_cant_grant));
                            finish();
                        } else if (dialogLayout != null) {
                            dialogLayout.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .request();
    }
}
