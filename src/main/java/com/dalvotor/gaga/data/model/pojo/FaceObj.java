/*
 * Serializable description of one emoticon package: its ids and names, a detail text, a display
 * image path, a price string, a bought flag and the list of emoticons it contains. It only stores
 * and returns what its setters receive.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FaceObj implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 表情包详情
     */
    private String details;
    /**
     * 显示图片路径
     */
    private String displayimg;
    /**
     * 表情包中表情列表
     */
    private List<Map<String, String>> emotionList;
    /**
     * 英文表情包名
     */
    private String enpackagename;
    /**
     * 表情价格
     */
    private String gold;
    /**
     * 是否已经购买(true已购买 false未购买)
     */
    private boolean isbuy;
    /**
     * 表情包id
     */
    private String packageid;
    /**
     * 表情包中文名
     */
    private String packagename;

    public String getDetails() {
        return details;
    }

    public String getDisplayimg() {
        return displayimg;
    }

    /**
     * Each list entry is a string-to-string map whose keys this class does not fix. The list
     * reference is returned as held, so changes made through it reach this object.
     */
    public List<Map<String, String>> getEmotionList() {
        return emotionList;
    }

    public String getEnpackagename() {
        return enpackagename;
    }

    /**
     * The price is text and must be parsed before any arithmetic.
     */
    public String getGold() {
        return gold;
    }

    public String getPackageid() {
        return packageid;
    }

    public String getPackagename() {
        return packagename;
    }

    /**
     * The getter reads isIsbuy because the boolean field itself is named isbuy.
     */
    public boolean isIsbuy() {
        return isbuy;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDisplayimg(String displayimg) {
        this.displayimg = displayimg;
    }

    public void setEmotionList(List<Map<String, String>> emotionList) {
        this.emotionList = emotionList;
    }

    public void setEnpackagename(String enpackagename) {
        this.enpackagename = enpackagename;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setIsbuy(boolean isbuy) {
        this.isbuy = isbuy;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }
}
