package http.callback;

/**
 * Stand-in for RxEasyHttp's DownloadProgressCallBack (not served): told on the main thread how
 * many bytes a download has written, and the saved file's path when it is done.
 */
public abstract class DownloadProgressCallBack<T> extends CallBack<T> {
    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);

    @Override
    public void onSuccess(T t) {
    }
}
