package com.dalvotor.gaga.data.model.base;

/**
 * An API answer whose payload stands in "data".
 */
public class NewBasePojo<T> extends BasePojo {
    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
