/*
 * Holds an int logo, a title and a description, and implements Parcelable so it can be written to
 * and rebuilt from a Parcel. writeToParcel writes int, string, string, and the Parcel constructor
 * reads the same sequence back.
 */
package com.dalvotor.gaga.me.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipBean implements Parcelable {
    private int logo;
    private String title;
    private String des;

    public VipBean(int logo, String title, String des) {
        this.logo = logo;
        this.title = title;
        this.des = des;
    }

    public String getDes() {
        return des;
    }

    public int getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor. Reordering one side
        // without the other swaps title and description.
        dest.writeInt(this.logo);
        dest.writeString(this.title);
        dest.writeString(this.des);
    }

    public VipBean(Parcel in) {
        this.logo = in.readInt();
        this.title = in.readString();
        this.des = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<VipBean> CREATOR = new Parcelable.Creator<VipBean>() {
        @Override
        public VipBean createFromParcel(Parcel source) {
            return new VipBean(source);
        }

        @Override
        public VipBean[] newArray(int size) {
            return new VipBean[size];
        }
    };
}
