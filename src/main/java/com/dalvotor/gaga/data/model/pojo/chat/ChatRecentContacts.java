/*
 * Keeps recent contacts in two independent lists, recentList and topList, of
 * RecentContactsResponse. Nothing stops one entry from appearing in both, and either list is null
 * until set.
 */
package com.dalvotor.gaga.data.model.pojo.chat;

import java.util.List;

public class ChatRecentContacts {
    private List<RecentContactsResponse> recentList;
    private List<RecentContactsResponse> topList;

    public List<RecentContactsResponse> getRecentList() {
        return recentList;
    }

    public List<RecentContactsResponse> getTopList() {
        return topList;
    }

    public void setRecentList(List<RecentContactsResponse> recentList) {
        this.recentList = recentList;
    }

    public void setTopList(List<RecentContactsResponse> topList) {
        this.topList = topList;
    }
}
