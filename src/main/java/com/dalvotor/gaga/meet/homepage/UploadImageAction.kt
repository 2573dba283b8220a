/*
 * Uploads a user's chosen pictures to the album and reports the outcome through
 * uploadImageCallback. picSelectSuccess turns the selected media into file paths and calls
 * uploadPics, which requests one upload token per picture. On status 0, a new thread runs
 * startUploads, which hands each file and its token to UploadPic. onSingleUploaded counts
 * completions and, after the last one, publishes the comma-joined keys of the successful uploads
 * with ZoneAlbumPublish. currentBatch, completedCount and uploadedKeys are shared by these steps
 * and reset at the start of each batch.
 */
package com.dalvotor.gaga.meet.homepage

import android.app.Activity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.http.ResponseInfo
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi
import com.dalvotor.gaga.base.sys.common.BaseAction
import com.dalvotor.gaga.base.sys.uploadpic.UploadPic
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.ui.PicPopuWindow
import com.dalvotor.gaga.data.model.pojo.TokenResponse
import com.dalvotor.gaga.data.model.pojo.UploadPicToken
import com.dalvotor.gaga.meet.R
import org.json.JSONObject

class UploadImageAction(context: Activity?, pictureSelectorResult:((ArrayList<LocalMedia>)->Unit)?) : BaseAction(context) {
    private val picPaths: MutableList<String> = ArrayList()
    /**
     * Counts finished uploads in the current batch, failed or not; reaching the batch size marks
     * the last one.
     */
    private var completedCount = 0
    /**
     * Holds the keys of successful uploads, each followed by a comma.
     */
    private var uploadedKeys: String? = null
    /**
     * Holds the exact list object given to startUploads; onSingleUploaded compares against it by
     * reference.
     */
    private var currentBatch: List<String>? = null
    var uploadImageCallback: UploadImageCallback? = null
    init {
        mContext = context
    }
    /**
     * sucess is called only after the album publish returns status 0; fail carries the message of
     * the step that stopped.
     */
    interface UploadImageCallback {
        fun sucess()
        fun fail(msg: String)
    }
     var pictureSelectorResult: ((ArrayList<LocalMedia>) -> Unit)? = pictureSelectorResult
    /**
     * 上传图片Token
     */
    private fun uploadPics(list: List<String>) {
        /*
         * *请求获取图片token
         */
        CommonServiceApi.getInstance().fileUploadToken(
            BaseManager.currentGagaInfo.gagaId,
            list.size.toString() + "",
            "img",
            "0",
            object : ApiCallback<TokenResponse>() {
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    uploadImageCallback?.fail(msg)
                }

                override fun onSuccess(status: Int, tokenResponse: TokenResponse) {
                    // Any nonzero status ends here: nothing is uploaded and uploadImageCallback
                    // gets fail.
                    if (status != 0) {
                        uploadImageCallback?.fail(mContext.getString(R.string.upload_fail))
                        return
                    } else {
                        val tokenList: List<UploadPicToken>? = tokenResponse.tokens
                        // startUploads runs on a new thread, not on the token callback's thread.
                        object : Thread() {
                            override fun run() {
                                startUploads(tokenList, list, this@UploadImageAction)
                            }
                        }.start()
                    }
                }
            })
    }

    /**
     * 开始上传
     */
    private fun startUploads(tokenList: List<UploadPicToken>?, selectList: List<String>, action: UploadImageAction) {
        try {
            // If the token count differs from the picture count, the batch ends with fail.
            if (tokenList!!.size != selectList.size) {
                uploadImageCallback?.fail(mContext.getString(R.string.upload_fail))
                return
            }
            // The batch state is reset before any upload starts, so the first completion sees a
            // zero count and an empty key string.
            currentBatch = selectList
            completedCount = 0
            uploadedKeys = ""
            for (token in tokenList) {
                // token.no is used as a 1-based position: no 1 uploads selectList[0]. An
                // out-of-range no or a null tokenList throws into the catch below, and no callback
                // is called.
                L.e("ll", selectList[token.no - 1])
                UploadPic.getInstance().startUpload(selectList[token.no - 1], token.token
                    ) { fileKey, info, json ->
                    onSingleUploaded(action, token, selectList, fileKey, info, json)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 单个文件上传完成
     */
    private fun onSingleUploaded(action: UploadImageAction, token: UploadPicToken, selectList: List<String>, fileKey: String?, info: ResponseInfo?, json: JSONObject?) {
        // Results from an earlier batch are ignored once a newer batch has started.
        if (selectList !== currentBatch) return
        // Counts every completion; only uploads whose info is OK add their key.
        completedCount++
        L.d("info", info)
        L.d("response", json)
        try {
            // Example: with three pictures and the second failing, the keys become "k1,k3," after
            // the third completion, and the trim below gives "k1,k3".
            if (info != null && info.isOK) uploadedKeys = uploadedKeys + token.key + ","
            if (completedCount == selectList.size) {
                // If every upload failed, the string is still empty, so fail is reported and
                // nothing is published.
                if (uploadedKeys!!.isEmpty()) {
                    action.uploadImageCallback?.fail(action.mContext.getString(R.string.upload_fail))
                    return
                }
                uploadedKeys = uploadedKeys!!.substring(0, uploadedKeys!!.length - 1)
                ZoneApi.getInstance()
                    .ZoneAlbumPublish(uploadedKeys, object : ApiCallback<String>(action.mContext) {
                        // The publish failed outright: a toast is shown and the API message goes
                        // to fail unchanged.
                        override fun onFailure(errorType: Int, msg: String) {
                            super.onFailure(errorType, msg)
                            com.dalvotor.gaga.base.sys.view.CustomToast.showMessage(action.mContext.getString(R.string.upload_fail))
                            if (action.uploadImageCallback != null) {
                                action.uploadImageCallback!!.fail(msg)
                            }
                        }
                        override fun onSuccess(status: Int, response: String) {
                            if (status != 0) {
                                com.dalvotor.gaga.base.sys.view.CustomToast.showMessage(action.mContext.getString(R.string.upload_fail))
                                action.uploadImageCallback?.fail(action.mContext.getString(R.string.upload_fail))
                                return
                            }
                            if (action.uploadImageCallback != null) {
                                action.uploadImageCallback!!.sucess()
                            }
                            // Sent from onSuccess only when the status is 0.
                            LiveEventBus.get("EVENT_UPLOADALBUM_SUCCESS", Boolean::class.java).post(true)
                            com.dalvotor.gaga.base.sys.view.CustomToast.showMessage(action.mContext.getString(R.string.uplaod_success))
                        }
                    })
            }
            // This log runs after every completion, not only the last.
            L.d("Upload", "response:$json")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    var picWindow: PicPopuWindow? = null
    fun choosePic(selectDatas: List<LocalMedia>, TAG: String) {
        // Once nine or more pictures are already selected, the limit message is shown and no popup
        // opens.
        if (selectDatas.size >=9) {
            CustomToast.showMessage(mContext.resources.getString(R.string.pic_select_max))
            return
        }
        // The camera and gallery choices go to openCamera and openGallery, passing the caller's
        // TAG.
        picWindow = PicPopuWindow(mContext, object : PicPopuWindow.OnClickDialogListener {
            override fun onCamera() {
                openCamera(TAG)
            }

            override fun onPhoto() {
                openGallery(selectDatas, TAG)
            }
        })
        picWindow!!.show()

    }

    private fun openCamera(s: String) {

    }

    private fun openGallery(list: List<LocalMedia>, s: String) {

    }

    fun picSelectSuccess(selectList: List<LocalMedia>?) {
        picPaths.clear()
        if (selectList != null && selectList.size > 0) {
            for (localMedia in selectList) {
                // For each item, the path is taken from compressPath, then realPath, then path,
                // using the first that is not null.
                picPaths.add(if (localMedia.compressPath != null) localMedia.compressPath else if (localMedia.realPath != null) localMedia.realPath else localMedia.path)
            }
        }
        // A new list is passed so each batch is its own object, which the reference check in
        // onSingleUploaded relies on. A null or empty selection still requests tokens for zero
        // pictures.
        uploadPics(ArrayList(picPaths))
    }
}
