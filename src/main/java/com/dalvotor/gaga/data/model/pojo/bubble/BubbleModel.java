/*
 * Holds a list of bubble entries in a BasePojo subclass. Each entry carries a price, id, image
 * URL, type, two names, an active value and an expiry. Entries implement Parcelable so they can be
 * handed between Android components. writeToParcel flattens the eight fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.dalvotor.gaga.data.model.pojo.bubble;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class BubbleModel extends BasePojo {

    /**
     * The entries for the response are null until set, so callers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        private double bubblePrice;
        private String bubbleId;
        private String bubbleUrl;
        private int bubbleType;
        private String bubbleName;
        private String bubbleNameEn;
        private int active;
        private long expireTime;


        /**
         * Rebuilds an entry by reading a double, string, string, int, string, string, int and
         * long. This sequence must stay identical to writeToParcel, or every later field is read
         * from the wrong bytes.
         */
        public DataBean(Parcel in) {
            bubblePrice = in.readDouble();
            bubbleId = in.readString();
            bubbleUrl = in.readString();
            bubbleType = in.readInt();
            bubbleName = in.readString();
            bubbleNameEn = in.readString();
            active = in.readInt();
            expireTime = in.readLong();
        }

        /**
         * Lets Android recreate entries from a Parcel. newArray returns an array of the requested
         * size with every slot null.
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

        public int getActive() {
            return active;
        }

        public String getBubbleId() {
            return bubbleId;
        }

        public String getBubbleName() {
            return bubbleName;
        }

        public String getBubbleNameEn() {
            return bubbleNameEn;
        }

        public double getBubblePrice() {
            return bubblePrice;
        }

        public int getBubbleType() {
            return bubbleType;
        }

        public String getBubbleUrl() {
            return bubbleUrl;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public void setBubbleId(String bubbleId) {
            this.bubbleId = bubbleId;
        }

        public void setBubbleName(String bubbleName) {
            this.bubbleName = bubbleName;
        }

        public void setBubbleNameEn(String bubbleNameEn) {
            this.bubbleNameEn = bubbleNameEn;
        }

        public void setBubblePrice(double bubblePrice) {
            this.bubblePrice = bubblePrice;
        }

        public void setBubbleType(int bubbleType) {
            this.bubbleType = bubbleType;
        }

        public void setBubbleUrl(String bubbleUrl) {
            this.bubbleUrl = bubbleUrl;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in the exact order the Parcel constructor reads them, so a new field
         * must go at the same position in both methods. The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.bubblePrice);
            dest.writeString(this.bubbleId);
            dest.writeString(this.bubbleUrl);
            dest.writeInt(this.bubbleType);
            dest.writeString(this.bubbleName);
            dest.writeString(this.bubbleNameEn);
            dest.writeInt(this.active);
            dest.writeLong(this.expireTime);
        }
    }
}
