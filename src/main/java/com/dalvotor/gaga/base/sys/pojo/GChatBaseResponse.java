/*
 * Generic Gson envelope: code and msg sit beside a data payload whose type T the caller picks when
 * parsing.
 */
package com.dalvotor.gaga.base.sys.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GChatBaseResponse <T> {

    @SerializedName("code")
    @Expose
    public int code;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("data")
    @Expose
    public T data;
}
