/*
 * Holds a location message's address and latitude/longitude pair on top of the inherited file-body
 * fields, and serialises the three location values through an Android Parcel. Setters return this
 * for chaining. writeToParcel writes address, latitude and longitude in that order, and the Parcel
 * constructor reads them back in the same order. CREATOR gives the system its entry point for
 * rebuilding instances.
 */
package com.dalvotor.lib.chat.data.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Location消息Body
 * 
 *
 */
public class IMMessageLocationBody extends IMMessageFileBody implements Parcelable {

    /***********************************************************/
    //
    // 字段
    //
    /***********************************************************/

    /**
     * 地址
     */
    private String address;

    /**
     * 纬度
     */
    private double latitude;

    /**
     * 经度
     */
    private double longitude;

    /**
     * Constructor
     */
    public IMMessageLocationBody() {}

    /***********************************************************/
    //
    // Public
    //
    /***********************************************************/

    /****************************************************************
     *
     * 以下为 Property 的 Getter / Setter 函数
     *
     ****************************************************************/

    public String getAddress() {
        return address;
    }

    /**
     * Stays 0.0 until setLatitude is called, so this value alone cannot tell an unset position
     * from the point 0,0.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }


    /**
     * Chaining stays on this type only through these three setters. setLocalUrl and the other
     * inherited setters return IMMessageFileBody, so setAddress(a).setLatitude(31.2) compiles but
     * setLocalUrl(p).setLatitude(31.2) does not without a cast.
     */
    public IMMessageLocationBody setAddress(String address) {
        this.address = address;
        return this;
    }

    public IMMessageLocationBody setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }


    public IMMessageLocationBody setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }


    /***********************************************************/
    //
    // implements of Parcelable
    //
    /***********************************************************/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    /**
     * 从包中读取各属性
     * @param in 包
     */
    public IMMessageLocationBody(Parcel in) {
        // 地址
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Parcelable.Creator<IMMessageLocationBody> CREATOR = new Parcelable.Creator<IMMessageLocationBody>() {
        @Override
        public IMMessageLocationBody[] newArray(int size) {
            return new IMMessageLocationBody[size];
        }

        @Override
        public IMMessageLocationBody createFromParcel(Parcel in) {
            return new IMMessageLocationBody(in);
        }
    };

}
