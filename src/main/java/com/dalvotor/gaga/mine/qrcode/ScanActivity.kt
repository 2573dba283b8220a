/*
 * A camera scanner built on ZXingView that reads one code and routes it by content: a web login
 * request, a GaGa personal QR code, a web link, or plain text. The activity registers itself as
 * the view's delegate, so the library calls onScanQRCodeSuccess and
 * onCameraAmbientBrightnessChanged. The lifecycle drives the camera: onStart opens the preview and
 * starts recognition, onResume restarts recognition, onStop closes the camera, and onDestroy
 * releases the view. After any successful scan the activity finishes, so each visit handles one
 * result.
 */
package com.dalvotor.gaga.mine.qrcode

import android.content.Intent
import android.text.TextUtils
import android.view.View

import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityScanBinding
import com.dalvotor.gaga.me.qrcode.ScanResultActivity
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.rsa.Base64
import com.dalvotor.lib.titlebar.TitleBar

import java.util.ArrayList
import java.util.EnumMap

import kotlin.text.Charsets

class ScanActivity : BaseGaGaActivity<MineActivityScanBinding, BaseMvvmViewModel>(),
    QRCodeView.Delegate {
    private var zxingView: ZXingView? = null
    private var titleBar: TitleBar? = null

    private fun bindView() {
        zxingView = findViewById(com.dalvotor.gaga.mine.R.id.zxingview)
        titleBar = findViewById(com.dalvotor.gaga.mine.R.id.layout_title)
    }

    override fun getLayoutId(): Int {
        setStatusBarTranslucent(true)
        return com.dalvotor.gaga.mine.R.layout.mine_activity_scan
    }

    override fun initView() {
        bindView()

        // Registering the delegate is what lets scan results and brightness changes reach this
        // activity.
        zxingView!!.setDelegate(this)
        titleBar!!.setLeftLayoutClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                finish()
            }
        })
    }


    /**
     * Adds or removes a low-light hint at the end of the scan box tip, so that the hint appears
     * only while the library reports a dark scene.
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        // 环境亮度发生变化
        val tipText = zxingView!!.scanBoxView.tipText
        val ambientBrightnessTip = "\n" + "环境过暗，请打开闪光灯"
        // With no base tip there is nothing to attach the hint to, so brightness changes are
        // ignored.
        if (TextUtils.isEmpty(tipText)) {
            return
        }
        if (isDark) {
            // The contains check stops repeated dark callbacks from appending the hint again and
            // again.
            if (!tipText!!.contains(ambientBrightnessTip)) {
                zxingView!!.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            // Cuts the tip back to the text before the hint; for example, "Scan" plus the hint
            // becomes "Scan" again.
            if (tipText!!.contains(ambientBrightnessTip)) {
                zxingView!!.scanBoxView.tipText = tipText.substring(
                    0,
                    tipText.indexOf(ambientBrightnessTip)
                )
            }
        }
    }

    /**
     * The scanner view is released before the base class finishes destroying the activity.
     */
    override fun onDestroy() {
        zxingView!!.onDestroy()
        super.onDestroy()
    }

    /**
     * Maps control ids to ZXingView actions; each scan-type branch first switches the box style,
     * then sets the barcode type, then restarts recognition with the box shown.
     */
    fun onNoDoubleClick(view: View) {
        when (view.id) {
            com.dalvotor.gaga.mine.R.id.start_preview -> zxingView!!.startCamera()
            com.dalvotor.gaga.mine.R.id.stop_preview -> zxingView!!.stopCamera()
            com.dalvotor.gaga.mine.R.id.start_spot -> {
                zxingView!!.startSpot()
            }
            com.dalvotor.gaga.mine.R.id.stop_spot -> {
                zxingView!!.stopSpot()
            }
            com.dalvotor.gaga.mine.R.id.start_spot_showrect -> {
                zxingView!!.startSpotAndShowRect()
            }
            com.dalvotor.gaga.mine.R.id.stop_spot_hiddenrect -> {
                zxingView!!.stopSpotAndHiddenRect()
            }
            com.dalvotor.gaga.mine.R.id.show_scan_rect -> {
                zxingView!!.showScanRect()
            }
            com.dalvotor.gaga.mine.R.id.hidden_scan_rect -> {
                zxingView!!.hiddenScanRect()
            }
            com.dalvotor.gaga.mine.R.id.decode_scan_box_area -> {
                // When true, only the area inside the scan box is decoded; the next branch makes
                // the whole preview decodable.
                zxingView!!.scanBoxView.isOnlyDecodeScanBoxArea = true
            }
            com.dalvotor.gaga.mine.R.id.decode_full_screen_area -> {
                zxingView!!.scanBoxView.isOnlyDecodeScanBoxArea = false
            }
            com.dalvotor.gaga.mine.R.id.open_flashlight -> {
                zxingView!!.openFlashlight()
            }
            com.dalvotor.gaga.mine.R.id.close_flashlight -> {
                zxingView!!.closeFlashlight()
            }
            com.dalvotor.gaga.mine.R.id.scan_one_dimension -> {
                zxingView!!.changeToScanBarcodeStyle()
                zxingView!!.setType(BarcodeType.ONE_DIMENSION, null)
                zxingView!!.startSpotAndShowRect()
            }
            com.dalvotor.gaga.mine.R.id.scan_two_dimension -> {
                zxingView!!.changeToScanQRCodeStyle()
                zxingView!!.setType(BarcodeType.TWO_DIMENSION, null)
                zxingView!!.startSpotAndShowRect()
            }
            com.dalvotor.gaga.mine.R.id.scan_qr_code -> {
                zxingView!!.changeToScanQRCodeStyle()
                zxingView!!.setType(BarcodeType.ONLY_QR_CODE, null)
                zxingView!!.startSpotAndShowRect()
            }
            com.dalvotor.gaga.mine.R.id.scan_code128 -> {
                zxingView!!.changeToScanBarcodeStyle()
                zxingView!!.setType(BarcodeType.ONLY_CODE_128, null)
                zxingView!!.startSpotAndShowRect()
            }
            com.dalvotor.gaga.mine.R.id.scan_ean13 -> {
                zxingView!!.changeToScanBarcodeStyle()
                zxingView!!.setType(BarcodeType.ONLY_EAN_13, null)
                zxingView!!.startSpotAndShowRect()
            }
            com.dalvotor.gaga.mine.R.id.scan_high_frequency -> {
                zxingView!!.changeToScanQRCodeStyle()
                zxingView!!.setType(BarcodeType.HIGH_FREQUENCY, null)
                zxingView!!.startSpotAndShowRect()
            }
            com.dalvotor.gaga.mine.R.id.scan_all -> {
                zxingView!!.changeToScanQRCodeStyle()
                zxingView!!.setType(BarcodeType.ALL, null)
                zxingView!!.startSpotAndShowRect()
            }
            // A custom mode with explicit hints: it accepts only QR_CODE, UPC_A, EAN_13 and
            // CODE_128, asks ZXing to try harder, and decodes text as UTF-8.
            com.dalvotor.gaga.mine.R.id.scan_custom -> {
                zxingView!!.changeToScanQRCodeStyle()
                val hintMap: MutableMap<DecodeHintType?, Any?> =
                    EnumMap<DecodeHintType?, Any?>(
                        DecodeHintType::class.java
                    )
                val formatList: MutableList<BarcodeFormat?> = ArrayList<BarcodeFormat?>()
                formatList.add(BarcodeFormat.QR_CODE)
                formatList.add(BarcodeFormat.UPC_A)
                formatList.add(BarcodeFormat.EAN_13)
                formatList.add(BarcodeFormat.CODE_128)
                hintMap[DecodeHintType.POSSIBLE_FORMATS] = formatList
                hintMap[DecodeHintType.TRY_HARDER] = true
                hintMap[DecodeHintType.CHARACTER_SET] = "utf-8"
                zxingView!!.setType(BarcodeType.CUSTOM, hintMap)
                zxingView!!.startSpotAndShowRect()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes recognition after the activity comes back, for example after a dialog or
        // permission prompt closes.
        zxingView!!.startSpot()
    }

    /**
     * Routes the decoded text by content, in order: an empty result, a web login marker, a Base64
     * GaGa personal code, an http link, then any other text.
     */
    override fun onScanQRCodeSuccess(result: String) {
        if (TextUtils.isEmpty(result))
            startActivity(Intent(this, ScanResultActivity::class.java))
        else {
            // This test comes before the Base64 test, so login codes are never decoded. Because it
            // uses contains, any text before the marker stays in splits[0].
            if (result.contains("web-pc-login:")) {
                // For example, "web-pc-login:alice:abc123" splits into ["web-pc-login", "alice",
                // "abc123"]: the identity is at index 1 and the uuid at index 2.
                val splits = result.split(":")
                if (splits.isNotEmpty()) {
                    val currentGagaInfo = BaseManager.getCurrentGagaInfo()
                    // The scanned identity is accepted when it matches the signed-in account's
                    // username, email or mobile number.
                    if (splits[1] == currentGagaInfo.username || splits[1] == currentGagaInfo.email || splits[1] == currentGagaInfo.mobileNumber) {
                        // If the identity matches but no uuid follows, nothing opens and the
                        // activity still finishes.
                        if (splits.size > 2 && splits[2].isNotEmpty()) {
                            startActivity(Intent(this, ScanLoginActivity::class.java).apply {
                                putExtra("uuid", splits[2])
                            })
                        }
                    } else {
                        CustomToast.showMessage(resources.getString(R.string.authorization_failed))
                    }
                }
            } else if (Base64.decodeBase64(result).toString(Charsets.UTF_8).contains("dalvotor_gaga_")){
                // Removing the prefix leaves the id; for example, the Base64 form of
                // "dalvotor_gaga_42" opens the personal center for "42".
                findService().toPersonalCenter(Base64.decodeBase64(result).toString(Charsets.UTF_8).replace("dalvotor_gaga_",""))
            }else if (result.startsWith("http")) {
                // Web links open in the H5 help screen through its ARouter path, with the
                // scan-result title and the link as its url.
                ARouter.getInstance().build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.scan_result))
                    .withString("url", result)
                    .navigation()
            } else {
                // Any other text is handed to ScanResultActivity under the "result" extra.
                startActivity(Intent(this, ScanResultActivity::class.java).putExtra("result", result))
            }
        }
        // The scanner always closes after handling a result, whichever branch ran.
        finish()
    }

    override fun onScanQRCodeOpenCameraError() {}
    override fun onStart() {
        super.onStart()
        // Opening the camera must come first, because recognition needs a running preview.
        zxingView!!.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
        zxingView!!.startSpotAndShowRect() // 显示扫描框，并开始识别

    }

    override fun onStop() {
        // The camera is closed on every stop and reopened in onStart, so the preview runs only
        // while the screen is visible.
        zxingView!!.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }


    companion object {
        private val TAG: String = ScanActivity::class.java.getSimpleName()
    }
}
