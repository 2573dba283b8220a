package http.request;

import android.net.Uri;

import http.EasyHttp;
import http.callback.DownloadProgressCallBack;
import http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for RxEasyHttp's DownloadRequest (not served): GETs a file into savePath/saveName (the
 * app's cache folder and the URL's last segment by default), telling the callback the progress
 * and then the file's path.
 */
public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private String savePath, saveName;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    @Override
    protected Request.Builder build(Request.Builder builder) {
        return builder.url(EasyHttp.getInstance().resolve(url)).get();
    }

    public <T> void execute(DownloadProgressCallBack<T> callBack) {
        EasyHttp.runOnMain(callBack::onStart);
        EasyHttp.runOnPool(() -> {
            // RxEasyHttp saves to the app's external Downloads folder under a time-based name by
            // default, while this stub uses the cache folder and the URL's last path segment.
            File dir = savePath != null ? new File(savePath) : EasyHttp.getContext().getCacheDir();
            File file = new File(dir, saveName != null ? saveName : String.valueOf(Uri.parse(url).getLastPathSegment()));
            try (Response response = call()) {
                if (!response.isSuccessful()) throw new ApiException(response.code(), response.message(), null);
                dir.mkdirs();
                long total = response.body().contentLength(), read = 0;
                int lastPercent = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        int percent = total > 0 ? (int) (read * 100 / total) : -1;
                        if (percent != lastPercent && percent < 100) {
                            lastPercent = percent;
                            long bytes = read;
                            EasyHttp.runOnMain(() -> callBack.update(bytes, total, false));
                        }
                    }
                }
                long bytes = read;
                EasyHttp.runOnMain(() -> {
                    callBack.update(bytes, total > 0 ? total : bytes, true);
                    callBack.onComplete(file.getAbsolutePath());
                });
            } catch (IOException e) {
                ApiException error = new ApiException(ApiException.NETWORK_ERROR, String.valueOf(e.getMessage()), e);
                EasyHttp.runOnMain(() -> callBack.onError(error));
            } catch (ApiException e) {
                EasyHttp.runOnMain(() -> callBack.onError(e));
            } catch (RuntimeException e) {
                ApiException error = new ApiException(ApiException.UNKNOWN, String.valueOf(e.getMessage()), e);
                EasyHttp.runOnMain(() -> callBack.onError(error));
            }
        });
    }
}
