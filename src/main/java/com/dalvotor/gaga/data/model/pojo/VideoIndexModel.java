/*
 * Holds a video index page: an isShow flag, a list of zone avatar entries and a list of top
 * videos. Both list element types are non-static inner classes. The lists are public fields, and
 * their getters return the same references.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.util.List;

public class VideoIndexModel {
    /**
     * The only private field, stored as a raw int and left out of toString.
     */
    private int isShow;
    public List<ZoneAvart> zoneList;
    public List<VideoTop> videoList;

    public int getIsShow() {
        return isShow;
    }

    public List<VideoTop> getVideoList() {
        return videoList;
    }

    public List<ZoneAvart> getZoneList() {
        return zoneList;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setVideoList(List<VideoTop> videoList) {
        this.videoList = videoList;
    }

    public void setZoneList(List<ZoneAvart> zoneList) {
        this.zoneList = zoneList;
    }

    @Override
    public String toString() {
        // Prints both lists through List.toString. ZoneAvart and VideoTop do not override
        // toString, so each element prints as its class name and hash code, and a null list prints
        // as "null".
        return "VideoIndexModel{" +
                "zoneList=" + zoneList +
                ", videoList=" + videoList +
                '}';
    }

    /**
     * A non-static inner class, so every instance needs an enclosing VideoIndexModel, as in
     * index.new ZoneAvart().
     */
    public class ZoneAvart
    {
        public String headImg;
        public String gagaId;

        public String getGagaId() {
            return gagaId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setGagaId(String gagaId) {
            this.gagaId = gagaId;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
    }


    public class VideoTop
    {
        public String videoId;
        public String videoimgUrl;
        public String title;
        /**
         * An int code, while lookNumber below is held as text and is never parsed here.
         */
        public int videoType;
        public String lookNumber;

        public String getLookNumber() {
            return lookNumber;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoId() {
            return videoId;
        }

        public int getVideoType() {
            return videoType;
        }

        public String getVideoimgUrl() {
            return videoimgUrl;
        }

        public void setLookNumber(String lookNumber) {
            this.lookNumber = lookNumber;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public void setVideoimgUrl(String videoimgUrl) {
            this.videoimgUrl = videoimgUrl;
        }
    }
}
