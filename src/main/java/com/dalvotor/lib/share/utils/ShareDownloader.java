/*
 * Downloads an image from a URL, decodes it into a Bitmap and adds it to the device's image store
 * through the activity's ContentResolver. The resulting content Uri goes to the DownloadCallback.
 * The work is queued through IOUtils.runOnIOThread, so getUriFromImageUrl returns before the
 * download finishes.
 */
package com.dalvotor.lib.share.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.dalvotor.lib.base.utils.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ShareDownloader {

    private DownloadCallback callback;
    private Activity activity;

    public ShareDownloader(Activity activity,DownloadCallback callback){
        this.callback = callback;
        this.activity = activity;

    }

    /**
     * Each call starts an independent download. The callback is invoked from inside the queued
     * Runnable, not from the caller's thread, so UI work in onSuccess or onFailed may need to be
     * moved to the main thread.
     */
    public void getUriFromImageUrl(String url){
        IOUtils.runOnIOThread(new Runnable() {
            @Override
            public void run() {
                InputStream input = null;
                try {
                    URL url1 = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
                    // The 6000 ms limit applies to establishing the connection; no read timeout is
                    // set here.
                    conn.setConnectTimeout(6000);//设置超时
                    conn.setDoInput(true);
                    conn.setUseCaches(false);//不缓存
                    input = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(input);
                    ContentResolver cr = activity.getContentResolver();
                    // insertImage returns the new entry's Uri as a string; it is parsed back into
                    // a Uri for the callback.
                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(cr, bitmap, null, null));
                    if(callback!=null){
                        callback.onSuccess(uri);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                    if(callback!=null){
                        callback.onFailed();
                    }
                }finally {
                    // The stream is closed whether the steps succeeded or failed; a failure to
                    // close is only printed.
                    if(input!=null){
                        try {
                            input.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });

    }

    /**
     * Receives exactly one result per download in the normal case: the stored image's Uri, or a
     * failure with no details.
     */
    public interface DownloadCallback{
        public void onSuccess(Uri uri);
        public void onFailed();
    }
}
