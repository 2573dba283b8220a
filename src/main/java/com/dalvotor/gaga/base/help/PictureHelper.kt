/*
 * Wraps the PictureSelector library to pick images from the gallery, take photos and preview
 * media, and shares one style object across those screens. `init` must run first: `configureStyle`
 * dereferences `selectorStyle` with `!!`, and the gallery and preview screens read it. Results
 * reach the caller through a callback whose Boolean flag is false for gallery picks and true for
 * camera shots. A camera shot taken with blur on the built-in camera goes through `toPreview`
 * after a 200 ms delay, and the caller then gets the list that the preview returns.
 */
package com.dalvotor.gaga.base.help

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.pictureSelector.GlideEngine
import com.dalvotor.gaga.base.pictureSelector.ImageFileCompressEngine
import com.dalvotor.gaga.base.pictureSelector.ImageFileCropEngine
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

object PictureHelper {
    /**
     * Stays null until `init` assigns it. `selectionByAlbum` and `toPreview` pass the current
     * value as is, while `selectionByCamera` never applies it.
     */
    var selectorStyle: PictureSelectorStyle? = null
    /**
     * Builds the title bar, bottom bar and main list styles from the colour and drawable resources
     * of `context`, then attaches all three to `selectorStyle`. It is only called from `init`,
     * after the assignment there, so the `!!` calls below find an object.
     */
    private fun configureStyle(context: Context) {
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_white))
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ic_arrow_down)
        titleBarStyle.setTitleLeftBackResource(R.drawable.back)
        titleBarStyle.setPreviewDeleteBackgroundResource(R.drawable.icon_base_delete)
        titleBarStyle.setPreviewSaveBackgroundResource(R.drawable.icon_base_finish)
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, R.color.ps_color_black))
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e))
        titleBarStyle.setDisplayTitleBarLine(true)
        // 底栏样式
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomSelectNumResources(0)
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b))
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_blue))
        bottomNavBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_white))
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e))
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e))
        bottomNavBarStyle.setBottomOriginalDrawableLeft(R.drawable.ps_original_selector)

        // 主界面样式
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(context, R.color.white))
        selectMainStyle.setDarkStatusBarBlack(true)
        selectMainStyle.setSelectNumberStyle(true)
        selectMainStyle.setPreviewSelectNumberStyle(true)
        selectMainStyle.setSelectBackground(R.drawable.ps_blue_num_selector)
        selectMainStyle.setSelectBackgroundResources(R.drawable.shape_send_picture_check)
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.shape_send_picture_normal)
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_white))
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_blue_num_selector)
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.white))
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.white))
        // The three sub-styles are attached only after each is fully configured, so the shared
        // style never holds a half-built one.
        selectorStyle!!.setTitleBarStyle(titleBarStyle)
        selectorStyle!!.setBottomBarStyle(bottomNavBarStyle)
        selectorStyle!!.setSelectMainStyle(selectMainStyle)
    }


    /**
     * Each call replaces `selectorStyle` with a new object, which drops any settings made on the
     * earlier one. Call it once, before any selection or preview method.
     */
    fun init(context: Context) {
        selectorStyle = PictureSelectorStyle()
        configureStyle(context)
    }

    /**
     * Opens the gallery for images only. Each optional engine or interceptor is switched on by
     * passing an instance and off by passing null. `selectDatas` preselects items. Cancelling does
     * nothing, so `onResult` is not called in that case.
     */
    fun selectionByAlbum(
        context: Context,
        enableCompress: Boolean = true,
        enableCrop: Boolean = false,
        isShowCamera: Boolean = true,
        isCustomCamera: Boolean = false,
        enableBlur: Boolean = false,
        isSingle: Boolean = false,
        maxSelectNum: Int = 9,
        isOriginal: Boolean = false,
        enabledMask: Boolean = true,
        selectDatas: MutableList<LocalMedia>? = null,
        onResult: (ArrayList<LocalMedia>, Boolean) -> Unit
    ) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            .isOriginalControl(isOriginal)
            .isBurn(enableBlur)
            .isDisplayCamera(isShowCamera)
            .setCameraInterceptListener(if (isCustomCamera) BlurCameraInterceptor(enableBlur) else null)
            .setCompressEngine(if (enableCompress) ImageFileCompressEngine() else null)
            .setCropEngine(if (enableCrop) ImageFileCropEngine() else null)
            .setSelectionMode(if (isSingle) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .setSelectedData(selectDatas)
            .isMaxSelectEnabledMask(enabledMask)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The false flag marks the result as coming from the gallery. The camera path
                    // passes true.
                    onResult.invoke(result, false)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Opens the camera for images. Unlike the gallery and preview, this path sets neither
     * `selectorStyle` nor an image engine. Cancelling does nothing.
     */
    fun selectionByCamera(
        context: Context,
        enableCompress: Boolean = true,
        enableCrop: Boolean = false,
        enableBlur: Boolean = false,
        isOriginal: Boolean = false,
        isCustomCamera: Boolean = false,
        onResult: (List<LocalMedia>, Boolean) -> Unit
    ) {
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .isOriginalControl(isOriginal)
            .isBurn(enableBlur)
            .setCompressEngine(if (enableCompress) ImageFileCompressEngine() else null)
            .setCropEngine(if (enableCrop) ImageFileCropEngine() else null)
            .setCameraInterceptListener(if (isCustomCamera) BlurCameraInterceptor(enableBlur) else null)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Blur together with the built-in camera routes the shot through a preview
                    // before the callback fires. With `isCustomCamera`, `BlurCameraInterceptor`
                    // has already passed the blur flag to SimpleCameraX, so the result goes
                    // straight to the caller.
                    if (enableBlur && !isCustomCamera) {
                        // The Timer runs the task once after 200 ms on its own background thread.
                        // Cancelling the timer inside `run` ends that thread after this single
                        // run. As a result, `toPreview` is called off the main thread.
                        val timer = Timer()
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                timer.cancel()
                                // The preview starts at index 0, full screen, with delete hidden.
                                // The delete and blur-state callbacks are empty lambdas, so those
                                // events are ignored.
                                this@PictureHelper.toPreview(context,
                                    0,
                                    result,
                                    enableBlur,
                                    true,
                                    false,
                                    { },
                                    { _: Int, _: Boolean ->

                                    },
                                    {
                                        // The caller receives the list reported when the preview
                                        // finishes, not the original `result`.
                                        onResult.invoke(it, true)
                                    })
                            }
                        }, 200)
                    } else {
                        onResult.invoke(result, true)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 预览图片 浏览类型
     *
     * @param position           预览索引
     * @param data               预览数据
     * @param enableBlur         是否开启模糊
     * @param isPreviewFull      是否预览全屏模式。true则隐藏状态栏
     * @param isDisplayDelete    是否显示删除
     * @param delete             删除回调
     * @param changeBlurState    模糊状态变更
     * @param finish             预览完成回调
     */
    fun toPreview(
        context: Context,
        position: Int,
        data: List<LocalMedia>,
        enableBlur: Boolean = true,
        isPreviewFull: Boolean = true,
        isDisplayDelete: Boolean = true,
        delete: (Int) -> Unit,
        changeBlurState: (Int, Boolean) -> Unit,
        finish: (List<LocalMedia>) -> Unit
    ) {
        // `ArrayList(data)` hands the library a new list rather than the caller's own list object.
        // All four preview events are forwarded to the lambdas given here.
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(selectorStyle)
            .isBurn(enableBlur)
            .isPreviewFullScreenMode(isPreviewFull)
            .setExternalPreviewEventListener(object : OnPreviewEventListener {
                override fun onPreviewDelete(position: Int) {
                    delete.invoke(position)
                }

                // Returns true for every long press, and nothing is downloaded in this method.
                override fun onLongPressDownload(media: LocalMedia?): Boolean {
                    return true
                }

                override fun changeBlurState(position: Int, state: Boolean) {
                    changeBlurState.invoke(position, state)
                }

                override fun onPreviewFinish(localMediaList: List<LocalMedia>) {
                    finish.invoke(localMediaList)
                }
            })
            .startActivityPreview(position, isDisplayDelete, enableBlur, ArrayList(data))
    }

    /**
     * Supplies SimpleCameraX as the camera whenever a selection method is asked for a custom
     * camera. `blur` is a mutable field that is read each time `openCamera` runs. Changing it
     * after construction therefore affects the next camera launch.
     */
    class BlurCameraInterceptor(enableBlur: Boolean) :
        OnCameraInterceptListener {
        var blur = enableBlur

        override fun openCamera(fragment: Fragment, cameraMode: Int, requestCode: Int) {
            val of = SimpleCameraX.of()
            of.setCameraMode(cameraMode)
            of.setVideoFrameRate(25)
            // `3 * 1024 * 1024` evaluates to 3,145,728.
            of.setVideoBitRate(3 * 1024 * 1024)
            of.isDisplayRecordChangeTime(true)
            of.isManualFocusCameraPreview(true)
            of.enableBlur(blur)
            of.isZoomCameraPreview(true)
            // Glide loads the given URL into the given view whenever SimpleCameraX asks its image
            // engine to show an image.
            of.setImageEngine { context, url, imageView ->
                Glide.with(context).load(url).into(
                    imageView
                )
            }
            val activity = fragment.activity
            // If the fragment has no activity, the camera is not started and nothing is logged. In
            // that case no result ever comes back for `requestCode`.
            if (activity != null) {
                Log.d("picture", "openCamera: "+activity.localClassName)
                of.start(activity, fragment, requestCode)
            }
        }
    }

}
