/*
 * Keeps the local file place both as a path string and as a Uri, and each setLocalUrl overload
 * recomputes the other form from the one it is given.
 */
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

/** Stand-in for Hyphenate's EMFileMessageBody (the served SDK is native): a file's name, local place and remote URL. */
public abstract class EMFileMessageBody extends EMMessageBody {
    private String fileName = "", localUrl = "", remoteUrl = "";
    private Uri localUri;

    protected EMFileMessageBody() {
    }

    protected EMFileMessageBody(File file) {
        setLocalUrl(Uri.fromFile(file));
        fileName = file.getName();
    }

    protected EMFileMessageBody(Uri uri) {
        setLocalUrl(uri);
        if (uri != null && uri.getLastPathSegment() != null) fileName = uri.getLastPathSegment();
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
        localUri = localUrl == null ? null : localUrl.contains("://") ? Uri.parse(localUrl) : Uri.fromFile(new File(localUrl));
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUrl(Uri localUri) {
        this.localUri = localUri;
        localUrl = localUri == null ? "" : "file".equals(localUri.getScheme()) ? localUri.getPath() : localUri.toString();
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }
}
