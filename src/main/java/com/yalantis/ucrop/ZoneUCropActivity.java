/*
 * Hosts an image-cropping screen: it reads source and destination URIs plus compression, overlay,
 * aspect-ratio and size options from the launching Intent, applies them to a gesture-driven crop
 * view and its overlay, and returns either the saved crop's URI with size and offset extras or an
 * error extra. onCreate must find the views before setImageData, because option parsing writes
 * straight into the crop and overlay views. Scale and rotate gestures are turned off when the
 * input looks like a GIF, and setInitialState then keeps rotation off for every input. Each exit,
 * whether success, failure or the cancel button, goes through onBackPressed, which finishes with a
 * configurable exit transition.
 */
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.immersion.CropImmersiveManage;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.util.FileUtils;
import com.yalantis.ucrop.util.MimeType;
import com.yalantis.ucrop.util.ScreenUtils;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import java.util.ArrayList;

/**
 * On success the result is RESULT_OK with output URI, aspect ratio, size and offset extras; on
 * failure it is UCrop.RESULT_ERROR with the throwable under the error key.
 */
public class ZoneUCropActivity extends AppCompatActivity {

    /**
     * Used when the Intent carries no CompressionQuality extra.
     */
    public static final int DEFAULT_COMPRESS_QUALITY = 90;

