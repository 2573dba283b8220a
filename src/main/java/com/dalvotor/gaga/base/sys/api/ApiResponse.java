package com.dalvotor.gaga.base.sys.api;

import com.dalvotor.gaga.data.model.base.BasePojo;

/**
 * The envelope that ApiUtil reads before it hands an answer on: code, status, msg and the
 * server's signature of code + status + client timestamp + salt.
 */
public class ApiResponse extends BasePojo {
    public String sign;

    public String getSign() {
        return sign;
    }
}
