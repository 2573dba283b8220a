/*
 * Holds a gift type list response: an int code, an int status and a list of RealGiftTypeListBean
 * entries. Each entry has a typeId, a typeName, a double discount and an int isDiscount. The class
 * has only getters and setters, with no validation.
 */
package com.dalvotor.gaga.find.mall.modle;

import java.util.List;

public class RealGiftTypeBean {
    private int code;

    private int status;
    /**
     * Null until setList is called.
     */
    private List<RealGiftTypeListBean> list;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public List<RealGiftTypeListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setList(List<RealGiftTypeListBean> list) {
        this.list = list;
    }

    public static class RealGiftTypeListBean {

        private double discount;
        /**
         * Kept as an int, not a boolean, and nothing in this class links it to discount; both are
         * stored exactly as set.
         */
        private int isDiscount;
        private int typeId;
        private String typeName;

        public double getDiscount() {
            return discount;
        }

        public int getIsDiscount() {
            return isDiscount;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
