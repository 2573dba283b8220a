/*
 * Mirrors UserFriendRelationResponse, with a blockRelation list in place of friendRelation. data
 * holds a list of entries, each an fGagaId with an int relation code. getBlockRelation returns the
 * stored list reference, or null when it is unset.
 */
package com.dalvotor.gaga.data.model.pojo.user;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class UserFriendshieldingResponse extends BasePojo {
    private DataBean data;
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }
    public static class DataBean {
        private List<BlockRelationBean> blockRelation;
        public List<BlockRelationBean> getBlockRelation() {
            return blockRelation;
        }
        public void setBlockRelation(List<BlockRelationBean> blockRelation) {
            this.blockRelation = blockRelation;
        }
        public static class BlockRelationBean {
            /**
             * As in the friend relation bean, getfGagaId keeps a lower-case f so the bean property
             * stays named fGagaId.
             */
            private String fGagaId;
            /**
             * Reads 0 when unset; no relation codes are defined or checked in this class.
             */
            private int relation;
            public int getRelation() {
                return relation;
            }
            public String getfGagaId() {
                return fGagaId;
            }
            public void setRelation(int relation) {
                this.relation = relation;
            }
            public void setfGagaId(String fGagaId) {
                this.fGagaId = fGagaId;
            }
        }
    }
}
