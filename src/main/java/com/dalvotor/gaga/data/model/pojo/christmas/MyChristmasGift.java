/*
 * Holds a data string and three lists of HatBean, named hat, gift and guajian, that share one item
 * shape. The class can pass through an Android Parcel, but that path carries only data.
 * writeToParcel writes that string and the Parcel constructor reads it back, so all three lists
 * are null on an instance rebuilt from a parcel. HatBean items keep every value as a string.
 */
package com.dalvotor.gaga.data.model.pojo.christmas;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class MyChristmasGift extends BasePojo implements Parcelable {

    private String data;
    /**
     * All three lists use HatBean as their element type, so an item has the same shape whichever
     * list holds it. Each list stays null until it is set.
     */
    private List<HatBean> hat;
    private List<HatBean> gift;
    private List<HatBean> guajian;

    /**
     * Reads the single string that writeToParcel wrote and leaves the three lists at null.
     */
    public MyChristmasGift(Parcel in) {
        data = in.readString();
    }

    public static final Creator<MyChristmasGift> CREATOR = new Creator<MyChristmasGift>() {
        @Override
        public MyChristmasGift createFromParcel(Parcel in) {
            return new MyChristmasGift(in);
        }

        @Override
        public MyChristmasGift[] newArray(int size) {
            return new MyChristmasGift[size];
        }
    };

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<HatBean> getHat() {
        return hat;
    }

    public void setHat(List<HatBean> hat) {
        this.hat = hat;
    }

    public List<HatBean> getGift() {
        return gift;
    }

    public void setGift(List<HatBean> gift) {
        this.gift = gift;
    }

    public List<HatBean> getGuajian() {
        return guajian;
    }

    public void setGuajian(List<HatBean> guajian) {
        this.guajian = guajian;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(data);
    }

    /**
     * A static nested item type whose fields are all strings. num is a string like the rest, so
     * callers must parse it before doing arithmetic.
     */
    public static class HatBean {

        private String num;
        private String gvre_type;
        private String givi_preview;
        private String givi_name;
        private String givi_giftid;
        private String givi_extend;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getGvre_type() {
            return gvre_type;
        }

        public void setGvre_type(String gvre_type) {
            this.gvre_type = gvre_type;
        }

        public String getGivi_preview() {
            return givi_preview;
        }

        public void setGivi_preview(String givi_preview) {
            this.givi_preview = givi_preview;
        }

        public String getGivi_name() {
            return givi_name;
        }

        public void setGivi_name(String givi_name) {
            this.givi_name = givi_name;
        }

        public String getGivi_giftid() {
            return givi_giftid;
        }

        public void setGivi_giftid(String givi_giftid) {
            this.givi_giftid = givi_giftid;
        }

        public String getGivi_extend() {
            return givi_extend;
        }

        public void setGivi_extend(String givi_extend) {
            this.givi_extend = givi_extend;
        }
    }
}
