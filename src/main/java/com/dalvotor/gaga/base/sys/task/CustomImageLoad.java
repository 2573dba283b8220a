/*
 * Loads a Drawable from a URL through a file cache kept in the image path from BaseManager. A
 * cache hit is decoded at once; a miss is downloaded through CommonApi and decoded after that. The
 * result also lands in the static cachedDrawable, which every call shares. The callback receives
 * null on failure.
 */
package com.dalvotor.gaga.base.sys.task;

import android.graphics.drawable.Drawable;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.CommonApi;

import java.io.File;

import org.json.JSONException;

public class CustomImageLoad {

    private static Drawable cachedDrawable;

    public static Drawable getCachedDrawable() {
        return cachedDrawable;
    }

    public static Drawable setCachedDrawable(Drawable cachedDrawable) {
        CustomImageLoad.cachedDrawable = cachedDrawable;
        return cachedDrawable;
    }

    public interface CustomImageLoadCallBack {
        void onSuccess(Drawable drawable);
    }

    public static void getDrawableFromNet(final String link, final CustomImageLoadCallBack callback) {
        // The shared result is cleared first, so getCachedDrawable returns null while a download
        // is still running.
        cachedDrawable = null;
        try {
            // For "a/b/pic.png" the last segment is "pic.png" and the cache file is
            // "<imgPath>/.pic.png". URLs that end in the same segment therefore share one cache
            // file.
            String[] strings = link.split("\\/");

            String name_url = strings[strings.length-1];

            final File cacheDir = new File(BaseManager.INSTANCE.getImgPath());
            final File mFile = new File(cacheDir+"/." + name_url);
            if (!cacheDir.exists()){
                cacheDir.mkdirs();
            }

            // On a hit the file is decoded and the callback runs on the calling thread before this
            // method returns.
            if (mFile.exists()) {
                cachedDrawable = Drawable.createFromPath(mFile.getAbsolutePath());
                callback.onSuccess(cachedDrawable);

            } else {

                // On a miss the image is decoded only after the download has written mFile.
                CommonApi.getInstance().download(link, mFile.getAbsolutePath(),
                    new ApiCallback<String>() {
                        @Override
                        public void onSuccess(int code, String msg) throws JSONException {
                            CustomImageLoad.setCachedDrawable(Drawable.createFromPath(mFile.getAbsolutePath()));
                            callback.onSuccess(CustomImageLoad.getCachedDrawable());
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                          callback.onSuccess(null);
                        }
                    });
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onSuccess(null);
            return ;
        }
    }

}
