/*
 * Generic envelope pairing an int code and msg text with a payload of type T, which Gson maps to
 * the keys code, msg and data.
 */
package com.dalvotor.gaga.data.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GChatBaseResponse <T> {

    @SerializedName(value = "code")
    @Expose
    public int code;
    @SerializedName(value = "msg")
    @Expose
    public String msg;
    @SerializedName(value = "data")
    @Expose
    public T data;

}
