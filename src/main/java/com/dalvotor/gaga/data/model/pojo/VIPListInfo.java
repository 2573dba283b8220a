/*
 * Wraps a result code, a count of remaining days and the list of VIP plans. Every setter returns
 * the instance, so the setters can be chained.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.util.List;

public class VIPListInfo {

    private int days_remaining;
    private int code;
    private List<VIPCommodityInfo> list;

    public int getCode() {
        return code;
    }

    public int getDays_remaining() {
        return days_remaining;
    }

    /**
     * Returns the stored list itself, so changes made to it show in this object. It is null if no
     * list was set.
     */
    public List<VIPCommodityInfo> getList() {
        return list;
    }

    public VIPListInfo setCode(int code) {
        this.code = code;
        return this;
    }

    public VIPListInfo setDays_remaining(int days_remaining) {
        this.days_remaining = days_remaining;
        return this;
    }

    public VIPListInfo setList(List<VIPCommodityInfo> list) {
        this.list = list;
        return this;
    }
}
