/*
 * A Parcelable with no state. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so CREATOR yields a fresh empty instance each time. Any field added must be written and
 * read in the same order.
 */
package com.dalvotor.gaga.shop.realshop;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopCouponBean implements Parcelable {

    public ShopCouponBean() {
    }

    public ShopCouponBean(Parcel in) {
    }

    public static final Creator<ShopCouponBean> CREATOR = new Creator<ShopCouponBean>() {
        @Override
        public ShopCouponBean createFromParcel(Parcel in) {
            return new ShopCouponBean(in);
        }

        @Override
        public ShopCouponBean[] newArray(int size) {
            return new ShopCouponBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
