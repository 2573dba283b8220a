/*
 * Carries one image's identifiers, URLs, background colour and integer flags, and lets the image
 * travel between Android components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel. CREATOR hands that Parcel to the Parcel constructor, which reads the fields back in
 * exactly the same sequence, so the two lists must stay in step. The no-argument constructor plus
 * setters build instances in code, and setLocalImageBase64 returns the instance so it can be
 * chained.
 */
package com.dalvotor.gaga.data.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable {

    private String conversationId;
    private String hxMsgId;
    private String imageId;
    private String zoneId;
    private int position;
    private String originalUrl;
    private String remoteUrl;
    private String thumbnailUrl;
    private String burnUrl;
    private String bgColor;
    private int imgIsLook;
    private int type;
    /**
     * Parcelled like every other string, so whatever Base64 text is set here is copied into the
     * Parcel in full on every write.
     */
    private String localImageBase64;
    private int imgIsBurn;

    public Photo() {}

    public String getBgColor() {
        return bgColor;
    }

    public String getBurnUrl() {
        return burnUrl;
    }

    public String getConversationId() {
        return conversationId;
    }


    public String getHxMsgId() {
        return hxMsgId;
    }

    public String getImageId() {
        return imageId;
    }

    public int getImgIsBurn() {
        return imgIsBurn;
    }

    public int getImgIsLook() {
        return imgIsLook;
    }

    public String getLocalImageBase64() {
        return localImageBase64;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public int getPosition() {
        return position;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getType() {
        return type;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBurnUrl(String burnUrl) {
        this.burnUrl = burnUrl;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setHxMsgId(String hxMsgId) {
        this.hxMsgId = hxMsgId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImgIsBurn(int imgIsBurn) {
        this.imgIsBurn = imgIsBurn;
    }

    public void setImgIsLook(int imgIsLook) {
        this.imgIsLook = imgIsLook;
    }

    /**
     * Returns this so a caller can set the Base64 content and keep using the same object in one
     * expression. Every other setter here returns void.
     */
    public Photo setLocalImageBase64(String localImageBase64) {
        this.localImageBase64 = localImageBase64;
        return this;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    @Override
    public int describeContents() {
        // Zero says no flattened value is a file descriptor, which matches the fields: each is a
        // String or an int.
        return 0;
    }

    /**
     * Parcelable needs this static field. createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an array of the given size whose slots are null.
     */
    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from declaration order: imageId comes before hxMsgId, and
        // imgIsBurn before imgIsLook. A Parcel carries no field names, so the reader must use this
        // exact order. Swapping two same-typed entries on one side would silently exchange their
        // values.
        dest.writeString(conversationId);
        dest.writeString(imageId);
        dest.writeString(hxMsgId);
        dest.writeString(zoneId);
        dest.writeInt(position);
        dest.writeString(originalUrl);
        dest.writeString(remoteUrl);
        dest.writeString(thumbnailUrl);
        dest.writeString(burnUrl);
        dest.writeString(bgColor);
        dest.writeInt(imgIsBurn);
        dest.writeInt(imgIsLook);
        dest.writeInt(type);
        dest.writeString(localImageBase64);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. A new field has to be added at
     * the same position in both methods, or every value after it is read from the wrong slot.
     */
    public Photo(Parcel source){
        conversationId = source.readString();
        imageId = source.readString();
        hxMsgId = source.readString();
        zoneId = source.readString();
        position = source.readInt();
        originalUrl = source.readString();
        remoteUrl = source.readString();
        thumbnailUrl = source.readString();
        burnUrl = source.readString();
        bgColor = source.readString();
        imgIsBurn = source.readInt();
        imgIsLook = source.readInt();
        type = source.readInt();
        localImageBase64 = source.readString();
    }
}
