/*
 * Asks the media scanner to index one file path and reports when it is done. The constructor
 * connects at once, the connected callback starts the scan, and the completion callback
 * disconnects before notifying the optional listener.
 */
package com.dalvotor.gaga.base.sys.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * 用于有文件存储到某一个指定目录中，刷新相册等的应用 如：截屏，录屏，拍照等
 */
public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private MediaScannerConnection mMs;

    private String mPath;

    private ScanListener mListener;

    public SingleMediaScanner(Context context, String filePath, ScanListener listener) {
        mPath = filePath;
        mListener = listener;
        mMs = new MediaScannerConnection(context, this);
        mMs.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        mMs.scanFile(mPath, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        mMs.disconnect();
        if (mListener != null) {
            mListener.onScanFinish();
        }
    }

    public interface ScanListener {
        void onScanFinish();
    }
}
