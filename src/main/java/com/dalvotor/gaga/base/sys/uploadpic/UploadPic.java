package com.dalvotor.gaga.base.sys.uploadpic;

import com.dalvotor.gaga.base.sys.common.Common;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

/**
 * Uploads a local file to the picture store with the token the server handed out. When the
 * server's host is set (gaga.api.base), uploads go to that host too; the chat's and the share's
 * uploads use the same UploadManager.
 */
public class UploadPic {
    private static UploadPic instance;
    public final UploadManager uploadManager;

    private UploadPic() {
        String host = System.getProperty("gaga.api.base");
        if (host == null || host.trim().isEmpty()) {
            uploadManager = new UploadManager();
        } else {
            boolean https = Common.GAGAURL_HOST.startsWith("https://");
            String address = Common.GAGAURL_HOST.replaceFirst("^https?://", "");
            uploadManager = new UploadManager(new Configuration.Builder()
                    .zone(new FixedZone(new String[]{address})).useHttps(https).build());
        }
    }

    public static synchronized UploadPic getInstance() {
        if (instance == null) {
            instance = new UploadPic();
        }
        return instance;
    }

    /** Uploads under a key that the store chooses. */
    public void startUpload(String filePath, String token, UpCompletionHandler handler) {
        startUpload(filePath, null, token, handler);
    }

    public void startUpload(String filePath, String key, String token, UpCompletionHandler handler) {
        uploadManager.put(filePath, key, token, handler, null);
    }
}
