/*
 * Runs a full-screen CameraX still-photo screen and turns the captured image into a LocalMedia
 * result. At startup the layout is sized to the screen, permissions are checked, and the camera
 * provider is obtained and bound to the back or front lens. A shutter press creates the output
 * file and sets config.cameraPath, then CameraX writes the photo. On Android Q the saved file is
 * copied into a MediaStore uri before a background thread measures it. On the UI thread the media
 * is then either sent to UCrop or posted with the config to the preview screen. A crop result
 * returns through onActivityResult, optional compression and a RefreshPictureSelectModel post,
 * which also closes this activity. The static config and mPhotoFile carry state across these
 * asynchronous steps.
 */
package com.luck.picture.lib.dalvotor.pictureselector;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.common.util.concurrent.ListenableFuture;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.camera.listener.CaptureListener;
import com.luck.picture.lib.camera.view.CaptureButton;
import com.luck.picture.lib.camera.view.ReturnButton;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.tools.AndroidQTransformUtils;
import com.luck.picture.lib.tools.AttrsUtils;
import com.luck.picture.lib.tools.BitmapUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.JumpUtils;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.StringUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.luck.picture.lib.tools.ValueOf;
import com.luck.picture.lib.dalvotor.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.CutInfo;
import com.dalvotor.lib.bar.status.StatusBarHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Single-capture camera screen; the record callbacks of the capture button are left empty and only
 * preview and image capture are bound.
 */
public class ZonyetCameraActivity extends PictureBaseActivity {

    /**
     * Final and true, so the capture branch in takePictures runs on every shutter press.
     */
    private final boolean isTakePicture=true;
    /**
     * Replaced on each shutter press with a callback that starts dispatchHandleCameraImage once
     * the photo is in place.
     */
    private TakePictureSuccessInter takePictureSuccessInter;

    private ConstraintLayout parentLayout;
    private AppCompatImageView swithCamera;
    private PreviewView mPreviewView;
    private AppCompatImageView analysisImg;
    /**
     * Static, so it outlives a single instance; assigned from the intent in observeBus, then
     * mutated (cameraPath, selectionMedias, allMedas, originalPath) and posted on the event bus or
     * passed to the preview and crop screens.
     */
    private static ZoneSelectPictureConfig config;
    private AppCompatImageView back;
    private CaptureButton btn_capture;
    private ReturnButton btn_return;
    /**
     * Full screen width in portrait and half of it in landscape; only used to derive button_size.
     */
    private int layout_width;
    /**
     * setUpCamera replaces this with getLensFacing, which gives -1 when neither lens exists; the
     * switch button toggles it between back and front.
     */
    private int mLensFacing = CameraSelector.LENS_FACING_BACK;
    private final Size resolution = new Size(1080, 1920);
    private int button_size;
    private Camera mCamera;
    private ProcessCameraProvider mCameraProvider;
    private Preview mPreview;
    private ImageAnalysis mImageAnalysis;
    private ImageCapture mImageCapture;
    /**
     * Static file that CameraX writes the photo to; it is read again later on the background
     * thread and in the UI runnable of doMearWidthAndHeight.
     */
    private static File mPhotoFile;
    private VideoCapture mVideoCapture;
    private CameraSelector cameraSelector;
    public boolean isEnterSetting = false;

    /**
     * Requested together in initView, and hsaPermission needs all three to be granted.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * 0x0a is 10; onRequestPermissionsResult ignores results carrying any other code.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 0x0a;
    /**
     * Cleared and refilled on each permission result; a non-empty list makes the activity finish.
     */
    private final ArrayList<String> deniedPermission = new ArrayList<>();
    private static final double RATIO_4_3_VALUE = 4.0 / 3.0;
    private static final double RATIO_16_9_VALUE = 16.0 / 9.0;

    /**
     * Divides the longer side by the shorter one, so 1080x1920 and 1920x1080 both give 1.777...,
     * and compares that ratio's distance to 4:3 and to 16:9.
     */
    private double aspectRatio(int width, int height) {
        double previewRatio = (double) Math.max(width, height) / Math.min(width, height);
        if (Math.abs(previewRatio - RATIO_4_3_VALUE) <= Math.abs(previewRatio - RATIO_16_9_VALUE)) {
            return RATIO_4_3_VALUE;
        }
        return RATIO_4_3_VALUE;
    }

    /**
     * Passes a null cut list, which is the single-image crop case used by startCrop.
     */
    private UCrop.Options basicOptions() {
        return basicOptions(null);
    }

