/*
 * Describes one recent-chat row for a friend: ids, avatar, number and nickname as strings, the
 * last date as raw text, and the message as a nested ServerMessageResponse. Getters return stored
 * values unchanged, so any field can be null.
 */
package com.dalvotor.gaga.data.model.pojo.chat;

public class FriendRecentItemResponse {
    private String gagaId;
    private String imUser;
    /**
     * The date is kept as the text received and is not parsed here, so sorting or formatting by
     * date must convert it first.
     */
    private String lastDate;
    private String membBigimg;
    private String membGagano;
    private String membNickname;
    /**
     * The nested message object is null when absent, so check it before reading from it.
     */
    private ServerMessageResponse msg;

    public String getGagaId() {
        return gagaId;
    }

    public String getImUser() {
        return imUser;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getMembBigimg() {
        return membBigimg;
    }

    public String getMembGagano() {
        return membGagano;
    }

    public String getMembNickname() {
        return membNickname;
    }

    public ServerMessageResponse getMsg() {
        return msg;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setMembBigimg(String membBigimg) {
        this.membBigimg = membBigimg;
    }

    public void setMembGagano(String membGagano) {
        this.membGagano = membGagano;
    }

    public void setMembNickname(String membNickname) {
        this.membNickname = membNickname;
    }

    public void setMsg(ServerMessageResponse msg) {
        this.msg = msg;
    }
}
