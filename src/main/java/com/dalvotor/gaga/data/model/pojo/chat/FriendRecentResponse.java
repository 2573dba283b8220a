/*
 * Wraps a list of ServerMessageResponse in a BasePojo subclass. The list is returned as stored, so
 * it may be null.
 */
package com.dalvotor.gaga.data.model.pojo.chat;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class FriendRecentResponse extends BasePojo {
    private List<ServerMessageResponse> data;

    public List<ServerMessageResponse> getData() {
        return data;
    }

    public void setData(List<ServerMessageResponse> data) {
        this.data = data;
    }
}
