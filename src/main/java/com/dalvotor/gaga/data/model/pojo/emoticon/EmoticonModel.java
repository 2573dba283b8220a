/*
 * Describes one emoticon pack and lets it pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same ten scalar fields in the same order,
 * and CREATOR calls that constructor to rebuild each instance. The nested EmoticonListBean
 * describes a single emoticon and is the element type of both the full and the preview list. Apart
 * from parcelling, the class is a plain bean of getters and setters.
 */
package com.dalvotor.gaga.data.model.pojo.emoticon;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 表情包实体对象
 */

public class EmoticonModel implements Parcelable {
    /**
     * Android looks up this static field to unparcel instances, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<EmoticonModel> CREATOR = new Parcelable.Creator<EmoticonModel>() {

        @Override // android.os.Parcelable.Creator
        public EmoticonModel[] newArray(int size) {
            return new EmoticonModel[size];
        }

        @Override // android.os.Parcelable.Creator
        public EmoticonModel createFromParcel(Parcel parcel) {
            return new EmoticonModel(parcel);
        }
    };
    private String description;
    private String emoticonBagName;
    private String emoticonId;
    private List<EmoticonListBean> emoticonList;
    /**
     * expireTime is text here, while EmoticonDetailModel keeps its expiry as a long.
     */
    private String expireTime;
    private String imgUrl;
    private String iosId;
    /**
     * isFree and status are plain ints that read 0 when never set.
     */
    private int isFree;
    private List<EmoticonListBean> previewEmoticonList;
    private String price;
    private int status;
    private String type;

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public EmoticonModel() {
    }

    public String getDescription() {
        return this.description;
    }

    public String getEmoticonBagName() {
        return this.emoticonBagName;
    }

    public String getEmoticonId() {
        return this.emoticonId;
    }

    public List<EmoticonListBean> getEmoticonList() {
        return this.emoticonList;
    }

    public String getExpireTime() {
        return this.expireTime;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getIosId() {
        return this.iosId;
    }

    public int getIsFree() {
        return this.isFree;
    }

    public List<EmoticonListBean> getPreviewEmoticonList() {
        return this.previewEmoticonList;
    }

    public String getPrice() {
        return this.price;
    }

    public int getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmoticonBagName(String emoticonBagName) {
        this.emoticonBagName = emoticonBagName;
    }

    public void setEmoticonId(String emoticonId) {
        this.emoticonId = emoticonId;
    }

    public void setEmoticonList(List<EmoticonListBean> emoticonList) {
        this.emoticonList = emoticonList;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIosId(String iosId) {
        this.iosId = iosId;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setPreviewEmoticonList(List<EmoticonListBean> previewEmoticonList) {
        this.previewEmoticonList = previewEmoticonList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    // The emoticon lists are not parcelled.
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here must match the read order in EmoticonModel(Parcel) exactly, since a
        // Parcel keeps values by position only; swapping price and emoticonId on one side would
        // give each field the other's value, and dropping one writeInt would shift every later
        // read.
        parcel.writeString(this.imgUrl);
        parcel.writeString(this.iosId);
        parcel.writeInt(this.isFree);
        parcel.writeString(this.price);
        parcel.writeString(this.emoticonId);
        parcel.writeString(this.type);
        parcel.writeString(this.emoticonBagName);
        parcel.writeString(this.description);
        parcel.writeString(this.expireTime);
        parcel.writeInt(this.status);
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel, reading fields in the order they
     * were written. Neither list is read, so an unparcelled copy has emoticonList and
     * previewEmoticonList set to null, and callers must not expect the emoticons to survive the
     * trip.
     */
    public EmoticonModel(Parcel parcel) {
        this.imgUrl = parcel.readString();
        this.iosId = parcel.readString();
        this.isFree = parcel.readInt();
        this.price = parcel.readString();
        this.emoticonId = parcel.readString();
        this.type = parcel.readString();
        this.emoticonBagName = parcel.readString();
        this.description = parcel.readString();
        this.expireTime = parcel.readString();
        this.status = parcel.readInt();
    }

    /**
     * One emoticon inside a pack: a still image URL, a GIF URL, and English and Chinese labels. It
     * is also the element type of EmoticonDetailModel's list.
     */
    public static class EmoticonListBean {
        private String gifImgUrl;
        private String imgUrl;
        private String langEn;
        private String langZh;

        public EmoticonListBean() {
        }

        public String getGifImgUrl() {
            return this.gifImgUrl;
        }

        public String getImgUrl() {
            return this.imgUrl;
        }

        public String getLangEn() {
            return this.langEn;
        }

        public String getLangZh() {
            return this.langZh;
        }

        public void setGifImgUrl(String gifImgUrl) {
            this.gifImgUrl = gifImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLangEn(String langEn) {
            this.langEn = langEn;
        }

        public void setLangZh(String langZh) {
            this.langZh = langZh;
        }
    }
}
