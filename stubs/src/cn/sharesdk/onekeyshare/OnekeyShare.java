/*
 * show only logs the platform and URL here, unlike ShareSDK's, which opens its share flow.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

/** Stand-in for ShareSDK's OnekeyShare (not served; a share service): collects what to share; show() shares nothing here. */
public class OnekeyShare {
    private String title, titleUrl, text, imageUrl, url, site, siteUrl, platform;
    private boolean silent;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void disableSSOWhenAuthorize() {
    }

    public void show(Context context) {
        Log.i("OnekeyShare", "no share service here: " + platform + " " + url);
    }
}
