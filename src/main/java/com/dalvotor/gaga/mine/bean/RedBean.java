/*
 * Plain data holder for one record identified by redId. It carries the sender's gagaId and
 * nickname, a creation date, send and receive amounts and type codes stored as text, and two int
 * counts. Each field has one getter and one setter, with no parsing, validation or derived values,
 * so any conversion of the amounts or dates is left to the code that reads them.
 */
package com.dalvotor.gaga.mine.bean;

public class RedBean {

    private String             createdate;
    private String             gagaId;
    private String             moneyType;
    private String             nickname;
    /**
     * Amounts are kept as strings exactly as set, so comparing or summing them needs parsing by
     * the caller.
     */
    private String             receiveMoney;
    /**
     * The two int counts default to 0 when never set, while every String field stays null.
     */
    private int                reciveCount;
    private String             redId;
    private int                redNumber;
    private String             redType;
    private String             sendMoney;
    private String             sendType;

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getGagaId() {
        return gagaId;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }

    public void setReceiveMoney(String receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public int getReciveCount() {
        return reciveCount;
    }

    public void setReciveCount(int reciveCount) {
        this.reciveCount = reciveCount;
    }

    public String getRedId() {
        return redId;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public int getRedNumber() {
        return redNumber;
    }

    public void setRedNumber(int redNumber) {
        this.redNumber = redNumber;
    }

    public String getRedType() {
        return redType;
    }

    public void setRedType(String redType) {
        this.redType = redType;
    }

    public String getSendMoney() {
        return sendMoney;
    }

    public void setSendMoney(String sendMoney) {
        this.sendMoney = sendMoney;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }
}
