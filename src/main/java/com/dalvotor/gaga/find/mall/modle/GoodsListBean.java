/*
 * Holds a goods list response: an int code, an int status and a list of ListBean entries. Each
 * entry has a string id, name, preview and material plus an int gireGold. The class has only plain
 * getters and setters, with no checks and no serialization code of its own.
 */
package com.dalvotor.gaga.find.mall.modle;

import java.util.List;

public class GoodsListBean {

    private int code;
    private int status;
    /**
     * Stays null until setList is called, so callers must check getList before iterating.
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
     * Static nested, so entries can be built without an outer GoodsListBean instance.
     */
    public static class ListBean {

        private int gireGold;
        private String gireId;
        private String gireName;
        private String girePreview;
        private String gire_material;

        public int getGireGold() {
            return gireGold;
        }

        public String getGireId() {
            return gireId;
        }

        public String getGireName() {
            return gireName;
        }

        public String getGirePreview() {
            return girePreview;
        }

        public String getGire_material() {
            return gire_material;
        }

        public void setGireGold(int gireGold) {
            this.gireGold = gireGold;
        }

        public void setGireId(String gireId) {
            this.gireId = gireId;
        }

        public void setGireName(String gireName) {
            this.gireName = gireName;
        }

        public void setGirePreview(String girePreview) {
            this.girePreview = girePreview;
        }

        public void setGire_material(String gire_material) {
            this.gire_material = gire_material;
        }
    }
}
