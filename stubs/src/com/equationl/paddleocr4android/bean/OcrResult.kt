package com.equationl.paddleocr4android.bean

import android.graphics.Bitmap
import android.graphics.Point

/** Stand-in for PaddleOCR4Android's OcrResult (not served): the text found, with each piece's details. */
class OcrResult(
    val simpleText: String,
    val inferenceTime: Float,
    val imgWithBox: Bitmap?,
    val outputRawResult: List<OcrResultModel>
)

/** One recognized piece of text: its word indexes, direction and confidence, and corner points. */
class OcrResultModel(
    val wordIndex: List<Int>?,
    val clsLabel: String,
    val clsConfidence: Float,
    val confidence: Float,
    val points: List<Point>
)
