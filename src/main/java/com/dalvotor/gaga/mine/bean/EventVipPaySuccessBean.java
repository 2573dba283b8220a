/*
 * Holds a type code and a VIP commodity so they can travel in a Parcel. The commodity is written
 * with Java serialization, so VIPCommodityInfo must be Serializable.
 */
package com.dalvotor.gaga.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.gaga.data.model.pojo.VIPCommodityInfo;

public class EventVipPaySuccessBean implements Parcelable {
    private int type;
    private VIPCommodityInfo goods;

    public EventVipPaySuccessBean(int type, VIPCommodityInfo goods) {
        this.type = type;
        this.goods = goods;
    }

    public VIPCommodityInfo getGoods() {
        return goods;
    }

    public void setGoods(VIPCommodityInfo goods) {
        this.goods = goods;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes type and then goods; the Parcel constructor must read them in this same order.
        dest.writeInt(this.type);
        dest.writeSerializable(this.goods);
    }

    /**
     * Leaves type at 0 and goods null.
     */
    public EventVipPaySuccessBean() {
    }

    public EventVipPaySuccessBean(Parcel in) {
        this.type = in.readInt();
        this.goods = (VIPCommodityInfo) in.readSerializable();
    }

    /**
     * Android uses this to rebuild instances from a Parcel, through the Parcel constructor.
     */
    public static final Parcelable.Creator<EventVipPaySuccessBean> CREATOR = new Parcelable.Creator<EventVipPaySuccessBean>() {
        @Override
        public EventVipPaySuccessBean createFromParcel(Parcel source) {
            return new EventVipPaySuccessBean(source);
        }

        @Override
        public EventVipPaySuccessBean[] newArray(int size) {
            return new EventVipPaySuccessBean[size];
        }
    };
}
