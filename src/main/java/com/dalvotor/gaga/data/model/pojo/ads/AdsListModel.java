/*
 * Wraps a list of short advertisement summaries, each with an id, title and state, in a BasePojo
 * response; the list is null until set.
 */
package com.dalvotor.gaga.data.model.pojo.ads;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class AdsListModel extends BasePojo {

    private List<DataBean> data;



    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean is static nested, so a list parser can create entries without an outer
     * AdsListModel; adState defaults to 0 when not supplied.
     */
    public static class DataBean {
        /**
         * adId : 20180419174951824409
         * adTitle : 第一天快速发货了
         * adState : 0
         */

        private String adId;
        private String adTitle;
        private int adState;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public int getAdState() {
            return adState;
        }

        public void setAdState(int adState) {
            this.adState = adState;
        }
    }
}
