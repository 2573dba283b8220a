/*
 * Response model that adds a list of GoldRechargeBean entries to BasePojo, with a chainable
 * setData.
 */
package com.dalvotor.gaga.me.bean;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class GoldsModel extends BasePojo {

    private List<GoldRechargeBean> data;

    public List<GoldRechargeBean> getData() {
        return data;
    }

    public GoldsModel setData(List<GoldRechargeBean> data) {
        this.data = data;
        return this;
    }
}
