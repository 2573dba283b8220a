/*
 * Wraps one advertisement's details in a BasePojo response. The details live in DataBean, which is
 * Parcelable so a detail record can be put into an Intent or Bundle; the outer model is not
 * Parcelable. DataBean's Parcel constructor and writeToParcel share one fixed field order, and
 * that order is the whole contract of its parcel format.
 */
package com.dalvotor.gaga.data.model.pojo.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.gaga.data.model.base.BasePojo;

public class AdsDetailModel extends BasePojo {

    /**
     * data is null until set, and getData does not create a default.
     */
    private DataBean data;



    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so it can be created and unparceled without an enclosing
     * AdsDetailModel.
     */
    public static class DataBean implements Parcelable {
        private String clickUrl;
        /**
         * endDate, startDate, startTime, endTime, createTime and agreeTime are kept as strings and
         * never parsed here, so their format is whatever the data source supplies.
         */
        private String endDate;
        private int adState;
        private String adTitle;
        private String agreeTime;
        private int num;
        /**
         * adGold and adGoldCost are strings, so any money arithmetic requires the caller to parse
         * them.
         */
        private String adGold;
        private String adReason;
        /**
         * betweenDays, betweenHours and days are stored as given; nothing here derives them from
         * the dates or keeps them consistent with each other.
         */
        private int betweenDays;
        private int adPosition;
        private String adGoldCost;
        private String adId;
        private String createTime;
        private String imageUrl;
        /**
         * imageWidth and imageHeight are ints here, while Ads keeps fields of the same names as
         * strings, so copying between the two types needs a conversion.
         */
        private int imageWidth;
        private int imageHeight;
        private int betweenHours;
        private int days;
        private String startTime;
        private String endTime;
        private String startDate;



        /**
         * Reads the 21 fields back in the order writeToParcel wrote them, using readString for
         * text and readInt for numbers. Each read must match the type of the write at the same
         * position; reading an int where a string was written shifts every later field.
         */
        public DataBean(Parcel in) {
            clickUrl = in.readString();
            endDate = in.readString();
            adState = in.readInt();
            adTitle = in.readString();
            agreeTime = in.readString();
            num = in.readInt();
            adGold = in.readString();
            adReason = in.readString();
            betweenDays = in.readInt();
            adPosition = in.readInt();
            adGoldCost = in.readString();
            adId = in.readString();
            createTime = in.readString();
            imageUrl = in.readString();
            imageWidth = in.readInt();
            imageHeight = in.readInt();
            betweenHours = in.readInt();
            days = in.readInt();
            startTime = in.readString();
            endTime = in.readString();
            startDate = in.readString();
        }

        /**
         * CREATOR is the static field Android looks up to rebuild a DataBean from a Parcel.
         * createFromParcel delegates to the Parcel constructor, and newArray allocates an empty
         * array of the requested size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getClickUrl() {
            return clickUrl;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getAdState() {
            return adState;
        }

        public void setAdState(int adState) {
            this.adState = adState;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public String getAgreeTime() {
            return agreeTime;
        }

        public void setAgreeTime(String agreeTime) {
            this.agreeTime = agreeTime;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getAdGold() {
            return adGold;
        }

        public void setAdGold(String adGold) {
            this.adGold = adGold;
        }

        public String getAdReason() {
            return adReason;
        }

        public void setAdReason(String adReason) {
            this.adReason = adReason;
        }

        public int getBetweenDays() {
            return betweenDays;
        }

        public void setBetweenDays(int betweenDays) {
            this.betweenDays = betweenDays;
        }

        public int getAdPosition() {
            return adPosition;
        }

        public void setAdPosition(int adPosition) {
            this.adPosition = adPosition;
        }

        public String getAdGoldCost() {
            return adGoldCost;
        }

        public void setAdGoldCost(String adGoldCost) {
            this.adGoldCost = adGoldCost;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
        }

        public int getBetweenHours() {
            return betweenHours;
        }

        public void setBetweenHours(int betweenHours) {
            this.betweenHours = betweenHours;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in the fixed order the Parcel constructor expects, so a new field must go
         * at the same position in both methods. Null strings pass through writeString and come
         * back as null from readString.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(clickUrl);
            dest.writeString(endDate);
            dest.writeInt(adState);
            dest.writeString(adTitle);
            dest.writeString(agreeTime);
            dest.writeInt(num);
            dest.writeString(adGold);
            dest.writeString(adReason);
            dest.writeInt(betweenDays);
            dest.writeInt(adPosition);
            dest.writeString(adGoldCost);
            dest.writeString(adId);
            dest.writeString(createTime);
            dest.writeString(imageUrl);
            dest.writeInt(imageWidth);
            dest.writeInt(imageHeight);
            dest.writeInt(betweenHours);
            dest.writeInt(days);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(startDate);
        }
    }
}
