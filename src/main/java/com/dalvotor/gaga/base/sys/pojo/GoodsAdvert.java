/*
 * Goods or advert entry holding a goods item's names, description and image link, and which
 * payment kinds it accepts, with a price string for each. It also holds limits such as minimum
 * purchase, validity days and maximum count, plus discount, original price, hot and coupon values.
 * The data fields are public, so callers may bypass the accessors. Only getGoods_name and
 * getGoods_des replace null with an empty string. isSelected is the only private instance field,
 * and toString prints every field.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.io.Serializable;

public class GoodsAdvert implements Serializable {
    private static final long serialVersionUID = 1L;
    public String goodsId;//商品id
    public String adGold;
    /**
     * Separate from goods_name: getGoodsName returns null when unset, while getGoods_name returns
     * an empty string.
     */
    public String goodsName;
    /**
     * 商品最低购买金额
     */
    public int mini;
    /**
     * 商品名称
     */
    public String goods_name;
    /**
     * 商品描述
     */
    public String goods_des;
    /**
     * 商品图片链接
     */
    public String imageUrl;
    /**
     * 是否支持元宝支付
     */
    public boolean isCurrency;
    /**
     * 商品价格
     */
    public String currencyPrice;
    /**
     * 是否支持G豆支付
     */
    public boolean isIntegral;
    /**
     * 商品价格
     */
    public String integralPrice;
    /**
     * 有效期天数
     */
    public int effectiveDays;
    /**
     * 最大次数
     */
    public int maxAmount;
    /**
     * discount and primePrice are floats while the payment prices are strings, so comparing them
     * needs a parse first.
     */
    public float discount;
    public float primePrice;
    public int hot;
    /**
     * An int like hot, defaulting to zero when not set. isDefault below is also an int rather than
     * a boolean.
     */
    public int coupon;
    /** 是否为系统默认装扮 */
    public int isDefault;

    public String getAdGold() {
        return this.adGold;
    }

    public int getCoupon() {
        return this.coupon;
    }

    public String getCurrencyPrice() {
        return this.currencyPrice;
    }

    public float getDiscount() {
        return this.discount;
    }

    public int getEffectiveDays() {
        return this.effectiveDays;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    /**
     * Returns an empty string instead of null, so callers can display or concatenate the
     * description without a null check.
     */
    public String getGoods_des() {
        if (this.goods_des == null) {
            return "";
        }
        return this.goods_des;
    }

    public String getGoods_name() {

        // Same null-to-empty rule as getGoods_des; the field itself still holds null.
        if (this.goods_name == null) {
            return "";
        }
        return this.goods_name;
    }

    public int getHot() {
        return this.hot;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getIntegralPrice() {
        return this.integralPrice;
    }

    public int getIsDefault() {
        return this.isDefault;
    }

    public int getMaxAmount() {
        return this.maxAmount;
    }

    public int getMini() {
        return this.mini;
    }

    public float getPrimePrice() {
        return this.primePrice;
    }

    /**
     * Getter for the boolean isCurrency; the matching setter is setCurrency, not setIsCurrency.
     */
    public boolean isCurrency() {
        return this.isCurrency;
    }

    public boolean isIntegral() {
        return this.isIntegral;
    }

    public void setAdGold(String adGold) {
        this.adGold = adGold;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setCurrency(boolean isCurrency) {
        this.isCurrency = isCurrency;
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

    public void setIntegral(boolean isIntegral) {
        this.isIntegral = isIntegral;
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

    /**
     * 是否选中
     */
    private boolean isSelected;

    /**
     * Nothing here resets the flag: once setSelected(true) is called it stays set until
     * setSelected(false). As a non-transient field it is also written by Java serialization.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // Reads fields directly, so a null goods_name prints as null here even though
        // getGoods_name would give an empty string.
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
     * Static accessor for serialVersionUID; it needs no instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
