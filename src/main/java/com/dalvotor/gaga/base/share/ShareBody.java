/*
 * Carries a share payload as four independent strings: a link, a title, an image link and body
 * text. Each field starts null and is set and read only through its own setter and getter. Nothing
 * checks that a link is well formed or that any field was filled.
 */
package com.dalvotor.gaga.base.share;

public class ShareBody {
    private String shareUrl;
    private String shareTitle;
    private String shareImageUrl;
    private String shareContent;

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
