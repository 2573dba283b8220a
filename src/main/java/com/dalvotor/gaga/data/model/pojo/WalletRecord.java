/*
 * Describes one wallet transaction as private fields with getters and setters, and implements
 * Serializable so a record can be serialized as a whole. The amount is held as a String, and the
 * meaning of the moneyType and transType codes is not defined here. Formatting and arithmetic are
 * therefore left to callers, which read the values through the getters.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;

/**
 * 功能描述：钱包交易记录<br/>
 */
public class WalletRecord implements Serializable {
    private String createTime;
    private String gagaId;
    /**
     * money is kept as text, so any sum or comparison requires parsing and care with null or
     * malformed values.
     */
    private String money;
    /**
     * moneyType and transType are int codes that default to 0 when unset; which values occur is
     * decided outside this class.
     */
    private int moneyType;
    private String orderId;
    private String redType;
    private String remark;
    private String symbol;

    private String thirdPayId;
    private int transType;
    private String uuid;

    public String getCreateTime() {
        return createTime;
    }

    public String getGagaId() {
        return gagaId;
    }

    public String getMoney() {
        return money;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRedType() {
        return redType;
    }

    public String getRemark() {
        return remark;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getThirdPayId() {
        return thirdPayId;
    }

    public int getTransType() {
        return transType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRedType(String redType) {
        this.redType = redType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setThirdPayId(String thirdPayId) {
        this.thirdPayId = thirdPayId;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
