/*
 * Holds one upload entry: a key, an integer number and a token. setKey returns the instance for
 * chaining, while setNo and setToken return void.
 */
package com.dalvotor.gaga.data.model.pojo;

public class UploadPicToken {

    public String key;
    /**
     * A plain int with no range check; it reads 0 when never assigned.
     */
    public int no;
    public String token;

    public String getKey() {
        return key;
    }

    public int getNo() {
        return no;
    }

    public String getToken() {
        return token;
    }

    public UploadPicToken setKey(String key) {
        this.key = key;
        return this;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
