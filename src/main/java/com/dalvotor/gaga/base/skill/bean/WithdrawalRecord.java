/*
 * Holds one withdrawal entry as plain fields with accessors. It neither extends BasePojo nor
 * carries serialization annotations, unlike WithdrawalRecordBean.Data, which has the same seven
 * fields plus four more.
 */
package com.dalvotor.gaga.base.skill.bean;

public class WithdrawalRecord {
    /**
     * Primitive long, so an unset time reads as 0 rather than null.
     */
    private long applyTime;
    private double extractAmount;
    private int extractType;
    private String gagaId;
    private int id;
    /**
     * No initializer, so remark is null until set, unlike the empty-string default in
     * WithdrawalRecordBean.Data.
     */
    private String remark;
    private int state;

    public long getApplyTime() {
        return applyTime;
    }

    public double getExtractAmount() {
        return extractAmount;
    }

    public int getExtractType() {
        return extractType;
    }

    public String getGagaId() {
        return gagaId;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setExtractAmount(double extractAmount) {
        this.extractAmount = extractAmount;
    }

    public void setExtractType(int extractType) {
        this.extractType = extractType;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }
}
