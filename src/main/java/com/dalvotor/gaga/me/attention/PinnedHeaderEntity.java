/*
 * Wraps any payload as a multi-type list item, pairing it with its view type and the name of the
 * section header it belongs to. The item type is fixed at construction, while the payload and
 * header name can be replaced later.
 */
package com.dalvotor.gaga.me.attention;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PinnedHeaderEntity<T> implements MultiItemEntity {
    private T data;
    private final int itemType;
    private String pinnedHeaderName;

    public PinnedHeaderEntity(T data, int itemType, String pinnedHeaderName) {
        this.data = data;
        this.itemType = itemType;
        this.pinnedHeaderName = pinnedHeaderName;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }

    public void setData(T data) {
        this.data = data;
    }


    public void setPinnedHeaderName(String pinnedHeaderName) {
        this.pinnedHeaderName = pinnedHeaderName;
    }
}
