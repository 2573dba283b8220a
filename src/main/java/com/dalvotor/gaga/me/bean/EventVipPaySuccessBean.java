/*
 * Carries a type number and a VIP commodity as a Parcelable so it can travel in an Intent or
 * Bundle. writeToParcel writes the int and then the commodity as a Serializable, and the Parcel
 * constructor reads them back in that same order.
 */
package com.dalvotor.gaga.me.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.gaga.base.sys.pojo.VIPCommodityInfo;

public class EventVipPaySuccessBean implements Parcelable {
    private int   type  ;
    private VIPCommodityInfo  goods ;

    public EventVipPaySuccessBean(int type, VIPCommodityInfo goods) {
        this.type = type;
        this.goods = goods;
    }

    public VIPCommodityInfo getGoods() {
        return goods;
    }

    public int getType() {
        return type;
    }

    public void setGoods(VIPCommodityInfo goods) {
        this.goods = goods;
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
        dest.writeInt(this.type);
        // writeSerializable copies the commodity by Java serialization, so the unparcelled object
        // is a new instance rather than the one passed in.
        dest.writeSerializable(this.goods);
    }

    /**
     * Leaves type at 0 and goods null.
     */
    public EventVipPaySuccessBean() {
    }

    /**
     * Reads must stay in the same order and types as writeToParcel, or the fields receive the
     * wrong data.
     */
    public EventVipPaySuccessBean(Parcel in) {
        this.type = in.readInt();
        this.goods = (VIPCommodityInfo) in.readSerializable();
    }

    public static final Creator<EventVipPaySuccessBean> CREATOR = new Creator<EventVipPaySuccessBean>() {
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
