/*
 * Holds two int flags, isOpen and isBind, plus a DataBean with a gaga id, nickname, IM user and
 * avatar URL. The class can pass through an Android Parcel, but that path carries only the two
 * flags. writeToParcel writes isOpen then isBind, and the Parcel constructor reads them back in
 * that order, so data is null after a round trip.
 */
package com.dalvotor.gaga.data.model.pojo.christmas;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.gaga.data.model.base.BasePojo;

public class ChristmasBangding extends BasePojo implements Parcelable {

    private int isOpen;
    private int isBind;
    private DataBean data;

    /**
     * Reads in the same order that writeToParcel writes. A new parcelled field must be added at
     * the same position in both methods.
     */
    public ChristmasBangding(Parcel in) {
        isOpen = in.readInt();
        isBind = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel; newArray returns an
     * array filled with nulls.
     */
    public static final Creator<ChristmasBangding> CREATOR = new Creator<ChristmasBangding>() {
        @Override
        public ChristmasBangding createFromParcel(Parcel in) {
            return new ChristmasBangding(in);
        }

        @Override
        public ChristmasBangding[] newArray(int size) {
            return new ChristmasBangding[size];
        }
    };

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be built without an outer instance. It is not Parcelable
     * and is never written to the parcel.
     */
    public static class DataBean {

        private String gagaId;
        private String nickName;
        private String imUser;
        private String avatarUrl;

        public String getGagaId() {
            return gagaId;
        }

        public void setGagaId(String gagaId) {
            this.gagaId = gagaId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getImUser() {
            return imUser;
        }

        public void setImUser(String imUser) {
            this.imUser = imUser;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(isOpen);
        parcel.writeInt(isBind);
    }
}
