package com.dalvotor.gaga.data.model.base;

import java.util.List;

/**
 * An API answer whose payload is a list in "data".
 */
public class NewBaseListPojo<T> extends BasePojo {
    public List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
