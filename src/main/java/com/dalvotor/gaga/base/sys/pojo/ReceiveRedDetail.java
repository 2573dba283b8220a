/*
 * Plain mutable holder for seven string fields, each read and written through a getter and setter
 * with no checks or conversion, so any field left unset stays null.
 */
package com.dalvotor.gaga.base.sys.pojo;

public class ReceiveRedDetail {
    private String avatarUrl;
    private String createdate;
    private String gagaId;
    private String nickname;
    /**
     * Kept as text, so no numeric parsing or money formatting happens here, unlike the double
     * total in SendRedDetail; callers that compute with it must parse it themselves.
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
