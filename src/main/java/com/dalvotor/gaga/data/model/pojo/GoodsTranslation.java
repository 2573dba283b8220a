/*
 * Serializable description of one translation-service offer, shaped like GoodsAdvert but with an
 * iOS product id, a pricing type code and a duration in minutes. Fields are public apart from
 * isSelected, so they may be read directly or through the accessors. The two description getters
 * turn null into an empty string. setIosId alone returns this for chaining, and toString prints
 * most fields for logging.
 */
package com.dalvotor.gaga.data.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 翻译服务商品信息类
 */
public class GoodsTranslation implements Serializable {
    /**
     * Pinned at 1L so serialized copies stay readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gson reads and writes this field under the key IosId, with a capital I, not under the field
     * name iosId.
     */
    @SerializedName(value = "IosId")
    public String iosId;
    /**
     * id
     */
    public String goodsId;
    /**
     * 广告名称
     */
    public String goodsName;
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
    /**
     * 是否可以通过酷币购买
     */
    public boolean isCurrency;
    /**
     * 显示货币单位
     */
    public String currencyPrice;
    /**
     * 是否可以通过积分购买
     */
    public boolean isIntegral;
    /**
     * 积分价格
     */
    public String integralPrice;
    /**
     * 0 满减 1 折扣
     */
    public int type;
    /**
     * 有效候天数
     */
    public int effectiveDays;
    /**
     * 有效天数最大值
     */
    public int maxAmount;
    /**
     * 有效天数最小值
     */
    public int mini;
    /**
     * 折扣比例
     */
    public float discount;
    /**
     * 原件（保留两位小数）
     */
    public float primePrice;
    /**
     * 热门推荐(0不推荐 1推荐)
     */
    public int hot;
    /**
     * 优惠劵 （0无优惠劵1有优惠劵）
     */
    public int coupon;

    /**
     * 是否默认天数(0 不是 1是)
     */
    public int isDefault;

    /**
     * 是否被选中
     */
    private boolean isSelected;

    /**
     * 有效时长单位为分钟
     */
    public int minute;

    /**
     * coupon and hot are int codes, so an unset one reads 0.
     */
    public int getCoupon() {
        return coupon;
    }

    public String getCurrencyPrice() {
        return currencyPrice;
    }

    /**
     * discount and primePrice are floats with binary rounding, and nothing here rounds them to two
     * decimals.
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
     * goodsName and goods_name are separate fields, and only goods_name has a null-safe getter.
     */
    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Callers using the getter get an empty string instead of null, but direct reads of the field
     * still see null.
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

    public String getIosId() {
        return iosId;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public int getMini() {
        return mini;
    }

    /**
     * minute is an int duration kept separately from effectiveDays, and nothing converts between
     * the two.
     */
    public int getMinute() {
        return minute;
    }

    public float getPrimePrice() {
        return primePrice;
    }

    /**
     * As a primitive int, an unset type reads 0, the same value as the first coded mode.
     */
    public int getType() {
        return type;
    }

    public boolean isCurrency() {
        return isCurrency;
    }

    public boolean isIntegral() {
        return isIntegral;
    }

    /**
     * isSelected is the only private field, so it is reached only through isSelected and
     * setSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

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

    /**
     * Unlike the other setters, this one returns this, so an object can be built and used in one
     * expression, as in list.add(new GoodsTranslation().setIosId(id)). The void setters cannot be
     * chained after it.
     */
    public GoodsTranslation setIosId(String iosId) {
        this.iosId = iosId;
        return this;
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

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setPrimePrice(float primePrice) {
        this.primePrice = primePrice;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints raw field values but leaves out iosId, mini, isDefault and minute, so those never
     * appear in its output.
     */
    @Override
    public String toString() {
        return "GoodsTranslation{" +
                "goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_des='" + goods_des + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", isCurrency=" + isCurrency +
                ", currencyPrice='" + currencyPrice + '\'' +
                ", isIntegral=" + isIntegral +
                ", integralPrice='" + integralPrice + '\'' +
                ", type=" + type +
                ", effectiveDays=" + effectiveDays +
                ", maxAmount=" + maxAmount +
                ", discount=" + discount +
                ", primePrice=" + primePrice +
                ", hot=" + hot +
                ", coupon=" + coupon +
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
