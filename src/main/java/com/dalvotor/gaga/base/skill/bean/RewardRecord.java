/*
 * Flat record of one earning: a source string, creation time, id, money amount, integer type code
 * and three profile strings. It has no nested parts and no validation; every field is read and
 * written through its own accessor.
 */
package com.dalvotor.gaga.base.skill.bean;

public class RewardRecord {
    private String earningSource;
    private long createTime;
    private int id;
    /**
     * Always a double, whichever setMoney overload wrote it.
     */
    private double money;
    private int type;
    private String avatar;
    private String userName;
    private String customerGagaId;

    public String getAvatar() {
        return avatar;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCustomerGagaId() {
        return customerGagaId;
    }

    public String getEarningSource() {
        return earningSource;
    }

    public int getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerGagaId(String customerGagaId) {
        this.customerGagaId = customerGagaId;
    }

    public void setEarningSource(String earningSource) {
        this.earningSource = earningSource;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * This overload takes an int, which Java widens to double before storing, so setMoney(5)
     * leaves money at 5.0. A call with a double argument picks the overload further down instead.
     */
    public void setMoney(int money) {
        this.money = money;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
