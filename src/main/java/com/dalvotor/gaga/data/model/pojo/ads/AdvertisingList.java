/*
 * Extends BasePojo and only wraps a list of Advertisings, which stays null until setData assigns
 * it.
 */
package com.dalvotor.gaga.data.model.pojo.ads;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class AdvertisingList extends BasePojo {

    private List<Advertisings> data;

    public List<Advertisings> getData() {
        return data;
    }

    public void setData(List<Advertisings> data) {
        this.data = data;
    }
}
