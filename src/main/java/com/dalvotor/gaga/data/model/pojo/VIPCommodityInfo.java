/*
 * One purchasable VIP plan held as a Serializable bean, with price and discount text, a hot marker
 * and a selected flag kept on each item. Every setter returns void except setIosId, which returns
 * the instance so calls can be chained.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;

public class VIPCommodityInfo implements Serializable {

    /**
     * goodsType : fc_vip(付费vip) ng_vip(普通vip)
     */
    private String goodsType;

    private String goodsId;
    private String goodsName;
    private String price;
    /**
     * A double, unlike the price and discount fields, which are held as text; this class computes
     * neither from the other.
     */
    private double proportion;//折扣
    private String month;
    private String discount;
    private String everyMonth;
    /**
     * An int marker rather than a boolean, and the getter returns the raw number.
     */
    private int isHot;//是否热门

    /**
     * The flag lives on each item, so setSelected(true) on one plan leaves every other plan's flag
     * as it was.
     */
    private boolean isSelected;//是否选中

    private String IosId;

    private String discountPrice;

    public String getDiscount() {
        return discount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getEveryMonth() {
        return everyMonth;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getIosId() {
        return IosId;
    }

    public int getIsHot() {
        return isHot;
    }

    public String getMonth() {
        return month;
    }

    public String getPrice() {
        return price;
    }

    public double getProportion() {
        return proportion;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setEveryMonth(String everyMonth) {
        this.everyMonth = everyMonth;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public VIPCommodityInfo setIosId(String iosId) {
        // Returns this, so new VIPCommodityInfo().setIosId(id) yields the same instance for
        // further calls.
        IosId = iosId;
        return this;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
