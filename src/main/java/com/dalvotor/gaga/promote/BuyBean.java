/*
 * Plain holder for two integers, status and code, each read and written through a getter and
 * setter.
 */
package com.dalvotor.gaga.promote;

public class BuyBean {

    private int status;
    private int code;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
