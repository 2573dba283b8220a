package http.cache.converter;

import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for RxEasyHttp's IDiskConverter (not served): how a cached answer is written to and read from disk. */
public interface IDiskConverter {
    Object load(InputStream source);

    boolean writer(OutputStream sink, Object data);
}
