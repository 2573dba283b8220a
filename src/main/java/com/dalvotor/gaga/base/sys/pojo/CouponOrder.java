/*
 * Carries one coupon's id, type, issue type and gold value as a plain Serializable bean.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.io.Serializable;

public class CouponOrder implements Serializable{

    /**
     * A double here, unlike the int pGold in Coupon.CouponMapBean. Copying a value in widens it
     * without loss, but copying one back needs a cast that truncates.
     */
    private double pGold;
    private String couponsId;
    private int pType;
    private int couponsIssueType;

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
