package http;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import http.cache.converter.IDiskConverter;
import http.cache.converter.SerializableDiskConverter;
import http.model.HttpHeaders;
import http.request.BodyRequest;
import http.request.DownloadRequest;
import http.request.GetRequest;
import http.utils.HttpLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Stand-in for RxEasyHttp's EasyHttp (not served; the app names it as the top-level package
 * {@code http}): the global settings (base URL, timeouts, retries, common headers, proxy, disk
 * cache) and the entry to the request builders. Requests run through OkHttp on a pool thread;
 * callbacks are told on the main thread. Answers are cached as files under the app's cache
 * folder, one a cache key, written with the cache converter.
 */
public final class EasyHttp {
    private static volatile EasyHttp instance;
    private static Application context;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "EasyHttp");
        thread.setDaemon(true);
        return thread;
    });

    private String baseUrl;
    private long readTimeOut = 60000, writeTimeOut = 60000, connectTimeout = 60000;
    private int retryCount = 3, retryDelay = 500, retryIncreaseDelay = 0;
    private long cacheTime = -1, cacheMaxSize = 50L * 1024 * 1024;
    private int cacheVersion = 1;
    private IDiskConverter diskConverter = new SerializableDiskConverter();
    private Proxy proxy;
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private OkHttpClient okHttpClient;

    private EasyHttp() {
    }

    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        // RxEasyHttp throws ExceptionInInitializerError when init was not called, while this stub
        // throws IllegalStateException, so a catch written for one of them misses the other.
        if (context == null) throw new IllegalStateException("call EasyHttp.init() first");
        return context;
    }

    public static EasyHttp getInstance() {
        if (instance == null) {
            synchronized (EasyHttp.class) {
                if (instance == null) instance = new EasyHttp();
            }
        }
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static BodyRequest post(String url) {
        return new BodyRequest("POST", url);
    }

    public static BodyRequest put(String url) {
        return new BodyRequest("PUT", url);
    }

    public static BodyRequest patch(String url) {
        return new BodyRequest("PATCH", url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * RxEasyHttp's debug also adds an OkHttp logging interceptor when it is on, while this stub
     * only turns HttpLog's output on or off under the given tag.
     */
    public EasyHttp debug(String tag, boolean isDebug) {
        HttpLog.customTagPrefix = tag;
        HttpLog.allowD = HttpLog.allowE = isDebug;
        return this;
    }

    public synchronized EasyHttp setReadTimeOut(long millis) {
        readTimeOut = millis;
        okHttpClient = null;
        return this;
    }

    public synchronized EasyHttp setWriteTimeOut(long millis) {
        writeTimeOut = millis;
        okHttpClient = null;
        return this;
    }

    public synchronized EasyHttp setConnectTimeout(long millis) {
        connectTimeout = millis;
        okHttpClient = null;
        return this;
    }

    public synchronized EasyHttp setOkproxy(Proxy proxy) {
        this.proxy = proxy;
        okHttpClient = null;
        return this;
    }

    public EasyHttp setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public EasyHttp setRetryDelay(int millis) {
        retryDelay = millis;
        return this;
    }

    public EasyHttp setRetryIncreaseDelay(int millis) {
        retryIncreaseDelay = millis;
        return this;
    }

    /** How long a cached answer is used, in seconds; -1: always. */
    public EasyHttp setCacheTime(long seconds) {
        cacheTime = seconds;
        return this;
    }

    public EasyHttp setCacheDiskConverter(IDiskConverter converter) {
        diskConverter = converter;
        return this;
    }

    public EasyHttp setCacheMaxSize(long bytes) {
        cacheMaxSize = bytes;
        return this;
    }

    public EasyHttp setCacheVersion(int version) {
        cacheVersion = version;
        return this;
    }

    /** Adds (or replaces by name) headers sent with every request; later changes to the argument don't count. */
    public synchronized EasyHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    /**
     * RxEasyHttp hands back its own common headers object, while this stub returns a copy, so
     * changing the result never changes the headers sent.
     */
    public synchronized HttpHeaders getCommonHeaders() {
        HttpHeaders copy = new HttpHeaders();
        copy.put(commonHeaders);
        return copy;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            if (proxy != null) builder.proxy(proxy);
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    /** The request's URL: an absolute one as it is, else resolved against the base URL. */
    public HttpUrl resolve(String url) {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) return absolute;
        HttpUrl resolved = baseUrl == null ? null : HttpUrl.get(baseUrl).resolve(url);
        if (resolved == null) throw new IllegalArgumentException("no base URL for " + url);
        return resolved;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public int getRetryIncreaseDelay() {
        return retryIncreaseDelay;
    }

    public static void runOnPool(Runnable task) {
        pool.execute(task);
    }

    public static void runOnMain(Runnable task) {
        mainHandler.post(task);
    }

    /** The cached answer for the key, or null when there is none or it is older than the cache time. */
    public synchronized String readCache(String key) {
        File file = cacheFile(key);
        if (!file.exists()) return null;
        if (cacheTime >= 0 && System.currentTimeMillis() - file.lastModified() > cacheTime * 1000) return null;
        try (InputStream in = new FileInputStream(file)) {
            Object data = diskConverter.load(in);
            return data instanceof String ? (String) data : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Caches the answer under the key, then drops the oldest answers while the cache is over its size. */
    public synchronized void writeCache(String key, String data) {
        File file = cacheFile(key);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            diskConverter.writer(out, data);
        } catch (IOException e) {
            HttpLog.e("cache write failed: " + e);
        }
        File[] files = file.getParentFile().listFiles();
        long size = 0;
        for (File f : files) size += f.length();
        // RxEasyHttp evicts least recently used entries, while this stub drops files by write
        // time, oldest first, and always keeps the newest file.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; size > cacheMaxSize && i < files.length - 1; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }

    private File cacheFile(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            String name = String.format("%032x", new BigInteger(1, digest));
            return new File(new File(getContext().getCacheDir(), "data-cache/" + cacheVersion), name);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
