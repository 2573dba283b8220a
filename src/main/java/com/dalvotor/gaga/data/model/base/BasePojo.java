package com.dalvotor.gaga.data.model.base;

import java.io.Serializable;

/**
 * The envelope of every API answer: the HTTP-like code, the business status (0 = success, see
 * base.sys.api.Status) and the server's message.
 */
public class BasePojo implements Serializable {
    public int code;
    public int status;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
