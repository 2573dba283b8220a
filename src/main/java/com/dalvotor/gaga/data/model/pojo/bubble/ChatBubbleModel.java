/*
 * Carries one set of chat-bubble styling strings in a BasePojo subclass: fonts, colors, paddings
 * and image URLs. Each comes in a plain form and a Target form, and the URLs also have Left
 * variants. Every value is a String stored and returned as given, with no parsing or null
 * replacement, so a caller that needs a number or a color must convert it itself.
 */
package com.dalvotor.gaga.data.model.pojo.bubble;

import com.dalvotor.gaga.data.model.base.BasePojo;

public class ChatBubbleModel extends BasePojo {

    /**
     * The styling block has no default, and getData returns it unchecked, so it can be null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike BubbleModel.DataBean, it does not implement Parcelable, so it cannot be written to a
     * Parcel as it stands.
     */
    public static class DataBean {

        private String bubbleFont;
        private String bubbleUrlLeft;
        private String bubbleUrlTargetColor;
        private String bubbleUrlTargetLeft;
        private String bubbleColor;
        /**
         * Padding is kept as text and nothing here checks its format, so conversion and error
         * handling belong to the caller.
         */
        private String androidPadding;
        private String androidPaddingTarget;
        private String bubbleTargetFont;
        private String bubbleUrl;
        /**
         * Each Target field pairs with the plain field of the same name. They are read and written
         * separately, so setting one never changes the other.
         */
        private String bubbleUrlTarget;

        public String getAndroidPadding() {
            return androidPadding;
        }

        public String getAndroidPaddingTarget() {
            return androidPaddingTarget;
        }

        public String getBubbleColor() {
            return bubbleColor;
        }

        public String getBubbleFont() {
            return bubbleFont;
        }

        public String getBubbleTargetFont() {
            return bubbleTargetFont;
        }

        public String getBubbleUrl() {
            return bubbleUrl;
        }

        public String getBubbleUrlLeft() {
            return bubbleUrlLeft;
        }

        public String getBubbleUrlTarget() {
            return bubbleUrlTarget;
        }

        public String getBubbleUrlTargetColor() {
            return bubbleUrlTargetColor;
        }

        public String getBubbleUrlTargetLeft() {
            return bubbleUrlTargetLeft;
        }

        public void setAndroidPadding(String androidPadding) {
            this.androidPadding = androidPadding;
        }

        public void setAndroidPaddingTarget(String androidPaddingTarget) {
            this.androidPaddingTarget = androidPaddingTarget;
        }

        public void setBubbleColor(String bubbleColor) {
            this.bubbleColor = bubbleColor;
        }

        public void setBubbleFont(String bubbleFont) {
            this.bubbleFont = bubbleFont;
        }

        public void setBubbleTargetFont(String bubbleTargetFont) {
            this.bubbleTargetFont = bubbleTargetFont;
        }

        public void setBubbleUrl(String bubbleUrl) {
            this.bubbleUrl = bubbleUrl;
        }

        public void setBubbleUrlLeft(String bubbleUrlLeft) {
            this.bubbleUrlLeft = bubbleUrlLeft;
        }

        public void setBubbleUrlTarget(String bubbleUrlTarget) {
            this.bubbleUrlTarget = bubbleUrlTarget;
        }

        public void setBubbleUrlTargetColor(String bubbleUrlTargetColor) {
            this.bubbleUrlTargetColor = bubbleUrlTargetColor;
        }

        public void setBubbleUrlTargetLeft(String bubbleUrlTargetLeft) {
            this.bubbleUrlTargetLeft = bubbleUrlTargetLeft;
        }
    }
}
