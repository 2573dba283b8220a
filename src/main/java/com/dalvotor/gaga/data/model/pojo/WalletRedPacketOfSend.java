/*
 * Holds one sent ordinary red packet: the sender id, money type, packet id and type, amount, send
 * type and creation date, plus two counts. Fields are private with plain getters and setters, and
 * no value is checked against another.
 */
package com.dalvotor.gaga.data.model.pojo;

/**
 * 功能描述：发起红包，普通红包<br/>
 */
public class WalletRedPacketOfSend {
    private String createdate;
    private String gagaId;
    private String moneyType;
    /**
     * reciveCount and redNumber are independent ints that both default to 0; nothing here keeps
     * the received count at or below redNumber.
     */
    private int reciveCount;
    private String redId;
    private int redNumber;//普通红包和语音红包人数
    private String redType;
    /**
     * sendMoney is stored as a string, so any total or per-recipient split must be computed by the
     * caller after parsing.
     */
    private String sendMoney;
    private String sendType;

    public String getCreatedate() {
        return createdate;
    }

    public String getGagaId() {
        return gagaId;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public int getReciveCount() {
        return reciveCount;
    }

    public String getRedId() {
        return redId;
    }

    public int getRedNumber() {
        return redNumber;
    }

    public String getRedType() {
        return redType;
    }

    public String getSendMoney() {
        return sendMoney;
    }

    public String getSendType() {
        return sendType;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setReciveCount(int reciveCount) {
        this.reciveCount = reciveCount;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public void setRedNumber(int redNumber) {
        this.redNumber = redNumber;
    }

    public void setRedType(String redType) {
        this.redType = redType;
    }

    public void setSendMoney(String sendMoney) {
        this.sendMoney = sendMoney;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }
}
