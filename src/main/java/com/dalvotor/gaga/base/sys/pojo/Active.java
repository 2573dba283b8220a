/*
 * Holds one entry's content, description, flag, time, title, URL and ids as plain fields behind
 * getters and setters, and can be written with Java serialization.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.io.Serializable;

public class Active implements Serializable {

    /**
     * Unset String fields stay null and the ints and the long stay 0; only getActTitle substitutes
     * a value.
     */
    private String actContent;
    private String actDes;
    private int actFlag;
    private long actTime;
    private String actTitle;
    private String actUrl;
    private int Id;
    private String landId;
    private int news;

    public String getActContent() {
        return actContent;
    }

    public void setActContent(String actContent) {
        this.actContent = actContent;
    }

    public String getActDes() {
        return actDes;
    }

    public void setActDes(String actDes) {
        this.actDes = actDes;
    }

    public int getActFlag() {
        return actFlag;
    }

    public void setActFlag(int actFlag) {
        this.actFlag = actFlag;
    }

    public long getActTime() {
        return actTime;
    }

    public void setActTime(long actTime) {
        this.actTime = actTime;
    }

    /**
     * Unlike the other getters, returns an empty string in place of a null title, so callers can
     * append or measure it without a null check; the field itself stays null.
     */
    public String getActTitle() {
        if(actTitle==null)
            return "";
        return actTitle;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle;
    }

    public String getActUrl() {
        return actUrl;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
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
