/*
 * Plain data holder for a response made of an integer code, an integer status and a list of nested
 * records, each record exposing its fields only through getters and setters. Nothing here
 * validates, converts or copies values, so whatever fills the object is returned unchanged.
 */
package com.dalvotor.gaga.find.order.modle;

import java.util.List;

public class MyOrderListBean {

    /**
     * Primitive ints default to 0 when never set, so an absent code or status reads as 0 and
     * cannot be told apart from a real 0.
     */
    private int code;
    private int status;
    /**
     * Stays null until setList is called; getList hands back the stored reference, so changes made
     * to that list show up here.
     */
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so each element of the list exists without any outer instance.
     */
    public static class ListBean {

        private int grre_id;
        private int grre_orderstate;
        private String gire_material;
        private String grre_name;
        private int grre_count;
        /**
         * Kept as a String and never parsed here, so any format is stored as given.
         */
        private String cons_time;
        /**
         * A double, so fractional amounts carry binary floating-point rounding.
         */
        private double cons_goldreal;
        private String grre_preview;

        public int getGrre_id() {
            return grre_id;
        }

        public int getGrre_orderstate() {
            return grre_orderstate;
        }

        public String getGire_material() {
            return gire_material;
        }

        public String getGrre_name() {
            return grre_name;
        }

        public int getGrre_count() {
            return grre_count;
        }

        public String getCons_time() {
            return cons_time;
        }

        public double getCons_goldreal() {
            return cons_goldreal;
        }

        public String getGrre_preview() {
            return grre_preview;
        }

        public void setGrre_id(int grre_id) {
            this.grre_id = grre_id;
        }

        public void setGrre_orderstate(int grre_orderstate) {
            this.grre_orderstate = grre_orderstate;
        }

        public void setGire_material(String gire_material) {
            this.gire_material = gire_material;
        }

        public void setGrre_name(String grre_name) {
            this.grre_name = grre_name;
        }

        public void setGrre_count(int grre_count) {
            this.grre_count = grre_count;
        }

        public void setCons_time(String cons_time) {
            this.cons_time = cons_time;
        }

        public void setCons_goldreal(double cons_goldreal) {
            this.cons_goldreal = cons_goldreal;
        }

        public void setGrre_preview(String grre_preview) {
            this.grre_preview = grre_preview;
        }
    }
}
