/*
 * Plain data holder pairing an avatar URL, nickname and gagaId with a createdate string, a
 * receiveMoney amount, a thank-you text, a uuid and an int win value. Every field except gagaId is
 * public, so callers can skip the accessors, which simply read and write fields without fallbacks.
 */
package com.dalvotor.gaga.data.model.pojo;

public class ContactOfRedPacket {

    public String avatarUrl;
    public String createdate;
    private String gagaId;
    public String nickname;
    /**
     * Held as a double here, while Contact keeps its receiveMoney as a String, so a value moved
     * between the two needs converting.
     */
    public double receiveMoney;
    public String thankContent;
    public String uuid;
    public int win;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public double getReceiveMoney() {
        return receiveMoney;
    }

    public void setReceiveMoney(double receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public String getThankContent() {
        return thankContent;
    }

    public void setThankContent(String thankContent) {
        this.thankContent = thankContent;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
    }
}
