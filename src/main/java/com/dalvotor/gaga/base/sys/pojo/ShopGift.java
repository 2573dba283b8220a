/*
 * Serializable gift record filled from JSON through Gson annotations, with plain getters and
 * setters for each field. Three fields accept either of two JSON keys, so the same class can be
 * filled from responses using either naming. setSpecialGift is the one setter that returns the
 * object, letting it be chained.
 */
package com.dalvotor.gaga.base.sys.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopGift implements Serializable {
    private String giftType;
    /**
     * Gson writes this field under currencyPrice but, when reading, also accepts gireGold; if a
     * JSON object carries both keys, the value processed last wins. The same applies to goodsId
     * and goodsName below.
     */
    @SerializedName(value = "currencyPrice",alternate = "gireGold")
    private String currencyPrice;
    @SerializedName(value = "goodsId",alternate = "gireId")
    private String goodsId;
    //	    *礼品名称
    @SerializedName(value = "goodsName",alternate = "gireName")
    private String goodsName;
    private String isCurrency;
    private String priceType;
    private String image;
    private String goodsSpec;
    private String imgSuffix;//后缀格式
    /**
     * An int, so it reads 0 when the JSON omits the key, since Gson leaves a primitive field at
     * its default for a missing key.
     */
    private int forceCharge;
    /**
     * Has no SerializedName, so Gson maps it to a JSON key spelled exactly ischecked, and it is
     * written out with the rest of the object.
     */
    private boolean ischecked;
    private String gIcon;
    private boolean isSpecialGift;
    //特殊礼物的跳转url
    private String specialUrl;
    private String giviExtend;

    public String getCurrencyPrice() {
        return currencyPrice;
    }

    public int getForceCharge() {
        return forceCharge;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getGiviExtend() {
        return giviExtend;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public String getImage() {
        return image;
    }

    public String getImgSuffix() {
        return imgSuffix;
    }

    public String getIsCurrency() {
        return isCurrency;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getSpecialUrl() {
        return specialUrl;
    }

    public String getgIcon() {
        return gIcon;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public boolean isSpecialGift() {
        return isSpecialGift;
    }

    public void setCurrencyPrice(String currencyPrice) {
        this.currencyPrice = currencyPrice;
    }

    public void setForceCharge(int forceCharge) {
        this.forceCharge = forceCharge;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setGiviExtend(String giviExtend) {
        this.giviExtend = giviExtend;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImgSuffix(String imgSuffix) {
        this.imgSuffix = imgSuffix;
    }

    public void setIsCurrency(String isCurrency) {
        this.isCurrency = isCurrency;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * Returns this so a call can be chained, as in new ShopGift().setSpecialGift(true), unlike
     * every other setter here, which returns void.
     */
    public ShopGift setSpecialGift(boolean specialGift) {
        isSpecialGift = specialGift;
        return this;
    }

    public void setSpecialUrl(String specialUrl) {
        this.specialUrl = specialUrl;
    }

    public void setgIcon(String gIcon) {
        this.gIcon = gIcon;
    }

}
