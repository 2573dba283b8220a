package com.dalvotor.gaga.data.model.pojo.search;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

/**
 * One page of users found by a search.
 */
public class SearchResultResponse extends BasePojo {
    private List<SearchResult> users;

    public List<SearchResult> getUsers() {
        return users;
    }
}