    /**
     * Needs mCameraProvider from setUpCamera, so it only takes effect after the provider future
     * completes. Each call rebuilds the selector, the preview and the capture use case from the
     * current mLensFacing and display rotation, which is why a lens switch only has to change
     * mLensFacing and call this again.
     */
    private void bindCameraUseCases(LifecycleOwner lifecycleOwner) {
        if (mCameraProvider == null) {
            Toast.makeText(getApplicationContext(), "Camera initialization failed.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isFinishing()) {
            return;
        }

        if (lifecycleOwner == null) {
            return;
        }
        ProcessCameraProvider cameraProvider = mCameraProvider;
        // CameraSelector
        initCameraLensFacing();

        initpreviewConfig();

        // ImageCapture
        initImageConfig();

        // unbind the use-cases before rebinding them
        cameraProvider.unbindAll();
        try {
            // Only preview and image capture are bound. If binding throws, mCamera is cleared.
            mCamera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, mPreview, mImageCapture);
            // connect the preview use case to the previewView
            mPreview.setSurfaceProvider(mPreviewView.getSurfaceProvider());
        } catch (Exception illegalStateException) {
            // If the use case has already been bound to another lifecycle or method is not called on main thread.
            mCamera = null;
            Log.e("zonecamera", "Use case binding failed", illegalStateException);
            Toast.makeText(getApplicationContext(), "Camera initialization failed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 压缩图片
     */
    private void compressToLuban(List<LocalMedia> result) {
        // When synOrAsy is false, Luban runs synchronously through get() on the IO pool and
        // returns files. Otherwise Luban's own launch() runs with a listener that hands back
        // LocalMedia.
        if (!config.synOrAsy) {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<List<File>>() {
                @Override
                public List<File> doInBackground() throws Exception {
                    return Luban.with(getContext()).loadMediaData(result).isCamera(config.camera).setTargetDir(config.compressSavePath).setCompressQuality(config.compressQuality).setFocusAlpha(config.focusAlpha).setNewCompressFileName(config.renameCompressFileName).ignoreBy(config.minimumCompressSize)
                            .get();
                }

                @Override
                public void onSuccess(List<File> list) {
                    // Files are matched to media by index, so a compressed result is only applied
                    // when there is one file per item; for example, 3 media and 2 files passes the
                    // original 3 on uncompressed.
                    if (list != null && list.size() > 0 && list.size() == result.size()) {
                        handleCompressCallBack(result, list);
                    } else {
                        onResult(result);
                    }
                }
            });
        } else {
            // The listener's error path forwards the original list, so a failed compression still
            // delivers the photo.
            Luban.with(this).loadMediaData(result).ignoreBy(config.minimumCompressSize).isCamera(config.camera).setCompressQuality(config.compressQuality).setTargetDir(config.compressSavePath).setFocusAlpha(config.focusAlpha).setNewCompressFileName(config.renameCompressFileName).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(List<LocalMedia> list) {
                    onResult(list);
                }

                @Override
                public void onError(Throwable e) {
                    onResult(result);
                }
            }).launch();
        }
    }

