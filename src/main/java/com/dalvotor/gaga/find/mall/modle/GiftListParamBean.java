/*
 * Carries a small set of user fields between Android components as a Parcelable. writeToParcel
 * writes gagaid, name, nickname, imuser and headurl as strings, then myFlag as one byte. The
 * Parcel constructor, reached through CREATOR, reads them back in exactly that order, so a field
 * added or moved must change both methods together. The no-argument constructor plus the setters
 * build an instance before it is parcelled.
 */
package com.dalvotor.gaga.find.mall.modle;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftListParamBean implements Parcelable {
    private String gagaid;
    private String name;
    private String nickname;
    private String imuser;
    private String headurl;
    private boolean myFlag;

    public GiftListParamBean(Parcel in) {
        gagaid = in.readString();
        name = in.readString();
        nickname = in.readString();
        imuser = in.readString();
        headurl = in.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 that writeToParcel writes for
        // myFlag.
        myFlag = in.readByte() != 0;
    }

    /**
     * Android looks up CREATOR by this exact name when unparcelling; newArray only allocates a
     * null-filled array of the given size.
     */
    public static final Creator<GiftListParamBean> CREATOR = new Creator<GiftListParamBean>() {
        @Override
        public GiftListParamBean createFromParcel(Parcel in) {
            return new GiftListParamBean(in);
        }

        @Override
        public GiftListParamBean[] newArray(int size) {
            return new GiftListParamBean[size];
        }
    };

    public GiftListParamBean() {

    }

    public String getGagaid() {
        return gagaid;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getImuser() {
        return imuser;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isMyFlag() {
        return myFlag;
    }

    public void setGagaid(String gagaid) {
        this.gagaid = gagaid;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setImuser(String imuser) {
        this.imuser = imuser;
    }

    public void setMyFlag(boolean myFlag) {
        this.myFlag = myFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gagaid);
        dest.writeString(name);
        dest.writeString(nickname);
        dest.writeString(imuser);
        dest.writeString(headurl);
        dest.writeByte((byte) (myFlag ? 1 : 0));
    }
}
