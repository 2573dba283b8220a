/*
 * Carries the fields of one ad request and lets Android pass it between components as a
 * Parcelable. Those fields are ids, date and time ranges with counts, click and image URLs, image
 * size, position, gold and title. writeToParcel writes them in a fixed sequence of strings and
 * ints, and the Parcel constructor, invoked through CREATOR, reads them back in exactly that
 * sequence. Senders build it with the empty constructor and setters; receivers get it back from
 * the parcel.
 */
package com.dalvotor.gaga.data.model.pojo.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertRequest implements Parcelable {

    private String adsId;
    private String endDate;
    private String startDate;
    private int dateCount;
    private String startTime;
    private String endTime;
    private int timeCount;
    private String clickUrl;
    private String imageUrl;
    private int adPosition;
    private int imageWidth;
    private int imageHeight;
    private String adGold;
    private String adTittle;

    /**
     * Builds a request field by field through the setters; every int starts at 0 and every String
     * at null until set.
     */
    public AdvertRequest(){

    }

    /**
     * Reads must mirror writeToParcel one for one. Inserting, dropping or reordering a field on
     * only one side shifts every later read, for example a readInt landing on a slot written by
     * writeString, and yields corrupted values.
     */
    public AdvertRequest(Parcel in) {
        adsId = in.readString();
        endDate = in.readString();
        startDate = in.readString();
        dateCount = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        timeCount = in.readInt();
        clickUrl = in.readString();
        imageUrl = in.readString();
        adPosition = in.readInt();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        adGold = in.readString();
        adTittle = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<AdvertRequest> CREATOR = new Creator<AdvertRequest>() {
        @Override
        public AdvertRequest createFromParcel(Parcel in) {
            return new AdvertRequest(in);
        }

        @Override
        public AdvertRequest[] newArray(int size) {
            return new AdvertRequest[size];
        }
    };

    public String getAdGold() {
        return adGold;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public String getAdTittle() {
        return adTittle;
    }

    public String getAdsId() {
        return adsId;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public int getDateCount() {
        return dateCount;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTimeCount() {
        return timeCount;
    }

    public void setAdGold(String adGold) {
        this.adGold = adGold;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public void setAdTittle(String adTittle) {
        this.adTittle = adTittle;
    }

    /**
     * The parameter name differs from the field, but it assigns adsId.
     */
    public void setAdsId(String adId) {
        this.adsId = adId;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setDateCount(int dateCount) {
        this.dateCount = dateCount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeCount(int timeCount) {
        this.timeCount = timeCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(adsId);
        parcel.writeString(endDate);
        parcel.writeString(startDate);
        parcel.writeInt(dateCount);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        parcel.writeInt(timeCount);
        parcel.writeString(clickUrl);
        parcel.writeString(imageUrl);
        parcel.writeInt(adPosition);
        parcel.writeInt(imageWidth);
        parcel.writeInt(imageHeight);
        parcel.writeString(adGold);
        parcel.writeString(adTittle);
    }
}
