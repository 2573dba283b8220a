/*
 * Serializable payload for one share: where it came from, where it goes, its kind, title and
 * subtitle, link, image and layout id. Each setter returns the same object so calls can be
 * chained, as ShareHelper does when it fills a body from a parse result and then marks origin and
 * destination. Nothing is validated here; ShareHelper.share drops a body whose web URL is empty
 * and routes on jumpTo.
 */
package com.dalvotor.gaga.base.share.body;

import com.dalvotor.gaga.base.share.help.ShareType;

import java.io.Serializable;

public class ShareBody implements Serializable {

    /**
     * 分享来源
     */
    private JumpFromType jumpFrom;

    /**
     * 分享去向
     */
    private JumpToType jumpTo;

    /**
     * 分享类型
     */
    private ShareType shareType;

    /**
     * 主标题
     */
    private String title;

    /**
     * 副标题
     */
    private String description;

    /**
     * Required for sharing: ShareHelper.share returns without acting when this is null or empty.
     */
    private String webUrl;
    /**
     * Either a network URL from parsing or the URL of an uploaded local icon; stays null when no
     * image source was found.
     */
    private String imagePath;
    /**
     * ShareHelper sets this only from a non-empty caller value passed to insideShareNew.
     */
    private String layoutId;

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public JumpFromType getJumpFrom() {
        return jumpFrom;
    }

    public JumpToType getJumpTo() {
        return jumpTo;
    }

    public String getLayoutId(){
        return layoutId;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public String getTitle() {
        return title;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public ShareBody setDescription(String description) {
        this.description = description;
        return this;
    }

    public ShareBody setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public ShareBody setJumpFrom(JumpFromType jumpFrom) {
        this.jumpFrom = jumpFrom;
        return this;
    }

    public ShareBody setJumpTo(JumpToType jumpTo) {
        this.jumpTo = jumpTo;
        return this;
    }
    public ShareBody setLayoutId(String layoutId){
        this.layoutId = layoutId;
        return this;
    }

    public ShareBody setShareType(ShareType shareType) {
        this.shareType = shareType;
        return this;
    }

    public ShareBody setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareBody setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        return this;
    }
}
