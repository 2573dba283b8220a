/*
 * Serializable record of four strings (avatar URL, country id, gagaId and nickname) with plain
 * getters and setters and no validation.
 */
package com.dalvotor.gaga.data.model.pojo.praisetest;

import java.io.Serializable;

public class MyLike implements Serializable {
    /**
     * Fixed at 1, so serialized forms stay loadable only while this value is unchanged; altering
     * it makes older forms fail with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String avatarUrl;
    private String countryId;
    private String gagaId;
    private String nickname;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getGagaId() {
        return gagaId;
    }

    public String getNickname() {
        return nickname;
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

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Static accessor that returns the constant 1 and plays no part in serialization itself.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
