/*
 * Holds an anchor's user ID, display name, accelerate URL and avatar as public strings and carries
 * them between Android components through Parcelable. The parcel constructor and writeToParcel
 * must handle the four strings in the same order (userID, userName, accelerateURL, userAvatar),
 * and that order is not the order of the four-argument constructor's parameters.
 */
package com.dalvotor.live.liveroom.roomutil.commondef;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorInfo implements Parcelable {
    public String userID;
    public String userName;
    public String accelerateURL;
    public String userAvatar;

    public static final Creator<AnchorInfo> CREATOR = new Creator<AnchorInfo>() {
        @Override
        public AnchorInfo createFromParcel(Parcel in) {
            return new AnchorInfo(in);
        }

        @Override
        public AnchorInfo[] newArray(int size) {
            return new AnchorInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public AnchorInfo() {
    }

    @Override
    public int hashCode() {
        // The hash depends only on userID, so a null userID makes this throw a
        // NullPointerException.
        return this.userID.hashCode();
    }

    @Override
    public String toString() {
        return "AnchorInfo{" +
                "userID='" + userID + '\'' +
                ", userName='" + userName + '\'' +
                ", accelerateURL='" + accelerateURL + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(userID);
        out.writeString(userName);
        out.writeString(accelerateURL);
        out.writeString(userAvatar);
    }

    /**
     * userAvatar comes before accelerateURL here, the reverse of the field and parcel order, so
     * callers must pass them in this order.
     */
    public AnchorInfo(String userID, String userName, String userAvatar, String accelerateURL) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.accelerateURL = accelerateURL;
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering only one side would put values
     * into the wrong fields.
     */
    public AnchorInfo(Parcel in) {
        userID = in.readString();
        userName = in.readString();
        accelerateURL = in.readString();
        userAvatar = in.readString();
    }
}
