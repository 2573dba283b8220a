/*
 * Holds a gift type int and a seconds value kept as a string, and can be written to and rebuilt
 * from an Android Parcel through CREATOR.
 */
package com.dalvotor.gaga.data.model.pojo.christmas;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.gaga.data.model.base.BasePojo;

public class ChristmasOpen extends BasePojo implements Parcelable{

    private int giftType;
    /**
     * seconds is a string and may be null, so a caller doing arithmetic with it must parse it
     * first.
     */
    private String seconds;

    /**
     * Must read giftType then seconds to match writeToParcel, because a Parcel holds values in
     * sequence with no field names.
     */
    public ChristmasOpen(Parcel in) {
        giftType = in.readInt();
        seconds = in.readString();
    }

    public static final Creator<ChristmasOpen> CREATOR = new Creator<ChristmasOpen>() {
        @Override
        public ChristmasOpen createFromParcel(Parcel in) {
            return new ChristmasOpen(in);
        }

        @Override
        public ChristmasOpen[] newArray(int size) {
            return new ChristmasOpen[size];
        }
    };

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(giftType);
        parcel.writeString(seconds);
    }
}
