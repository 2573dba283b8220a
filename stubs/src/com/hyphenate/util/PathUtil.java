package com.hyphenate.util;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for Hyphenate's PathUtil (the served SDK is native): the folders for the logged-in
 * account's voice and other files, under the app's files folder; made at login.
 */
public final class PathUtil {
    private static final PathUtil instance = new PathUtil();
    private File voicePath, filePath;

    private PathUtil() {
    }

    public static PathUtil getInstance() {
        return instance;
    }

    public void initDirs(Context context, String user) {
        File root = new File(context.getFilesDir(), "hyphenate/" + user);
        voicePath = new File(root, "voice");
        filePath = new File(root, "file");
        voicePath.mkdirs();
        filePath.mkdirs();
    }

    public File getVoicePath() {
        return voicePath;
    }

    public File getFilePath() {
        return filePath;
    }
}
