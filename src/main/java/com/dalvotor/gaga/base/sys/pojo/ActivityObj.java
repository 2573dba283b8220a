/*
 * Holds an isOpenBombBox switch plus two separately typed groups, en and zh, that each carry the
 * same nine fields: a title, banner and bomb-box picture strings with their size strings, a link
 * URL, two small-image strings and an int flag. The object and both groups are plain field
 * holders; no method checks or converts a value, so getters return null for unset Strings and 0
 * for unset ints.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.io.Serializable;

public class ActivityObj implements Serializable{

    /**
     * Either group may be null; read en or zh only after a null check.
     */
    private EnBean en;
    /**
     * Kept as a String rather than a boolean, so callers compare its text; no value is interpreted
     * here.
     */
    private String isOpenBombBox;
    private ZhBean zh;

    public EnBean getEn() {
        return en;
    }

    public void setEn(EnBean en) {
        this.en = en;
    }

    public String getIsOpenBombBox() {
        return isOpenBombBox;
    }

    public void setIsOpenBombBox(String isOpenBombBox) {
        this.isOpenBombBox = isOpenBombBox;
    }

    public ZhBean getZh() {
        return zh;
    }

    public void setZh(ZhBean zh) {
        this.zh = zh;
    }

    /**
     * EnBean and ZhBean declare identical fields and accessors but are distinct types, so an
     * EnBean cannot be stored in zh; a field added to one must be added to the other to keep them
     * alike.
     */
    public static class EnBean {

        private String activeTitle;
        private String bannerPic;
        /**
         * Sizes are Strings, not numbers; any numeric parsing is up to the caller.
         */
        private String bannerPicSize;
        private String bombBoxPic;
        private String bombBoxPicSize;
        private String hrefUrl;
        /**
         * Paired with indexRightSmallImgX; the two are set and read independently.
         */
        private String indexRightSmallImg;
        private String indexRightSmallImgX;
        /**
         * An int flag, unlike the String isOpenBombBox; it defaults to 0 when never set.
         */
        private int isIndexRightSmallImgDong;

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

        public String getBombBoxPic() {
            return bombBoxPic;
        }

        public void setBombBoxPic(String bombBoxPic) {
            this.bombBoxPic = bombBoxPic;
        }

        public String getBombBoxPicSize() {
            return bombBoxPicSize;
        }

        public void setBombBoxPicSize(String bombBoxPicSize) {
            this.bombBoxPicSize = bombBoxPicSize;
        }

        /**
         * Returned as stored; no check is made that it is a well-formed URL.
         */
        public String getHrefUrl() {
            return hrefUrl;
        }

        public void setHrefUrl(String hrefUrl) {
            this.hrefUrl = hrefUrl;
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

        public int getIsIndexRightSmallImgDong() {
            return isIndexRightSmallImgDong;
        }

        public void setIsIndexRightSmallImgDong(int isIndexRightSmallImgDong) {
            this.isIndexRightSmallImgDong = isIndexRightSmallImgDong;
        }
    }

    /**
     * A separate copy of the EnBean layout; changing one class does not change the other.
     */
    public static class ZhBean {

        private String activeTitle;
        private String bannerPic;
        /**
         * Also a String; compare or parse it as text.
         */
        private String bannerPicSize;
        private String bombBoxPic;
        private String bombBoxPicSize;
        private String hrefUrl;
        private String indexRightSmallImg;
        private String indexRightSmallImgX;
        /**
         * Defaults to 0, like the matching EnBean field.
         */
        private int isIndexRightSmallImgDong;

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

        public String getBombBoxPic() {
            return bombBoxPic;
        }

        public void setBombBoxPic(String bombBoxPic) {
            this.bombBoxPic = bombBoxPic;
        }

        public String getBombBoxPicSize() {
            return bombBoxPicSize;
        }

        public void setBombBoxPicSize(String bombBoxPicSize) {
            this.bombBoxPicSize = bombBoxPicSize;
        }

        /**
         * Returned as stored, null if never set.
         */
        public String getHrefUrl() {
            return hrefUrl;
        }

        public void setHrefUrl(String hrefUrl) {
            this.hrefUrl = hrefUrl;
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

        public int getIsIndexRightSmallImgDong() {
            return isIndexRightSmallImgDong;
        }

        public void setIsIndexRightSmallImgDong(int isIndexRightSmallImgDong) {
            this.isIndexRightSmallImgDong = isIndexRightSmallImgDong;
        }
    }
}
