/*
 * Serializable record for a gift or emoticon purchase: buyer ids, country, avatar and nicknames,
 * the item's ids, name, description, images and prices, plus a system-gift flag. Gson fills it
 * from JSON, and several fields accept a second key through @SerializedName alternate, so payloads
 * using either spelling fill the same field. The class holds values only and applies no conversion
 * or check.
 */
package com.dalvotor.gaga.data.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftObj implements Serializable{
    /**
     * Pinned at 1L so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 国家id
     */
    @SerializedName(value = "buyCountryId", alternate = {"memb_country"})
    private String buyCountryId;
    /**
     * 购买用户的gaga号
     */
    private String buyGagaId;
    /**
     * 购买礼物用户的id
     */
    private String buyImUser;
    /**
     * 表情包的购买时间
     */

    @SerializedName(value = "buyTime", alternate = {"grre_buytime"})
    private String buyTime;

    /**
     * 显示价格货币
     */
    private String currencyPrice;
    /**
     * 表情包下载地址
     */
    private String downloadUrl;

    /**
     * 自定义表情动画文件
     */
    private String extend;
    /**
     * 礼物id
     */
    @SerializedName(value = "giftId", alternate = {"grre_id"})
    private String giftId;
    /**
     * 礼物描述
     */
    private String goodsDesc;
    /**
     * 表情包id
     */
    private String goodsId;
    /**
     * 礼物名称
     */
    @SerializedName(value = "goodsName", alternate = {"grre_name"})
    private String goodsName;
    /**
     * 购买用户的头像
     */
    @SerializedName(value = "headImg", alternate = {"memb_newimg"})
    private String headImg;
    /**
     * imUser has no alternate key and is a separate field from buyImUser; both are kept side by
     * side.
     */
    private String imUser;
    /**
     * 礼物显示图
     */
    @SerializedName(value = "imageUrl", alternate = {"grre_preview"})
    private String imageUrl;
    /**
     * 图片地址后辍
     */

    private String imgSuffix;
    /**
     * 积分价格
     */
    private String integralPrice;
    /**
     * 是否可以通过酷币购买
     */
    private String isCurrency;
    /**
     * 是否可以通过积分购买
     */
    private boolean isIntegral;
    /**
     * 用户昵称
     */
    @SerializedName(value = "membNickName", alternate = {"memb_nickname"})
    private String membNickName;
    /**
     * 昵称
     */

    private String nickName;
    /**
     * 购买赠送gaga号是否系统赠送(0 否, 1 是)
     */
    private int sysgift;
    /**
     * uuid is a plain string with no alternate key and no format check here.
     */
    private String uuid;

    /**
     * avatarUrl is declared further down; Java lets a method use a field declared later in the
     * class.
     */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * When reading JSON, Gson fills buyCountryId from either the key buyCountryId or memb_country;
     * when writing JSON it uses buyCountryId.
     */
    public String getBuyCountryId() {
        return buyCountryId;
    }

    public String getBuyGagaId() {
        return buyGagaId;
    }

    public String getBuyImUser() {
        return buyImUser;
    }

    /**
     * buyTime is the text as received, with no date parsing here.
     */
    public String getBuyTime() {
        return buyTime;
    }

    public String getCurrencyPrice() {
        return currencyPrice;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getExtend() {
        return extend;
    }

    /**
     * The pair getGiftid/setGiftid reads and writes the giftId field. The JSON key is giftId or
     * grre_id, set by the annotation on the field and not by these method names.
     */
    public String getGiftid() {
        return giftId;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * headImg and avatarUrl are both described as the buyer's avatar, but they are separate
     * fields, and setting one leaves the other unchanged.
     */
    public String getHeadImg() {
        return headImg;
    }

    public String getImUser() {
        return imUser;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImgSuffix() {
        return imgSuffix;
    }

    public String getIntegralPrice() {
        return integralPrice;
    }

    /**
     * isCurrency is a String while isIntegral is a boolean, so the two purchase options have to be
     * tested differently.
     */
    public String getIsCurrency() {
        return isCurrency;
    }

    /**
     * membNickName and nickName are separate fields; only membNickName also accepts the
     * memb_nickname key.
     */
    public String getMembNickName() {
        return membNickName;
    }

    public String getNickname() {
        return nickName;
    }

    /**
     * sysgift is a primitive int, so an absent value reads 0, the same as the "no" code.
     */
    public int getSysgift() {
        return sysgift;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isIntegral() {
        return isIntegral;
    }

    /**
     * 购买用户的头像
     */
    private String avatarUrl;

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

    public void setGiftid(String giftid) {
        this.giftId = giftid;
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

    public void setIntegral(boolean integral) {
        isIntegral = integral;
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

    /**
     * Writes the nickName field, not membNickName.
     */
    public void setNickname(String nickname) {
        this.nickName = nickname;
    }

    public void setSysgift(int sysgift) {
        this.sysgift = sysgift;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Static accessor for the pinned serialVersionUID; it touches no instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
