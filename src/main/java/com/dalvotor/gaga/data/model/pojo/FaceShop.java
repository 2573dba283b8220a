/*
 * Serializable record for one emoticon-shop item: ids, names, description, image and download
 * addresses, two price strings, a count and purchase flags. Values pass through the getters and
 * setters unchanged, and nothing here fetches or validates them.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;

public class FaceShop implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 已下载表情包数量
     */
    private int count;
    /**
     * 价格
     */
    private String currencyPrice;
    /**
     * 下载地址
     */
    private String downloadUrl;
    /**
     * 英文名称
     */
    private String enName;
    /**
     * 表情描述
     */
    private String goodsDesc;
    /**
     * 表情包id
     */
    private String goodsId;
    /**
     * 表情名称
     */
    private String goodsName;
    /**
     * 表情预览地址
     */
    private String imageUrl;
    /**
     * 积分价格
     */
    private String integralPrice;
    /**
     * 是否已购买
     */
    private boolean isBuy;
    /**
     * 是否可以通过积分购买
     */
    private boolean isIntegral;
    /**
     * 是否可以通过酷币购买
     */
    private String isCurrency;

    /**
     * count is a primitive int, so it reads 0 until it is set.
     */
    public int getCount() {
        return count;
    }

    /**
     * Both prices are Strings, and neither is converted to a number here.
     */
    public String getCurrencyPrice() {
        return currencyPrice;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getEnName() {
        return enName;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntegralPrice() {
        return integralPrice;
    }

    /**
     * Unlike isIntegral, this purchase-option flag is a String, so test it by comparing text, not
     * as a boolean.
     */
    public String getIsCurrency() {
        return isCurrency;
    }

    /**
     * The boolean fields isBuy and isIntegral get the accessor pairs isBuy/setBuy and
     * isIntegral/setIntegral, following the JavaBeans boolean pattern without a doubled "is".
     */
    public boolean isBuy() {
        return isBuy;
    }

    public boolean isIntegral() {
        return isIntegral;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrencyPrice(String currencyPrice) {
        this.currencyPrice = currencyPrice;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setEnName(String enName) {
        this.enName = enName;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    /**
     * Static accessor for the pinned serialVersionUID constant; it reads no instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
