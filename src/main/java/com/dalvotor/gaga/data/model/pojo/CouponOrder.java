/*
 * Mutable value object for a coupon order: a coupon id, an issue-type code, the amount paid as a
 * double and a payment-type code, each with a plain getter and setter.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and any field
 * change alters it.
 */
public class CouponOrder implements Serializable {

    /**
     * 优惠券ID
     */
    private String couponsId;
    /**
     * 优惠券发行类型
     */
    private int couponsIssueType;
    /**
     * 实际支付酷币
     */
    private double pGold;
    /**
     * 支付币种类型
     */
    private int pType;

    public String getCouponsId() {
        return couponsId;
    }

    public int getCouponsIssueType() {
        return couponsIssueType;
    }

    public double getPGold() {
        return pGold;
    }

    public int getPType() {
        return pType;
    }

    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }

    public void setCouponsIssueType(int couponsIssueType) {
        this.couponsIssueType = couponsIssueType;
    }

    public void setPGold(double pGold) {
        this.pGold = pGold;
    }

    public void setPType(int pType) {
        this.pType = pType;
    }
}
