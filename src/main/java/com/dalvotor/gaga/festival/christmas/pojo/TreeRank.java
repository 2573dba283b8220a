/*
 * Groups two lists: data of DataBean and rolling of RollingBean. Each element is a small record of
 * strings, and DataBean also has an int num. Getters return the stored lists as they are, and
 * setters replace them with no copying or checks, so both stay null until set.
 */
package com.dalvotor.gaga.festival.christmas.pojo;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class TreeRank extends BasePojo {


    private List<DataBean> data;
    private List<RollingBean> rolling;

    public List<DataBean> getData() {
        return data;
    }

    public List<RollingBean> getRolling() {
        return rolling;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setRolling(List<RollingBean> rolling) {
        this.rolling = rolling;
    }

    /**
     * Static nested, so instances are created without a TreeRank; num defaults to 0 and the
     * strings to null until set.
     */
    public static class DataBean {

        private int num;

        /**
         * Field names keep underscores, and accessors follow them, as in getMemb_bigimg.
         */
        private String memb_bigimg;
        private String memb_nickname;

        public int getNum() {
            return num;
        }

        public String getMemb_bigimg() {
            return memb_bigimg;
        }

        public String getMemb_nickname() {
            return memb_nickname;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setMemb_bigimg(String memb_bigimg) {
            this.memb_bigimg = memb_bigimg;
        }

        public void setMemb_nickname(String memb_nickname) {
            this.memb_nickname = memb_nickname;
        }
    }

    /**
     * Has the same member fields as DataBean except num, plus update_time and memb_gagano;
     * update_time is kept as a raw string and never parsed here.
     */
    public static class RollingBean {

        private String update_time;
        private String memb_bigimg;
        private String memb_gagano;
        private String memb_nickname;

        public String getUpdate_time() {
            return update_time;
        }

        public String getMemb_bigimg() {
            return memb_bigimg;
        }

        public String getMemb_gagano() {
            return memb_gagano;
        }

        public String getMemb_nickname() {
            return memb_nickname;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setMemb_bigimg(String memb_bigimg) {
            this.memb_bigimg = memb_bigimg;
        }

        public void setMemb_gagano(String memb_gagano) {
            this.memb_gagano = memb_gagano;
        }

        public void setMemb_nickname(String memb_nickname) {
            this.memb_nickname = memb_nickname;
        }
    }
}
