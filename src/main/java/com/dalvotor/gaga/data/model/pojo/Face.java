/*
 * Serializable value holding one emoticon's English name, Chinese name and lookup key as plain
 * strings, with getters and setters and no validation. The fixed serialVersionUID of 1L keeps
 * serialized copies readable after compatible changes.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;

public class Face implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * 英文表情名称
     */
    public String enname;
    /**
     * 中文表情名称
     */
    public String cnname;

    /**
     * 表情标识关键字
     */
    public String key;

    public String getCnname() {
        return cnname;
    }

    public String getEnname() {
        return enname;
    }

    public String getKey() {
        return key;
    }

    public void setCnname(String cnname) {
        this.cnname = cnname;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
