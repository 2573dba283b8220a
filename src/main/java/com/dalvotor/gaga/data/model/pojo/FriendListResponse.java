/*
 * Reply holder with two Contact lists, one for service entries and one for friends, plus a long
 * counter. The fields are public and mirrored by getters and setters.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.util.List;

public class FriendListResponse {

    /**
     * 服务支持
     */
    public List<Contact> service;

    /**
     * 好友列表
     */
    public List<Contact> friends;

    /**
     * 朋友圈热度
     */
    public long markNum;

    public List<Contact> getService() {
        return service;
    }

    public List<Contact> getFriends() {
        return friends;
    }

    /**
     * markNum is a primitive long, so it reads 0 when never set, not null.
     */
    public long getMarkNum() {
        return markNum;
    }

    public void setService(List<Contact> service) {
        this.service = service;
    }

    public void setFriends(List<Contact> friends) {
        this.friends = friends;
    }

    public void setMarkNum(long markNum) {
        this.markNum = markNum;
    }
}
