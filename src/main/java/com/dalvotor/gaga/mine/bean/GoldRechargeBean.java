/*
 * Describes one gold recharge product for a selectable list. Product fields have chained setters;
 * selection and visibility state use plain setters.
 */
package com.dalvotor.gaga.mine.bean;

public class GoldRechargeBean {
    private String gold;
    private String goodsId;  //商品id
    private String IosId;    //苹果商品id
    private String name;    //商品名称
    private String money;   //商品价格

    private String num;
    private boolean isSelected = false;   //选中状态
    private boolean isShow = false;

    /**
     * Only num is set here; the other strings stay null until set, and money must be set before
     * getMoney is called.
     */
    public GoldRechargeBean(String num) {
        this.num = num;
    }

    public String getGold() {
        return gold;
    }

    /**
     * Returns this, so product fields can be chained, for example new
     * GoldRechargeBean(n).setGold(g).setMoney(m).
     */
    public GoldRechargeBean setGold(String gold) {
        this.gold = gold;
        return this;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public GoldRechargeBean setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public String getIosId() {
        return IosId;
    }

    public GoldRechargeBean setIosId(String iosId) {
        IosId = iosId;
        return this;
    }

    public String getMoney() {
        // Removes every "$" from the stored price on read: "$4.99" gives "4.99", while the field
        // keeps the sign.
        return money.replace("$", "");
    }

    public GoldRechargeBean setMoney(String money) {
        this.money = money;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getName() {
        return name;
    }

    public GoldRechargeBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
