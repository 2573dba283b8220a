/*
 * Plain holder pairing a token string with a key prefix; both stay null until set, and there is no
 * other logic.
 */
package com.dalvotor.gaga.data.model.pojo.qiniu;

public class QiNiuTokenResponse {
    private String keyPrefix;
    private String token;

    public String getKeyPrefix() {
        return keyPrefix;
    }

    public String getToken() {
        return token;
    }

    public void setKeyPrefix(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
