/*
 * Holds one order's thirteen values as public strings, each with a getter and setter over the same
 * field, and can be passed between Android components as a Parcel. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order, and CREATOR rebuilds instances through that
 * constructor. Every value, money and timestamp included, stays as text: nothing here parses,
 * checks or formats it.
 */
package com.dalvotor.gaga.data.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Order implements Parcelable {

    /**
     * The fields are public, so callers can assign them directly or through the setters; both
     * routes change the same value.
     */
    public String orderId;
    public String goodsId;
    public String money;
    public String callbackUrl;
    public String orderInfo;
    public String sign;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String paypalcredit_url;
    public String mefiGold;
    public String level;


    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPaypalcredit_url() {
        return paypalcredit_url;
    }

    public void setPaypalcredit_url(String paypalcredit_url) {
        this.paypalcredit_url = paypalcredit_url;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getMefiGold() {
        return mefiGold;
    }

    public void setMefiGold(String mefiGold) {
        this.mefiGold = mefiGold;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the format. Each field has to sit at the same position in
        // Order(Parcel), or every later field reads back the wrong string.
        dest.writeString(this.orderId);
        dest.writeString(this.goodsId);
        dest.writeString(this.money);
        dest.writeString(this.callbackUrl);
        dest.writeString(this.orderInfo);
        dest.writeString(this.sign);
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.noncestr);
        dest.writeString(this.timestamp);
        dest.writeString(this.paypalcredit_url);
        dest.writeString(this.mefiGold);
        dest.writeString(this.level);
    }

    /**
     * The only declared constructor, so the class has no no-argument constructor. It reads the
     * strings in the order writeToParcel wrote them, and a string written as null reads back as
     * null.
     */
    public Order(Parcel in) {
        this.orderId = in.readString();
        this.goodsId = in.readString();
        this.money = in.readString();
        this.callbackUrl = in.readString();
        this.orderInfo = in.readString();
        this.sign = in.readString();
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.noncestr = in.readString();
        this.timestamp = in.readString();
        this.paypalcredit_url = in.readString();
        this.mefiGold = in.readString();
        this.level = in.readString();
    }

    /**
     * The Parcelable contract needs this CREATOR field. createFromParcel delegates to the Parcel
     * constructor, and newArray gives the platform a typed array of the requested size.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
