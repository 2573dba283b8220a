package com.dalvotor.lib.base;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * A small disk cache of text values: one file a key in the app's cache folder "ACache", kept
 * across starts until it is removed or cleared.
 */
public class ACache {

    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    public static ACache get(Context context) {
        return get(new File(context.getApplicationContext().getCacheDir(), "ACache"));
    }

    public static synchronized ACache get(File cacheDir) {
        String path = cacheDir.getAbsolutePath();
        ACache cache = INSTANCES.get(path);
        if (cache == null) {
            cache = new ACache(cacheDir);
            INSTANCES.put(path, cache);
        }
        return cache;
    }

    /** The key's file; its name is the key's hash code so that any key makes a valid name. */
    private File file(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        try {
            cacheDir.mkdirs();
            Files.write(file(key).toPath(), (key + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The value put under key; null when there is none. */
    public synchronized String getAsString(String key) {
        File file = file(key);
        if (!file.isFile()) return null;
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            int newline = text.indexOf('\n');
            // Two keys with one hash code share the file; only the key it holds reads it.
            if (newline < 0 || !text.substring(0, newline).equals(key)) return null;
            return text.substring(newline + 1);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return getAsString(key) != null && file(key).delete();
    }

    public synchronized void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) f.delete();
        }
    }
}
