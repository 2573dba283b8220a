package com.equationl.paddleocr4android

import android.content.Context
import android.graphics.Bitmap
import com.equationl.paddleocr4android.callback.OcrRunCallback

/**
 * Stand-in for PaddleOCR4Android's OCR (not served; the Paddle-Lite engine is native and not
 * rebuilt): the models can't be loaded here, so initModelSync answers false and run fails.
 */
class OCR(private val context: Context) {
    fun initModelSync(config: OcrConfig): Result<Boolean> = Result.success(false)

    fun run(bitmap: Bitmap?, callback: OcrRunCallback) {
        callback.onFail(UnsupportedOperationException("no OCR engine here"))
    }

    fun getWordLabels(): List<String>? = null

    fun releaseModel() {
    }
}
