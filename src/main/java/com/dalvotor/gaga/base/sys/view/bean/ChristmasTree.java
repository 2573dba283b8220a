/*
 * Holds Christmas tree data: a tree count, an sdLaoRen value and a list of tree gift entries, each
 * with a status, an index and a gift id. Plain getters and setters expose every field. Gson maps
 * the fields by their names, except where SerializedName gives a different JSON key.
 */
package com.dalvotor.gaga.base.sys.view.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class ChristmasTree extends BasePojo {

    private int treeCount;
    private int sdLaoRen;
    private List<TreeGiftBean> treeGift;

    public int getTreeCount() {
        return treeCount;
    }

    public int getSdLaoRen() {
        return sdLaoRen;
    }

    public List<TreeGiftBean> getTreeGift() {
        return treeGift;
    }

    public void setTreeCount(int treeCount) {
        this.treeCount = treeCount;
    }

    public void setSdLaoRen(int sdLaoRen) {
        this.sdLaoRen = sdLaoRen;
    }

    public void setTreeGift(List<TreeGiftBean> treeGift) {
        this.treeGift = treeGift;
    }

    /**
     * One gift slot on the tree, nested so that it travels inside the treeGift list.
     */
    public static class TreeGiftBean {

        /**
         * Gson fills this field from the JSON key status and writes it back under that key.
         */
        @SerializedName("status")
        private int statusX;
        private int index;
        private String giftId;

        public int getStatusX() {
            return statusX;
        }

        public int getIndex() {
            return index;
        }

        public String getGiftId() {
            return giftId;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }
    }
}