    /**
     * Creates a View
     */
    private void createCameraView() {
        // The layout must be set before initView, because initView looks the views up by id.
        setContentView(R.layout.activit_dalvotor_camera);
        initView();
        // Runs after initView, so config is assigned after view setup; the shutter listener only
        // reads config when pressed, and then returns early if it is still null.
        observeBus();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 处理拍照下来相机返回结果
     */
    private void dispatchCameraHandleResult(LocalMedia media) {
        // Chooses between cropping and previewing the new photo; the mime type decides whether the
        // crop route applies at all.
        boolean isImageHandle = PictureMimeType.isHasImage(media.getMimeType());
        List<LocalMedia> selectResultList = new ArrayList<>();
        // Numbers the new photo after the ones already selected, e.g. 2 selected items give it
        // number 3.
        if (config.selectionMedias != null && config.selectionMedias.size() > 0) {
            //已选的大小 加 当前拍照的一张
            media.setNum(config.selectionMedias.size() + 1);
        }
        // Crop only applies to images when gotoCroup is set, and starts only in single selection
        // mode; with any other selectionMode this branch starts nothing.
        if (config.gotoCroup && isImageHandle) {
            config.originalPath = config.cameraPath;
            if (media == null) {
                return;
            }
            // single selection mode
            if (config.selectionMode == 1) {
                startCrop(media.getPath(), media.getMimeType());
            }

        } else {
            // Otherwise the new photo becomes the whole selection and media list, and the updated
            // config is posted on "zone_config" before the preview screen opens with the same
            // config.
            selectResultList.add(media);
            config.selectionMedias = selectResultList;
            config.allMedas = selectResultList;
            LiveEventBus.get("zone_config", ZoneSelectPictureConfig.class).post(config);
            JumpUtils.startZonePicturePreviewActivity(getContext(), config);
        }

    }

    /**
     * Initialize local related data
     */
    private void dispatchHandleCameraImage() {
        //创建一个线程来运行耗时操作
        if (TextUtils.isEmpty(config.cameraPath)) {
            return;
        }
        // The dialog is dismissed again in the UI runnable that doMearWidthAndHeight posts at its
        // end.
        showPleaseDialog();

        // Keeps the file reads, EXIF rotation and size measuring off the main thread.
        new Thread(new Runnable() {
            public void run() {
                //相关耗时操作
                doMearWidthAndHeight();
            }
        }).start();
    }

    /**
     * Builds the LocalMedia for config.cameraPath on a worker thread, then posts gallery updates
     * and the routing step to the UI thread. A content uri (set by createImageFile on Q) and a
     * plain file path are measured differently.
     */
    private void doMearWidthAndHeight() {
        long duration = 0;
        int[] newSize;
        String mimeType = "";
        int degree;
        LocalMedia media = new LocalMedia();
        // For a MediaStore uri, the size comes from the resolved real path and the dimensions are
        // read through the uri; when the path cannot be resolved, the mime type stays "" and the
        // size array is [0, 0].
        if (PictureMimeType.isContent(config.cameraPath)) {
            String path = PictureFileUtils.getPath(getContext(), Uri.parse(config.cameraPath));
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                // The mime type comes from config.cameraMimeType, not from the file's contents.
                mimeType = PictureMimeType.getMimeType(config.cameraMimeType);
                media.setSize(file.length());
            }
            if (PictureMimeType.isHasImage(mimeType)) {
                newSize = MediaUtils.getImageSizeForUrlToAndroidQ(getContext(), config.cameraPath);
            } else {
                newSize = new int[2];
            }
            int lastIndexOf = config.cameraPath.lastIndexOf("/") + 1;
            long cameraId = lastIndexOf > 0 ? ValueOf.toLong(config.cameraPath.substring(lastIndexOf)) : -1;
            media.setId(cameraId);
            media.setRealPath(path);
            // Keeps the private file that CameraX wrote, next to the MediaStore uri stored as
            // path.
            media.setAndroidQToPath(mPhotoFile.getAbsolutePath());
        } else {
            File file = new File(config.cameraPath);
            mimeType = PictureMimeType.getMimeType(config.cameraMimeType);
            media.setSize(file.length());
            // The file is rotated by its EXIF degree before measuring, so width and height
            // describe the pixels after rotation.
            if (PictureMimeType.isHasImage(mimeType)) {
                degree = PictureFileUtils.readPictureDegree(getContext(), config.cameraPath);
                BitmapUtils.rotateImage(degree, config.cameraPath);
                newSize = MediaUtils.getImageSizeForUrl(config.cameraPath);
            } else {
                newSize = new int[2];
            }
            // A plain file has no MediaStore row id, so the current time in milliseconds serves as
            // the id.
            media.setId(System.currentTimeMillis());
        }
        media.setPath(config.cameraPath);
        media.setDuration(duration);
        media.setMimeType(mimeType);
        media.setWidth(newSize[0]);
        media.setHeight(newSize[1]);
        // Videos on Q go under the Movies directory; everything else, including every photo taken
        // here, is filed under "Camera".
        if (SdkVersionUtils.checkedAndroid_Q() && PictureMimeType.isHasVideo(media.getMimeType())) {
            media.setParentFolderName(Environment.DIRECTORY_MOVIES);
        } else {
            media.setParentFolderName("Camera");
        }
        media.setChooseModel(ZoneSelectPictureConfig.chooseMode);
        media.setBucketId(MediaUtils.getCameraFirstBucketId(getContext()));
        // Passes a null callback, so the media continues to the UI step without waiting for the
        // orientation work.
        MediaUtils.setOrientationAsynchronous(getContext(), media, config.isAndroidQChangeWH, config.isAndroidQChangeVideoWH, null);

        // The dialog, the MediaStore and scanner calls and the activity navigation in
        // dispatchCameraHandleResult all run on the main thread from here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //在主线程中处理 UI 样式
                dismissDialog();
                // 通知系统刷新图库
                String mimeType = getMimeType(mPhotoFile);
                // On Q the DCIM row normally comes from createImageFile; a row is inserted here only
                // when cameraPath is not a MediaStore uri. No image data is written through saveUri here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PictureMimeType.isContent(config.cameraPath)) {
                    String displayName = mPhotoFile.getName();
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
                    values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
                    Uri saveUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // A failed insert returns before dispatchCameraHandleResult, so the screen
                    // stays open with no result.
                    if (saveUri == null) {
                        Log.d("zonecamera", "图片保存失败");
                        return;
                    }
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    MediaScannerConnection.scanFile(getContext(), new String[]{mPhotoFile.getPath()}, new String[]{mimeType}, (path, uri) -> {
                        Log.d("zonecamera", "刷新图库保存图片成功");
                    });
                }
                // Below Q, for an image, the newest DCIM image id is looked up and that entry is
                // removed when one exists (the id is not -1).
                if (!SdkVersionUtils.checkedAndroid_Q() && PictureMimeType.isHasImage(media.getMimeType())) {
                    int lastImageId = MediaUtils.getDCIMLastImageId(getContext());
                    if (lastImageId != -1) {
                        MediaUtils.removeMedia(getContext(), lastImageId);
                    }
                }
                dispatchCameraHandleResult(media);

            }
        });

    }

    /**
     * Called as the orientation callback in singleCropHandleResult: it appends the finished media
     * and sends the list through handlerResult.
     */
    private void addMediaAndHandleResult(List<LocalMedia> selectResultList, LocalMedia media) {
        selectResultList.add(media);
        handlerResult(selectResultList);
    }

    /**
     * Prefers the back lens. Returns -1 when neither lens is found, which includes the case where
     * the provider is not set yet.
     */
    private int getLensFacing() {
        if (hasBackCamera()) {
            return CameraSelector.LENS_FACING_BACK;
        } else if (hasFrontCamera()) {
            return CameraSelector.LENS_FACING_FRONT;
        }
        return -1;
    }

    /**
     * Uses the JDK file-name map, so only the extension counts; the file's bytes are never read.
     */
    public static String getMimeType(File file) {
        return URLConnection.getFileNameMap().getContentTypeFor(file.getName());
    }

    /**
     * 根据类型获取Uri
     *
     * @param type 图片，视频，音频
     */
    private Uri getOutUri(int type) {
        // Asks MediaUtils for a MediaStore image uri built from cameraFileName and suffixType;
        // createImageFile stores its string form as cameraPath.
        return MediaUtils.createImageUri(getContext(), config.cameraFileName, config.suffixType);
    }

    /**
     * A Surface rotation constant of the default display; preview and capture use it as their
     * target rotation so the output matches how the screen is held.
     */
    private int getRotation() {
        return getWindow().getWindowManager().getDefaultDisplay().getRotation();
    }

    /**
     * getRealMetrics includes the system bars, so the ratio is taken from the full physical
     * display.
     */
    private double getScreenAspectRatio() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        return aspectRatio(widthPixels, heightPixels);
    }

    /**
     * 处理压缩回调
     */
    private void handleCompressCallBack(List<LocalMedia> result, List<File> files) {
        if (result == null || files == null) {
            closeActivity();
            return;
        }
        boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        int resultCount = result.size();
        if (files.size() == resultCount) {
            for (int i = 0; i < resultCount; i++) {
                File compressFile = files.get(i);
                // A null entry leaves that media uncompressed, and the loop continues with the
                // next pair.
                if (compressFile == null) {
                    continue;
                }
                String compressPath = compressFile.getAbsolutePath();
                LocalMedia media = result.get(i);
                boolean http = PictureMimeType.isHasHttp(compressPath);
                // flag is only true for an http compress path; such a path, or any video, is
                // marked not compressed and its compress path is cleared.
                boolean flag = !TextUtils.isEmpty(compressPath) && http;
                boolean isHasVideo = PictureMimeType.isHasVideo(media.getMimeType());
                media.setCompressed(isHasVideo || flag ? false : true);
                media.setCompressPath(isHasVideo || flag ? null : compressPath);
                // On Q the compressed file also becomes the AndroidQToPath, so readers of that
                // field get the compressed copy.
                if (isAndroidQ) {
                    media.setAndroidQToPath(media.getCompressPath());
                }
            }
        }
        onResult(result);
    }

    /**
     * Returns false while the provider is not ready or when camera info cannot be read, so the
     * switch button then reports the back lens as unavailable.
     */
    private boolean hasBackCamera() {
        if (mCameraProvider == null) {
            return false;
        }
        try {
            return mCameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean hasFrontCamera() {
        if (mCameraProvider == null) {
            return false;
        }
        try {
            return mCameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stops at the first denied permission, so it returns true only when all three in PERMISSIONS
     * are granted.
     */
    public static boolean hsaPermission(Context context) {
        boolean deniedPermission = false;
        for (String permission : PERMISSIONS) {
            deniedPermission = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
            if (deniedPermission) {
                break;
            }
        }
        return !deniedPermission;
    }

    private void initBack() {
        back.setOnClickListener(view -> onBackClick(view));
    }

    /**
     * Requires the lens in mLensFacing, so it must hold LENS_FACING_BACK or LENS_FACING_FRONT when
     * binding.
     */
    private void initCameraLensFacing() {
        // 根据 LENS_FACING 创建相机选择器
        cameraSelector = new CameraSelector.Builder().requireLensFacing(mLensFacing).build();
    }

    /**
     * The button size comes from button_size, so initView must compute it before calling this. The
     * ConstraintLayout params set last are the ones that apply: centred horizontally, 80dp above
     * the bottom of the parent.
     */
    private void initCaptureBtn() {
        btn_capture = new CaptureButton(getContext(), button_size);
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.gravity = Gravity.CENTER;
        btn_capture.setLayoutParams(layout);

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftToLeft = R.id.parent;
        layoutParams.rightToRight = R.id.parent;
        layoutParams.bottomToBottom = R.id.parent;
        layoutParams.bottomMargin = ScreenUtils.dip2px(getContext(), 80);
        btn_capture.setLayoutParams(layoutParams);
        parentLayout.addView(btn_capture);
        // Capture-only mode, matching the empty record callbacks below.
        btn_capture.setButtonFeatures(CaptureButton.BUTTON_STATE_ONLY_CAPTURE);
        btn_capture.setCaptureListener(new CaptureListener() {
            @Override
            public void takePictures() {
                // Guards presses that arrive before config is read or before bindCameraUseCases
                // has built mImageCapture.
                if (config == null || mImageCapture == null) {
                    return;
                }
                if (isTakePicture) {
                    takePictureSuccessInter = new TakePictureSuccessInter() {
                        @Override
                        public void success() {
                            dispatchHandleCameraImage();
                        }
                    };
                    // Besides returning the target file, createImageFile sets config.cameraPath.
                    // On Q the file is in the disk cache dir and cameraPath is a MediaStore uri;
                    // below Q both refer to the same file.
                    File photoFile = createImageFile();
                    // Stored in the static field, so the later processing steps read the same
                    // file.
                    mPhotoFile = new File(photoFile.getAbsolutePath());
                    ImageCapture.Metadata metadata = new ImageCapture.Metadata();
                    // mirror the picture when the front camera is used
                    metadata.setReversedHorizontal(mLensFacing == CameraSelector.LENS_FACING_FRONT);
                    ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(mPhotoFile).setMetadata(metadata).build();
                    // The main executor delivers the saved/error callback on the UI thread; the
                    // callback holds context, config and file only weakly.
                    mImageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(getContext()), new MyImageResultCallback(getContext(), config, mPhotoFile, takePictureSuccessInter));

                }
            }

            @Override
            public void recordShort(long time) {
            }

            @SuppressLint("RestrictedApi")
            @Override
            public void recordStart() {
            }

            @Override
            public void recordZoom(float v) {

            }

            @Override
            public void recordError() {
            }

            @Override
            public void recordEnd(long time) {
            }

        });

    }

    /**
     * CAPTURE_MODE_MINIMIZE_LATENCY trades quality for speed. The target resolution is the screen
     * size in pixels, the same as the preview's.
     */
    private void initImageConfig() {
        mImageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY) //优化捕获速度，可能降低图片质量
                .setTargetResolution(new Size(ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight(getContext())))
                .setTargetRotation(getRotation()).build();
    }

    /**
     * Only delegates to setUpCamera; it is called from initView when permissions are already
     * granted, and from onRequestPermissionsResult otherwise.
     */
    private void initPrview() {
        setUpCamera();
    }

    // 切换前后摄像头
    private void initSwithCamera() {
        // Flips between lenses only when the target lens exists. The rebind happens at the start
        // of a 3000 ms fade of the overlay from alpha 1.0 to 0.1, and the overlay is hidden when
        // the fade ends.
        swithCamera.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {

                if (mLensFacing == CameraSelector.LENS_FACING_FRONT) {
                    if (!hasBackCamera()) {
                        Toast.makeText(getContext(), "Back camera are unavailable", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mLensFacing = CameraSelector.LENS_FACING_BACK;
                } else if (mLensFacing == CameraSelector.LENS_FACING_BACK) {
                    if (!hasFrontCamera()) {
                        Toast.makeText(getContext(), "Front camera are unavailable", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mLensFacing = CameraSelector.LENS_FACING_FRONT;
                }

                // Reached only when mLensFacing was neither front nor back before the click, i.e.
                // setUpCamera stored -1.
                if (mLensFacing == -1) {
                    Toast.makeText(getContext(), "Back and front camera are unavailable", Toast.LENGTH_SHORT).show();
                    return;
                }
                analysisImg.setVisibility(View.VISIBLE);
                analysisImg.setBackground(getResources().getDrawable(R.color.design_default_color_on_primary));
                Animation animation = new AlphaAnimation(1.0f, 0.1f);
                animation.setDuration(3000); //设置动画持续时间
                analysisImg.setAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Rebinding at animation start means the new lens comes up while the
                        // overlay is still almost opaque.
                        bindCameraUseCases(ZonyetCameraActivity.this);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        analysisImg.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        });

    }

    /**
     * Sizes the preview and the overlay to the screen and computes the shutter size, then either
     * starts the camera or requests permissions. The back, shutter and switch buttons are set up
     * in every case.
     */
    private void initView() {
        parentLayout = findViewById(R.id.parent);
        swithCamera = findViewById(R.id.camera_swith);
        mPreviewView = findViewById(R.id.camera_preview);
        back = findViewById(R.id.camera_left_back);
        analysisImg = findViewById(R.id.camera_analysis_image);
        getScreenAspectRatio();
        ViewGroup.LayoutParams params = mPreviewView.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(getContext());
        params.height = ScreenUtils.getScreenHeight(getContext());
        mPreviewView.setLayoutParams(params);

        ViewGroup.LayoutParams analysisImgParams = analysisImg.getLayoutParams();
        analysisImgParams.width = ScreenUtils.getScreenWidth(getContext());
        analysisImgParams.height = ScreenUtils.getScreenHeight(getContext());
        analysisImg.setLayoutParams(analysisImgParams);


        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            layout_width = metrics.widthPixels;
        } else {
            // Example: a 1080 px wide portrait screen gives layout_width 1080 and button_size
            // (int)(1080 / 4.5) = 240; in landscape half the width is used.
            layout_width = metrics.widthPixels / 2;
        }
        button_size = (int) (layout_width / 4.5f);
        // When any permission is missing, camera setup waits for onRequestPermissionsResult
        // instead of running here.
        if (!hsaPermission(this)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSIONS_REQUEST_CODE);
        } else {
            initPrview();
        }

        initBack();
        initCaptureBtn();

        initSwithCamera();
    }

    /**
     * Uses the same screen-size target resolution and rotation as the capture use case, so both
     * are requested at matching sizes.
     */
    private void initpreviewConfig() {
        mPreview = new Preview.Builder().setTargetResolution(new Size(ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight(getContext())))
                .setTargetRotation(getRotation()).build();
    }

    private void observeBus() {
        if (getIntent() != null) {
            // The only place config is read from the intent; when the extra is absent, the static
            // field receives null from getParcelableExtra.
            config = getIntent().getParcelableExtra("zone_config");
        }
        // The observer is tied to this activity's lifecycle, and any RefreshPictureSelectModel
        // post finishes the activity, including the one sendSelecDatasZone sends.
        LiveEventBus.get(RefreshPictureSelectModel.class).observe(this, new Observer<RefreshPictureSelectModel>() {
            @Override
            public void onChanged(RefreshPictureSelectModel select) {
                finish();
            }
        });
    }

    /**
     * 裁剪后处理
     */
    private void singleCropHandleResult(Intent data) {
        // Builds the final media for the cropped photo: the path stays cameraPath, the crop output
        // becomes the cut path, and width and height come from UCrop's extras.
        if (data == null) {
            return;
        }
        final Uri resultUri = UCrop.getOutput(data);
        if (resultUri == null) {
            return;
        }
        List<LocalMedia> selectResultList = new ArrayList<>();
        int imageWidth = UCrop.getOutputImageWidth(data);
        int imageHeight = UCrop.getOutputImageHeight(data);
        String outputCropPath = resultUri.getPath();
        boolean isOutputPathEmpty = TextUtils.isEmpty(outputCropPath);
        LocalMedia media = new LocalMedia(config.cameraPath, 0, false, config.isCamera ? 1 : 0, 0, ZoneSelectPictureConfig.chooseMode);
        if (SdkVersionUtils.checkedAndroid_Q()) {
            // Same last-segment id rule as in doMearWidthAndHeight: ".../media/42" gives 42, and a
            // path without "/" gives -1.
            int lastIndexOf = config.cameraPath.lastIndexOf("/") + 1;
            media.setId(lastIndexOf > 0 ? ValueOf.toLong(config.cameraPath.substring(lastIndexOf)) : -1);
            media.setAndroidQToPath(outputCropPath);
            // With no crop output path, the size falls back to the original: through the resolved
            // real path for a content uri (0 if it cannot be resolved), or the file itself
            // otherwise.
            if (isOutputPathEmpty) {
                if (PictureMimeType.isContent(config.cameraPath)) {
                    String path = PictureFileUtils.getPath(this, Uri.parse(config.cameraPath));
                    media.setSize(!TextUtils.isEmpty(path) ? new File(path).length() : 0);
                } else {
                    media.setSize(new File(config.cameraPath).length());
                }
            } else {
                media.setSize(new File(outputCropPath).length());
            }
        } else {
            media.setId(System.currentTimeMillis());
            media.setSize(new File(isOutputPathEmpty ? media.getPath() : outputCropPath).length());
        }
        // isCut is true only when UCrop returned a non-empty output path.
        media.setCut(!isOutputPathEmpty);
        media.setCutPath(outputCropPath);
        // The mime type is derived from the crop output path, not from cameraPath.
        String mimeType = PictureMimeType.getImageMimeType(outputCropPath);
        media.setMimeType(mimeType);
        media.setOrientation(-1);
        // the measured size is not used; width and height come from the crop output
        if (PictureMimeType.isContent(media.getPath())) {
            if (PictureMimeType.isHasImage(media.getMimeType())) {
                int[] size = MediaUtils.getImageSizeForUri(getContext(), Uri.parse(media.getPath()));
            }
        } else {
            if (PictureMimeType.isHasImage(media.getMimeType())) {
                int[] size = MediaUtils.getImageSizeForUrl(media.getPath());
            }
        }
        media.setWidth(imageWidth);
        media.setHeight(imageHeight);
        // The callback receives the media after its orientation is set, then appends it and passes
        // the one-item list to handlerResult.
        MediaUtils.setOrientationAsynchronous(getContext(), media, config.isAndroidQChangeWH, config.isAndroidQChangeVideoWH, result -> addMediaAndHandleResult(selectResultList, result));
    }

    /**
     * Picks the crop input uri in this order: a cached compress path as a file uri, then the
     * parsed original for http or on Q, else a file uri. A uri without a scheme, such as a bare
     * path parsed on Q, falls back to a file uri.
     */
    private void startSingleCropActivity(String originalPath, String compressPath, String mimeType, UCrop.Options options) {
        boolean isHttp = PictureMimeType.isHasHttp(originalPath);
        // Turns the mime type into a suffix, e.g. "image/png" becomes ".png" for the generated
        // crop file name.
        mimeType = mimeType.replace("image/", ".");

        String cutFileName = null;
        if (TextUtils.isEmpty(config.renameCropFileName)) {
            cutFileName = DateUtils.getCreateFileName("IMG_CROP_") + mimeType;
        } else {
            cutFileName = config.renameCropFileName;
        }
        // The crop output goes to the disk cache dir, named IMG_CROP_ plus a generated date part
        // and the suffix, unless renameCropFileName is set.
        File file = new File(PictureFileUtils.getDiskCacheDir(getContext()), cutFileName);
        Uri uri;
        if (!TextUtils.isEmpty(compressPath)) {
            uri = Uri.fromFile(new File(compressPath));
        } else {
            uri = (isHttp || SdkVersionUtils.checkedAndroid_Q()) ? Uri.parse(originalPath) : Uri.fromFile(new File(originalPath));
        }
        UCrop uCrop = UCrop.of(uri.getScheme() == null ? Uri.fromFile(new File(originalPath)) : uri, Uri.fromFile(file)).withOptions(options);
        uCrop.startAnimationActivity(this, config.windowAnimationStyle != null ? config.windowAnimationStyle.activityCropEnterAnimation : R.anim.picture_anim_enter);

    }

    @Override
    public int getResourceId() {
        // Returns 0; this activity sets its layout itself in createCameraView.
        return 0;
    }

    @Override
    public void compressImage(List<LocalMedia> result) {
        // The dialog shown here is dismissed in onResult, which every compression path ends in.
        showPleaseDialog();
        compressToLuban(result);
    }

    /**
     * Returns the file CameraX writes to and, as a side effect, points config.cameraPath at where
     * the photo is finally expected. When getOutUri returns null on Q, cameraPath keeps its
     * previous value.
     */
    public File createImageFile() {

        if (SdkVersionUtils.checkedAndroid_Q()) {
            String diskCacheDir = PictureFileUtils.getDiskCacheDir(getContext());
            File rootDir = new File(diskCacheDir);
            if (!rootDir.exists()) {
                rootDir.mkdirs();
            }
            boolean isHasSuffix = TextUtils.isEmpty(config.cameraFileName);
            // Only an "image/..." suffixType becomes the extension, e.g. "image/png" gives ".png";
            // any other value gives ".jpg".
            String suffix = config.suffixType.startsWith("image/") ? config.suffixType.replaceAll("image/", ".") : ".jpg";
            // isHasSuffix is true when no cameraFileName is configured, and then a generated IMG_
            // name with the suffix is used.
            String cameraFileName = isHasSuffix ? DateUtils.getCreateFileName("IMG_") + suffix : config.cameraFileName;
            File _cameraFile = new File(rootDir, cameraFileName);
            Uri createCameraOutImageUri = getOutUri(PictureMimeType.ofImage());
            if (null != createCameraOutImageUri) {
                config.cameraPath = createCameraOutImageUri.toString();
            }

            return _cameraFile;
        } else {
            String cameraFileName = "";
            File cameraFile = null;
            if (!TextUtils.isEmpty(config.cameraFileName)) {
                boolean isSuffixOfImage = PictureMimeType.isSuffixOfImage(config.cameraFileName);
                // Below Q a configured name without an image suffix gets ".jpg"; the name is
                // passed through StringUtils.rename unless config.camera is set.
                config.cameraFileName = !isSuffixOfImage ? StringUtils.renameSuffix(config.cameraFileName, ".jpg") : config.cameraFileName;
                cameraFileName = config.camera ? config.cameraFileName : StringUtils.rename(config.cameraFileName);
            }
            cameraFile = PictureFileUtils.createCameraFile(getContext(), PictureMimeType.ofImage(), cameraFileName, config.suffixType, config.outPutCameraPath);

            if (cameraFile != null) {
                File parentDir = cameraFile.getParentFile();
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs();
                }
                // Below Q cameraPath is an absolute file path, so doMearWidthAndHeight takes its
                // plain-file branch.
                config.cameraPath = cameraFile.getAbsolutePath();
            }
            return cameraFile;
        }

    }

    @Override
    public void handlerResult(List<LocalMedia> result) {
        // Compresses only when compression is enabled and the original-image option is off;
        // otherwise the list goes straight to onResult.
        if (config.isCompress && !config.isCheckOriginalImage) {
            // Compress, To synthesize a clipping task queue
            compressImage(result);
        } else {
            // You need to clip and compress alone
            onResult(result);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result is handled only for UCrop's request code with non-null data; any
        // other successful result is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP && data != null)
                singleCropHandleResult(data);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable throwable = (Throwable) data.getSerializableExtra(UCrop.EXTRA_ERROR);
            ToastUtils.toast(getContext(), throwable.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through closeActivity instead of the default behaviour.
        closeActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The keep-screen-on flag is added before super.onCreate, so the window has it from the
        // first frame.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        StatusBarHelper.setFullScreen(this);
        createCameraView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Sets up the camera when every requested permission was granted; a single denial finishes
        // the activity.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            deniedPermission.clear();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deniedPermission.add(permission);
                }
            }
            if (deniedPermission.isEmpty()) {
                initPrview();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        dismissDialog();

        // With the original-image option, each item is marked original and its originalPath is set
        // to its own path.
        if (config.isCheckOriginalImage) {
            int count = result.size();
            for (int i = 0; i < count; i++) {
                LocalMedia media = result.get(i);
                media.setOriginal(true);
                media.setOriginalPath(media.getPath());
            }
        }
        sendSelecDatasZone(result);
    }

    /**
     * Sends the result list with the config under type "SEND_SELCET", then finishes this activity.
     */
    public void sendSelecDatasZone(List<LocalMedia> result) {
        RefreshPictureSelectModel model = new RefreshPictureSelectModel();
        model.setType("SEND_SELCET");
        model.setSelectDatas(result);
        model.setConfig(config);
        LiveEventBus.get(RefreshPictureSelectModel.class).post(model);
        finish();
    }

    /**
     * The provider future completes asynchronously, and its listener runs on the main executor, so
     * it may change views and bind directly. If the future fails, the exception is only printed
     * and no camera is bound.
     */
    public void setUpCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    mCameraProvider = cameraProviderFuture.get();
                    // With no usable lens, the switch button is hidden and nothing is bound, so
                    // the shutter press returns early on the null mImageCapture.
                    mLensFacing = getLensFacing();
                    if (mLensFacing == -1) {
                        Toast.makeText(getContext(), "Back and front camera are unavailable", Toast.LENGTH_SHORT).show();
                        swithCamera.setVisibility(View.GONE);
                    } else {
                        swithCamera.setVisibility(View.VISIBLE);
                        bindCameraUseCases(ZonyetCameraActivity.this);
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(getContext()));

    }

    @Override
    public void startCrop(String cutPath, String mimeType) {
        // Debounced with DoubleUtils, so a second call in quick succession does nothing.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(cutPath)) {
            ToastUtils.toast(this, getString(R.string.picture_not_crop_data));
            return;
        }
        UCrop.Options options = basicOptions();
        // When a cache engine is configured, its cache path for cutPath is resolved on the IO pool
        // and passed in as the compress path; otherwise the crop starts from the original path.
        if (PictureSelectionConfig.cacheResourcesEngine != null) {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() {
                    return PictureSelectionConfig.cacheResourcesEngine.onCachePath(getContext(), cutPath);
                }

                @Override
                public void onSuccess(String result) {
                    startSingleCropActivity(cutPath, result, mimeType, options);
                }
            });
        } else {
            startSingleCropActivity(cutPath, null, mimeType, options);
        }
    }

    /**
     * Colour precedence: with cropStyle, its non-zero values apply and zero stays 0. Without it,
     * non-zero config values apply and zero falls back to the theme attributes. An existing
     * config.uCropOptions instance is modified in place and returned.
     */
    private UCrop.Options basicOptions(ArrayList<CutInfo> list) {
        int toolbarColor = 0;
        int statusColor = 0;
        int titleColor = 0;
        boolean isChangeStatusBarFontColor = false;
        if (config.cropStyle != null) {
            toolbarColor = config.cropStyle.cropTitleBarBackgroundColor == 0 ?
                    toolbarColor :
                    config.cropStyle.cropTitleBarBackgroundColor;
            statusColor = config.cropStyle.cropStatusBarColorPrimaryDark == 0 ?
                    statusColor :
                    config.cropStyle.cropStatusBarColorPrimaryDark;
            titleColor = config.cropStyle.cropTitleColor == 0 ? titleColor :
                    config.cropStyle.cropTitleColor;
            isChangeStatusBarFontColor = config.cropStyle.isChangeStatusBarFontColor;
        } else {
            toolbarColor = config.cropTitleBarBackgroundColor == 0 ?
                    AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_toolbar_bg) :
                    config.cropTitleBarBackgroundColor;
            statusColor = config.cropStatusBarColorPrimaryDark == 0 ?
                    AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_status_color) :
                    config.cropStatusBarColorPrimaryDark;
            titleColor = config.cropTitleColor == 0 ?
                    AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_title_color) :
                    config.cropTitleColor;
            isChangeStatusBarFontColor = this.config.isChangeStatusBarFontColor;
            if (!isChangeStatusBarFontColor) {
                isChangeStatusBarFontColor = AttrsUtils.getTypeValueBoolean(this,
                        R.attr.picture_statusFontColor);
            }
        }
        UCrop.Options options = config.uCropOptions == null ? new UCrop.Options() : config.uCropOptions;
        options.isOpenWhiteStatusBar(isChangeStatusBarFontColor);
        options.setToolbarColor(toolbarColor);
        options.setStatusBarColor(statusColor);
        options.setToolbarWidgetColor(titleColor);
        options.setCircleDimmedLayer(config.circleDimmedLayer);
        options.setDimmedLayerColor(config.circleDimmedColor);
        options.setDimmedLayerBorderColor(config.circleDimmedBorderColor);
        options.setCircleStrokeWidth(config.circleStrokeWidth);
        options.setShowCropFrame(config.showCropFrame);
        options.setDragFrameEnabled(config.isDragFrame);
        options.setShowCropGrid(config.showCropGrid);
        options.setScaleEnabled(config.scaleEnabled);
        options.setRotateEnabled(config.rotateEnabled);
        options.isMultipleSkipCrop(config.isMultipleSkipCrop);
        options.setHideBottomControls(config.hideBottomControls);
        options.setCompressionQuality(config.cropCompressQuality);
        options.setRenameCropFileName(config.renameCropFileName);
        options.isCamera(config.camera);
        options.setCutListData(list);
        options.isWithVideoImage(config.isWithVideoImage);
        options.setFreeStyleCropEnabled(config.freeStyleCropEnabled);
        options.setCropExitAnimation(config.windowAnimationStyle != null ?
                config.windowAnimationStyle.activityCropExitAnimation : 0);
        options.setNavBarColor(config.cropStyle != null ? config.cropStyle.cropNavBarColor : 0);
        options.withAspectRatio(config.aspect_ratio_x, config.aspect_ratio_y);
        options.isMultipleRecyclerAnimation(config.isMultipleRecyclerAnimation);
        // A maximum result size is applied only when both cropWidth and cropHeight are positive.
        if (config.cropWidth > 0 && config.cropHeight > 0) {
            options.withMaxResultSize(config.cropWidth, config.cropHeight);
        }
        return options;
    }

    /**
     * Result callback for takePicture that holds context, config and file weakly and the success
     * callback strongly. It calls success() directly, or after copying the file into cameraPath's
     * MediaStore uri on Q.
     */
    public static class MyImageResultCallback implements ImageCapture.OnImageSavedCallback {

        private final WeakReference<Context> mContextReference;
        private final WeakReference<ZoneSelectPictureConfig> mConfigReference;
        private final WeakReference<File> mFileReference;
        private final TakePictureSuccessInter inter;
        private WeakReference<TakePictureSuccessInter> mTakePicReference;

        public MyImageResultCallback(Context context, ZoneSelectPictureConfig config, File file, TakePictureSuccessInter takePictureSuccessInter) {
            mContextReference = new WeakReference<>(context);
            mConfigReference = new WeakReference<>(config);
            mFileReference = new WeakReference<>(file);
            inter = takePictureSuccessInter;
        }

        @Override
        public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
            // If the config has been collected, nothing happens and the photo is never processed.
            if (mConfigReference.get() == null) {
                return;
            }
            // On Q the camera writes to a private file, and cameraPath is a MediaStore uri. The
            // file is copied there on the IO pool, and success() is called once the copy has
            // finished.
            if (SdkVersionUtils.checkedAndroid_Q() && PictureMimeType.isContent(mConfigReference.get().cameraPath)) {
                PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() {
                        // Copies the private file into the MediaStore uri stored in cameraPath;
                        // the returned Boolean is not checked before success() runs.
                        return AndroidQTransformUtils.copyPathToDCIM(mContextReference.get(), mFileReference.get(), Uri.parse(mConfigReference.get().cameraPath));
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        if (inter != null) {
                            inter.success();
                        }
                        // After success, the whole IO pool is cancelled through
                        // PictureThreadUtils.cancel.
                        PictureThreadUtils.cancel(PictureThreadUtils.getIoPool());

                    }
                });
                return;
            }
            // Below Q, or when cameraPath is a plain path, CameraX already wrote to the final
            // file, so processing starts right away.
            if (inter != null) {
                inter.success();
            }
        }

        @Override
        public void onError(@NonNull ImageCaptureException exception) {
            // Only shows the error message, and only while the context is still reachable; no
            // processing starts and the please-wait dialog has not been shown at this point.
            Context context = mContextReference.get();
            if (context != null) {
                ToastUtils.toast(context, exception.getMessage());
            }
        }
    }

}
