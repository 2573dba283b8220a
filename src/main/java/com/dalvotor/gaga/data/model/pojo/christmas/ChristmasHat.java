/*
 * Holds a hat's int type and image string, and can be written to and rebuilt from an Android
 * Parcel through CREATOR.
 */
package com.dalvotor.gaga.data.model.pojo.christmas;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.gaga.data.model.base.BasePojo;

public class ChristmasHat extends BasePojo implements Parcelable {

    private int hatType;
    private String hatImg;

    /**
     * Reads hatType then hatImg, the order writeToParcel writes them. Changing the order on either
     * side would misread the parcel.
     */
    public ChristmasHat(Parcel in) {
        hatType = in.readInt();
        hatImg = in.readString();
    }

    public static final Creator<ChristmasHat> CREATOR = new Creator<ChristmasHat>() {
        @Override
        public ChristmasHat createFromParcel(Parcel in) {
            return new ChristmasHat(in);
        }

        @Override
        public ChristmasHat[] newArray(int size) {
            return new ChristmasHat[size];
        }
    };

    public int getHatType() {
        return hatType;
    }

    public void setHatType(int hatType) {
        this.hatType = hatType;
    }

    public String getHatImg() {
        return hatImg;
    }

    public void setHatImg(String hatImg) {
        this.hatImg = hatImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(hatType);
        // writeString accepts null and readString then returns null, so a null hatImg survives the
        // round trip.
        parcel.writeString(hatImg);
    }
}
