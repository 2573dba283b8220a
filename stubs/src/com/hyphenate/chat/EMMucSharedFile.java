package com.hyphenate.chat;

/** Stand-in for Hyphenate's EMMucSharedFile (the served SDK is native): a file shared in a group; the stand-in keeps none. */
public class EMMucSharedFile {
    private final String fileName;

    public EMMucSharedFile(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
