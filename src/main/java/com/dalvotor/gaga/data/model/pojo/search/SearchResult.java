/*
 * Holds one search result entry: identity strings, display strings and three int flags, with bare
 * getters and setters. No method checks or converts values, so each setter stores exactly what it
 * is given. isLiked is a String, while isBlocked, isFriend and onLine are ints.
 */
package com.dalvotor.gaga.data.model.pojo.search;

public class SearchResult {

    private static final long serialVersionUID = 1L;

    private String avatarUrl;
    private String countryId;
    private String gagaId;
    private String imUser;
    /**
     * These int flags read 0 when never set; the class gives no meaning to any particular value.
     */
    private int isBlocked;
    private int isFriend;
    /**
     * Unlike the int flags, this is a String and stays null until setIsLiked runs.
     */
    private String isLiked;

    /**
     * This setter sits among the field declarations, and its getter, getIsLiked, appears further
     * down.
     */
    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    private String nickname;
    /**
     * An int like isBlocked and isFriend, so it reads 0 when absent rather than null.
     */
    private int onLine;
    private String username;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getGagaId() {
        return gagaId;
    }

    public String getImUser() {
        return imUser;
    }

    public int getIsBlocked() {
        return isBlocked;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnLine() {
        return onLine;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Static accessor that returns the constant 1 held in serialVersionUID.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
