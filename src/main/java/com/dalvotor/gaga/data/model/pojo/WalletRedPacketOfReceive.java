/*
 * Holds one received ordinary red packet: the sender's id and nickname, the amount, the money
 * type, the packet id, the send type and the creation date. All are stored as strings behind plain
 * getters and setters.
 */
package com.dalvotor.gaga.data.model.pojo;

/**
 * 功能描述：接收红包，普通红包<br/>
 */
public class WalletRedPacketOfReceive {
    private String createdate;
    private String gagaId;//向我发起普通红包的用户的id
    private String moneyType;
    private String nickname;
    /**
     * receiveMoney is text rather than a number, so callers must parse it before any arithmetic
     * and must handle null.
     */
    private String receiveMoney;
    private String redId;
    /**
     * Every field defaults to null, and no getter substitutes a fallback value.
     */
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

    public String getNickname() {
        return nickname;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }

    public String getRedId() {
        return redId;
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

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReceiveMoney(String receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }
}
