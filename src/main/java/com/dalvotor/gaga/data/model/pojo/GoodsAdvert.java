/*
 * Serializable description of one advertising product offer: ids and names, an image, currency and
 * points prices, a discount and original price, day-count limits, and flags for hot, coupon and
 * default choice. Every field except isSelected is public, so code may read fields directly or
 * through the accessors. Only the two description getters change what they return, turning null
 * into an empty string. toString lists all fields for logging.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;

/**
 * 广告item信息类
 */
public class GoodsAdvert implements Serializable {
    /**
     * Fixed at 1L so serialized copies stay readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 折扣比例
     */
    public float discount;
    /**
     * 优惠劵 （0无优惠劵1有优惠劵）
     */
    public int coupon;
    /**
     * 原件（保留两位小数）
     */
    public float primePrice;
    /**
     * 显示货币单位
     */
    public String currencyPrice;
    /**
     * goodid
     */
    public String goodsId;
    /**
     * adGold is kept as a String, and this class never converts it or relates it to the float
     * prices.
     */
    public String adGold;

    /**
     * 是否默认天数(0 不是 1是)
     */
    public int isDefault;
    /**
     * 广告名称
     */
    public String goodsName;
    /**
     * 有效天数下限
     */
    public int mini;
    /**
     * 有效天数上限
     */
    public int maxAmount;
    /**
     * 是否可以通过酷币购买
     */
    public boolean isCurrency;
    /**
     * 是否可以通过积分购买
     */
    public boolean isIntegral;
    /**
     * 积分价格
     */
    public String integralPrice;
    /**
     * 有效候天数
     */
    public int effectiveDays;
    /**
     * 热门推荐(0不推荐 1推荐)
     */
    public int hot;
    /**
     * 是否被选中
     */
    private boolean isSelected;
    /**
     * 服务名称
     */
    public String goods_name;
    /**
     * 服务描述
     */
    public String goods_des;
    /**
     * 图片地址URL
     */
    public String imageUrl;

    public String getAdGold() {
        return adGold;
    }

    public int getCoupon() {
        return coupon;
    }

    public String getCurrencyPrice() {
        return currencyPrice;
    }

    /**
     * discount and primePrice are floats, so they keep about seven significant digits with binary
     * rounding; a value such as 0.1 is stored only approximately.
     */
    public float getDiscount() {
        return discount;
    }

    public int getEffectiveDays() {
        return effectiveDays;
    }

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * goodsName and goods_name are two separate fields, and only goods_name has a null-safe
     * getter.
     */
    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Returns an empty string instead of null, so callers can display or concatenate the result
     * directly. Reading the public field directly may still give null.
     */
    public String getGoods_des() {
        return null == goods_des ? "" : goods_des;
    }

    public String getGoods_name() {
        return null == goods_name ? "" : goods_name;
    }

    public int getHot() {
        return hot;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntegralPrice() {
        return integralPrice;
    }

    public int getIsDefault() {
        return isDefault;
    }

    /**
     * These values are stored as given, so callers must keep any ordering between mini,
     * effectiveDays and maxAmount.
     */
    public int getMaxAmount() {
        return maxAmount;
    }

    public int getMini() {
        return mini;
    }

    public float getPrimePrice() {
        return primePrice;
    }

    public boolean isCurrency() {
        return isCurrency;
    }

    public boolean isIntegral() {
        return isIntegral;
    }

    /**
     * isSelected is the one private field, reachable only through isSelected and setSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setAdGold(String adGold) {
        this.adGold = adGold;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    /**
     * The boolean fields isCurrency, isIntegral and isSelected use the is-prefixed getter and a
     * setter without the prefix, for example setCurrency for isCurrency.
     */
    public void setCurrency(boolean currency) {
        isCurrency = currency;
    }

    public void setCurrencyPrice(String currencyPrice) {
        this.currencyPrice = currencyPrice;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setEffectiveDays(int effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoods_des(String goods_des) {
        this.goods_des = goods_des;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setHot(int hot) {
        this.hot = hot;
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

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMini(int mini) {
        this.mini = mini;
    }

    public void setPrimePrice(float primePrice) {
        this.primePrice = primePrice;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    /**
     * Concatenates every field using raw values, so a null goods_des prints as null here even
     * though getGoods_des returns an empty string.
     */
    @Override
    public String toString() {
        return "GoodsAdvert{" +
                "goodsId='" + goodsId + '\'' +
                ", adGold='" + adGold + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", mini=" + mini +
                ", goods_name='" + goods_name + '\'' +
                ", goods_des='" + goods_des + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", isCurrency=" + isCurrency +
                ", currencyPrice='" + currencyPrice + '\'' +
                ", isIntegral=" + isIntegral +
                ", integralPrice='" + integralPrice + '\'' +
                ", effectiveDays=" + effectiveDays +
                ", maxAmount=" + maxAmount +
                ", discount=" + discount +
                ", primePrice=" + primePrice +
                ", hot=" + hot +
                ", coupon=" + coupon +
                ", isDefault=" + isDefault +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Static accessor for the pinned serialVersionUID; it reads no instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
