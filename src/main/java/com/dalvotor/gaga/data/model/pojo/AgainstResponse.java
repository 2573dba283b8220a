/*
 * Parsed from the standard envelope plus a list in data; each entry pairs a reason's id with the
 * text shown for it.
 */
package com.dalvotor.gaga.data.model.pojo;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

/**
 * The reasons a user can be reported for.
 */
public class AgainstResponse extends BasePojo {
    public List<DataBean> data;

    public static class DataBean {
        public String typeId;
        public String typeText;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeText() {
            return typeText;
        }
    }
}
