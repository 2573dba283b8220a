/*
 * Reads a QR code either from the camera preview or from a picture the user picks, and then routes
 * the decoded text. The activity registers as ZXingView's delegate, so both camera scans and
 * zxingView.decodeQRCode on a picked file end in onScanQRCodeSuccess. The camera follows the
 * lifecycle: onStart opens the preview and starts recognition, onResume restarts recognition,
 * onStop closes the camera and onDestroy releases the view. Picking a picture is asynchronous: the
 * right title button asks for storage permission and opens the picker tagged with TAG, and the
 * chosen file comes back through LiveEventBus to observePictureResult.
 */
package com.dalvotor.gaga.me.qrcode;

import android.app.Service;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.dalvotor.pictureselector.PictureBuilder;
import com.luck.picture.lib.dalvotor.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.pictureSelector.GlideEngine;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.common.BaseWebActivity;
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack;
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.base.utils.rsa.Base64;
import com.dalvotor.lib.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ScanActivity extends BaseWebActivity implements QRCodeView.Delegate {
    /**
     * Tags picker requests. observePictureResult ignores selection events whose config tag
     * differs, so picks made for other screens are not decoded here.
     */
    private static final String TAG = ScanActivity.class.getSimpleName();

    private ZXingView zxingView;
    private TitleBar titleBar;

    private void bindView(){
        zxingView = findViewById(R.id.zxingview);
        titleBar = findViewById(R.id.layout_title);
    }



    @Override
    public int initLayout() {
        return R.layout.activity_scan;
    }



    @Override
    public void initBar() {
        mImmersionBar.transparentStatusBar().barAlpha(0.1f).init();
    }

    @Override
    public void initView() {
        bindView();
        // Without this delegate, decoded results and ambient-brightness changes from the scan view
        // would have no receiver.
        zxingView.setDelegate(this);
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });
        titleBar.setRightLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The picker opens only after storage permission is granted. The TAG set here is
                // what lets the result be matched back to this activity.
                RxPermissionUtil.checkPermissionRequestStorage(activity, new PermissionListenerCallBack() {
                    @Override
                    public void success() {
                        new PictureBuilder.Builder()
                                .showPictureCheck(false)
                                .engine(GlideEngine.createGlideEngine())
                                .selectionMode(0)
                                .setTag(TAG)
                                .iniConfig().builder().goSelect(ScanActivity.this);
                    }

                });
            }
        });

        // Because this activity is passed as the lifecycle owner, events are delivered only while
        // it is active and the observer is removed when it is destroyed. No manual unregistering
        // is needed.
        observePictureResult();
    }



    private void observePictureResult(){
        LiveEventBus.get(RefreshPictureSelectModel.class).observe(this, new Observer<RefreshPictureSelectModel>() {
            @Override
            public void onChanged(RefreshPictureSelectModel model) {
                if (model.getType() == "SEND_SELCET") { //图片选择类型
                    if(model.getConfig().tag.equals(TAG)){
                        List<LocalMedia> list = model.getSelectDatas();
                        // A null or empty selection is ignored, and only the first picture is
                        // decoded. The compressed copy's path is used when it is present; an empty
                        // compressed path falls back to the original file path.
                        if(list!=null && list.size()>0){
                            zxingView.decodeQRCode(TextUtils.isEmpty(list.get(0).getCompressPath())?list.get(0).getPath():list.get(0).getCompressPath());
                        }
                    }
                }
            }
        });
    }


    private void vibrateDevice(){
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        if(!TextUtils.isEmpty(result)){
            // This reverses the encoding in Generatectivity. Content that doesn't decode to text
            // containing "dalvotor_gaga_", and empty results, both go to ScanResultActivity.
            // replace strips every occurrence of the prefix, leaving the id for the personal
            // centre.
            String they_id = new String (Base64.decodeBase64( result));
            if(!TextUtils.isEmpty(they_id) &&they_id.contains("dalvotor_gaga_") ){
                // Opens the scanned user's personal centre with the stripped id, then leaves this
                // screen with back().
                ServiceManagerKt.findService().toPersonalCenter(they_id.replace("dalvotor_gaga_",""));
                back();
            }else {
                startActivity(new Intent(this, ScanResultActivity.class));
            }
        }else {
            startActivity(new Intent(this, ScanResultActivity.class));
        }
    }

    /**
     * Keeps at most one copy of the low-light hint at the end of the scan box tip. When it is
     * dark, the hint is appended only if it is absent, so repeated dark callbacks don't stack it.
     * When it is bright, the text is cut at the hint's start. For a tip of "Align code", a dark
     * callback gives "Align code" plus the hint, and a later bright callback restores "Align
     * code".
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = zxingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                zxingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zxingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onStart() {
        // Opens the preview first, then shows the scan box and starts recognition on it.
        super.onStart();
        zxingView.startCamera(); // 开始预览
        zxingView.startSpotAndShowRect(); // 显示扫描框，并开始识别

    }

    @Override
    public void onResume() {
        super.onResume();
        // Recognition is requested again on every resume, after onStart has opened the camera.
        zxingView.startSpot(); // 开始识别
    }

    @Override
    public void onStop() {
        // The camera is closed before super.onStop and reopened by onStart, so it is not held
        // while the activity is not visible.
        zxingView.stopCamera(); // 关闭摄像头预览
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The scan view is torn down before the base class finishes destroying the activity.
        zxingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    
    /**
     * Maps a clicked view id to one ZXingView control; an id that matches none of the branches
     * does nothing. Each barcode-type branch switches the scan box style before setType and then
     * calls startSpotAndShowRect. Recognition therefore restarts with the new type and a box
     * shaped for it.
     */
    public void onNoDoubleClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.start_preview) {
            zxingView.startCamera();
        } else if (viewId == R.id.stop_preview) {
            zxingView.stopCamera();
        } else if (viewId == R.id.open_flashlight) {
            zxingView.openFlashlight();
        } else if (viewId == R.id.close_flashlight) {
            zxingView.closeFlashlight();
        } else if (viewId == R.id.start_spot) {
            zxingView.startSpot();
        } else if (viewId == R.id.stop_spot) {
            zxingView.stopSpot();
        } else if (viewId == R.id.start_spot_showrect) {
            zxingView.startSpotAndShowRect();
        } else if (viewId == R.id.stop_spot_hiddenrect) {
            zxingView.stopSpotAndHiddenRect();
        } else if (viewId == R.id.show_scan_rect) {
            zxingView.showScanRect();
        } else if (viewId == R.id.hidden_scan_rect) {
            zxingView.hiddenScanRect();
        } else if (viewId == R.id.decode_scan_box_area) {
            zxingView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        } else if (viewId == R.id.decode_full_screen_area) {
            zxingView.getScanBoxView().setOnlyDecodeScanBoxArea(false);
        } else if (viewId == R.id.scan_all) {
            zxingView.changeToScanQRCodeStyle();
            zxingView.setType(BarcodeType.ALL, null);
            zxingView.startSpotAndShowRect();
        } else if (viewId == R.id.scan_qr_code) {
            zxingView.changeToScanQRCodeStyle();
            zxingView.setType(BarcodeType.ONLY_QR_CODE, null);
            zxingView.startSpotAndShowRect();
        } else if (viewId == R.id.scan_code128) {
            zxingView.changeToScanBarcodeStyle();
            zxingView.setType(BarcodeType.ONLY_CODE_128, null);
            zxingView.startSpotAndShowRect();
        } else if (viewId == R.id.scan_ean13) {
            zxingView.changeToScanBarcodeStyle();
            zxingView.setType(BarcodeType.ONLY_EAN_13, null);
            zxingView.startSpotAndShowRect();
        } else if (viewId == R.id.scan_high_frequency) {
            zxingView.changeToScanQRCodeStyle();
            zxingView.setType(BarcodeType.HIGH_FREQUENCY, null);
            zxingView.startSpotAndShowRect();
        } else if (viewId == R.id.scan_one_dimension) {
            zxingView.changeToScanBarcodeStyle();
            zxingView.setType(BarcodeType.ONE_DIMENSION, null);
            zxingView.startSpotAndShowRect();
        } else if (viewId == R.id.scan_two_dimension) {
            zxingView.changeToScanQRCodeStyle();
            zxingView.setType(BarcodeType.TWO_DIMENSION, null);
            zxingView.startSpotAndShowRect();
        } else if (viewId == R.id.scan_custom) {
            // Custom mode passes its own decode hints: the four formats listed, TRY_HARDER for a
            // slower but more thorough search, and UTF-8 as the text character set. Every other
            // type branch passes null hints and relies on its preset BarcodeType.
            zxingView.changeToScanQRCodeStyle();
            Map<DecodeHintType, Object> hintMap = new EnumMap<>(DecodeHintType.class);
            List<BarcodeFormat> formatList = new ArrayList<>();
            formatList.add(BarcodeFormat.QR_CODE);
            formatList.add(BarcodeFormat.UPC_A);
            formatList.add(BarcodeFormat.EAN_13);
            formatList.add(BarcodeFormat.CODE_128);
            hintMap.put(DecodeHintType.POSSIBLE_FORMATS, formatList);
            hintMap.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hintMap.put(DecodeHintType.CHARACTER_SET, "utf-8");
            zxingView.setType(BarcodeType.CUSTOM, hintMap);
            zxingView.startSpotAndShowRect();
        }
    }

}
