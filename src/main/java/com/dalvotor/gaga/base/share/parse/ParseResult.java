/*
 * Serializable result of parsing one link: song fields, platform and web icons, title,
 * description, site URL, page content and a numeric type. ShareHelper turns it into a ShareBody,
 * preferring song name over title, singer over description over site URL, and song icon over local
 * platform icon over platform icon over web icon.
 */
package com.dalvotor.gaga.base.share.parse;

import java.io.Serializable;

public class ParseResult implements Serializable {
    /**
     * Only 1 makes ShareHelper choose MUSIC; the default 0 and every other value give UNKNOWN.
     * Unlike the other fields, it is private.
     */
    private int type;//1 歌曲
    public String songIcon;//歌曲icon 网络地址
    public String platformIcon;//平台icon 网络地址
    /**
     * A drawable name in the app package, not a URL; ShareHelper uploads that drawable to obtain a
     * shareable image URL.
     */
    public String localPlatformIcon;//平台icon string地址
    public String singer;//歌手
    public String songName;//歌名
    public String platformName;
    public String title;//标题
    public String description;//简介

    /**
     * Copied to ShareBody.webUrl; when it is empty, ShareHelper.share drops the built body.
     */
    public String websiteUrl;
    public String webIcon;

    /**
     * Carried and printed by toString, but not read when ShareHelper builds a ShareBody.
     */
    public String content;

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getLocalPlatformIcon() {
        return localPlatformIcon;
    }

    public String getPlatformIcon() {
        return platformIcon;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getSinger() {
        return singer;
    }

    public String getSongIcon() {
        return songIcon;
    }

    public String getSongName() {
        return songName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getWebIcon() {
        return webIcon;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocalPlatformIcon(String localPlatformIcon) {
        this.localPlatformIcon = localPlatformIcon;
    }

    public void setPlatformIcon(String platformIcon) {
        this.platformIcon = platformIcon;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setSongIcon(String songIcon) {
        this.songIcon = songIcon;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWebIcon(String webIcon) {
        this.webIcon = webIcon;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * Lists every field in declaration order, quoting the strings; null fields print as null.
     */
    @Override
    public String toString() {
        return "ParseResult{" +
                "type=" + type +
                ", songIcon='" + songIcon + '\'' +
                ", platformIcon='" + platformIcon + '\'' +
                ", localPlatformIcon='" + localPlatformIcon + '\'' +
                ", singer='" + singer + '\'' +
                ", songName='" + songName + '\'' +
                ", platformName='" + platformName + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", websiteUrl='" + websiteUrl + '\'' +
                ", webIcon='" + webIcon + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
