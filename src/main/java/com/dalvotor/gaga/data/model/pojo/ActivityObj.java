/*
 * Serializable holder for two parallel sets of activity display settings, zh and en, plus a String
 * isOpenBombBox value. ZhBean and EnBean declare the same nine fields: several image strings with
 * their size strings, a link, a title and one int. Only the field order differs between them.
 * Callers choose a set by calling getZh or getEn, and each getter returns what was stored, with no
 * defaults or conversions.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;

public class ActivityObj implements Serializable{

    private ZhBean zh;
    private EnBean en;
    /**
     * Kept as a String rather than a boolean, so whatever text was stored is returned unchanged
     * and callers must compare it themselves.
     */
    private String isOpenBombBox;

    /**
     * Returns null until setZh is called; nothing here falls back from zh to en or the other way.
     */
    public ZhBean getZh() {
        return zh;
    }

    public void setZh(ZhBean zh) {
        this.zh = zh;
    }

    public EnBean getEn() {
        return en;
    }

    public void setEn(EnBean en) {
        this.en = en;
    }

    /**
     * Returns the raw stored string, which is null if it was never set.
     */
    public String getIsOpenBombBox() {
        return isOpenBombBox;
    }

    public void setIsOpenBombBox(String isOpenBombBox) {
        this.isOpenBombBox = isOpenBombBox;
    }

    /**
     * Holds the same nine fields as EnBean in a different order; nothing in this file links the
     * two classes, so adding a field to one does not add it to the other.
     */
    public static class ZhBean {
        private String bannerPicSize;
        /**
         * The only int field in ZhBean, reading 0 when unset; every other field is a String that
         * reads null when unset, so values like bannerPicSize are text a caller must parse itself.
         */
        private int isIndexRightSmallImgDong;
        private String bombBoxPicSize;
        private String indexRightSmallImg;
        private String indexRightSmallImgX;
        private String bombBoxPic;
        private String hrefUrl;
        private String activeTitle;
        private String bannerPic;

        public String getBannerPicSize() {
            return bannerPicSize;
        }

        public void setBannerPicSize(String bannerPicSize) {
            this.bannerPicSize = bannerPicSize;
        }

        public int getIsIndexRightSmallImgDong() {
            return isIndexRightSmallImgDong;
        }

        public void setIsIndexRightSmallImgDong(int isIndexRightSmallImgDong) {
            this.isIndexRightSmallImgDong = isIndexRightSmallImgDong;
        }

        public String getBombBoxPicSize() {
            return bombBoxPicSize;
        }

        public void setBombBoxPicSize(String bombBoxPicSize) {
            this.bombBoxPicSize = bombBoxPicSize;
        }

        /**
         * indexRightSmallImg and indexRightSmallImgX are two separate strings; neither getter
         * falls back to the other.
         */
        public String getIndexRightSmallImg() {
            return indexRightSmallImg;
        }

        public void setIndexRightSmallImg(String indexRightSmallImg) {
            this.indexRightSmallImg = indexRightSmallImg;
        }

        public String getIndexRightSmallImgX() {
            return indexRightSmallImgX;
        }

        public void setIndexRightSmallImgX(String indexRightSmallImgX) {
            this.indexRightSmallImgX = indexRightSmallImgX;
        }

        public String getBombBoxPic() {
            return bombBoxPic;
        }

        public void setBombBoxPic(String bombBoxPic) {
            this.bombBoxPic = bombBoxPic;
        }

        public String getHrefUrl() {
            return hrefUrl;
        }

        public void setHrefUrl(String hrefUrl) {
            this.hrefUrl = hrefUrl;
        }

        public String getActiveTitle() {
            return activeTitle;
        }

        public void setActiveTitle(String activeTitle) {
            this.activeTitle = activeTitle;
        }

        public String getBannerPic() {
            return bannerPic;
        }

        public void setBannerPic(String bannerPic) {
            this.bannerPic = bannerPic;
        }
    }

    /**
     * Mirrors ZhBean with the fields declared in another order; its getters and setters behave the
     * same way, each returning or storing the value with no conversion or default.
     */
    public static class EnBean {

        /**
         * Defaults to 0 like its ZhBean counterpart, while the String fields below default to
         * null.
         */
        private int isIndexRightSmallImgDong;
        private String bombBoxPicSize;
        private String indexRightSmallImg;
        private String indexRightSmallImgX;
        private String bombBoxPic;
        private String hrefUrl;
        private String activeTitle;
        private String bannerPic;
        private String bannerPicSize;

        public int getIsIndexRightSmallImgDong() {
            return isIndexRightSmallImgDong;
        }

        public void setIsIndexRightSmallImgDong(int isIndexRightSmallImgDong) {
            this.isIndexRightSmallImgDong = isIndexRightSmallImgDong;
        }

        public String getBombBoxPicSize() {
            return bombBoxPicSize;
        }

        public void setBombBoxPicSize(String bombBoxPicSize) {
            this.bombBoxPicSize = bombBoxPicSize;
        }

        public String getIndexRightSmallImg() {
            return indexRightSmallImg;
        }

        public void setIndexRightSmallImg(String indexRightSmallImg) {
            this.indexRightSmallImg = indexRightSmallImg;
        }

        public String getIndexRightSmallImgX() {
            return indexRightSmallImgX;
        }

        public void setIndexRightSmallImgX(String indexRightSmallImgX) {
            this.indexRightSmallImgX = indexRightSmallImgX;
        }

        public String getBombBoxPic() {
            return bombBoxPic;
        }

        public void setBombBoxPic(String bombBoxPic) {
            this.bombBoxPic = bombBoxPic;
        }

        public String getHrefUrl() {
            return hrefUrl;
        }

        public void setHrefUrl(String hrefUrl) {
            this.hrefUrl = hrefUrl;
        }

        public String getActiveTitle() {
            return activeTitle;
        }

        public void setActiveTitle(String activeTitle) {
            this.activeTitle = activeTitle;
        }

        public String getBannerPic() {
            return bannerPic;
        }

        public void setBannerPic(String bannerPic) {
            this.bannerPic = bannerPic;
        }

        public String getBannerPicSize() {
            return bannerPicSize;
        }

        public void setBannerPicSize(String bannerPicSize) {
            this.bannerPicSize = bannerPicSize;
        }
    }
}
