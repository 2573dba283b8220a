/*
 * setType rebuilds the shared hints map that every decode reads; each decode runs on its own
 * thread and posts back to the main thread, where spotting is checked at delivery time, so a
 * stopSpot before then drops a camera result.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Stand-in for BGAQRCode's ZXingView (not served): decodes with zxing (served) the codes the
 * barcode type allows. decodeQRCode reads a picture file on a pool thread and tells the delegate
 * the text found, or null, on the main thread. The camera's frame is the picture that the setting
 * CAMERA_PICTURE names: a spot that starts decodes it, and a code found while still spotting goes
 * to the delegate.
 */
public class ZXingView extends QRCodeView {
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public static final String CAMERA_PICTURE = "qrcode.camera.picture";

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(BarcodeType.HIGH_FREQUENCY, null);
    }

    public void setType(BarcodeType type, Map<DecodeHintType, Object> customHints) {
        hints.clear();
        if (type == BarcodeType.CUSTOM) {
            if (customHints != null) hints.putAll(customHints);
            return;
        }
        List<BarcodeFormat> formats = new ArrayList<>();
        switch (type) {
            case ONLY_QR_CODE:
                formats.add(BarcodeFormat.QR_CODE);
                break;
            case ONLY_CODE_128:
                formats.add(BarcodeFormat.CODE_128);
                break;
            case ONLY_EAN_13:
                formats.add(BarcodeFormat.EAN_13);
                break;
            case ONE_DIMENSION:
                Collections.addAll(formats, BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                        BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF,
                        BarcodeFormat.UPC_A, BarcodeFormat.UPC_E);
                break;
            case TWO_DIMENSION:
                Collections.addAll(formats, BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417,
                        BarcodeFormat.QR_CODE);
                break;
            case HIGH_FREQUENCY:
                Collections.addAll(formats, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.EAN_13,
                        BarcodeFormat.CODE_128);
                break;
            default:
                Collections.addAll(formats, BarcodeFormat.values());
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    @Override
    public void startSpot() {
        // Only a change from not spotting to spotting decodes the frame, so calling startSpot
        // again while spotting starts no second decode.
        boolean started = !spotting;
        super.startSpot();
        String frame = System.getProperty(CAMERA_PICTURE);
        if (started && frame != null) {
            decode(frame, true);
        }
    }

    public void decodeQRCode(String picturePath) {
        decode(picturePath, false);
    }

    private void decode(String picturePath, boolean fromCamera) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String result = decode(BitmapFactory.decodeFile(picturePath));
            main.post(() -> {
                if (delegate != null && (!fromCamera || spotting && result != null)) delegate.onScanQRCodeSuccess(result);
            });
        }, "ZXingView").start();
    }

    private String decode(Bitmap bitmap) {
        if (bitmap == null) return null;
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        try {
            return new MultiFormatReader().decode(binary, hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
