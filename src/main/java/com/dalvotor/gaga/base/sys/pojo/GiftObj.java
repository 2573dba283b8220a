/*
 * Gift record holding the giver's identity, the goods' names, prices and media links, and a
 * system-gift flag. Everything is a string except the boolean isIntegral and the int sysgift.
 * Seven fields carry Gson @SerializedName annotations with an alternate key, so the class can be
 * filled from JSON using either the camel-case names or the underscore-style names. The other
 * fields map by their Java field name under Gson's default naming. A fixed serialVersionUID keeps
 * Java serialization stable, and getSerialversionuid exposes it.
 */
package com.dalvotor.gaga.base.sys.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftObj implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A plain field with no alternate key, separate from headImg, which also accepts memb_newimg.
     */
    private String avatarUrl;
    /**
     * 赠与人的国家id
     */
    @SerializedName(value = "buyCountryId", alternate = "memb_country")
    private String buyCountryId;
    /**
     * 赠与人的gagaid
     */
    private String buyGagaId;
    /**
     * 赠与人的别名
     */
    private String buyImUser;
    /**
     * Kept as the raw response string with no parsing here, so format checks fall to the caller.
     */
    @SerializedName(value = "buyTime", alternate = "grre_buytime")
    private String buyTime;
    private String currencyPrice;
    private String downloadUrl;
    /**
     * 额外附加内容字段
     */
    private String extend;
    /**
     * 礼物的id
     */
    @SerializedName(value = "giftId", alternate = "grre_id")
    private String giftId;
    private String goodsDesc;
    /**
     * 赠送的礼物id
     */
    private String goodsId;
    /**
     * Filled from goodsName or grre_name; goodsDesc, goodsId and the price fields have no
     * alternate and take only their own names.
     */
    @SerializedName(value = "goodsName", alternate = "grre_name")
    private String goodsName;
    /**
     * 赠送者的头像地址
     */
    @SerializedName(value = "headImg", alternate = "memb_newimg")
    private String headImg;
    /**
     * 发送的对象的imuser
     */
    private String imUser;
    @SerializedName(value = "imageUrl", alternate = "grre_preview")
    private String imageUrl;
    private String imgSuffix;
    private String integralPrice;
    private String isCurrency;
    /**
     * The field name is isIntegral, so Gson reads the key isIntegral, while the accessors are
     * isIntegral() and setIntegral().
     */
    private boolean isIntegral;
    /**
     * Filled from membNickName or memb_nickname, and read through getMembNickName, not
     * getNickname.
     */
    @SerializedName(value = "membNickName", alternate = "memb_nickname")
    private String membNickName;
    /**
     * 赠礼人的别名
     */
    private String nickName;
    /**
     * 是否是系统的礼物。是为1,否为0
     */
    private int sysgift;
    private String uuid;

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getBuyCountryId() {
        return this.buyCountryId;
    }

    public String getBuyGagaId() {
        return this.buyGagaId;
    }

    public String getBuyImUser() {
        return this.buyImUser;
    }

    public String getBuyTime() {
        return this.buyTime;
    }

    public String getCurrencyPrice() {
        return this.currencyPrice;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getExtend() {
        return this.extend;
    }

    /**
     * Spelled getGiftid with a lower-case i, unlike the field giftId; setGiftid uses the same
     * spelling.
     */
    public String getGiftid() {
        return this.giftId;
    }

    public String getGoodsDesc() {
        return this.goodsDesc;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public String getImUser() {
        return this.imUser;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getImgSuffix() {
        return this.imgSuffix;
    }

    public String getIntegralPrice() {
        return this.integralPrice;
    }

    public String getIsCurrency() {
        return this.isCurrency;
    }

    public String getMembNickName() {
        return this.membNickName;
    }

    /**
     * Returns nickName, not membNickName; the two are separate fields filled from different keys.
     */
    public String getNickname() {
        return this.nickName;
    }

    public int getSysgift() {
        return this.sysgift;
    }

    public String getUuid() {
        return this.uuid;
    }

    public boolean isIntegral() {
        return this.isIntegral;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBuyCountryId(String buyCountryId) {
        this.buyCountryId = buyCountryId;
    }

    public void setBuyGagaId(String buyGagaId) {
        this.buyGagaId = buyGagaId;
    }

    public void setBuyImUser(String buyImUser) {
        this.buyImUser = buyImUser;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setCurrencyPrice(String currencyPrice) {
        this.currencyPrice = currencyPrice;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setGiftid(String giftId) {
        this.giftId = giftId;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgSuffix(String imgSuffix) {
        this.imgSuffix = imgSuffix;
    }

    public void setIntegral(boolean isIntegral) {
        this.isIntegral = isIntegral;
    }

    public void setIntegralPrice(String integralPrice) {
        this.integralPrice = integralPrice;
    }

    public void setIsCurrency(String isCurrency) {
        this.isCurrency = isCurrency;
    }

    public void setMembNickName(String membNickName) {
        this.membNickName = membNickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setSysgift(int sysgift) {
        this.sysgift = sysgift;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Static accessor for the serialization constant; it needs no instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
