package http.cache.model;

/** Stand-in for RxEasyHttp's CacheResult (not served): an answer and whether it came from the cache. */
public class CacheResult<T> {
    public boolean isFromCache;
    public T data;

    public CacheResult(boolean isFromCache, T data) {
        this.isFromCache = isFromCache;
        this.data = data;
    }

    @Override
    public String toString() {
        return "CacheResult{isFromCache=" + isFromCache + ", data=" + data + "}";
    }
}
