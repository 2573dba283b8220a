/*
 * Serializable holder for share data; four of its getters build their result by prefixing an empty
 * string, while getAnchorId and getShareUrlType return their fields as stored.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.io.Serializable;

public class ShareContentBean implements Serializable{
    private String anchorId;  // 主播id
    private String shareImgUrl; // 分享图片
    private String shareTitle; //分享标题
    private String shareContent; // 分享内容
    private String shareUrl;   //分享url
    private int shareUrlType;  //分享url类型

    public String getAnchorId() {
        return anchorId;
    }

    public String getShareContent() {
        // Java string concatenation turns a null field into the four-letter text "null" instead of
        // returning null, so callers never see null here; the same holds for the image URL, title
        // and URL getters.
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

    public int getShareUrlType() {
        return shareUrlType;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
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

    public void setShareUrlType(int shareUrlType) {
        this.shareUrlType = shareUrlType;
    }
}
