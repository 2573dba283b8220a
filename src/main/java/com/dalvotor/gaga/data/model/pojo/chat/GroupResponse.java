package com.dalvotor.gaga.data.model.pojo.chat;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

/**
 * A page of groups (search results, my groups).
 */
public class GroupResponse extends BasePojo {
    public DataBean data;

    public static class DataBean {
        public List<Group> list;
    }
}
