/*
 * Holds the attributes of one image as eight fields and lets Android carry it between components
 * in a Parcel. Setters fill an empty instance, writeToParcel flattens it, and CREATOR rebuilds it
 * through the Parcel constructor. That constructor must read the fields in exactly the order they
 * were written.
 */
package com.dalvotor.gaga.data.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageRequest implements Parcelable {

    private int imgPosition;
    private String imgIsBurn;
    private String imgUrl;
    private int imgIsLook;
    private String imgId;
    private String imgBurn;
    private String imgBgColor;
    private String localImageBase64 ;


    /**
     * Leaves both ints at 0 and all six Strings null until setters fill them.
     */
    public ImageRequest() {

    }

    public String getImgBgColor() {
        return imgBgColor;
    }

    public String getImgBurn() {
        return imgBurn;
    }

    public String getImgId() {
        return imgId;
    }

    public String getImgIsBurn() {
        return imgIsBurn;
    }

    public int getImgIsLook() {
        return imgIsLook;
    }

    public int getImgPosition() {
        return imgPosition;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLocalImageBase64() {
        return localImageBase64;
    }

    /**
     * Stores into imgBgColor, the field getImgBgColor returns, so callers must use this method
     * name as it stands.
     */
    public void setImgBgCokor(String ImgBgCokor) {
        this.imgBgColor = ImgBgCokor;
    }

    public void setImgBurn(String imgBurn) {
        this.imgBurn = imgBurn;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setImgIsBurn(String imgIsBurn) {
        this.imgIsBurn = imgIsBurn;
    }

    public void setImgIsLook(int imgIsLook) {
        this.imgIsLook = imgIsLook;
    }

    public void setImgPosition(int imgPosition) {
        this.imgPosition = imgPosition;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Returns this so the call can be chained onto construction, for example new
     * ImageRequest().setLocalImageBase64(data); the other setters return void and cannot be
     * chained.
     */
    public ImageRequest setLocalImageBase64(String localImageBase64) {
        this.localImageBase64 = localImageBase64;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is int, String, String, int, String, String, String, String. A field added
        // here but not at the same position in the Parcel constructor shifts every later read onto
        // the wrong value.
        dest.writeInt(this.imgPosition);
        dest.writeString(this.imgIsBurn);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.imgIsLook);
        dest.writeString(this.imgId);
        dest.writeString(this.imgBurn);
        dest.writeString(this.imgBgColor);
        dest.writeString(this.localImageBase64);
    }

    public ImageRequest(Parcel in) {
        this.imgPosition = in.readInt();
        this.imgIsBurn = in.readString();
        this.imgUrl = in.readString();
        this.imgIsLook = in.readInt();
        this.imgId = in.readString();
        this.imgBurn = in.readString();
        this.imgBgColor = in.readString();
        this.localImageBase64 = in.readString();
    }

    /**
     * The platform finds this by its exact name to rebuild instances; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ImageRequest> CREATOR = new Parcelable.Creator<ImageRequest>() {
        @Override
        public ImageRequest createFromParcel(Parcel source) {
            return new ImageRequest(source);
        }

        @Override
        public ImageRequest[] newArray(int size) {
            return new ImageRequest[size];
        }
    };
}
