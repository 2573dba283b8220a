/*
 * Describes a group by id, name and description, plus a Bundle of extra values; it is filled
 * through chained setters and passed between components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the four fields in the same order, three strings and then the Bundle,
 * because parcels are read by position.
 */
package com.dalvotor.lib.chat.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class IMLiveInfo implements Parcelable {

    private String groupId;

    private String groupName;

    private String groupDes;

    /**
     * Holds free-form extra data by reference, so a caller that keeps the Bundle and changes it
     * also changes what this object returns.
     */
    private Bundle ext;

    public Bundle getExt() {
        return ext;
    }

    public String getGroupDes() {
        return groupDes;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public IMLiveInfo setExt(Bundle ext) {
        this.ext = ext;
        return this;
    }

    public IMLiveInfo setGroupDes(String groupDes) {
        this.groupDes = groupDes;
        return this;
    }

    public IMLiveInfo setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public IMLiveInfo setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeString(groupDes);
        // writeBundle accepts null, so an unset ext is written and read back as null.
        dest.writeBundle(ext);
    }

    /**
     * Lets callers create an empty instance and fill it through the setters.
     */
    public IMLiveInfo() {}

    public IMLiveInfo(Parcel in) {
        groupId = in.readString();
        groupName = in.readString();
        groupDes = in.readString();
        ext = in.readBundle();
    }

    public static final Creator<IMLiveInfo> CREATOR = new Creator<IMLiveInfo>() {
        @Override
        public IMLiveInfo createFromParcel(Parcel in) {
            return new IMLiveInfo(in);
        }

        @Override
        public IMLiveInfo[] newArray(int size) {
            return new IMLiveInfo[size];
        }
    };
}
