/*
 * Serializable holder for share data: anchor id, activity marker, content, image URL, title, URL
 * and URL type. Four getters (content, image URL, title, URL) prefix their field with "", so they
 * never return null. The other three getters return the stored value as is, null included.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;

public class ShareContentBean implements Serializable {

    private String anchorId;
    private String isActivity;
    private String shareContent;
    private String shareImgUrl;
    private String shareTitle;
    private String shareUrl;
    private String shareUrlType;

    public String getAnchorId() {
        // anchorId, isActivity and shareUrlType are returned unchanged, so these getters can
        // return null.
        return anchorId;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public String getShareContent() {
        // String concatenation turns a null field into the four-character text "null" rather than
        // null, and returns a non-null value unchanged. getShareImgUrl, getShareTitle and
        // getShareUrl behave the same way.
        return "" + shareContent;
    }

    public String getShareImgUrl() {
        return "" + shareImgUrl;
    }

    public String getShareTitle() {
        return "" + shareTitle;
    }

    public String getShareUrl() {
        return "" + shareUrl;
    }

    public String getShareUrlType() {
        return shareUrlType;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareUrlType(String shareUrlType) {
        this.shareUrlType = shareUrlType;
    }
}
