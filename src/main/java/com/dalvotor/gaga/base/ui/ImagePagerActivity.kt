/*
 * Shows a swipeable full-screen pager over a list of Photo items passed in the starting intent,
 * with a live "n/total" counter. From the current page the user can save the image to the gallery,
 * delete it, or reveal an unblurred original. Deleting either edits the list locally or asks the
 * server first. For photos with imgIsBurn equal to 1, it listens for screenshots while the page is
 * showing and warns with a dialog. currentIndex is the state the pager listener, deletions, clicks
 * and onResume all share. initView must read the intent before building views, and build views
 * before attaching listeners.
 */
package com.dalvotor.gaga.base.ui

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.databinding.ActivityImagepagerBinding
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.CommonApi
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.HackyViewPager
import com.dalvotor.gaga.data.model.pojo.Photo
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.ScreenShotListenManager
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.res.widget.imageview.CardImageView
import com.dalvotor.lib.res.widget.textview.CardTextView

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.FileNameMap
import java.net.URLConnection

import org.greenrobot.eventbus.EventBus

/**
 * Registered with ARouter under this path, so callers open it by route and pass current_index,
 * isDelete, isLocal, isgagatalkshow and picList as extras.
 */
@Route(path = "/base/ImagePagerActivity")
@Suppress("DEPRECATION")
class ImagePagerActivity : BaseGaGaActivity<ActivityImagepagerBinding, BaseMvvmViewModel>(),
    View.OnClickListener {

    /**
     * Created in initView and reused by start and stop; both calls do nothing while it is null.
     */
    private var screenShotManager: ScreenShotListenManager? = null
    /**
     * Guards start and stop so repeated page changes or resume and pause never register or
     * unregister the listener twice.
     */
    private var isScreenShotListening: Boolean = false
    /**
     * Set to the path of the last detected screenshot in onScreenShot.
     */
    private var screenShotPath: String? = null

    private var viewPager: HackyViewPager? = null
    /**
     * Index into picList of the page shown, kept in step by onPageSelected and by both delete
     * paths; onResume indexes picList with it, so it must stay within range.
     */
    private var currentIndex: Int = 0
    private var isDeleteMode: Boolean = false
    private var savePicView: ImageView? = null
    private var deletePicView: ImageView? = null
    private var findOriginView: CardTextView? = null
    /**
     * Filled from the parcelable extra and dereferenced with !! everywhere, so starting without a
     * picList extra crashes in iniThis.
     */
    private var picList: ArrayList<Photo>? = null
    /**
     * When true, deletion only edits the in-memory list, and onPageSelected always hides the save
     * button.
     */
    private var isLocal: Boolean = false
    private var backView: ImageView? = null
    private var countView: TextView? = null
    private var pagerAdapter: ImagePagerAdapter? = null
    private var isGagaTalkShow = false

    /**
     * 删除圈子图片数据
     */
    private fun deleteImages(imageId: String, zoneId: String?) {
        // The delete API takes a list of ids; here it always holds exactly the one image.
        val imgids: MutableList<String> = ArrayList();
        imgids.add(imageId)
        ZoneApi.getInstance()
            .ImagesDeletes(
                BaseManager.currentGagaInfo.gagaId,
                zoneId,
                imgids,
                object : ApiCallback<String>(mActivity) {
                    // The base callback runs first, and then the generic failure toast is shown.
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        CustomToast.showMessage(getString(R.string.delete_fail))
                    }

                    override fun onSuccess(status: Int, response: String) {
                        // Only status 0 counts as success; any other status takes the failure
                        // toast in the else branch.
                        if (status == 0) {
                            CustomToast.showMessage(getString(R.string.delete_sucess))
                            // Broadcasts DELETE_IMG on the default EventBus so any subscriber can
                            // refresh its own copy of the data.
                            val bean = EventBean()
                            bean.event = EventBean.DELETE_IMG
                            EventBus.getDefault().post(bean)
                            // With a zone id, every photo sharing that zone is dropped, not only
                            // the current one. For example, with five photos of which three belong
                            // to zone "a", two remain. Without a zone id, only the current index
                            // is removed.
                            if (!TextUtils.isEmpty(zoneId)) {
                                val iterator = picList!!.iterator()
                                while (iterator.hasNext()) {
                                    val pic: Photo = iterator.next()
                                    if (zoneId == pic.zoneId) {
                                        iterator.remove()
                                    }
                                }
                            } else {
                                picList!!.removeAt(currentIndex)
                            }

                            if (picList!!.size > 0) {

                                // An index past the end goes back to the first page. Example:
                                // three photos, index 2 deleted, size becomes 2, index becomes 0.
                                // Local deletion clamps to the last page instead.
                                if (currentIndex >= picList!!.size) {
                                    currentIndex = 0
                                }
                                countView!!.text = "${currentIndex + 1}/${picList!!.size}"

                                // The adapter is given the same list again and told to redraw, so
                                // the pager drops the removed pages.
                                pagerAdapter!!.setPicList(picList)
                                pagerAdapter!!.notifyDataSetChanged()
                            } else {
                                // Closes when nothing is left. The result is only set in
                                // onBackPressed, so this path returns no picList.
                                finish()
                            }
                        } else {
                            CustomToast.showMessage(getString(R.string.delete_fail))
                        }
                    }
                })
    }


    /**
     * Reads all launch parameters; isDelete, isLocal and current_index default to false, false and
     * 0 when absent.
     */
    private fun initIntentData() {
        currentIndex = intent.getIntExtra("current_index", 0)
        isDeleteMode = intent.getBooleanExtra("isDelete", false)
        isLocal = intent.getBooleanExtra("isLocal", false)
        isGagaTalkShow = intent.getBooleanExtra("isgagatalkshow", false)
        picList = intent.getParcelableArrayListExtra("picList")
    }

    /**
     * Returns the possibly shortened list to the caller under "picList". It runs only from
     * onBackPressed; the on-screen back button calls finish() without it.
     */
    private fun setResultData() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("picList", picList)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
    }

    private fun showDeleteDialog() {
        // The dialog is shown before its text and listener are set; both are applied to the
        // already visible dialog.
        val builder = ConfirmDialog(this, R.style.dialogstyle)
        builder.show()
        var str = ""

        // Type 0 uses the zone wording and type 1 the single-image wording; any other type leaves
        // the message empty.
        when (picList!![currentIndex].type) {
            0 -> {
                str = String.format(resources.getString(R.string.delete_zone))
            }
            1 -> {
                str = String.format(resources.getString(R.string.delete_image))
            }
        }

        builder.setConfirmText(
            str,
            resources.getString(R.string.ok), resources.getString(R.string.cancel)
        )
        builder.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
            // Deletion starts before the dialog is dismissed; the server path finishes later in
            // its callback.
            override fun ok() {
                deletePhoto()
                builder.dismiss()
            }

            override fun cancel() {
                builder.dismiss()
            }
        })
    }


    /**
     * Listening starts only once, and only when a manager exists; the flag is set after
     * startListen returns.
     */
    private fun startScreenShotListen() {
        if (!isScreenShotListening) {
            screenShotManager?.let {
                // Each detected screenshot path is forwarded to onScreenShot on whatever thread
                // the manager calls back on.
                screenShotManager!!.setListener { path ->
                    run {
                        onScreenShot(path)
                    }
                }

                screenShotManager!!.startListen()
                isScreenShotListening = true
            }

        }
    }

    /**
     * The path is recorded and the screenshot file is only marked for deletion when the VM exits,
     * not removed now; the warning dialog follows.
     */
    private fun onScreenShot(path: String) {
        screenShotPath = path
        val file = File(path)
        file.deleteOnExit()
        showCutClick()
    }

    /**
     * Mirrors startScreenShotListen: it stops only when listening is active and a manager exists,
     * then clears the flag.
     */
    private fun stopScreenShotListen() {
        if (isScreenShotListening) {
            screenShotManager?.let {
                screenShotManager!!.stopListen()
                isScreenShotListening = false
            }
        }
    }

    private fun deletePhoto() {
        // Local lists are edited at once, with no server call or event.
        if (isLocal) {
            picList!!.removeAt(currentIndex)
            CustomToast.showMessage(getString(R.string.delete_sucess));
            if (picList!!.size > 0) {
                // Clamps to the new last page. Example: three photos, index 2 deleted, size
                // becomes 2, index becomes 1.
                if (currentIndex >= picList!!.size) {
                    currentIndex = picList!!.size - 1
                }
                countView!!.text = "${currentIndex + 1}/${picList!!.size}"
                pagerAdapter!!.setPicList(picList)
                pagerAdapter!!.notifyDataSetChanged()
            } else {
                finish()
            }
        } else {
            // An out-of-range index silently skips the server call.
            if (currentIndex >= picList!!.size) {
                return;
            }
            // The server delete needs both ids of the current photo; deleteImages then decides
            // between removing by zone and removing by index.
            val imageId: String = picList!![currentIndex].imageId;
            val zoneId: String = picList!![currentIndex].zoneId;
            deleteImages(imageId, zoneId)
        }
    }

    /**
     * Applies status-bar styling as a side effect before returning the layout id: light status-bar
     * text over a translucent bar.
     */
    override fun getLayoutId(): Int {
        setDarkFont(false)
        setStatusBarTranslucent(true)
        return R.layout.activity_imagepager
    }

    fun iniThis() {
        backView = findViewById(R.id.back)

        viewPager = findViewById(R.id.pager)

        // The adapter is built with isLocal so pages can load local and remote images differently.
        // Setting currentItem after the adapter opens the pager on the requested photo.
        pagerAdapter = ImagePagerAdapter(supportFragmentManager, this, isLocal)
        pagerAdapter!!.setPicList(picList)
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = currentIndex

        savePicView = findViewById<View>(R.id.iv_pic_save) as CardImageView

        countView = findViewById<View>(R.id.tv_image_count) as TextView
        countView!!.text = (currentIndex + 1).toString() + "/" + picList!!.size.toString()

        deletePicView = findViewById<View>(R.id.iv_pic_delete) as CardImageView
        findOriginView = findViewById<View>(R.id.find_origin) as CardTextView


        // The delete button appears only when the caller passed isDelete.
        if (isDeleteMode) {
            deletePicView!!.visibility = View.VISIBLE
        } else {
            deletePicView!!.visibility = View.GONE
        }
        // The find-original button shows when the photo carries a local base64 image, or else when
        // originalUrl ends with the blur suffix. Example: "x.jpg?imageMogr2/blur/5x5" shows it,
        // "x.jpg" hides it.
        if (picList!!.size > 0) {
            val originalUrl: String? = picList!![currentIndex].originalUrl
            val localImageBase64 = picList!![currentIndex].localImageBase64
            if (localImageBase64 == null || TextUtils.isEmpty(localImageBase64)) {
                if (!TextUtils.isEmpty(originalUrl) && originalUrl!!.endsWith("?imageMogr2/blur/5x5")) {
                    findOriginView!!.visibility = View.VISIBLE
                } else {
                    findOriginView!!.visibility = View.GONE
                }
            } else {
                findOriginView!!.visibility = View.VISIBLE
            }
            // Save shows only for URLs containing "http" with imgIsBurn 0; every "https" URL
            // already contains "http". A null or empty URL leaves the layout's default visibility.
            if (originalUrl != null && !TextUtils.isEmpty(originalUrl)) {
                if (originalUrl.contains("http") || originalUrl.contains("https")) {
                    if (picList!![currentIndex].imgIsBurn != 0) {
                        savePicView!!.visibility = View.GONE
                    } else {
                        savePicView!!.visibility = View.VISIBLE
                    }
                } else {
                    savePicView!!.visibility = View.GONE
                }
            }
        }
    }

    fun initListener() {
        backView!!.setOnClickListener(this)
        savePicView!!.setOnClickListener(this)
        findOriginView!!.setOnClickListener(this)
        deletePicView!!.setOnClickListener(this)
        // Only page selection matters; the scroll callbacks are intentionally empty.
        viewPager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {}
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageSelected(position: Int) {

                // Updating currentIndex first keeps deletes, saves and the find-original click
                // aimed at the visible page.
                currentIndex = position
                countView!!.text =
                    (currentIndex + 1).toString() + "/" + picList!!.size.toString()
                // This rule differs from iniThis: save shows when imgIsBurn is not 1 and the list
                // is not local, with no URL check.
                if (picList!![position].imgIsBurn != 1 && !isLocal) {
                    savePicView!!.visibility = View.VISIBLE
                } else {
                    savePicView!!.visibility = View.GONE
                }
                // Burn-after-reading pages listen for screenshots; moving to any other page stops
                // listening.
                if (picList!![position].imgIsBurn == 1) {
                    startScreenShotListen()
                } else {
                    //停止截图的监听
                    stopScreenShotListen()
                }

                // On page change only the blur suffix decides; the base64 check from iniThis is
                // not repeated here.
                val originalUrl = picList!![position].originalUrl
                if (!TextUtils.isEmpty(originalUrl) && originalUrl!!.endsWith("?imageMogr2/blur/5x5")) {
                    findOriginView!!.visibility = View.VISIBLE
                } else {
                    findOriginView!!.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The immersion bar pads the title layout below the translucent status bar. The manager is
     * created before any listen call, the intent data before iniThis reads picList and
     * currentIndex, and views before initListener dereferences them.
     */
    override fun initView() {
        getMImmersionBar()?.titleBar(R.id.title_layout)?.init()
        screenShotManager = ScreenShotListenManager.newInstance(this@ImagePagerActivity)

        initIntentData()
        iniThis()
        initListener()
    }


    /**
     * The result must be set before super finishes the activity, or the caller never receives it.
     */
    override fun onBackPressed() {
        setResultData()
        super.onBackPressed()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_pic_save -> savePic()
            R.id.iv_pic_delete -> showDeleteDialog()
            R.id.find_origin -> {

                // This Photo object is mutated below, so picList sees the stripped URL as well.
                val originMessageVo: Photo = picList!![currentIndex]
                val origiImgList: ArrayList<Photo> = pagerAdapter!!.picList
                val count = origiImgList.size
                // Looks up the same photo in the adapter's list by originalUrl, then replaces it
                // at the same position with the URL stripped of the blur suffix. The loop breaks
                // straight after editing, so the changed size never affects the iteration.
                for (j in 0..count - 1) {
                    if (TextUtils.equals(originMessageVo.originalUrl, origiImgList[j].originalUrl)) {
                        origiImgList.remove(originMessageVo)
                        originMessageVo.originalUrl = originMessageVo.originalUrl!!.replace("?imageMogr2/blur/5x5", "")
                        origiImgList.add(j, originMessageVo)
                        break
                    }
                }
                // Hands the activity's list back to the adapter and redraws it, so the page
                // reloads the unblurred URL.
                pagerAdapter!!.setPicList(picList)
                pagerAdapter!!.notifyDataSetChanged()

                //更新数据，重新加载！
                val imdMessage: IMMessage? = IMChatManager.getInstance().getMessage(originMessageVo.conversationId, originMessageVo.hxMsgId, true)
                // When the photo maps to a stored chat message, imgState is set to "0" and the
                // chat screen is asked to refresh that message, so it too shows the unblurred
                // image.
                if (imdMessage != null) {
                    IMChatManager.getInstance().updateMessage(originMessageVo.conversationId, imdMessage, "imgState", "0")
                    chatService().notifyRefreshMessage(originMessageVo.conversationId, originMessageVo.hxMsgId)
                }
                // Hidden right away, because after stripping the suffix the URL no longer
                // qualifies.
                findOriginView!!.visibility = View.GONE
            }
            R.id.back -> finish()
            else -> {
            }
        }
    }

    /**
     * Listening stops whenever the screen leaves the foreground; onResume restarts it for burn
     * pages.
     */
    override fun onPause() {
        super.onPause()
        //停止截图的监听
        stopScreenShotListen()
    }

    override fun onResume() {
        super.onResume()
        // onPageSelected does not fire for the initial page, so this is what starts listening for
        // the first burn page. It also requires a non-empty picList.
        if (picList!![currentIndex].imgIsBurn == 1) {
            //启动截图的监听
            startScreenShotListen()
        }

    }

    /**
     * Media-scan completion callback for older Android versions; it only logs.
     */
    private fun onMediaScanned(path: String?, uri: Uri?) {
        Log.d("zonecamera", "刷新图库保存图片成功");
    }


    /**
     * 保存图片
     * Picture preservation
     */
    fun savePic() {
        // Every download step runs only after storage permission is granted.
        RxPermissionUtil.checkPermissionRequestStorage(
            this,
            object : PermissionListenerCallBack() {
                override fun success() {
                    // The progress dialog is dismissed by either download callback.
                    showDialog()
                    val viewUrl: String? = picList!![currentIndex].originalUrl
                    //get system folder path

                    if (!TextUtils.isEmpty(viewUrl)) {
                        val folderName: String? = Common.folderName
                        var path: String
                        // On Android 10 and later the download goes to the app-specific Pictures
                        // folder and is copied into MediaStore later. Before that it goes to
                        // public DCIM, falling back to app-specific DCIM when storage is not
                        // mounted.
                        if (SdkVersionUtils.isQ()) {
                            path = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path
                            val rootDir = File(path)
                            if (!rootDir.exists()) {
                                rootDir.mkdirs()
                            }
                            path =
                                rootDir.absolutePath + File.separator + folderName + File.separator
                        } else {
                            path =
                                (if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DCIM
                                ) else getExternalFilesDir(Environment.DIRECTORY_DCIM))!!.absolutePath+File.separator + folderName+ File.separator
                        }
                        // The millisecond timestamp makes each saved name unique per save, so
                        // repeated saves never overwrite each other.
                        val fileName: String? =
                            "image_trends_" + System.currentTimeMillis() + ".jpg"
                        CommonApi.getInstance().download(
                            viewUrl,
                            path,
                            fileName,
                            object : ApiCallback<String>(mActivity) {
                                override fun onFailure(errorType: Int, msg: String) {
                                    dismissDialog()
                                    CustomToast.showMessage(resources.getString(R.string.down_fail))
                                }

                                // The response string is treated as the path of the downloaded
                                // file.
                                override fun onSuccess(status: Int, response: String) {
                                    dismissDialog()
                                    CustomToast.showMessage(resources.getString(R.string.down_sucess))
                                    //刷新图库（保存完后的图片）
                                    val file = File(response)
                                    // The MIME type is guessed from the file extension, so ".jpg"
                                    // yields an image type for MediaStore and the scanner.
                                    val filemap: FileNameMap = URLConnection.getFileNameMap()
                                    val contentType = filemap.getContentTypeFor(file.name)
                                    //兼容android 10 以及以上
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        val fileName = file.name //保存的文件名
                                        val values = ContentValues()
                                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                                        values.put(MediaStore.MediaColumns.MIME_TYPE, contentType)
                                        values.put(
                                            MediaStore.MediaColumns.RELATIVE_PATH,
                                            Environment.DIRECTORY_DCIM
                                        ) //注意：前面没有 / ,否则报错
                                        val contentResolver = context.contentResolver
                                        val uri = contentResolver.insert(
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            values
                                        )
                                        // A failed insert returns from onSuccess, which also skips
                                        // the later MediaStore cleanup.
                                        if (uri == null) {
                                            Log.d("zonecamera", "图片保存失败")
                                            CustomToast.showMessage(resources.getString(R.string.down_fail))
                                            return
                                        } else {
                                            // Copies the private download into the new gallery
                                            // entry, then deletes the private file, so the image
                                            // exists only in DCIM.
                                            try {
                                                val os = contentResolver.openOutputStream(uri)
                                                val f = file
                                                val ins = FileInputStream(f)
                                                FileUtils.copy(ins, os!!)
                                                ins.close()
                                                os.close()
                                                f.delete()
                                                Log.d("zonecamera", "图片保存成功")
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                                contentResolver.delete(uri, null, null)
                                                CustomToast.showMessage(resources.getString(R.string.down_fail))
                                            }
                                        }
                                    } else {
                                        // Before Android 10 the file is already in its final
                                        // folder; scanning just makes the gallery index it.
                                        MediaScannerConnection.scanFile(
                                            context, arrayOf(file.path), arrayOf(
                                                contentType
                                            ),
                                        ) { path, uri ->
                                            onMediaScanned(path, uri)
                                        }
                                    }

                                    // Only from Android 10 was the download copied into MediaStore
                                    // above. Before that it is the saved picture itself, in DCIM,
                                    // and its entry stays.
                                    if (SdkVersionUtils.isQ()) {
                                        //file 复制成功后删除原图
                                        val lastImageId: Int =
                                            MediaUtils.getDCIMLastImageId(
                                                context,
                                                file.absolutePath
                                            )
                                        // A value of -1 means no matching DCIM entry was found, so
                                        // nothing is removed.
                                        if (lastImageId != -1) {
                                            MediaUtils.removeMedia(context, lastImageId)
                                        }
                                    }
                                }
                            })
                    }
                }
            })
    }

    /**
     * 截屏弹窗提示
     */
    fun showCutClick() {
        // Warning dialog for screenshots of burn-after-reading photos: 50 margin, dismissible by
        // tapping outside or the ok button, hosted on the activity's fragment manager.
        NiceDialog.init().setLayoutId(R.layout.nocutdialog).setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.setOnClickListener(R.id.ok) {
                    dialog.dismiss()
                }
            }
        }).setMargin(50).setOutCancel(true).show(supportFragmentManager)
    }
}
