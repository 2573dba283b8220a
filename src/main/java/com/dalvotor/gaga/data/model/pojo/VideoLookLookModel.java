/*
 * Holds a list of video entries in public fields with matching getters and setters. Each entry has
 * an id, a type code, a title, a cover image address, a view count, a user id and a creation time.
 * The outer object only wraps the list and does no checks or conversion, so a null or empty list
 * passes through unchanged.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.util.List;

public class VideoLookLookModel {


    /**
     * 引用
     */
    public List<Look> lookLookList;

    public List<Look> getLookLookList() {
        return lookLookList;
    }

    public void setLookLookList(List<Look> lookLookList) {
        this.lookLookList = lookLookList;
    }

    /**
     * Look is a non-static inner class, so creating one with new in Java code needs an enclosing
     * VideoLookLookModel instance, written as outer.new Look().
     */
    public class Look {


        /**
         * 视频id
         */
        public String videoId;

        /**
         * 视频类型
         */
        public int videoType;

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        /**
         * 视频标题
         */
        public String videoTitle;

        /**
         * 封面图地址
         */
        public String imgUrl;
        /**
         * 观看次数
         */
        public String lookNumber;

        /**
         * 用户gagaId
         */
        public String gagaId;

        /**
         * 创建时间
         */
        public String createDate;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * The view count comes back as the stored string and is not parsed, so a caller that needs
         * a number must convert it and handle null or non-numeric text.
         */
        public String getLookNumber() {
            return lookNumber;
        }

        public void setLookNumber(String lookNumber) {
            this.lookNumber = lookNumber;
        }

        public String getGagaId() {
            return gagaId;
        }

        public void setGagaId(String gagaId) {
            this.gagaId = gagaId;
        }
    }
}
