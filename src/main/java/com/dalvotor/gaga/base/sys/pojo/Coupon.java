/*
 * Coupon list response grouped into three CouponMapBean lists (already used, expired and not used)
 * plus int status and code values. CouponMapBean can travel both as Serializable and as an Android
 * Parcelable. writeToParcel writes its parcel form, and the Parcel constructor, reached through
 * CREATOR, reads it back field by field. isSame lets callers treat two coupons as the same kind
 * when their use flag, type, gold value, issue type and expiry day match, even when their ids
 * differ.
 */
package com.dalvotor.gaga.base.sys.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dalvotor.gaga.base.sys.util.DateUtils;

import java.io.Serializable;
import java.util.List;

public class Coupon implements Serializable {

    /**
     * Each of the three lists holds CouponMapBean entries and stays null until set.
     */
    private List<CouponMapBean> alreadyUsedMap;
    private int code;
    private List<CouponMapBean> expiredMap;
    private List<CouponMapBean> notUsedMap;
    private int status;

    /**
     * One coupon entry, built with the no-arg constructor plus setters or rebuilt from a Parcel
     * through CREATOR.
     */
    public static class CouponMapBean implements Parcelable, Serializable {

        private int couponsExpire;
        private int couponsIssueType;
        private int couponsUsed; //0未使用 1使用
        private String couponsId;
        private String expireDate;
        private String couponsCreateDate;
        private int pGold;
        private int pType;
        /**
         * Starts at 1 for beans made with the no-arg constructor. The Parcel constructor
         * overwrites it with the parcelled value, and isSame ignores it.
         */
        private int num = 1;
        private int tiShi;

        public String getCouponsCreateDate() {
            return couponsCreateDate;
        }

        public int getCouponsExpire() {
            return couponsExpire;
        }

        public String getCouponsId() {
            return couponsId;
        }

        public int getCouponsIssueType() {
            return couponsIssueType;
        }

        public int getCouponsUsed() {
            return couponsUsed;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public int getNum() {
            return num;
        }

        public int getPGold() {
            return pGold;
        }

        public int getPType() {
            return pType;
        }

        public int getTiShi() {
            return tiShi;
        }

        /**
         * Matches on five fields only; couponsId, num, couponsCreateDate, couponsExpire and tiShi
         * are ignored, so two coupons with different ids can count as the same. Expiry is compared
         * on the results of DateUtils.getYMDByTime, so two expiry strings match whenever that call
         * maps them to equal strings, and TextUtils.equals treats two null results as equal. A
         * null argument throws NullPointerException.
         */
        public boolean isSame(CouponMapBean couponMapBean) {
            return this.couponsUsed == couponMapBean.getCouponsUsed()
                    && this.pType == couponMapBean.getPType()
                    && TextUtils.equals(DateUtils.getYMDByTime(expireDate), DateUtils.getYMDByTime(couponMapBean.getExpireDate()))
                    && this.pGold == couponMapBean.getPGold()
                    && this.couponsIssueType == couponMapBean.getCouponsIssueType();
        }

        public void setCouponsCreateDate(String couponsCreateDate) {
            this.couponsCreateDate = couponsCreateDate;
        }

        public void setCouponsExpire(int couponsExpire) {
            this.couponsExpire = couponsExpire;
        }

        public void setCouponsId(String couponsId) {
            this.couponsId = couponsId;
        }

        public void setCouponsIssueType(int couponsIssueType) {
            this.couponsIssueType = couponsIssueType;
        }

        public void setCouponsUsed(int couponsUsed) {
            this.couponsUsed = couponsUsed;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPGold(int pGold) {
            this.pGold = pGold;
        }

        public void setPType(int pType) {
            this.pType = pType;
        }

        public void setTiShi(int tiShi) {
            this.tiShi = tiShi;
        }

        /**
         * Lets Android rebuild beans from a Parcel. newArray only sizes the array, which the
         * framework then fills.
         */
        public static final Creator<CouponMapBean> CREATOR = new Creator<CouponMapBean>() {
            @Override
            public CouponMapBean createFromParcel(Parcel source) {
                return new CouponMapBean(source);
            }

            @Override
            public CouponMapBean[] newArray(int size) {
                return new CouponMapBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in CouponMapBean(Parcel) field for field.
            // If two writes are swapped, or a field is added on one side only, every later read
            // picks up the wrong value.
            dest.writeInt(this.num);
            dest.writeInt(this.couponsUsed);
            dest.writeInt(this.pType);
            dest.writeString(this.couponsId);
            dest.writeString(this.expireDate);
            dest.writeString(this.couponsCreateDate);
            dest.writeInt(this.pGold);
            dest.writeInt(this.couponsExpire);
            dest.writeInt(this.couponsIssueType);
            dest.writeInt(this.tiShi);
        }

        public CouponMapBean() {
        }

        /**
         * Reads back in the exact order writeToParcel wrote, so keep both in step when adding a
         * field.
         */
        public CouponMapBean(Parcel in) {
            this.num = in.readInt();
            this.couponsUsed = in.readInt();
            this.pType = in.readInt();
            this.couponsId = in.readString();
            this.expireDate = in.readString();
            this.couponsCreateDate = in.readString();
            this.pGold = in.readInt();
            this.couponsExpire = in.readInt();
            this.couponsIssueType = in.readInt();
            this.tiShi = in.readInt();
        }
    }

    public List<CouponMapBean> getAlreadyUsedMap() {
        return alreadyUsedMap;
    }

    public int getCode() {
        return code;
    }

    public List<CouponMapBean> getExpiredMap() {
        return expiredMap;
    }

    public List<CouponMapBean> getNotUsedMap() {
        return notUsedMap;
    }

    public int getStatus() {
        return status;
    }

    public void setAlreadyUsedMap(List<CouponMapBean> alreadyUsedMap) {
        this.alreadyUsedMap = alreadyUsedMap;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExpiredMap(List<CouponMapBean> expiredMap) {
        this.expiredMap = expiredMap;
    }

    public void setNotUsedMap(List<CouponMapBean> notUsedMap) {
        this.notUsedMap = notUsedMap;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
