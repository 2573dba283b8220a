/*
 * Holds one receiver entry as plain strings with matching getters and setters: the receiver's
 * avatar, id, nickname and uuid, the creation date, the amount received and a thank-you text.
 * Nothing here parses, validates or defaults any value, so an unset field reads back as null.
 */
package com.dalvotor.gaga.data.model.pojo;

public class ReceiveRedDetail {
    private String avatarUrl;
    /**
     * Kept as raw text, so any date parsing or formatting is left to the caller.
     */
    private String createdate;
    private String gagaId;
    private String nickname;
    /**
     * Stored as a String rather than a number, so arithmetic or currency formatting has to parse
     * it first.
     */
    private String receiveMoney;
    private String thankContent;
    private String uuid;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getGagaId() {
        return gagaId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }

    public String getThankContent() {
        return thankContent;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReceiveMoney(String receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public void setThankContent(String thankContent) {
        this.thankContent = thankContent;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
