package com.equationl.paddleocr4android

/** Stand-in for PaddleOCR4Android's OcrConfig (not served): the model files and run options, kept as given. */
class OcrConfig {
    var modelPath = ""
    var clsModelFilename = ""
    var detModelFilename = ""
    var recModelFilename = ""
    var isRunDet = true
    var isRunCls = true
    var isRunRec = true
    var cpuPowerMode = CpuPowerMode.LITE_POWER_HIGH
    var isDrwwTextPositionBox = false
}
