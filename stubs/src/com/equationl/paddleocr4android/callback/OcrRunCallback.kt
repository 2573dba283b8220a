package com.equationl.paddleocr4android.callback

import com.equationl.paddleocr4android.bean.OcrResult

/** Stand-in for PaddleOCR4Android's OcrRunCallback (not served): the outcome of one recognition. */
interface OcrRunCallback {
    fun onSuccess(result: OcrResult)
    fun onFail(e: Throwable)
}