    /**
     * Used when the CompressionFormatName extra is missing or empty.
     */
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    static {
        // Runs once when the class loads, before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Gesture codes that make up the default mAllowedGestures array.
     */
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    /**
     * An AllowedGestures extra replaces the default array only when it has exactly this many
     * entries.
     */
    private static final int TABS_COUNT = 3;
    private GestureCropImageView mGestureCropImageView;
    private OverlayView mOverlayView;
    private AppCompatTextView cancle;
    private AppCompatTextView complete;
    private AppCompatTextView review;
    public ConstraintLayout uCropPhotoBox;
    private UCropView mUCropView;
    /**
     * Read in onCreate before initiateRootViews, which uses it to choose the cancel button's
     * label.
     */
    private boolean camera;
    private boolean isScaleEnabled;
    private boolean isRotateEnabled;
    private Bitmap.CompressFormat mCompressFormat = DEFAULT_COMPRESS_FORMAT;
    private int mCompressQuality = DEFAULT_COMPRESS_QUALITY;
    private int[] mAllowedGestures = {SCALE, ROTATE, ALL};
    public int mScreenWidth;
    private View blackView;
    /**
     * Holds the scale from the first onScale call after first became true, so later scales can be
     * compared with it.
     */
    public float orginalScral;
    private boolean isDragFrame;
    /**
     * Setting this back to true makes the next onScale call record a new baseline in orginalScral.
     */
    public boolean first = true;
    private float mCurrentScral;

    private final TransformImageView.TransformImageListener mImageListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onLoadComplete() {
            // Fades the crop view to full opacity over 300 ms once the image has loaded.
            mUCropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {
            // A load failure stores the error result and then closes the screen.
            setResultError(e);
            onBackPressed();
        }

        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
            // Only the first scale report is kept as the baseline; every report updates
            // mCurrentScral.
            if (first) {
                orginalScral = currentScale;
                first = false;
            }
            mCurrentScral = currentScale;

            Log.d("GAGA", currentScale+"");
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        immersive();

        setContentView(R.layout.zone_activity_ucrop);

        mScreenWidth = ScreenUtils.getScreenWidth(this);

        // Must be read before initiateRootViews, since the cancel label depends on it.
        camera = intent.getBooleanExtra("androidx.multidex.isCamera", false);

        // Finds the views and hooks the image listener; setImageData below dereferences these
        // fields.
        initiateRootViews();

        setImageData(intent);
        // Runs after setImageData, so its gesture settings replace those applied there.
        setInitialState();
        addClick();
    }

    private void addClick() {
        // 取消
        cancle.setOnClickListener(v -> onBackPressed());
        // 完成
        complete.setOnClickListener(v -> cropAndSaveImage());
        // 复原
        review.setOnClickListener(view -> reset());

        // When the crop view fires this callback, the restore button becomes enabled and
        // recolored; reset turns it back off.
        mGestureCropImageView.setCallBack(() -> {
            review.setTextColor(getResources().getColor(R.color.design_default_color_background));
            review.setEnabled(true);
        });
    }

    private void initiateRootViews() {
        uCropPhotoBox = (ConstraintLayout) findViewById(R.id_2.zone_ucrop_photobox);
        cancle = findViewById(R.id_2.zone_ucrop_cancle);
        review = findViewById(R.id_2.zone_ucrop_review);
        complete = findViewById(R.id_2.zone_ucrop_complete);
        blackView = findViewById(R.id_2.zone_ucrop_black_view);
        mUCropView = findViewById(R.id_2.zone_ucrop);
        mGestureCropImageView = mUCropView.getCropImageView();
        mOverlayView = mUCropView.getOverlayView();
        mGestureCropImageView.setTransformImageListener(mImageListener);
        if (camera) {
            cancle.setText(getResources().getString(R.string.zone_croup_retake));
        } else {
            cancle.setText(getResources().getString(R.string.zone_croup_cancle));
        }
        // The restore button stays disabled until the crop view's callback fires.
        review.setEnabled(false);
    }

    public void setImageData(@NonNull Intent intent) {
        Uri inputUri = intent.getParcelableExtra("androidx.multidex.InputUri");
        Uri outputUri = intent.getParcelableExtra("androidx.multidex.OutputUri");
        // Parsed before the URI check because isScaleEnabled and isRotateEnabled are needed just
        // below.
        processOptions(intent);
        if (inputUri != null && outputUri != null) {
            try {
                boolean onTouch = isOnTouch(inputUri);

                // Same as onTouch && isRotateEnabled, so a GIF input gets rotation off whatever
                // the extras say.
                mGestureCropImageView.setRotateEnabled(onTouch ? isRotateEnabled : onTouch);
                mGestureCropImageView.setScaleEnabled(onTouch ? isScaleEnabled : onTouch);

                // Any exception from loading is caught below, stored as the error result, and the
                // screen closes.
                mGestureCropImageView.setImageUri(inputUri, outputUri);
            } catch (Exception e) {
                setResultError(e);
                onBackPressed();
            }
        } else {
            // A missing input or output URI is reported as a NullPointerException carrying the
            // localized message.
            setResultError(new NullPointerException(getString(R.string.ucrop_error_input_data_is_absent)));
            onBackPressed();
        }

    }

    public void setInitialState() {
        // The tab argument is ignored; this reapplies the scale flag and forces rotation off, so a
        // non-GIF input never keeps the rotation set in setImageData.
        setAllowedGestures(0);
    }


    /**
     * Reads the input URI from the Intent again; a missing URI counts as allowing gestures.
     */
    private boolean isOnTouch() {
        Uri inputUri = getIntent().getParcelableExtra("androidx.multidex.InputUri");
        if (inputUri == null) {
            return true;
        } else {
            return isOnTouch(inputUri);
        }
    }

    /**
     * Gestures are allowed unless the input image is a GIF.
     */
    private boolean isOnTouch(Uri inputUri) {
        if (inputUri == null) {
            return true;
        } else {
            // For http URLs the type comes from the URL's suffix, so a URL ending in a GIF suffix
            // disables gestures.
            if (MimeType.isHttp(inputUri.toString())) {
                String lastType = MimeType.getLastImgType(inputUri.toString());
                if (MimeType.isGifForSuffix(lastType)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                String mimeType = MimeType.getMimeTypeFromMediaContentUri(this, inputUri);
                if (mimeType.endsWith("image/*")) {
                    mimeType = MimeType.getImageMimeType(FileUtils.getPath(this, inputUri));
                }
                return !MimeType.isGif(mimeType);
            }
        }

    }

    private void processOptions(@NonNull Intent intent) {
        String compressionFormatName = intent.getStringExtra("androidx.multidex.CompressionFormatName");
        Bitmap.CompressFormat compressFormat = null;
        if (!TextUtils.isEmpty(compressionFormatName)) {
            // A name that matches no CompressFormat constant makes valueOf throw
            // IllegalArgumentException.
            compressFormat = Bitmap.CompressFormat.valueOf(compressionFormatName);
        }
        mCompressFormat = (compressFormat == null) ? DEFAULT_COMPRESS_FORMAT : compressFormat;

        mCompressQuality = intent.getIntExtra("androidx.multidex.CompressionQuality", DEFAULT_COMPRESS_QUALITY);

        // Gestures options
        mOverlayView.setDimmedBorderColor(intent.getIntExtra("androidx.multidex.DimmedLayerBorderColor", getResources().getColor(R.color.ucrop_color_default_crop_frame)));
        // Frame dragging defaults to enabled and is passed to the overlay further down.
        isDragFrame = intent.getBooleanExtra("androidx.multidex.DragCropFrame", true);
        mOverlayView.setDimmedStrokeWidth(intent.getIntExtra("androidx.multidex.CircleStrokeWidth", 1));
        isScaleEnabled = intent.getBooleanExtra("androidx.multidex.scale", true);
        isRotateEnabled = intent.getBooleanExtra("androidx.multidex.rotate", true);
        int[] intArray = intent.getIntArrayExtra("androidx.multidex.AllowedGestures");
        // A null array, or one of any length other than three, keeps the default gesture set.
        if (intArray != null && intArray.length == TABS_COUNT) {
            mAllowedGestures = intArray;
        }


        // Crop image view options
        mGestureCropImageView.setMaxBitmapSize(intent.getIntExtra("androidx.multidex.MaxBitmapSize", 0));
        mGestureCropImageView.setMaxScaleMultiplier(intent.getFloatExtra("androidx.multidex.MaxScaleMultiplier", 10.0F));
        mGestureCropImageView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("androidx.multidex.ImageToCropBoundsAnimDuration", 500));

        // Overlay view options
        mOverlayView.setFreestyleCropEnabled(intent.getBooleanExtra("androidx.multidex.FreeStyleCrop", false));
        mOverlayView.setDragFrame(isDragFrame);

        mOverlayView.setDimmedColor(intent.getIntExtra("androidx.multidex.DimmedLayerColor", getResources().getColor(R.color.ucrop_color_default_dimmed)));
        mOverlayView.setCircleDimmedLayer(intent.getBooleanExtra("androidx.multidex.CircleDimmedLayer", false));
        mOverlayView.setShowCropFrame(intent.getBooleanExtra("androidx.multidex.ShowCropFrame", true));
        mOverlayView.setCropFrameColor(intent.getIntExtra("androidx.multidex.CropFrameColor", getResources().getColor(R.color.ucrop_color_default_crop_frame)));
        mOverlayView.setCropFrameStrokeWidth(intent.getIntExtra("androidx.multidex.CropFrameStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)));
        mOverlayView.setShowCropGrid(intent.getBooleanExtra("androidx.multidex.ShowCropGrid", true));
        mOverlayView.setCropGridRowCount(intent.getIntExtra("androidx.multidex.CropGridRowCount", 2));
        mOverlayView.setCropGridColumnCount(intent.getIntExtra("androidx.multidex.CropGridColumnCount", 2));
        mOverlayView.setCropGridColor(intent.getIntExtra("androidx.multidex.CropGridColor", getResources().getColor(R.color.ucrop_color_default_crop_grid)));
        mOverlayView.setCropGridStrokeWidth(intent.getIntExtra("androidx.multidex.CropGridStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)));

        // Aspect ratio options
        float aspectRatioX = intent.getFloatExtra("androidx.multidex.AspectRatioX", 0.0F);
        float aspectRatioY = intent.getFloatExtra("androidx.multidex.AspectRatioY", 0.0F);

        int aspectRatioSelectedByDefault = intent.getIntExtra("androidx.multidex.AspectRatioSelectedByDefault", 0);
        ArrayList<AspectRatio> aspectRatioList = intent.getParcelableArrayListExtra("androidx.multidex.AspectRatioOptions");

        // Both dimensions must be positive: X=16, Y=9 gives a target ratio of 16/9 ≈ 1.78, while a
        // zero in either falls through to the list.
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            mGestureCropImageView.setTargetAspectRatio(aspectRatioX / aspectRatioY);
        } else if (aspectRatioList != null && aspectRatioSelectedByDefault < aspectRatioList.size()) {
            mGestureCropImageView.setTargetAspectRatio(aspectRatioList.get(aspectRatioSelectedByDefault).getAspectRatioX() / aspectRatioList.get(aspectRatioSelectedByDefault).getAspectRatioY());
        } else {
            mGestureCropImageView.setTargetAspectRatio(0.0F);
        }

        // Result bitmap max size options
        int maxSizeX = intent.getIntExtra("androidx.multidex.MaxSizeX", 0);
        int maxSizeY = intent.getIntExtra("androidx.multidex.MaxSizeY", 0);

        // Both limits must be positive; otherwise the crop view keeps its own maximum result size.
        if (maxSizeX > 0 && maxSizeY > 0) {
            mGestureCropImageView.setMaxResultImageSizeX(maxSizeX);
            mGestureCropImageView.setMaxResultImageSizeY(maxSizeY);
        }
    }

    private void setAllowedGestures(int tab) {
        if (isOnTouch()) {
            mGestureCropImageView.setScaleEnabled(isScaleEnabled);
            mGestureCropImageView.setRotateEnabled(false);
        }
    }

    public void cropAndSaveImage() {
        // The black view is made clickable before the asynchronous crop starts and is not reset,
        // since both outcomes finish the activity.
        blackView.setClickable(true);
        supportInvalidateOptionsMenu();

        mGestureCropImageView.cropAndSaveImage(mCompressFormat, mCompressQuality, new BitmapCropCallback() {

            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                // The reported aspect ratio is the crop view's current target, not one measured
                // from the saved image.
                setResultUri(resultUri, mGestureCropImageView.getTargetAspectRatio(), offsetX, offsetY, imageWidth, imageHeight);
                onBackPressed();
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                setResultError(t);
                onBackPressed();
            }
        });
    }

    public void setResultUri(Uri uri, float resultAspectRatio, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        // Results no larger than 750x200 are reported as 750x200
        imageHeight = imageHeight > 200 || imageWidth > 750 ? imageHeight : 200;
        imageWidth = imageHeight > 200 || imageWidth > 750 ? imageWidth : 750;
        setResult(RESULT_OK, new Intent()
                .putExtra("androidx.multidex.OutputUri", uri)
                .putExtra("androidx.multidex.CropAspectRatio", resultAspectRatio)
                .putExtra("androidx.multidex.ImageWidth", imageWidth)
                .putExtra("androidx.multidex.ImageHeight", imageHeight)
                .putExtra("androidx.multidex.OffsetX", offsetX)
                .putExtra("androidx.multidex.OffsetY", offsetY));
    }

    public void setResultError(Throwable throwable) {
        // The throwable travels in the result Intent as a serializable extra under the error key.
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra("androidx.multidex.Error", throwable));
    }

    @Override
    public void onBackPressed() {
        // Back and cancel close without setting a result, so the caller gets Android's default
        // RESULT_CANCELED unless a result was set earlier.
        closeActivity();
    }

    public void closeActivity() {
        finish();
        // Called after finish so the transition override applies to this closing.
        exitAnimation();
    }

    public void immersive() {
        int navigationColor = getResources().getColor(R.color.design_dark_default_color_on_primary);
        int toolbarColor = getResources().getColor(R.color.zone_color_101112);
        // Applies the dark navigation and toolbar colors through the shared immersive helper.
        CropImmersiveManage.immersiveAboveAPI23(this, navigationColor, toolbarColor, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any running image animations once the screen is no longer visible; the null check
        // covers the field never having been set.
        if (mGestureCropImageView != null) {
            mGestureCropImageView.cancelAllAnimations();
        }
    }

    public void exitAnimation() {
        int exitAnimationId = getIntent().getIntExtra("androidx.multidex.WindowAnimation", 0);
        // An extra of 0, or no extra at all, selects the default ucrop_close exit animation.
        int exitAnimation = exitAnimationId == 0 ? R.anim.ucrop_close : exitAnimationId;
        int enterAnimation = R.anim.ucrop_anim_fade_in;
        overridePendingTransition(enterAnimation, exitAnimation);
    }

    private void reset() {
        // Calls the crop view's onImageLaidOut again, then disables the restore button and gives
        // it the grid color until the callback set in addClick enables it.
        mGestureCropImageView.onImageLaidOut();
        review.setEnabled(false);
        review.setTextColor(getResources().getColor(R.color.ucrop_color_default_crop_grid));
    }
}
