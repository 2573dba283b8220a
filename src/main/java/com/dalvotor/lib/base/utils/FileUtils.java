package com.dalvotor.lib.base.utils;

import java.io.File;

/**
 * File deletion.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean delete(String filePath) {
        return filePath != null && delete(new File(filePath));
    }

    /** Deletes a file, or a folder with all it holds; true when nothing is left. */
    public static boolean delete(File file) {
        if (file == null) return false;
        if (!file.exists()) return true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!delete(child)) return false;
            }
        }
        return file.delete();
    }
}
