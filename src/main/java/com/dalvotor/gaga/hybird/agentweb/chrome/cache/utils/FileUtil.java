/*
 * Stream and directory helpers: copy pumps one stream into another and closes both, and deleteDirs
 * walks a directory tree removing its files.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.cache.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
    /**
     * Copies in 512-byte chunks until read returns -1. Both streams are closed even when reading
     * or writing throws, and the output is still closed if closing the input throws.
     */
    public static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[512];
        int length;
        try {
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
        } finally {
            try {
                inputStream.close();
            } finally {
                outputStream.close();
            }
        }
    }

    /**
     * An empty or missing path returns at once. Files at every depth are deleted, but directories,
     * the root included, are deleted only when keepRootDir is true. The flag is passed unchanged
     * to each recursive call, so with false the tree is left as empty folders.
     */
    public static void deleteDirs(String dirPath, boolean keepRootDir) {
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }
        File f = new File(dirPath);
        if (!f.exists()) {
            return;
        }
        File[] files = f.listFiles();
        // listFiles() returns null for a plain file or on an I/O error
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirs(file.getAbsolutePath(), keepRootDir);
                } else {
                    file.delete();
                }
            }
        }
        if (keepRootDir) {
            f.delete();
        }
    }
}
