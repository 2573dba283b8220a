package com.equationl.paddleocr4android

/** Stand-in for PaddleOCR4Android's CpuPowerMode (not served; the OCR engine is native). */
enum class CpuPowerMode { LITE_POWER_HIGH, LITE_POWER_LOW, LITE_POWER_FULL, LITE_POWER_NO_BIND }
