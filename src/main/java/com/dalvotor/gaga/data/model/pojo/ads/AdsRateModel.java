/*
 * Wraps ad rate information in a BasePojo response. A static nested DataBean holds the gold
 * amount, a count, a rate as a double, and an email and phone value.
 */
package com.dalvotor.gaga.data.model.pojo.ads;

import com.dalvotor.gaga.data.model.base.BasePojo;

public class AdsRateModel extends BasePojo {


    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * adGold is kept as a string while num and rate are numbers, so any calculation combining them
     * needs adGold parsed first; nothing here ties the three values together by a formula.
     */
    public static class DataBean {
        /**
         * adGold : 20
         * num : 2
         * rate : 10.0
         */

        private String adEmail;
        private String adGold;
        private int num;
        private double rate;
        private String adPhone;

        public String getAdEmail() {
            return adEmail;
        }

        public void setAdEmail(String adEmail) {
            this.adEmail = adEmail;
        }

        public String getAdGold() {
            return adGold;
        }

        public void setAdGold(String adGold) {
            this.adGold = adGold;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public String getAdPhone() {
            return adPhone;
        }

        public void setAdPhone(String adPhone) {
            this.adPhone = adPhone;
        }
    }
}
