/*
 * Describes one gold recharge option plus its selection state in a list. Most setters return this
 * so entries can be built in a chain. setNum, setShow and setSelected return nothing, and isShow
 * and isSelected only hold UI flags.
 */
package com.dalvotor.gaga.me.bean;

public class GoldRechargeBean {

    private String num;
    private String gold;
    private String goodsId;
    private String money;
    private String name;
    private String IosId;
    private boolean isShow;
    private boolean isSelected;

    /**
     * Only num is set; the other strings stay null until their setters run.
     */
    public GoldRechargeBean(String num) {
        this.num = num;
    }

    public String getGold() {
        return gold;
    }

    public String getGoodsId() {
        return goodsId;
    }


    public String getIosId() {
        return IosId;
    }

    public String getMoney() {
        // Strips every "$", so "$4.99" returns "4.99". money must have been set first, because
        // calling replace on null throws NullPointerException.
        return money.replace("$","");
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public GoldRechargeBean setGold(String gold) {
        this.gold = gold;
        return this;
    }

    public GoldRechargeBean setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    /**
     * Stores the given value in IosId, which getIosId returns.
     */
    public GoldRechargeBean setIosId(String keyProdAndroId) {
        IosId = keyProdAndroId;
        return this;
    }

    public GoldRechargeBean setMoney(String money) {
        this.money = money;
        return this;
    }

    public GoldRechargeBean setName(String name) {
        this.name = name;
        return this;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
