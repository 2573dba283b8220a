/*
 * Serializable holder for one activity entry: time, link, content, title, description and several
 * other int and String fields, all read and written through plain getters and setters.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;

public class Active implements Serializable {
    //活动时间
    private long actTime;
    //活动连接
    private String actUrl;
    //活动内容
    private String actContent;
    //标题
    private String actTitle;
    //描述
    private String actDes;
    private String landId;
    private int news;
    /**
     * The field is spelled Id with a capital letter; getId and setId below read and write it.
     */
    private int Id;
    private int actFlag;

    public int getActFlag() {
        return actFlag;
    }

    public void setActFlag(int actFlag) {
        this.actFlag = actFlag;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        // No this. prefix is needed here because the parameter id differs in case from the field
        // Id.
        Id = id;
    }

    public long getActTime() {
        return actTime;
    }

    public void setActTime(long actTime) {
        this.actTime = actTime;
    }

    public String getActUrl() {
        return actUrl;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }


    public String getActContent() {
        return actContent;
    }

    public void setActContent(String actContent) {
        this.actContent = actContent;
    }

    public String getActTitle() {
        // A null title reads as an empty string, while the other String getters here may return
        // null.
        return actTitle == null ? "" : actTitle;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle;
    }

    public String getActDes() {
        return actDes;
    }

    public void setActDes(String actDes) {
        this.actDes = actDes;
    }

    public String getLandId() {
        return landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public int getNews() {
        return news;
    }

    public void setNews(int news) {
        this.news = news;
    }
}
