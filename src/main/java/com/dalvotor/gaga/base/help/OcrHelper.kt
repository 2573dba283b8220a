/*
 * Runs on-device PaddleOCR text recognition on images and flags an image when its recognized text
 * holds a sensitive word or a digit run at least as long as the malice-user rule's length. init
 * must run first: it builds the engine only when all three model files exist and their stored
 * flags are set, and otherwise start just calls fail. start decodes and recognizes one image, and
 * startOcr and startOcrList add the violation check on top of it. Both release the model when they
 * finish, and startOcrList walks a media list by recursion, sharing i and violationIndexes across
 * calls.
 */
package com.dalvotor.gaga.base.help

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.equationl.paddleocr4android.CpuPowerMode
import com.equationl.paddleocr4android.OCR
import com.equationl.paddleocr4android.OcrConfig
import com.equationl.paddleocr4android.bean.OcrResult
import com.equationl.paddleocr4android.callback.OcrRunCallback
import com.luck.picture.lib.entity.LocalMedia
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.util.MaliceUserRuleHelper
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.DialogHelper
import com.dalvotor.lib.base.utils.ImageUtils
import java.io.File
import java.util.regex.Pattern

class OcrHelper {
    val TAG = "OcrHelper"
    private var activity: Activity? = null
    private var initialized = false
    private var ocr: OCR? = null
    /**
     * Shared position for startOcrList, advanced in both callbacks and reset to 0 only when the
     * list is finished.
     */
    var i = 0// 当前识别的图片索引
    /**
     * Indexes of list items judged as violations, reversed before delivery so they come out in
     * descending order.
     */
    private val violationIndexes = mutableListOf<Int>()


