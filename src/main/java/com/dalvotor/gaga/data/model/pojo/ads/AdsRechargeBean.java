/*
 * Wraps, under a BasePojo subclass, a list of entries that each hold adGold, IosId, money and name
 * strings plus isDiscount and isSelection ints. All accessors are plain except getMoney, which
 * strips dollar signs from the stored value.
 */
package com.dalvotor.gaga.data.model.pojo.ads;

import android.text.TextUtils;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class AdsRechargeBean extends BasePojo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String adGold;
        private String IosId;
        private int isDiscount;
        private int isSelection;
        private String money;
        private String name;

        public String getAdGold() {
            return adGold;
        }

        public String getIosId() {
            return IosId;
        }

        public int getIsDiscount() {
            return isDiscount;
        }

        public int getIsSelection() {
            return isSelection;
        }

        /**
         * Removes every $ and stores the result back in the field, so later reads see "9.99"
         * rather than "$9.99"; null or empty money is returned as is.
         */
        public String getMoney() {
            if (!TextUtils.isEmpty(money)){
                // The backslash escapes $, which on its own in a regex matches end of input and
                // would remove nothing.
                money = money.replaceAll("\\$","");
            }
            return money;
        }

        public String getName() {
            return name;
        }

        public void setAdGold(String adGold) {
            this.adGold = adGold;
        }

        public void setIosId(String IosId) {
            this.IosId = IosId;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public void setIsSelection(int isSelection) {
            this.isSelection = isSelection;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
