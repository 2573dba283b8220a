/*
 * Wraps a single detail record with an int code and status, and lets the pair pass between Android
 * components as a Parcelable. The outer writeToParcel writes code, then the nested DetailBean
 * through writeParcelable, then status, and the Parcel constructor reads the same three in the
 * same order. DetailBean does the same for its own seven fields. The reading and writing orders
 * are the contract: a mismatch shifts every later value, so a change on one side must be mirrored
 * on the other.
 */
package com.dalvotor.gaga.find.mall.modle;

import android.os.Parcel;
import android.os.Parcelable;

public class RealDetailBean implements Parcelable {


    private int code;
    private DetailBean detail;
    private int status;

    public RealDetailBean(Parcel in) {
        code = in.readInt();
        // Needs DetailBean's class loader to locate its CREATOR; if null was written for detail,
        // this reads back null.
        detail = in.readParcelable(DetailBean.class.getClassLoader());
        status = in.readInt();
    }

    public static final Creator<RealDetailBean> CREATOR = new Creator<RealDetailBean>() {
        @Override
        public RealDetailBean createFromParcel(Parcel in) {
            return new RealDetailBean(in);
        }

        @Override
        public RealDetailBean[] newArray(int size) {
            return new RealDetailBean[size];
        }
    };

    public RealDetailBean() {

    }

    public int getCode() {
        return code;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public int getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        // Writes a null marker when detail is null, and passes the caller's flags on to the nested
        // object.
        dest.writeParcelable(detail, flags);
        dest.writeInt(status);
    }


    /**
     * Unlike GoodsListBean.ListBean, gireId here is an int rather than a string.
     */
    public static class DetailBean implements Parcelable{

        private String gireDescription;
        private int gireGold;
        private int gireId;
        private String gireMaterial;
        private String gireName;
        private String girePreview;
        private String gireTing;

        public DetailBean(Parcel in) {
            // The read order differs from the field declaration order above and must match
            // writeToParcel exactly: gireId, gireName, gireGold, gireMaterial, gireTing,
            // girePreview, gireDescription.
            gireId = in.readInt();
            gireName = in.readString();
            gireGold = in.readInt();
            gireMaterial = in.readString();
            gireTing = in.readString();
            girePreview = in.readString();
            gireDescription = in.readString();
        }

        /**
         * readParcelable in the outer constructor locates this CREATOR to rebuild detail.
         */
        public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel in) {
                return new DetailBean(in);
            }

            @Override
            public DetailBean[] newArray(int size) {
                return new DetailBean[size];
            }
        };

        public DetailBean() {

        }

        public String getGireDescription() {
            return gireDescription;
        }

        public int getGireGold() {
            return gireGold;
        }

        public int getGireId() {
            return gireId;
        }

        public String getGireMaterial() {
            return gireMaterial;
        }

        public String getGireName() {
            return gireName;
        }

        public String getGirePreview() {
            return girePreview;
        }

        public String getGireTing() {
            return gireTing;
        }

        public void setGireDescription(String gireDescription) {
            this.gireDescription = gireDescription;
        }

        public void setGireGold(int gireGold) {
            this.gireGold = gireGold;
        }

        public void setGireId(int gireId) {
            this.gireId = gireId;
        }

        public void setGireMaterial(String gireMaterial) {
            this.gireMaterial = gireMaterial;
        }

        public void setGireName(String gireName) {
            this.gireName = gireName;
        }

        public void setGirePreview(String girePreview) {
            this.girePreview = girePreview;
        }

        public void setGireTing(String gireTing) {
            this.gireTing = gireTing;
        }

        @Override
        public int describeContents() {
            // Both describeContents methods return 0, meaning neither object carries file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(gireId);
            dest.writeString(gireName);
            dest.writeInt(gireGold);
            dest.writeString(gireMaterial);
            dest.writeString(gireTing);
            dest.writeString(girePreview);
            dest.writeString(gireDescription);
        }
    }
}
