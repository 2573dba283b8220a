/*
 * Stand-in for the members that the maker's fork of PictureSelector adds to the served
 * io.github.lucksiege:pictureselector v3.11.1 / camerax v3.10.0 (the fork can't be had), as
 * PictureHelper calls them. The served selector has no blur (burn) mode and no save button in its
 * preview, so those settings change nothing; the preview's finish callback is delivered when the
 * served preview screen closes, with the list that was previewed. The fork's LocalMedia.isBurn and
 * isBlured flags are kept beside each served LocalMedia in a weak map.
 */
package com.dalvotor.gaga.base.help

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.dalvotor.lib.base.utils.Utils
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelectionPreviewModel
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.style.TitleBarStyle
import java.util.Collections
import java.util.WeakHashMap

fun PictureSelectionModel.isBurn(enable: Boolean) = this
fun PictureSelectionCameraModel.isBurn(enable: Boolean) = this
fun PictureSelectionPreviewModel.isBurn(enable: Boolean) = this
fun SimpleCameraX.enableBlur(enable: Boolean) = this
fun TitleBarStyle.setPreviewSaveBackgroundResource(resId: Int) {}

private val burn = Collections.synchronizedMap(WeakHashMap<LocalMedia, Boolean>())
private val blured = Collections.synchronizedMap(WeakHashMap<LocalMedia, Boolean>())
var LocalMedia.isBurn: Boolean
    get() = burn[this] == true
    set(value) { burn[this] = value }
@JvmName("isBurnNow") fun LocalMedia.isBurn() = isBurn
var LocalMedia.isBlured: Boolean
    get() = blured[this] == true
    set(value) { blured[this] = value }
@JvmName("isBluredNow") fun LocalMedia.isBlured() = isBlured

/** The fork's preview listener: the served one plus the members the fork adds. */
interface OnPreviewEventListener : OnExternalPreviewEventListener {
    fun onLongPressDownload(media: LocalMedia?): Boolean
    override fun onLongPressDownload(context: Context?, media: LocalMedia?) = onLongPressDownload(media)
    fun changeBlurState(position: Int, state: Boolean)
    fun onPreviewFinish(localMediaList: List<LocalMedia>)
}

fun PictureSelectionPreviewModel.startActivityPreview(position: Int, isDisplayDelete: Boolean, enableBlur: Boolean, list: ArrayList<LocalMedia>) {
    val listener = SelectorProviders.getInstance().selectorConfig.onExternalPreviewEventListener as? OnPreviewEventListener
    if (listener != null) {
        Utils.getApp().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity) {
                if (activity !is PictureSelectorTransparentActivity) return
                Utils.getApp().unregisterActivityLifecycleCallbacks(this)
                listener.onPreviewFinish(list)
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
    startActivityPreview(position, isDisplayDelete, list)
}
