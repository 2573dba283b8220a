/*
 * Holds settings for an image dialog, with width, height and closeEnable as Strings and a UrlBean
 * holding English and Chinese text. Values are stored and returned unchanged, without parsing, so
 * closeEnable is text rather than a boolean.
 */
package com.dalvotor.gaga.base.widget.dialog.configurable;

public class DialogImageBean {

    private String closeEnable;
    private String height;
    private UrlBean url;
    private String width;

    public String getCloseEnable() {
        return closeEnable;
    }

    public String getHeight() {
        return height;
    }

    public UrlBean getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }

    public void setCloseEnable(String closeEnable) {
        this.closeEnable = closeEnable;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setUrl(UrlBean url) {
        this.url = url;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * The accessors are named en and zh over the fields englishText and chineseText, and unset
     * values read null.
     */
    public static class UrlBean {

        private String englishText;
        private String chineseText;

        public String getEn() {
            return englishText;
        }

        public String getZh() {
            return chineseText;
        }

        public void setEn(String englishText) {
            this.englishText = englishText;
        }

        public void setZh(String chineseText) {
            this.chineseText = chineseText;
        }
    }
}
