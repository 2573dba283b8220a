package com.dalvotor.gaga.base.sys.util;

import com.dalvotor.gaga.base.manager.BaseManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Files read whole: a file's bytes, an asset's text, the name at the end of a path or address.
 */
public class FileUtils {
    public static byte[] File2byte(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /** The text of an asset file; "" when it is missing. */
    public static String readFileFromAssets(String name) {
        try (InputStream in = BaseManager.INSTANCE.getContext().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** The last part of a path or address, without its query. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int query = path.indexOf('?');
        String clean = query >= 0 ? path.substring(0, query) : path;
        return clean.substring(clean.lastIndexOf('/') + 1);
    }
}
