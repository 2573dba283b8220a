/*
 * Wraps one status record for an image message in a BasePojo subclass: a gold amount and four
 * strings. A fresh DataBean starts with gold at 0 and each string empty, so an untouched instance
 * never gives null. Any setter can still store null.
 */
package com.dalvotor.gaga.data.model.pojo.chat;

import com.dalvotor.gaga.data.model.base.BasePojo;

public class ImImageMessageStatusModel extends BasePojo {

    /**
     * Unlike the inner fields, data has no default and is null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int gold = 0;
        private String receiverRead="";

        public String getClearImgPaid() {
            return clearImgPaid;
        }

        public void setClearImgPaid(String clearImgPaid) {
            this.clearImgPaid = clearImgPaid;
        }

        public String getDeleted() {
            return deleted;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        /**
         * These defaults hold even though the fields are declared after the methods that use them,
         * because Java runs every field initializer when the object is built.
         */
        private String clearImgPaid = "";
        private String deleted = "";
        private String filepath = "";

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public String getReceiverRead() {
            return receiverRead;
        }

        public void setReceiverRead(String receiverRead) {
            this.receiverRead = receiverRead;
        }
    }
}
