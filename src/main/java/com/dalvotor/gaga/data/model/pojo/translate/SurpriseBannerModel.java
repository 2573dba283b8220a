/*
 * Describes one banner entry: an int image reference, an image URL, text content and a left-side
 * flag. The constructor sets everything except imageUrl, which stays null until setImageUrl is
 * called. toString prints all four fields.
 */
package com.dalvotor.gaga.data.model.pojo.translate;

public class SurpriseBannerModel {
    /**
     * An int image reference kept apart from imageUrl; the class never chooses between the two.
     */
    private int image;
    private String imageUrl;
    private String content;
    private boolean isLeft;

    public SurpriseBannerModel(int image, String content, boolean isLeft) {
        this.image = image;
        this.content = content;
        this.isLeft = isLeft;
    }


    public String getContent() {
        return content;
    }

    public int getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an unset imageUrl prints as
        // imageUrl='null'.
        return "SurpriseBannerModel{" +
                "image=" + image +
                ", imageUrl='" + imageUrl + '\'' +
                ", content='" + content + '\'' +
                ", isLeft=" + isLeft +
                '}';
    }
}
