/*
 * Opens a cached HTTP response body stored on disk as a pair of files named from the URL, and
 * decompresses it when its stored headers mark it as gzip. The metadata file is scanned only to
 * decide on gzip, and the body file supplies the bytes.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.cache.utils;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.util.Locale;

import okio.BufferedSource;
import okio.ByteString;
import okio.GzipSource;
import okio.Okio;
import okio.Source;

public class OKHttpFile {

    private static final int INDEX_METADATA = 0;
    private static final int INDEX_BODY = 1;

    /**
     * Returns null for an empty url, when either file is missing, or when any exception is thrown
     * while reading. Otherwise the caller gets an open stream and must close it. dir must not be
     * null.
     */
    public static InputStream getCacheFile(File dir, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The key is the lowercase hex MD5 of the URL's UTF-8 bytes, so the same URL always maps
        // to the same names, key.0 for metadata and key.1 for the body.
        String key = ByteString.encodeUtf8(url.toString()).md5().hex();

        boolean isGzip = false;
        File file = new File(dir.getAbsolutePath(), key + "." + INDEX_METADATA);
        File body = new File(dir.getAbsolutePath(), key + "." + INDEX_BODY);
        if (file.exists() && body.exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(file), 1024);
                String str;
                while ((str = br.readLine()) != null) {
                    // Any header line containing both words counts, and the match is
                    // case-insensitive.
                    String lower = str.toLowerCase(Locale.ROOT);
                    if (lower.contains("content-encoding") && lower.contains("gzip")) {
                        isGzip = true;
                        break;
                    }
                }
                br.close();
                FileInputStream inputStream = new FileInputStream(body);
                BufferedSource okSource;
                // For gzip the plain stream is closed and the body is reopened through Okio,
                // wrapped in GzipSource, so the caller reads inflated bytes.
                if (isGzip) {
                    inputStream.close();
                    Source gzipSource = Okio.source(body);
                    okSource = Okio.buffer(new GzipSource(gzipSource));
                    return okSource.inputStream();
                }
                return inputStream;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
