/*
 * Response model built on BasePojo whose data field holds the recharge product list; setData
 * returns this for chaining.
 */
package com.dalvotor.gaga.mine.bean;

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
