/*
 * Wraps a list of translated-video entries. Each entry holds a language id, a translation id, a
 * price, a purchase flag and a video address in public fields with getters and setters. No logic
 * runs on get or set, so values stay exactly as assigned.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.util.List;

public class VideoTranslateModel {

    /**
     * 引用
     */
    public List<VideoTop> translateVideo;

    public List<VideoTop> getTranslateVideo() {
        return translateVideo;
    }

    public void setTranslateVideo(List<VideoTop> translateVideo) {
        this.translateVideo = translateVideo;
    }

    /**
     * VideoTop is non-static, so creating one with new needs an enclosing VideoTranslateModel
     * instance.
     */
    public class VideoTop {


        /**
         * 语言id
         */
        public String langId;

        /**
         * 翻译id
         */
        public String translateId;

        /**
         * 价格
         */
        public double price;

        /**
         * 是否购买
         */
        public int isBuy;

        /**
         * 视频地址
         */
        public String video_url;

        public String getLangId() {
            return langId;
        }

        public void setLangId(String langId) {
            this.langId = langId;
        }

        public String getTranslateId() {
            return translateId;
        }

        public void setTranslateId(String translateId) {
            this.translateId = translateId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        /**
         * isBuy is a plain int that defaults to 0 when never set, and nothing here gives meaning
         * to its values.
         */
        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
