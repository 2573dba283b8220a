/*
 * Describes one shop gift: price, currency and price-type markers, gift type, tag icon, images,
 * identifiers, name, spec, a selection flag and special-effect fields. Gson annotations let four
 * fields be filled from either of two JSON key names, so two response shapes map onto this one
 * class. It is Serializable with no declared serialVersionUID, so changing the field set changes
 * the derived one. setSpecialGift returns the instance for chaining; the other setters return
 * void.
 */
package com.dalvotor.gaga.data.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @title 商店礼物数据模型
 */

public class ShopGift implements Serializable {
    /**
     * Gson reads this from "currencyPrice" or "gireGold" but writes only "currencyPrice". If a
     * JSON object has both keys, the one read last sets the value.
     */
    @SerializedName(alternate = "gireGold", value = "currencyPrice")
    private String currencyPrice; //the currency price for this gift
    private String isCurrency;
    private String priceType;
    private String giftType;
    /**
     * Mapped by field name, so the JSON key must be exactly "gIcon". The accessors keep the
     * lowercase g as getgIcon and setgIcon.
     */
    private String gIcon;   //icon of tag
    private String giviExtend;
    /**
     * Filled from "image" or "girePreview"; goodsId and goodsName below accept "gireId" and
     * "gireName" in the same way.
     */
    @SerializedName(alternate = "girePreview", value = "image")
    private String image; //gift image url
    private String imgSuffix;//file suffix
    @SerializedName(alternate = "gireId", value = "goodsId")
    private String goodsId;
    @SerializedName(alternate = "gireName", value = "goodsName")
    private String goodsName;
    private String goodsSpec;
    /**
     * Neither flag has a SerializedName, so Gson matches them only by exact field name. Both are
     * false when the key is absent.
     */
    private boolean ischecked;
    private boolean isSpecialGift;  //是否是特效礼物
    private String specialUrl;  //礼物特效

    public String getCurrencyPrice() {
        return currencyPrice;
    }

    /**
     * Declared between methods but is an ordinary field. It stays 0 when never set or when its key
     * is missing from the JSON.
     */
    private int forceCharge;

    public void setCurrencyPrice(String currencyPrice) {
        this.currencyPrice = currencyPrice;
    }

    public int getForceCharge() {
        return forceCharge;
    }

    public String getIsCurrency() {
        return isCurrency;
    }

    public void setForceCharge(int forceCharge) {
        this.forceCharge = forceCharge;
    }

    public void setIsCurrency(String isCurrency) {
        this.isCurrency = isCurrency;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getgIcon() {
        return gIcon;
    }

    public void setgIcon(String gIcon) {
        this.gIcon = gIcon;
    }

    public String getGiviExtend() {
        return giviExtend;
    }

    public void setGiviExtend(String giviExtend) {
        this.giviExtend = giviExtend;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImgSuffix() {
        return imgSuffix;
    }

    public void setImgSuffix(String imgSuffix) {
        this.imgSuffix = imgSuffix;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public boolean isSpecialGift() {
        return isSpecialGift;
    }

    /**
     * Returns this so a gift can be flagged and passed on in one expression.
     */
    public ShopGift setSpecialGift(boolean specialGift) {
        isSpecialGift = specialGift;
        return this;
    }

    public String getSpecialUrl() {
        return specialUrl;
    }

    public void setSpecialUrl(String specialUrl) {
        this.specialUrl = specialUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