    /**
     * Checks each maximal digit run, e.g. "tel 12345" gives true for length 5 and false for length
     * 6.
     */
    private fun hasNumberOfLength(text: String, length: Int): Boolean {
        val pattern = Pattern.compile("\\d+")
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            //达到指定长度的数字
            if (matcher.group(0).length >= length) {
                return true
            }
        }
        return false
    }


    /**
     * activity is replaced even on an early return, so the wait dialog uses the latest one; with
     * missing models, initialized stays false.
     */
    fun init(context: Activity): OcrHelper {
        activity = context
        if (initialized) {
            return this
        }
        val modelsDir = BaseManager.getContext().getExternalFilesDir(null)?.absolutePath + "/models"
        // Keeps the text after the last slash; with no slash, lastIndexOf gives -1 and the whole
        // string is kept.
        val clsModelName = Common.paddle_cls.substring(Common.paddle_cls.lastIndexOf("/") + 1)
        val detModelName = Common.paddle_det.substring(Common.paddle_det.lastIndexOf("/") + 1)
        val recModelName = Common.paddle_rec.substring(Common.paddle_rec.lastIndexOf("/") + 1)
        // Each of the three models needs both its file on disk and its stored flag set to true.
        val exist = File(modelsDir, clsModelName).exists() && LocalDataHelper
            .decodeBoolean("cls_model", false) != false && File(modelsDir, detModelName).exists()
                && LocalDataHelper
            .decodeBoolean("det_model", false) != false && File(modelsDir, recModelName).exists() && LocalDataHelper
            .decodeBoolean("rec_model", false) != false
        if (exist.not()) return this
        ocr = OCR(context)
        val ocrConfig = OcrConfig()
        ocrConfig.modelPath = modelsDir
        ocrConfig.clsModelFilename = clsModelName
        ocrConfig.detModelFilename = detModelName
        ocrConfig.recModelFilename = recModelName
        ocrConfig.isRunDet = true
        ocrConfig.isRunCls = true
        ocrConfig.isRunRec = true
        ocrConfig.cpuPowerMode = CpuPowerMode.LITE_POWER_FULL
        ocrConfig.isDrwwTextPositionBox = true
        Log.i(TAG, "初始化开始" + System.currentTimeMillis())
        ocr?.let {
            // initModelSync returns a Result; initialized takes its Boolean value, and a failure
            // leaves it false.
            it.initModelSync(ocrConfig).onSuccess {
                initialized = it
                if (initialized) {
                    Log.i(TAG, "初始化成功onCreate: init success" + System.currentTimeMillis())
                } else {
                    Log.i(TAG, "初始化失败" + System.currentTimeMillis())

                }
            }.onFailure {
                Log.i(TAG, "初始化异常" + System.currentTimeMillis())
                it.printStackTrace()
            }
        }
        Log.i(TAG, "初始化结束" + System.currentTimeMillis())
        return this
    }

    /**
     * Once this runs, start fails until init is called again, so each scan needs a fresh init.
     */
    fun onDestroy() {
        ocr?.releaseModel()
        initialized = false
    }


    fun start(imageUrl: String, success: (text: String) -> Unit, fail: () -> Unit) {
        if (initialized.not()) {
            fail()
            return
        }
        val materialBitmap = ImageUtils.getBitmap(imageUrl, 480, 800)
        ocr?.run(materialBitmap, object : OcrRunCallback {

            override fun onSuccess(result: OcrResult) {
                result.let { it ->
                    val simpleText = it.simpleText
                    it.imgWithBox
                    var resultStr =
                        "识别文字=\n" + simpleText.toString() + "\n" + "识别时间=" + it.inferenceTime.toString() + " ms\n更多信息=\n"
                    // The word labels are only used for logging; the callers get simpleText alone.
                    val wordLabels = ocr!!.getWordLabels()
                    for ((index, r) in it.outputRawResult.withIndex()) {
                        for (wordIndex in r.wordIndex!!) {
                            Log.i(TAG, "onSuccess: text = ${wordLabels!![wordIndex]}")
                        }
                        resultStr += "$index: 文字方向：" + r.clsLabel + "；文字方向置信度：" + r.clsConfidence + "；识别置信度 " + r.confidence + "；文字索引位置 " + r.wordIndex + "；文字位置：" + r.points + "\n"
                    }
                    success(simpleText)
                    Log.d(TAG, "onSuccess: 识别成功！${resultStr}")
                }
            }

            override fun onFail(e: Throwable) {
                fail()
                Log.e(TAG, "onFail: 识别失败！", e)
            }
        })
    }

    fun startOcr(
        imageUrl: String,
        normal: () -> Unit,
        violation: () -> Unit,
    ) {
        start(imageUrl, {
            // A match on either check counts as a violation.
            if (Util.isContaintSensitiveWord(it) || hasNumberOfLength(
                    it,
                    MaliceUserRuleHelper.getInstance()
                        .maliceUserRule.numberLenght
                )
            ) {
                violation()
            } else {
                normal()
            }
            onDestroy()
        }, {
            // When recognition fails or the engine is not initialized, the image counts as normal.
            normal()
            onDestroy()
        })
    }


    /**
     * The caller starts with i at 0, and each callback then recurses. An empty list shows the wait
     * dialog, cancels it at once and returns an empty list.
     */
    fun startOcrList(list: List<LocalMedia>, result: (indexes: List<Int>) -> Unit) {
        if (i == 0) {
            Log.i(TAG, "识别开始" + System.currentTimeMillis())
            DialogHelper.getInstance().showWaitDialog(activity)
        }
        if (i == list.size || list.size == 0) {
            Log.i(TAG, "识别结束" + System.currentTimeMillis())
            DialogHelper.getInstance().cancelWaitDialog()
            // With violations at 0 and 2, the result is [2, 0].
            violationIndexes.reverse()
            result(violationIndexes)
            i = 0
            violationIndexes.clear()
            onDestroy()
            return
        }
        // Prefers the cropped path, then the compressed path, then the real path.
        val imgUrl = if (TextUtils.isEmpty(list[i].cutPath)) {
            if (TextUtils.isEmpty(list[i].compressPath)) {
                list[i].realPath
            } else {
                list[i].compressPath
            }
        } else {
            list[i].cutPath
        }
        start(imgUrl, {
            if (Util.isContaintSensitiveWord(it) || hasNumberOfLength(
                    it,
                    MaliceUserRuleHelper.getInstance()
                        .maliceUserRule.numberLenght
                )
            ) {
                //文本检测
                violationIndexes.add(i)
            }
            // A failed image is skipped without being flagged.
            i++
            startOcrList(list, result)
        }, {
            i++
            startOcrList(list, result)
        })
    }
}
