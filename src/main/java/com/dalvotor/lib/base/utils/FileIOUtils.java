package com.dalvotor.lib.base.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Whole-file reads.
 */
public final class FileIOUtils {

    private FileIOUtils() {
    }

    /** The file's text (UTF-8); null when it is missing or can't be read. */
    public static String readFile2String(File file) {
        if (file == null || !file.isFile()) return null;
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
