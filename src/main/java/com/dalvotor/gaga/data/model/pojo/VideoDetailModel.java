/*
 * Holds one video's details as a VideoContent. That class adds a cover image, a type, a bought
 * flag and a price to whatever it inherits from NewsObj.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;

public class VideoDetailModel implements Serializable {

    public VideoContent video;

    public VideoContent getVideo() {
        return video;
    }

    public void setVideo(VideoContent video) {
        this.video = video;
    }

    /**
     * This is a non-static inner class, so each VideoContent keeps a reference to its enclosing
     * VideoDetailModel. It can only be created through an outer instance, as in model.new
     * VideoContent().
     */
    public  class VideoContent extends NewsObj
    {
        public String videoImgUrl;
        public int videoType;
        public int isBuy;
        /**
         * The price is a double, so any arithmetic on it uses binary floating point.
         */
        public double videoPrice;

        public int getIsBuy() {
            return isBuy;
        }

        public String getVideoImgUrl() {
            return videoImgUrl;
        }

        public double getVideoPrice() {
            return videoPrice;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public void setVideoImgUrl(String videoImgUrl) {
            this.videoImgUrl = videoImgUrl;
        }

        public void setVideoPrice(double videoPrice) {
            this.videoPrice = videoPrice;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }
    }


}
